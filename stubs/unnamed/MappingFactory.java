package unnamed;

/** Stand-in: a node of the ad service graph. */
public class MappingFactory extends GraphNode implements Provider {
    public MappingFactory(Object... inputs) {
        super(inputs);
    }

    /** A map entry's value; no caller reads more than that it is one. */
    @Override
    public Object get() {
        return new Object();
    }
}
