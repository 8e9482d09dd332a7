package unnamed;

/** Stand-in: the value of a ControllerFactory. */
public class ControllerHandler {
}
