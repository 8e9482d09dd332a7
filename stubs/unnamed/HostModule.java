package unnamed;

/** Stand-in: a module the ad service graph's caller hands in. */
public class HostModule {
    public Environment environment;
}
