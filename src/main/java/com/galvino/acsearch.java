/*
 * Lists the rows of tbl1 whose title or text contains a typed string and, on a tap, opens txtv on
 * the chosen row. The query result is stored in main._cur1 and the tapped index in acfehrest._pos,
 * and txtv reads that same cursor at that index, so the list order must match the cursor order.
 * The Android callbacks first build the view and wait for its first layout. Only then are the
 * globals, activity_create and activity_resume events raised through processBA, with mostCurrent
 * naming the live instance for the static handlers.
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

public class acsearch extends Activity {
	/**
	 * Null from onPause until the next onResume; the static handlers below reach their views only
	 * through it.
	 */
	public static acsearch mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
    /**
     * Kept only for a pause that is not a finish, so the next onCreate can finish that older
     * instance.
     */
    public static WeakReference<Activity> previousOne;

	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public anywheresoftware.b4a.keywords.Common __c = null;

public anywheresoftware.b4a.objects.PanelWrapper _psearch = null;
public anywheresoftware.b4a.objects.EditTextWrapper _ese = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsearch = null;
public anywheresoftware.b4a.objects.RadioButtonWrapper _radiobutton1 = null;
public anywheresoftware.b4a.objects.RadioButtonWrapper _radiobutton2 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _label2 = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listview1 = null;
public com.galvino.main _main = null;
public com.galvino.acfehrest _acfehrest = null;
public com.galvino.tanzimat _tanzimat = null;
public com.galvino.txtv _txtv = null;
public com.galvino.alaqe _alaqe = null;
public com.galvino.notification _notification = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // processBA is built while isFirst holds, which afterFirstLayout clears after the first
        // activity_create.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "com.galvino", "com.galvino.acsearch");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (acsearch).");
                activity.finish();
            }
        }
        // Android accepts requestFeature only before content is set, so this must precede
        // setContentView.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Nothing else is built here; WaitForLayout finishes the set-up once the layout has a
        // size.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.galvino", "com.galvino.acsearch");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Globals must exist before activity_create, whose LoadLayout and setChecked use the
            // wrappers that _globals creates.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (acsearch) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (acsearch) Resume **");
                processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    public static Class<?> getObject() {
        return acsearch.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is still null if the pause comes before the first layout, and then no pause
        // event is raised.
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (acsearch) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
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
        // Null on the first resume, whose event afterFirstLayout raises itself.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // Delegates to main.initializeProcessGlobals by reflection; main's flag makes the
            // module process globals run once, and any failure is rethrown unchecked.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// Titles are the default search field.
mostCurrent._activity.LoadLayout("search",mostCurrent.activityBA);
mostCurrent._radiobutton1.setChecked(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _bsearch_click() throws Exception{
String _sotun = "";
int _myint = 0;
 // Search the titles (radiobutton1) or the texts (radiobutton2); the words go to SQL as an argument.
_sotun = "matn";
// The column is one of two fixed names; only the typed text is bound as a parameter.
if (mostCurrent._radiobutton1.getChecked()) { 
_sotun = "onvan";};
mostCurrent._listview1.Clear();
// SQLite's instr matches the exact character sequence; an empty string gives 1 for every non-null
// value and so lists all such rows. This cursor replaces main._cur1 for every module.
mostCurrent._main._cur1.setObject(mostCurrent._main._sql1.ExecQuery2("SELECT * FROM tbl1 WHERE instr("+_sotun+", ?) > 0",new String[]{mostCurrent._ese.getText()}));
{
final int step3 = 1;
// With no rows the limit is -1 and the loop never runs; with three rows it visits 0, 1 and 2, so
// list item i is cursor row i.
final int limit3 = (int) (mostCurrent._main._cur1.getRowCount()-1);
for (_myint = (int) (0) ; (step3 > 0 && _myint <= limit3) || (step3 < 0 && _myint >= limit3); _myint = ((int)(0 + _myint + step3))  ) {
mostCurrent._main._cur1.setPosition(_myint);
mostCurrent._listview1.AddSingleLine("   "+mostCurrent._main._cur1.GetString("onvan"));
 }
};
return "";
}
public static String  _globals() throws Exception{
mostCurrent._psearch = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._ese = new anywheresoftware.b4a.objects.EditTextWrapper();
mostCurrent._bsearch = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._radiobutton1 = new anywheresoftware.b4a.objects.RadioButtonWrapper();
mostCurrent._radiobutton2 = new anywheresoftware.b4a.objects.RadioButtonWrapper();
mostCurrent._label1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._label2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._listview1 = new anywheresoftware.b4a.objects.ListViewWrapper();
return "";
}
public static String  _listview1_itemclick(int _position,Object _value) throws Exception{
// The list position is used as the cursor row, which holds because the list was filled in cursor
// order from this same result.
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
            // Skipped when another instance is current or this one was collected before the post
            // ran.
            if (acsearch.mostCurrent != null && acsearch.mostCurrent == activity.get()) {
                acsearch.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (acsearch) Resume **");
                acsearch.processBA.raiseEvent(acsearch.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!acsearch.afterFirstLayout && acsearch.mostCurrent != null) {
                // A width of 0 means no layout pass yet, so retry in 5 ms.
                if (acsearch.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    acsearch.mostCurrent.layout.getLayoutParams().height = acsearch.mostCurrent.layout.getHeight();
                    acsearch.mostCurrent.layout.getLayoutParams().width = acsearch.mostCurrent.layout.getWidth();
                    // Set before the call, so any further queued WaitForLayout returns at once.
                    acsearch.afterFirstLayout = true;
                    acsearch.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
