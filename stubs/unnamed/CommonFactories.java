package unnamed;

/** Stand-in: shared factories of the ad service graph. */
public enum CommonFactories {
    ADAPTER_FACTORY, MAPPING_FACTORY
}
