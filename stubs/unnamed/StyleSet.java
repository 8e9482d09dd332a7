package unnamed;

/** Stand-in: the styles of a StyleModule. */
public class StyleSet {
}
