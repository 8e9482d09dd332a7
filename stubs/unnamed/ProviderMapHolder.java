package unnamed;

import java.util.Map;

/** Stand-in: a MapHolder of the graph. */
public final class ProviderMapHolder extends MapHolder {
    public ProviderMapHolder(Map map) {
        super(map);
    }
}
