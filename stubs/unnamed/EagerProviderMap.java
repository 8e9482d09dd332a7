package unnamed;

import java.util.Map;

/** Stand-in: a MapHolder of the graph. */
public final class EagerProviderMap extends MapHolder {
    public EagerProviderMap(Map map) {
        super(map);
    }
}
