package unnamed;

/** Stand-in: a key that a TaskHolder carries. */
public class LoaderKey {
}
