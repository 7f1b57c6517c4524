/*
 * Chooses a list fragment from the first true flag in the intent and from the saved language, then
 * places it over the whole content area. The saved theme is set before super.onCreate so the views
 * are built with it. Each flag maps to a Spanish and an English fragment, except the additional
 * hymns, which have a single fragment.
 */
package com.mirotia.appcraft.himnariolldm;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.common.util.shared.AppUtil;
import app.search.AdicionalesSearchFragment2;
import app.search.AntiguosEnglishSearchFragment;
import app.search.AntiguosSearchFragment;
import app.search.CantosSearchFragment;
import app.search.SearchEnglishFragment;
import app.search.ThemeSearchFragment;
import app.search.ThemeSearchFragment2;

/**
 * Shows one list of the main menu, picked by the intent's extra, in the saved language:
 * listasearch_ the hymnal, listasearchTemas_ the topics, listasearchAntiguos_ the old hymns and
 * listasearchAdicionales_ the additional hymns.
 */
public class ListasActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtil.applySavedTheme(this);
        super.onCreate(savedInstanceState);

        // The fragments have a title bar of their own.
        try {
            // getSupportActionBar returns null when the theme has no action bar, and the empty
            // catch then lets creation go on.
            getSupportActionBar().hide();
        } catch (Exception e) {
        }

        // A saved value other than "es", such as "en", chooses the English fragments; with no
        // saved value, Spanish is used.
        boolean spanish = getSharedPreferences("LanguageSettings", Context.MODE_PRIVATE)
                .getString("Language", "es").equals("es");
        Fragment list = null;
        // Flags are checked in this order, so if several are true the hymnal list wins; if none is
        // true, no fragment is added.
        if (AppUtil.readBooleanExtra(this, "listasearch_")) {
            list = spanish ? new CantosSearchFragment() : new SearchEnglishFragment();
        } else if (AppUtil.readBooleanExtra(this, "listasearchTemas_")) {
            list = spanish ? new ThemeSearchFragment() : new ThemeSearchFragment2();
        } else if (AppUtil.readBooleanExtra(this, "listasearchAntiguos_")) {
            list = spanish ? new AntiguosSearchFragment() : new AntiguosEnglishSearchFragment();
        } else if (AppUtil.readBooleanExtra(this, "listasearchAdicionales_")) {
            list = new AdicionalesSearchFragment2();
        }
        // After a recreate the fragment manager brings the list back by itself.
        if (list != null && savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, list).commit();
        }
    }
}
