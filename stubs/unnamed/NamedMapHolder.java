package unnamed;

import java.util.Map;

/** Stand-in: a MapHolder of the graph. */
public final class NamedMapHolder extends MapHolder {
    public NamedMapHolder(Map map) {
        super(map);
    }
}
