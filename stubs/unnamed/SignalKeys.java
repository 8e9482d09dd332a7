package unnamed;

/** Stand-in: the keys of the ad service graph's signal maps. */
public enum SignalKeys {
    SIGNALS, RENDERER
}
