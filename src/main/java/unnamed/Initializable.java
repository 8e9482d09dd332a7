package unnamed;

import java.util.Map;

public interface Initializable {
    void initialize();

    /** Adapter objects keyed by the class name they stand for. */
    Map getAdapterClasses();
}
