/*
 * When the dialog's button is pressed, writes one flag to the start_dialog_preference store and
 * then closes the dialog. The same flag is set whichever button index arrives in which.
 */
package app.search;

import android.content.Context;
import android.content.DialogInterface;

/**
 * OK button of the release-notes dialog: remembers that the notes were seen, so MainActivity does
 * not show them again, and closes the dialog.
 */
public class MainDialogAcceptListener implements DialogInterface.OnClickListener {

    public Context context;

    public MainDialogAcceptListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // apply writes to disk in the background, so closing the dialog does not wait for the
        // write.
        context.getSharedPreferences("start_dialog_preference", Context.MODE_PRIVATE).edit()
                .putBoolean("dialogVisto_nuevo_ingles", true)
                .apply();
        dialog.dismiss();
    }
}
