package unnamed;

import java.util.Map;

/** Stand-in: the MapHolder that MapBuilder.build returns. */
public class ProviderMap extends MapHolder {
    public ProviderMap(Map map) {
        super(map);
    }
}
