package unnamed;

import java.util.HashMap;
import java.util.Objects;

public final class MapParser {
    /** The one instance the ad service graph lists. */
    public static final MapParser INSTANCE = new MapParser();

    /** Reads a map's string form, "{0=12, 1=34}", into integer keys and long values; null when it cannot. */
    public static HashMap<Integer, Long> parse(String text) {
        try {
            if (!text.startsWith("{") || !text.endsWith("}")) {
                return null;
            }
            HashMap<Integer, Long> map = new HashMap<>();
            for (String entry : text.substring(1, text.length() - 1).split(",")) {
                String[] pair = entry.split("=");
                if (pair.length == 2) {
                    map.put(Integer.valueOf(pair[0].trim()), Long.valueOf(pair[1].trim()));
                } else if (!entry.isBlank()) {
                    return null;
                }
            }
            return map;
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Returns index when 0 <= index < size, else throws IndexOutOfBoundsException. */
    public static int checkIndex(int index, int size) {
        return Objects.checkIndex(index, size);
    }
}
