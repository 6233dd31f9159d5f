/*
 * Shows the titles of the rows marked fav=1 and, on a tap, opens txtv on that row. Loading the
 * list runs the query into the shared main._cur1, and a tap writes its index to acfehrest._pos;
 * txtv reads these two values. The activity set-up matches the other screens: build a view, wait
 * for its first layout, then raise globals, activity_create and activity_resume through processBA.
 */
package com.galvino;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;

public class alaqe extends Activity {
	/**
	 * Set in onCreate and onResume, cleared in onPause.
	 */
	public static alaqe mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
    public static WeakReference<Activity> previousOne;

	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public anywheresoftware.b4a.keywords.Common __c = null;

public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public com.galvino.main _main = null;
public com.galvino.acfehrest _acfehrest = null;
public com.galvino.acsearch _acsearch = null;
public com.galvino.tanzimat _tanzimat = null;
public com.galvino.txtv _txtv = null;
public com.galvino.notification _notification = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // On later creations an older paused instance, if still reachable, is finished so one copy
        // remains.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "com.galvino", "com.galvino.alaqe");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (alaqe).");
                activity.finish();
            }
        }
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Reset here and set again once afterFirstLayout has a new activityBA.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was polled; then this one
        // stays idle.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.galvino", "com.galvino.alaqe");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (alaqe) Create, isFirst = " + isFirst + " **");
            // isFirst becomes activity_create's firsttime argument.
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again after activity_create. The first resume event is raised here because
            // onResume posts one only once activityBA exists.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (alaqe) Resume **");
                processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    public static Class<?> getObject() {
        return alaqe.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (alaqe) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // A finishing instance is not kept for the next onCreate to finish.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) {
            // The posted message runs after the current callbacks and raises the resume event only
            // if this instance is still current.
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
int _myint = 0;
mostCurrent._activity.LoadLayout("alaqe",mostCurrent.activityBA);
 // The rows marked favourite.
mostCurrent._main._cur1.setObject(mostCurrent._main._sql1.ExecQuery("SELECT * FROM tbl1 WHERE fav=1"));
{
final int step3 = 1;
// No favourites gives a limit of -1 and an empty list; otherwise list item i matches cursor row i.
final int limit3 = (int) (mostCurrent._main._cur1.getRowCount()-1);
for (_myint = (int) (0) ; (step3 > 0 && _myint <= limit3) || (step3 < 0 && _myint >= limit3); _myint = ((int)(0 + _myint + step3))  ) {
mostCurrent._main._cur1.setPosition(_myint);
// Only the title is shown; the text is read later by txtv from the same cursor row.
mostCurrent._listview1.AddSingleLine("   "+mostCurrent._main._cur1.GetString("onvan"));
 }
};
return "";
}
public static String  _globals() throws Exception{
// Runs before activity_create on each new instance, giving it a new list wrapper.
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// Relies on main._cur1 still holding the favourites query when txtv opens.
mostCurrent._acfehrest._pos = _position;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._txtv.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
return "";
}

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // The weak reference lets a destroyed instance be collected; then get() is null and
            // the event is dropped.
            if (alaqe.mostCurrent != null && alaqe.mostCurrent == activity.get()) {
                alaqe.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (alaqe) Resume **");
                alaqe.processBA.raiseEvent(alaqe.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!alaqe.afterFirstLayout && alaqe.mostCurrent != null) {
                // Polls every 5 ms until the first layout pass gives the view a width.
                if (alaqe.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // The measured size is written back into the layout params before any layout
                    // is loaded.
                    alaqe.mostCurrent.layout.getLayoutParams().height = alaqe.mostCurrent.layout.getHeight();
                    alaqe.mostCurrent.layout.getLayoutParams().width = alaqe.mostCurrent.layout.getWidth();
                    alaqe.afterFirstLayout = true;
                    alaqe.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
