package unnamed;

/** Stand-in: the graph's shared instance factories. */
public interface CommonInstances {
    InstanceFactory SHARED_FACTORY = new InstanceFactory(), RENDERER_ENTRY = new InstanceFactory();
}
