package unnamed;

/** Stand-in: a registry module that the caller hands to the graph. */
public class RegistryModule {
}
