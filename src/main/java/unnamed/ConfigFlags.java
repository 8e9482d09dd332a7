package unnamed;

/** Keys of FlagStore.values. */
public enum ConfigFlags {
    LOG_REQUEST_DETAILS
}
