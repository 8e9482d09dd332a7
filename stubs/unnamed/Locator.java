package unnamed;

/** Stand-in: the locator of a ServiceLocator. */
public class Locator {
}
