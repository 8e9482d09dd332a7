package unnamed;

/** Stand-in: a node of the ad service graph. */
public class BannerFactory extends GraphNode {
    public BannerFactory(Object... inputs) {
        super(inputs);
    }
}
