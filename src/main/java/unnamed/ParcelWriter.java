package unnamed;

import android.os.Parcel;

public final class ParcelWriter {
    /** Writes 0 for a null token, else 1 and its value. */
    public static void writeToken(Parcel data, ClientToken token) {
        if (token == null) {
            data.writeInt(0);
        } else {
            data.writeInt(1);
            data.writeString(token.value);
        }
    }
}
