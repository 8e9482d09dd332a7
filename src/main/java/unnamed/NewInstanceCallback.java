package unnamed;

import kotlin.Result;

/** Told the outcome of a newInstance message: Unit, or a Failure holding a ChannelError. */
public interface NewInstanceCallback {
    void invoke(Result result);
}
