/*
 * Chooses one of three hymn fragments from boolean extras, passes the hymn number to it as the
 * argument section_number, and fills the whole content area with it. The saved theme is applied
 * first. Flags are checked in a fixed order, so when several are true the hymnal page wins.
 */
package com.mirotia.appcraft.himnariolldm;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.common.util.shared.AppUtil;
import app.fenrovio.CantoFragment;
import app.fenrovio.HymnFragment;
import app.fenrovio.HymnFragment2;

/**
 * The hymn page. nombreCanto carries the hymn's number as text, and the flag says its list:
 * himnario_ the hymnal, antiguos_ the old hymns and adicionales_ the additional hymns.
 */
public class CantosActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtil.applySavedTheme(this);
        super.onCreate(savedInstanceState);

        // If none of the three flags is set, page stays null and the activity adds no fragment.
        Fragment page = null;
        if (AppUtil.readBooleanExtra(this, "himnario_")) {
            page = new HymnFragment();
        } else if (AppUtil.readBooleanExtra(this, "antiguos_")) {
            page = new HymnFragment2();
        } else if (AppUtil.readBooleanExtra(this, "adicionales_")) {
            page = new CantoFragment();
        }
        // After a recreate the fragment manager restores the page itself, so adding it again would
        // put a second copy on top.
        if (page != null && savedInstanceState == null) {
            Bundle arguments = new Bundle();
            // nombreCanto must hold a decimal number: "3" gives section_number 3, while a missing
            // or non-numeric extra makes parseInt throw.
            arguments.putInt("section_number", Integer.parseInt(getIntent().getStringExtra("nombreCanto")));
            page.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commit();
        }
    }
}
