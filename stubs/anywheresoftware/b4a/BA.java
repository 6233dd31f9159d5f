// Stand-in for B4A's runtime (not served by any registry), written from the calls of the
// modules in com.galvino: it finds a module's subs by name and raises its events.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static Application applicationContext;
    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final SharedProcessBA sharedProcessBA;
    private final HashMap<String, Method> htSubs;

    /** A process BA (processBA null) on the application, or an activity BA sharing its process BA's subs. */
    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.vg = vg;
        activity = context instanceof Activity ? (Activity) context : null;
        applicationContext = (Application) context.getApplicationContext();
        sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        htSubs = processBA == null ? new HashMap<>() : processBA.htSubs;
    }

    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean paused;
    }

    /** Registers the static subs (_name) of a module under their names without the underscore. */
    public void loadHtSubs(Class<?> cls) {
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers())) {
                htSubs.put(m.getName().substring(1), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the sub _event (in lower case); while the activity is paused only allowed events run. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
                              Object... params) {
        Method sub = htSubs.get(event.toLowerCase(cul));
        if (sub == null) {
            if (throwErrorIfMissingSub) {
                throw new RuntimeException("Sub " + event + " was not found.");
            }
            return null;
        }
        if (sharedProcessBA.paused && !allowDuringPause) {
            return null;
        }
        try {
            return sub.invoke(null, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** No hooks are installed here. */
    public boolean runHook(String hook, Object target, Object[] args) {
        return false;
    }

    /** There is no debugger shell. */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.paused = paused;
    }

    /** No module starts an activity for a result. */
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static String NumberToString(double value) {
        return value == (long) value ? Long.toString((long) value) : Double.toString(value);
    }

    public static String ObjectToString(Object value) {
        return String.valueOf(value);
    }

    public static double ObjectToNumber(Object value) {
        return value instanceof Number ? ((Number) value).doubleValue() : Double.parseDouble(String.valueOf(value));
    }
}
