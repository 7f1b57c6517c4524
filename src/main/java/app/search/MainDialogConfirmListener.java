/*
 * Adds no behaviour of its own: onClick, and the key it saves, come unchanged from
 * MainDialogAcceptListener.
 */
package app.search;

import android.content.Context;

/**
 * OK button of the English release-notes dialog; it does the same as the Spanish one.
 */
public class MainDialogConfirmListener extends MainDialogAcceptListener {

    public MainDialogConfirmListener(Context context) {
        super(context);
    }
}
