package unnamed;

/** Stand-in: a web engine that the app component provides. */
public class WebEngine {
}
