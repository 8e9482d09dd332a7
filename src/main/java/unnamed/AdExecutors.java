package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AdExecutors {
    /** Runs background work on threads made as needed. */
    public static final ExecutorService BACKGROUND = Executors.newCachedThreadPool();
}
