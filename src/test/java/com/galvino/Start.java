/*
 * Plays the Android host for the app inside Robolectric, both as a command that prints each screen
 * and as helpers for AppTest. A static stack of ActivityControllers stands for the task: launch()
 * pushes the launcher activity, tap() sends a click, a value or a back press to the top activity,
 * and follow() then runs the main looper and pushes each activity the app started or pops those
 * that finished, until one stays. view() finds views by tag in the top activity only. print()
 * dumps every tagged view with its text, colours, checked state, value and list items, plus any
 * showing dialog and any new toast.
 */
package com.galvino;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

/**
 * The start command: runs the app in Robolectric as Android starts its launcher activity, does
 * the host's part (it creates each activity that the app starts, and goes back to the one below
 * when an activity finishes), takes taps in order and prints the screen after each.
 * mvn -q test -Dtest=Start -Dtaps="btnfehrest;button1;listviewdata=0;back"
 * A tap: a view's name (a click), name=value (a list's or a spinner's position, a seek bar's
 * value, an edit text's text), or back.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    /**
     * The top of the deque (push, peek, pop) is the current activity; it is static so AppTest's
     * static imports share the same stack.
     */
    static final ArrayDeque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /**
     * How many toasts have been printed so far, so that print() reports each new toast only once.
     */
    static int toasts;

    @Test
    public void run() {
        launch();
        print(follow());
        // Taps are separated by semicolons and blank ones are skipped; once the app has closed and
        // current() is null, any remaining taps are ignored.
        for (String tap : System.getProperty("taps", "").split(";")) {
            if (!tap.isBlank() && current() != null) {
                System.out.println("> " + tap.trim());
                print(tap(tap.trim()));
            }
        }
    }

    /** A new process: creates the launcher activity, as Android starts it. */
    static void launch() {
        // Static fields survive from one launch to the next in this JVM, so they are set back
        // here, as a new process would have them.
        main.isFirst = acfehrest.isFirst = acsearch.isFirst = alaqe.isFirst = tanzimat.isFirst = txtv.isFirst = true;
        main.processGlobalsRun = false;
        // Old controllers are dropped without being destroyed.
        stack.clear();
        toasts = 0;
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.galvino");
        // setup() takes the activity through create, start, post-create, resume and visible.
        stack.push(Robolectric.buildActivity(main.class, launcher).setup());
    }

    static Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    static View view(String name) {
        // Searches the whole decor view of the top activity, so tags must be unique there; an
        // unknown tag gives null.
        return current().getWindow().getDecorView().findViewWithTag(name);
    }

    static Activity tap(String tap) {
        Activity activity = current();
        if (tap.equals("back")) {
            // A down and an up event together make a full key press: the down starts tracking the
            // back key and the up reaches onBackPressed.
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            return follow();
        }
        // The limit of 2 keeps any further '=' in the value, so "ese=a=b" sets the text "a=b".
        String[] parts = tap.split("=", 2);
        View view = view(parts[0]);
        // With no value the tap is a click, which also toggles a radio button; with a value, a
        // list gets an item click with the position also used as the id, a spinner a selection, a
        // seek bar a progress, and any other view must be a TextView. A value that is not a number
        // throws NumberFormatException.
        if (parts.length == 1) {
            view.performClick();
        } else if (view instanceof ListView) {
            int position = Integer.parseInt(parts[1]);
            ((ListView) view).performItemClick(null, position, position);
        } else if (view instanceof Spinner) {
            ((Spinner) view).setSelection(Integer.parseInt(parts[1]));
        } else if (view instanceof SeekBar) {
            ((SeekBar) view).setProgress(Integer.parseInt(parts[1]));
        } else {
            ((TextView) view).setText(parts[1]);
        }
        return follow();
    }

    /** Runs the main looper, then starts what the app asked for, or goes back when it finished. */
    static Activity follow() {
        while (!stack.isEmpty()) {
            // Three seconds per round lets delayed runnables, such as the splash's switch to the
            // menu, run before the state is examined.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            // getNextStartedActivity consumes the intent, so each started activity is pushed only
            // once.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null) {
                // The activity below is only paused, not stopped, before the new one is set up
                // over it.
                stack.peek().pause();
                try {
                    // The intent must name a component; its class is loaded by name and created
                    // with the same intent.
                    stack.push(Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                            .asSubclass(Activity.class), next).setup());
                } catch (ClassNotFoundException e) {
                    throw new RuntimeException(e);
                }
            } else if (current().isFinishing()) {
                // Pops every finishing activity from the top down, then resumes the first live one
                // below; the loop runs again in case that resume starts or finishes something
                // more.
                while (!stack.isEmpty() && current().isFinishing()) {
                    stack.pop();
                }
                if (!stack.isEmpty()) {
                    stack.peek().resume();
                }
            } else {
                // Nothing was started and the top activity is not finishing, so the screen is
                // stable.
                return current();
            }
        }
        // Every activity has finished, so the app is closed.
        return null;
    }

    static void print(Activity activity) {
        if (activity == null) {
            System.out.println("(the app is closed)");
            return;
        }
        System.out.println("[" + activity.getClass().getSimpleName() + "]");
        print(activity.getWindow().getDecorView());
        // The latest dialog is printed only while it is still showing; it must be an AlertDialog,
        // or the cast throws.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("  message box: " + shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
        }
        // If one tap shows several toasts, only the latest one is printed, but the count covers
        // them all.
        if (ShadowToast.shownToastCount() > toasts) {
            toasts = ShadowToast.shownToastCount();
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
    }

    /** A list's items, as it shows them. */
    static List<String> items(AdapterView<?> list) {
        List<String> items = new ArrayList<>();
        for (int i = 0; i < list.getCount(); i++) {
            // Each item is shown through String.valueOf, so a null item becomes "null"; trim
            // removes the padding around titles.
            items.add(String.valueOf(list.getItemAtPosition(i)).trim());
        }
        return items;
    }

    private static void print(View view) {
        // Untagged views print nothing themselves, but their children are still visited below.
        if (view.getTag() instanceof String) {
            StringBuilder line = new StringBuilder("  " + view.getTag() + " " + view.getClass().getSimpleName());
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                // The size is in pixels, rounded; the colour prints as eight hex digits of ARGB,
                // for example #FF000000 for opaque black.
                line.append(String.format(" \"%s\" size %.0f colour #%08X", text.getText(), text.getTextSize(), text.getCurrentTextColor()));
            }
            if (view.getBackground() instanceof android.graphics.drawable.ColorDrawable) {
                line.append(String.format(" background #%08X", ((android.graphics.drawable.ColorDrawable) view.getBackground()).getColor()));
            }
            if (view instanceof CompoundButton) {
                line.append(((CompoundButton) view).isChecked() ? " checked" : " unchecked");
            }
            if (view instanceof SeekBar) {
                line.append(" value ").append(((SeekBar) view).getProgress());
            }
            if (view instanceof AdapterView) {
                List<String> items = items((AdapterView<?>) view);
                for (int i = 0; i < items.size(); i++) {
                    line.append("\n    ").append(i).append(": ").append(items.get(i));
                }
            }
            System.out.println(line);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
