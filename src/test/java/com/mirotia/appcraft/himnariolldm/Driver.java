/*
 * Test helpers that act as a user under Robolectric. splash and main start the app and wait for
 * its first screen change, and next and tap open the activity the app last asked for. The rest
 * type, touch, lay out lists and read views and settings. Robolectric only records started
 * intents, so each new screen is built here from its intent. Calls must follow the app's own
 * order, because every next consumes one recorded start.
 */
package com.mirotia.appcraft.himnariolldm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Drives the app under Robolectric as a person would: a tap on the launcher icon, then taps and
 * typing on the screens that open.
 */
final class Driver {

    private Driver() {
    }

    /** Starts the splash as a tap on the launcher icon does. */
    static ActivityController<SplashActivity> splash() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), SplashActivity.class.getName());
        // setup takes the activity through create, start and resume.
        return Robolectric.buildActivity(SplashActivity.class, launcher).setup();
    }

    /** Lets the splash count run and opens the main menu that it starts. */
    static ActivityController<MainActivity> main() throws InterruptedException {
        Intent main = null;
        // The loop polls up to 1000 times, 5 ms apart, giving the splash's timer real time to run,
        // and idles the main looper each round so posted work is run.
        for (int i = 0; i < 1000 && main == null; i++) {
            Thread.sleep(5);
            idle();
            main = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull("the splash opened no screen", main);
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The main menu is built from the intent the splash sent, so it keeps that intent's
        // extras.
        return Robolectric.buildActivity(MainActivity.class, main).setup();
    }

    /** Starts the app from the launcher and opens its main menu. */
    static ActivityController<MainActivity> launch() throws InterruptedException {
        splash();
        return main();
    }

    /** Opens the screen that the app started last, which must be of the given class. */
    static <T extends Activity> ActivityController<T> next(Class<T> type) {
        // getNextStartedActivity removes the intent it returns, so each recorded start is opened
        // only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        // Idling afterwards runs any work the new screen posted while it was being set up.
        idle();
        return screen;
    }

    /** Taps the view and opens the screen it starts. */
    static <T extends Activity> ActivityController<T> tap(View view, Class<T> type) {
        view.performClick();
        return next(type);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the search box and waits for the list to be filtered. */
    static void type(EditText box, String text) {
        box.setText(text);
        // Moving the paused main looper 200 ms ahead runs anything posted with a delay of up to
        // 200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** Lifts a finger off the icon at the right of the search box. */
    static void tapRightIcon(EditText box) {
        // x is one pixel left of getRight and y is 1. Only an ACTION_UP at time 0 is sent, with no
        // ACTION_DOWN before it.
        float x = box.getRight() - 1;
        box.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 1, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    /** The row shown at the position of the list. */
    static View row(RecyclerView list, int position) {
        // A fixed 480 by 4000 px size lays out enough rows. findViewHolderForAdapterPosition
        // returns null for a row that is not laid out, and reading itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The fragment the screen shows. */
    static Fragment fragment(AppCompatActivity screen) {
        // The activities place their fragment in android.R.id.content, so that is where it is
        // looked up.
        return screen.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
