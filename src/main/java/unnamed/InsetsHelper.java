/*
 * Fetches the InputMethodManager from the view's Context on every call, then asks it to show the
 * keyboard for the view or to hide it from the view's window, with no flags.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Shows and hides the soft keyboard for a view. */
public final class InsetsHelper {
    public final View view;

    public InsetsHelper(View view) {
        this.view = view;
    }

    public void showIme() {
        inputMethodManager().showSoftInput(view, 0);
    }

    public void hideIme() {
        // The window token is null while the view is not attached to a window.
        inputMethodManager().hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    private InputMethodManager inputMethodManager() {
        return (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
