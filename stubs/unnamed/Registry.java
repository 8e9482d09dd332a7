package unnamed;

/** Stand-in: the registry of a ServiceLocator. */
public class Registry {
}
