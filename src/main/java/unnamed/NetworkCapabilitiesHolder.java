package unnamed;

/** Holds the network capabilities (an android.net.NetworkCapabilities) a task reports on. */
public final class NetworkCapabilitiesHolder {
    public final Object networkCapabilities;

    public NetworkCapabilitiesHolder(Object networkCapabilities) {
        this.networkCapabilities = networkCapabilities;
    }
}
