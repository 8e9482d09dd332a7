package unnamed;

import java.util.LinkedHashMap;

/** Stand-in: a node of the ad service graph that also makes the graph's maps. */
public class MapFactory extends GraphNode {
    public static final MapFactory DEFAULT_SOURCE = new MapFactory();

    public MapFactory(Object... inputs) {
        super(inputs);
    }

    /** A map that holds expectedSize entries without growing. */
    public static LinkedHashMap newLinkedHashMap(int expectedSize) {
        return new LinkedHashMap(CollectionSizing.mapCapacity(expectedSize));
    }
}
