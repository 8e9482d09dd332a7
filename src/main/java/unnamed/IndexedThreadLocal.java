package unnamed;

import java.util.Random;

/** A per-thread value chosen by index: 4 gives each thread its own Random, other indexes null. */
public final class IndexedThreadLocal extends ThreadLocal {
    public final int index;

    public IndexedThreadLocal(int index) {
        this.index = index;
    }

    @Override
    protected Object initialValue() {
        return this.index == 4 ? new Random() : null;
    }
}
