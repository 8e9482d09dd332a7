package unnamed;

/** Stand-in: the graph's shared instance factories. */
public interface SharedInstances {
    InstanceFactory SCOPE_FACTORY = new InstanceFactory(), SIGNAL_ENTRY = new InstanceFactory();
}
