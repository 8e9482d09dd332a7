package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Builds the reply lists of the channel: one entry for success, three for an error. */
public class ResultWrapper {
    /** The matchers that a graph's connection goes by. */
    public final ValueSet matchers;

    public ResultWrapper(ValueSet matchers) {
        this.matchers = matchers;
    }

    public static List<Object> success(Object value) {
        return Collections.singletonList(value);
    }

    public static List<Object> listOfSingle(Object value) {
        return success(value);
    }

    /** Code, message and details, in that order. */
    public static List<Object> failure(Object[] entries) {
        return Arrays.asList(entries);
    }

    public static List<Object> listOfAll(Object[] entries) {
        return failure(entries);
    }
}
