/*
 * Shows the title and text of one tbl1 row in a scrolling panel, styled from a settings list file,
 * and can mark that row as a favourite. The row is not fetched anew. It is the row at
 * acfehrest._pos in main._cur1, left by whichever list screen started this one, so that cursor
 * must still hold that list's result. _emal_tn applies font, size and colours before the heights
 * are measured, since the measured heights depend on them. The lifecycle code waits for the first
 * layout and then raises globals, activity_create and activity_resume through processBA.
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

public class txtv extends Activity {
	/**
	 * Cleared in onPause; the handlers below all go through it, so they need a live instance.
	 */
	public static txtv mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
	BALayout layout;
    public static WeakReference<Activity> previousOne;

	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
	public anywheresoftware.b4a.keywords.Common __c = null;

public anywheresoftware.b4a.objects.PanelWrapper _ptxt = null;
public anywheresoftware.b4a.objects.ScrollViewWrapper _stxt = null;
public anywheresoftware.b4a.objects.ButtonWrapper _fav = null;
public anywheresoftware.b4a.objects.ButtonWrapper _bsting = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltxt1 = null;
public anywheresoftware.b4a.objects.LabelWrapper _ltxt2 = null;
public anywheresoftware.b4a.objects.StringUtils _stu = null;
public com.galvino.main _main = null;
public com.galvino.acfehrest _acfehrest = null;
public com.galvino.acsearch _acsearch = null;
public com.galvino.tanzimat _tanzimat = null;
public com.galvino.alaqe _alaqe = null;
public com.galvino.notification _notification = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // processBA is made for this class only while isFirst holds; later, a paused older
        // instance is finished instead.
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "com.galvino", "com.galvino.txtv");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (txtv).");
                activity.finish();
            }
        }
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    /**
     * Runs once the first layout is done; does nothing if another instance has become current
     * meanwhile.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.galvino", "com.galvino.txtv");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Process globals come first, so main._sql1 and main._cur1 exist before this screen's
            // activity_create reads them.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (txtv) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (txtv) Resume **");
                processBA.raiseEvent(null, "activity_resume");
            }
        }
    }

    public static Class<?> getObject() {
        return txtv.class;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Skipped for an instance paused before its first layout, which has no _activity.
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (txtv) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // Only a pause that is not a finish leaves this instance for the next onCreate to
            // finish.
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
        // Null until afterFirstLayout has run; the first resume event comes from there.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // main's initializeProcessGlobals runs the module process globals once per process;
            // exceptions come back wrapped in RuntimeException.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("txt",mostCurrent.activityBA);
// The second layout goes into the scroll view's inner panel, whose height is set below.
mostCurrent._stxt.getPanel().LoadLayout("txta",mostCurrent.activityBA);
 // The row that the list screen left in main._cur1 at acfehrest._pos.
mostCurrent._main._cur1.setPosition(mostCurrent._acfehrest._pos);
// Both list screens select every column of tbl1, so onvan and matn are present whichever one
// started this screen.
mostCurrent._ltxt1.setText((Object)(mostCurrent._main._cur1.GetString("onvan")));
mostCurrent._ltxt2.setText((Object)(mostCurrent._main._cur1.GetString("matn")));
// Runs before the measuring, since typeface and size change how tall ltxt2's text is.
_emal_tn();
// ltxt1 is sized to its text so ltxt2 can sit right under it.
mostCurrent._ltxt1.setHeight(mostCurrent._stu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._ltxt1.getObject()),mostCurrent._ltxt1.getText()));
mostCurrent._ltxt2.setTop((int) (mostCurrent._ltxt1.getTop()+mostCurrent._ltxt1.getHeight()));
mostCurrent._ltxt2.setHeight(mostCurrent._stu.MeasureMultilineTextHeight((android.widget.TextView)(mostCurrent._ltxt2.getObject()),mostCurrent._ltxt2.getText()));
// The panel ends at ltxt2's bottom. For example, ltxt1 at top 10 with height 60 puts ltxt2 at 70,
// and a 400 px text then makes the panel 470, so the scroll covers all of it.
mostCurrent._stxt.getPanel().setHeight((int) (mostCurrent._ltxt2.getTop()+mostCurrent._ltxt2.getHeight()));
return "";
}
public static String  _bsting_click() throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._tanzimat.getObject()));
return "";
}
public static String  _emal_tn() throws Exception{
anywheresoftware.b4a.objects.collections.List _alist = null;
int[] _rangmatn = null;
int[] _rangpas = null;
 // Apply the saved settings to the text, as tanzimat maps them: font f1..f5, size, text colour, background colour.
_rangmatn = new int[]{anywheresoftware.b4a.keywords.Common.Colors.Black,anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Magenta};
_rangpas = new int[]{anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.Colors.Yellow,anywheresoftware.b4a.keywords.Common.Colors.Red,anywheresoftware.b4a.keywords.Common.Colors.Blue,anywheresoftware.b4a.keywords.Common.Colors.Magenta};
// The asset copy is made only when the internal file is absent; after that only the internal copy
// is read.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtm3.far")==anywheresoftware.b4a.keywords.Common.False) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"txtm3.far",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtm3.far");};
// ReadList returns the file's lines as a list. Indices 0 to 3 are used, so a file with fewer lines
// fails at the first missing one.
_alist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"txtm3.far");
// The font file is the first line plus ".ttf", loaded from the assets.
mostCurrent._ltxt2.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets(BA.ObjectToString(_alist.Get((int) (0)))+".ttf"));
mostCurrent._ltxt2.setTextSize((float) (BA.ObjectToNumber(_alist.Get((int) (1)))));
// Colour numbers count from 1, so a stored 3 picks index 2, Red. They must be 1 to 5; 0 or 6 falls
// outside the five-entry arrays and throws.
mostCurrent._ltxt2.setTextColor(_rangmatn[(int) (BA.ObjectToNumber(_alist.Get((int) (2)))-1)]);
// The background table differs only in its first entry, White instead of Black, so a stored 1 in
// both gives black text on white.
mostCurrent._ltxt2.setColor(_rangpas[(int) (BA.ObjectToNumber(_alist.Get((int) (3)))-1)]);
return "";
}
public static String  _fav_click() throws Exception{
 // Mark the shown row as a favourite.
mostCurrent._main._cur1.setPosition(mostCurrent._acfehrest._pos);
// Repeated taps leave fav at 1; the open cursor keeps its old values, while alaqe queries afresh.
mostCurrent._main._sql1.ExecNonQuery2("UPDATE tbl1 SET fav=1 WHERE id=?",new Object[]{mostCurrent._main._cur1.GetString("id")});
anywheresoftware.b4a.keywords.Common.ToastMessageShow("به علاقه‌مندی‌ها افزوده شد",anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _globals() throws Exception{
mostCurrent._ptxt = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._stxt = new anywheresoftware.b4a.objects.ScrollViewWrapper();
mostCurrent._fav = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._bsting = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._ltxt1 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._ltxt2 = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._stu = new anywheresoftware.b4a.objects.StringUtils();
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
            // Only the instance that posted it, if still current, gets the resume event.
            if (txtv.mostCurrent != null && txtv.mostCurrent == activity.get()) {
                txtv.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (txtv) Resume **");
                txtv.processBA.raiseEvent(txtv.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!txtv.afterFirstLayout && txtv.mostCurrent != null) {
                if (txtv.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Pins the params to the measured size before the layouts are loaded into it.
                    txtv.mostCurrent.layout.getLayoutParams().height = txtv.mostCurrent.layout.getHeight();
                    txtv.mostCurrent.layout.getLayoutParams().width = txtv.mostCurrent.layout.getWidth();
                    // Set first, so a duplicate queued poll stops at the check above.
                    txtv.afterFirstLayout = true;
                    txtv.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
