package unnamed;

/** Stand-in: the layout state of a ViewHost. */
public class LayoutState {
}
