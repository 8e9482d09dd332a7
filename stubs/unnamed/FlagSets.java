package unnamed;

import java.util.Collections;
import java.util.Set;

/** Stand-in: the flagged values of a feature config. */
public final class FlagSets {
    /** The config itself, under the flag. */
    public static Set forConfig(FeatureConfig config, Flag flag) {
        return Collections.singleton(new FlaggedValue(config, flag));
    }
}
