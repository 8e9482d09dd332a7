package unnamed;

/** Stand-in: a graph input that provides itself, as the graph's instance factories do. */
public interface InstanceSource extends ProviderRef {
    @Override
    default Object get() {
        return this;
    }
}
