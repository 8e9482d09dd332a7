/*
 * Turns an IBinder into the object its caller talks to, through asInterface.
 */
package unnamed;

import android.os.IBinder;

public interface BinderAdapter {
    Object asInterface(IBinder binder);
}
