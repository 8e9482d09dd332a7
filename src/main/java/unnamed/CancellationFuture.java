package unnamed;

import java.util.concurrent.CompletableFuture;

/** A future its holder resolves: complete with a value, or setException with a failure. */
public final class CancellationFuture extends CompletableFuture {
    public boolean setException(Throwable cause) {
        return completeExceptionally(cause);
    }
}
