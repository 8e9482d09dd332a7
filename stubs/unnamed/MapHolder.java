package unnamed;

import java.util.Map;

/** Stand-in: a provider of the map of providers it was built from, in put order. */
public class MapHolder implements BaseProvider, MapSource {
    public final Map map;

    public MapHolder(Map map) {
        this.map = map;
    }

    public static MapBuilder builder(int size) {
        return new MapBuilder(size);
    }
}
