package unnamed;

import android.os.IInterface;

/** Stand-in: the HPOA binder service, whose calls nobody makes here. */
public interface HpoaService extends IInterface {
}
