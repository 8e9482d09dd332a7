package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the instances that the other side knows, by identifier. */
public final class InstanceManager {
    public final Map<Long, Object> instances = new HashMap<>();

    /** Drops the instance kept under identifier; an unknown identifier is no error. */
    public void release(long identifier, InstanceCallback callback) {
        instances.remove(identifier);
    }
}
