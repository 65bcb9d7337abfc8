package com.valreza.ticketing.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Drives the app as a user would under Robolectric: starts screens, follows the screens they start, lets the
 * main looper and the network run until something shows, and reads what is on screen (texts, dialogs, toasts).
 */
public final class App {
    /**
     * Wall-clock limit, because server answers come over real sockets and not on the paused looper
     * clock.
     */
    private static final long TIMEOUT_MS = 20_000;

    private App() {
    }

    public static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    public static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent names its screen only by class name; the class is loaded so the screen is
        // built with this same intent and its extras.
        @SuppressWarnings("unchecked")
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Runs the main looper (and lets server answers arrive) until the condition holds; fails after a while. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            // Idle first, so whatever is already posted runs before the condition is read.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition that holds at the
            // deadline still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Timed out waiting for " + what + "; on screen: " + everythingShown());
            }
            // Advances the paused clock by 50 ms so that delayed posts come due, and the sleep
            // gives the server's answers real time to arrive on other threads.
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets the clock run on the main looper (delayed posts, timers). */
    public static void pass(Duration time) {
        shadowOf(Looper.getMainLooper()).idleFor(time);
    }

    /** The screen this one started next, started in turn; waits until it has been asked for. */
    public static Activity next(Activity from) throws ClassNotFoundException {
        Intent[] started = new Intent[1];
        waitFor("a screen started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        return start(started[0]);
    }

    /** The screen of that kind this one started next (passing over others, such as a permission request), started in turn. */
    public static Activity next(Activity from, Class<? extends Activity> screen) throws ClassNotFoundException {
        return start(started(from, screen));
    }

    /** The intent of the screen of that kind this one started next, without starting it. */
    public static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] started = new Intent[1];
        // Each poll takes one intent off the queue, so intents of other screens are dropped for
        // good and no later call sees them.
        waitFor(screen.getSimpleName(), () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null
                && started[0].getComponent().getClassName().equals(screen.getName()));
        return started[0];
    }

    /** The class of the screen this one started next, without starting it. */
    public static String nextScreenName(Activity from) {
        Intent[] started = new Intent[1];
        waitFor("a screen started from " + from.getClass().getSimpleName(),
                () -> (started[0] = shadowOf(from).getNextStartedActivity()) != null);
        // This call also takes the intent off the queue, so a later next(from) does not see this
        // screen.
        return started[0].getComponent().getClassName();
    }

    public static void click(Activity screen, int id) {
        View view = screen.findViewById(id);
        if (view == null) {
            throw new AssertionError("No view " + screen.getResources().getResourceEntryName(id) + " on screen");
        }
        view.performClick();
        // Runs at once what the click posted, such as a dialog, a toast or a started request.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static String latestToast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // With no toast yet this gives "", so callers compare strings without a null check.
        return text == null ? "" : text.toString();
    }

    /** The texts of the latest dialog that is showing, or "". */
    public static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A dismissed latest dialog counts as none, so waits on dialog text keep polling until a
        // new one shows.
        if (dialog == null || !dialog.isShowing() || dialog.getWindow() == null) {
            return "";
        }
        return String.join(" | ", texts(dialog.getWindow().getDecorView()));
    }

    /** Waits for a showing dialog with this view shown, then clicks it (a dialog's OK or confirm button). */
    public static void clickInDialog(int id) {
        View[] view = new View[1];
        waitFor("a dialog with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), () -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            // The view must be shown and not merely present, so a hidden button of the dialog is
            // never clicked.
            return dialog != null && dialog.isShowing() && (view[0] = dialog.findViewById(id)) != null && view[0].isShown();
        });
        view[0].performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Every visible text of a view tree. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static String screenText(Activity screen) {
        return String.join(" | ", texts(screen.getWindow().getDecorView()));
    }

    private static void collect(View view, List<String> out) {
        // A non-visible view hides its whole subtree, since the walk does not go below it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /**
     * Appended to timeout failures so they show what was on screen at the time.
     */
    private static String everythingShown() {
        return "toast=\"" + latestToast() + "\" dialog=\"" + dialogText() + "\"";
    }

    /** The fragment of a FragmentActivity that is showing as a dialog (a bottom sheet), or null. */
    public static DialogFragment shownSheet(FragmentActivity screen) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            // The first added DialogFragment in the manager's order is returned; null when there
            // is none.
            if (fragment instanceof DialogFragment && fragment.isAdded()) {
                return (DialogFragment) fragment;
            }
        }
        return null;
    }
}
