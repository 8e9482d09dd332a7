package unnamed;

import java.util.Random;

/** A per-thread Random; the index passed in changes nothing. */
public final class IndexedThreadLocal extends ThreadLocal {
    public IndexedThreadLocal(int index) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
