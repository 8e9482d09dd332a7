package unnamed;

import android.content.Context;

/** Stand-in: a value the ad service graph's caller hands in. */
public class RequestModule {
    public Context context;
}
