package unnamed;

/** Stand-in: the graph's shared constant factories. */
public interface ConstantFactories {
    ConstantFactory SHARED = new ConstantFactory();
}
