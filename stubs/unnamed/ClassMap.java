package unnamed;

import java.util.Map;

/** Stand-in: a MapHolder of the graph. */
public final class ClassMap extends MapHolder {
    public ClassMap(Map map) {
        super(map);
    }
}
