package unnamed;

/** Makes a new set of task providers on each call. */
public interface ArgumentProvider {
    TaskProvider[] createProviders();
}
