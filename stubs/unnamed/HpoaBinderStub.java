package unnamed;

import android.os.IBinder;

/** Stand-in: the binder stub of the HPOA service; only its code is read. */
public final class HpoaBinderStub {
    public static final int STUB_CODE = IBinder.FIRST_CALL_TRANSACTION;
}
