/*
 * Launches the app through Driver and prints what a user would see first: the open release-notes
 * dialog, if there is one, followed by the banner and each menu entry. It asserts nothing itself
 * beyond the checks inside Driver.launch, so its output is read by eye.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts the app under Robolectric, its host here, as a tap on the launcher icon would, and prints
 * what the main screen shows. Run it with: mvn -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        MainActivity main = Driver.launch().get();
        // getLatestAlertDialog returns null when no dialog was built, so it is checked before
        // printing.
        AlertDialog notes = ShadowAlertDialog.getLatestAlertDialog();
        if (notes != null && notes.isShowing()) {
            System.out.println("[" + shadowOf(notes).getTitle() + "] " + shadowOf(notes).getMessage());
        }
        System.out.println(((TextView) main.findViewById(R.id.bannerTituloInicio)).getText());
        // Each pair is a menu entry's title view and its subtitle view, printed as "title -
        // subtitle".
        int[][] entries = {{R.id.tVHimnario, R.id.subtVHimnario}, {R.id.tVTemas, R.id.subTvTemas},
                {R.id.tVAdicionales, R.id.subTvAdicionales}, {R.id.tVAntiguos, R.id.subtVAntiguos},
                {R.id.tVPreferencias, R.id.subtVPreferencias}};
        for (int[] entry : entries) {
            System.out.println("  " + ((TextView) main.findViewById(entry[0])).getText()
                    + " - " + ((TextView) main.findViewById(entry[1])).getText());
        }
    }
}
