package unnamed;

import java.io.IOException;

/** Told of an I/O error. */
public interface ErrorListener {
    void onIoError(IOException exception);
}
