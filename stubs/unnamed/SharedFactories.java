package unnamed;

/** Stand-in: the view graph's shared constant. */
public interface SharedFactories {
    ConstantFactory DEFAULT = new ConstantFactory();
}
