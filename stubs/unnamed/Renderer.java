package unnamed;

/** Stand-in: what AppComponent's root provider makes. */
public class Renderer {
}
