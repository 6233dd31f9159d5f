/*
 * Starts the app. On the first creation in a process it copies the database from the assets when
 * absent and opens it, shows a splash layout and, after a 2000 ms timer, swaps in a menu whose
 * buttons open the other screens. It owns the static SQL connection, cursor and timer that
 * acsearch, alaqe and txtv use as main._sql1 and main._cur1. Those screens reach this class's
 * initializeProcessGlobals by reflection, and a static flag makes it run the module process
 * globals once. The lifecycle callbacks wait for the first layout, then raise globals,
 * activity_create and activity_resume.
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

public class main extends Activity {
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Set before the calls, so a failure leaves it true and the globals are not run again.
     */
    static boolean processGlobalsRun = false;
	BALayout layout;
    public static WeakReference<Activity> previousOne;

	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Static, so the open connection and cursor outlive any one instance of this or another screen.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public static anywheresoftware.b4a.sql.SQL.CursorWrapper _cur1 = null;
public static anywheresoftware.b4a.objects.Timer _timer1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnfehrest = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsearch = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnsettings = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnabout = null;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexit = null;
public com.galvino.acfehrest _acfehrest = null;
public com.galvino.acsearch _acsearch = null;
public com.galvino.tanzimat _tanzimat = null;
public com.galvino.txtv _txtv = null;
public com.galvino.alaqe _alaqe = null;
public com.galvino.notification _notification = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // processBA is created while isFirst is true; later creations instead finish a paused
        // older instance.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "com.galvino", "com.galvino.main");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (main).");
                activity.finish();
            }
        }
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The rest of the set-up waits for WaitForLayout, since the layout has no size until the
        // first pass.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.galvino", "com.galvino.main");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Runs before the first activity_create, so _sql1 exists when it is opened there.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    public static Class<?> getObject() {
        return main.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // No pause event is raised for an instance whose layout never finished.
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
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
        // activityBA is null on the first resume; afterFirstLayout raises that one itself.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    /** Runs each module's process globals once a process. */
    public static void initializeProcessGlobals() {
        if (!processGlobalsRun) {
            processGlobalsRun = true;
            try {
                // Six modules in fixed order; main's own comes first, creating _sql1, _cur1 and
                // _timer1 before the others run.
                main._process_globals();
                acfehrest._process_globals();
                acsearch._process_globals();
                tanzimat._process_globals();
                txtv._process_globals();
                alaqe._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
 // Copy the database from the assets on first run and open it.
if (_firsttime) { 
// The copy runs only when the file is missing, so later changes to the internal copy, such as fav
// flags, persist across launches.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"galvino.db")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"galvino.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"galvino.db");};
// Opened without create, so the copied file must exist; later creations in the same process skip
// this and reuse the static connection.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"galvino.db",anywheresoftware.b4a.keywords.Common.False);
 };
mostCurrent._activity.LoadLayout("splash",mostCurrent.activityBA);
// The event name ties the ticks to _timer1_tick. Each creation, first or not, shows the splash
// again and restarts the 2000 ms wait.
_timer1.Initialize(processBA,"timer1",(long) (2000));
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _btnabout_click() throws Exception{
// Shown with this activity's BA; onPause dismisses any open box.
anywheresoftware.b4a.keywords.Common.Msgbox("گلچینی از متن‌های کوتاه فارسی در چهار دسته، با جستجو، علاقه‌مندی‌ها و تنظیم قلم و رنگ متن.","درباره برنامه",mostCurrent.activityBA);
return "";
}
public static String  _btnexit_click() throws Exception{
// Finishes only this screen; onPause then sees isFinishing and keeps no previousOne.
mostCurrent._activity.Finish();
return "";
}
public static String  _btnfehrest_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._acfehrest.getObject()));
return "";
}
public static String  _btnsearch_click() throws Exception{
// acsearch.getObject returns its class, which StartActivity opens.
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._acsearch.getObject()));
return "";
}
public static String  _btnsettings_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._tanzimat.getObject()));
return "";
}
public static String  _button1_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._alaqe.getObject()));
return "";
}
public static String  _globals() throws Exception{
mostCurrent._btnfehrest = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnsettings = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnabout = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._btnexit = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _process_globals() throws Exception{
// Only new, unopened objects: _sql1 is opened in _activity_create and _cur1 is filled by the
// screens' queries.
_sql1 = new anywheresoftware.b4a.sql.SQL();
_cur1 = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_timer1 = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _timer1_tick() throws Exception{
 // The splash has been shown long enough: show the menu.
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// Removes the splash views so the menu does not stack on them.
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("menu",mostCurrent.activityBA);
return "";
}

    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            // Dropped if the instance is no longer the current one when the post runs.
            if (main.mostCurrent != null && main.mostCurrent == activity.get()) {
                main.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (main) Resume **");
                main.processBA.raiseEvent(main.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!main.afterFirstLayout && main.mostCurrent != null) {
                // Retries every 5 ms until the layout has a width.
                if (main.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    main.mostCurrent.layout.getLayoutParams().height = main.mostCurrent.layout.getHeight();
                    main.mostCurrent.layout.getLayoutParams().width = main.mostCurrent.layout.getWidth();
                    // Set before afterFirstLayout so a second queued WaitForLayout returns at
                    // once.
                    main.afterFirstLayout = true;
                    main.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
