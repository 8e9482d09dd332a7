package unnamed;

/** Stand-in (Flutter engine side): the host's release listener handed to the instance manager. */
public final class InstanceCallback {
    public InstanceCallback(PigeonApiHost host) {
    }
}
