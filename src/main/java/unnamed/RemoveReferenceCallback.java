package unnamed;

import kotlin.Result;

/** Told the outcome of a removeStrongReference message: Unit, or a Failure holding a ChannelError. */
public interface RemoveReferenceCallback {
    void invoke(Result result);
}
