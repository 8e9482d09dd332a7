package unnamed;

import android.content.Context;
import android.view.View;

/** A view that receives content committed from an input method (see ViewContentUtils). */
public class ReceiverView extends View {
    public ReceiverView(Context context) {
        super(context);
    }
}
