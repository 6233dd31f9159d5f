/*
 * Runs a list screen backed by a database: onCreate sets up a shared event dispatcher, then
 * WaitForLayout polls until the view has a size, and afterFirstLayout raises activity_create and
 * activity_resume. The four button handlers store a category number in _shomare and call _btnha,
 * which swaps in LayoutData and fills _listviewdata from a query. A row click stores its position
 * in _pos and starts another activity. The back key goes through _activity_keypress: on the data
 * layout it restores LayoutFehrest, otherwise it finishes and starts the main activity. Static
 * state (mostCurrent, processBA, _layoutnumber, _shomare, _pos) links lifecycle callbacks to the
 * static handlers.
 */
package com.galvino;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class acfehrest extends Activity implements B4AActivity{
	/**
	 * Instance in front: set in onCreate and onResume and cleared in onPause. Every static handler
	 * below reaches views only through it, so they assume it is non-null while events are raised.
	 */
	public static acfehrest mostCurrent;
	/**
	 * Reset in onCreate and set by WaitForLayout once the layout has a width, so
	 * afterFirstLayout() runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. It decides whether onCreate builds
	 * processBA and is passed to activity_create as the first-time flag.
	 */
	static boolean isFirst = true;
	BALayout layout;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that was paused without finishing, so a later onCreate can
     * finish it. Cleared in onDestroy.
     */
    public static WeakReference<Activity> previousOne;

	/**
	 * Built once on the first onCreate and reused by later instances. All events and hooks go
	 * through it.
	 */
	public static BA processBA;
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
    /**
     * Null means the handler lookup has not run yet. The result is cached after the first key
     * press.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
	public anywheresoftware.b4a.keywords.Common __c = null;

/**
 * Row position of the last clicked data item. Set in _listviewdata_itemclick and reset to 0 in
 * _process_globals.
 */
public static int _pos = 0;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewfehrest = null;
public anywheresoftware.b4a.objects.ListViewWrapper _listviewdata = null;
public anywheresoftware.b4a.objects.drawable.BitmapDrawable _bitmap1 = null;
/**
 * Category number 1 to 4, set by the button handlers and compared with column daste in _btnha's
 * query.
 */
public static int _shomare = 0;
/**
 * 0 while LayoutFehrest is loaded and 1 while LayoutData is loaded. _activity_keypress reads it to
 * choose what the back key does.
 */
public static int _layoutnumber = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btnexam = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button1 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button2 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button3 = null;
public anywheresoftware.b4a.objects.ButtonWrapper _button4 = null;
public com.galvino.main _main = null;
public com.galvino.acsearch _acsearch = null;
public com.galvino.tanzimat _tanzimat = null;
public com.galvino.txtv _txtv = null;
public com.galvino.alaqe _alaqe = null;
public com.galvino.notification _notification = null;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (isFirst) {
            processBA = new BA(getApplicationContext(), null, null, "com.galvino", "com.galvino.acfehrest");
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (acfehrest).");
                activity.finish();
            }
        }
        processBA.runHook("oncreate", this, null);
        // Android requires requestFeature before setContentView, so this call must stay ahead of
        // the layout being set.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        mostCurrent = this;
        // Detaches the old activity dispatcher until afterFirstLayout makes a new one for this
        // instance.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // Events need a measured layout, so creation continues in WaitForLayout, which checks
        // every 5 ms.
        BA.handler.postDelayed(new WaitForLayout(), 5L);
    }

    private void afterFirstLayout() {
        // If a newer instance became current before this layout was measured, this one skips
        // setup.
        if (this == mostCurrent) {
            activityBA = new BA(this, layout, processBA, "com.galvino", "com.galvino.acfehrest");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.galvino.acfehrest", processBA, activityBA, _activity,
                        Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // Order matters: _globals creates _bitmap1 and the views, and _activity_create then
            // uses them. Raising create first would reach null fields.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (acfehrest) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            // Cleared after the first create, so later onCreate calls reuse processBA instead of
            // rebuilding it.
            isFirst = false;
            // activity_create runs handler code. If the activity left the front meanwhile,
            // mostCurrent no longer matches and resume is not raised here.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (acfehrest) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                // On API 11 and later, the menu is rebuilt through reflection so items added
                // during create appear.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this, (Object[]) null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // The action bar home button is enabled only when a handler for its click exists.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook may build the menu itself. Otherwise entries come from menuItems. With neither,
        // false is returned and Android shows no menu.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class).invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Event names are lower-cased with BA.cul. For example, an item named mnuAbout
                // raises "mnuabout_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return acfehrest.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (onKeySubExist == null) {
            onKeySubExist = processBA.subExists("activity_keypress");
        }
        if (onKeySubExist) {
            // The back key is handled on a later message on newer platforms
            if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // Returning true consumes the key now. The keypress event then runs from the
                // handler queue after this callback returns.
                HandleKeyDelayed delayed = new HandleKeyDelayed();
                delayed.kc = keyCode;
                BA.handler.post(delayed);
                return true;
            }
            // runDirectly also returns true for an unhandled back key, because it finishes the
            // activity itself.
            if (new HandleKeyDelayed().runDirectly(keyCode)) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (onKeyUpSubExist == null) {
            onKeyUpSubExist = processBA.subExists("activity_keyup");
        }
        if (onKeyUpSubExist) {
            Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
            // A null result, meaning the handler gave no value, counts as handled just like true.
            if (result == null || result) {
                return true;
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // _activity is null when the pause comes before afterFirstLayout ran, and then no pause
        // event is raised.
        if (_activity != null) {
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (acfehrest) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            processBA.setActivityPaused(true);
            mostCurrent = null;
            // Only an instance that is not finishing is kept, so a later onCreate can finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // activityBA is null before the first layout. In that case afterFirstLayout raises the
        // first resume, so the message is posted only for later resumes.
        if (activityBA != null) {
            ResumeMessage message = new ResumeMessage(mostCurrent);
            BA.handler.post(message);
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[]) null);
    }

    public static void initializeProcessGlobals() {
        try {
            // The class is found by package name plus ".main". Any failure is rethrown unchecked,
            // which stops creation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null, null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

/**
 * Loads LayoutFehrest and the asset bitmap used later as the row background. It then calls a
 * static createAdView method by reflection with the activity and the strings "bottom" and
 * "center". The type-name array must match those arguments in order.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("LayoutFehrest",mostCurrent.activityBA);
mostCurrent._bitmap1.Initialize(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"btnclick1.png").getObject());
anywheresoftware.b4a.agraham.reflection.Reflection _ra = new anywheresoftware.b4a.agraham.reflection.Reflection();
_ra.RunStaticMethod("ir.adad.AdadB4APlugin","createAdView",new Object[]{(Object)(_ra.GetActivity(processBA)),(Object)("bottom"),(Object)("center")},new String[]{"android.app.Activity","java.lang.String","java.lang.String"});
return "";
}
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
// On LayoutFehrest the screen closes and the main activity starts. Returning False makes
// runDirectly call finish as well and consume the key.
if (_layoutnumber==0) { 
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._main.getObject()));
 }else if(_layoutnumber==1) { 
mostCurrent._activity.RemoveAllViews();
mostCurrent._activity.LoadLayout("LayoutFehrest",mostCurrent.activityBA);
_addsubjects();
_layoutnumber = (int) (0);
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 }else {
// Keys other than back return False, so onKeyDown passes them on to the platform.
if (true) return anywheresoftware.b4a.keywords.Common.False;
 };
return false;
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addsubjects() throws Exception{
return "";
}
/**
 * Needs _activity_create to have run first, because the row background comes from _bitmap1.
 * _layoutnumber is set before loading LayoutData so that the back key restores LayoutFehrest.
 */
public static String  _btnha() throws Exception{
int _myint = 0;
mostCurrent._activity.RemoveAllViews();
_layoutnumber = (int) (1);
mostCurrent._activity.LoadLayout("LayoutData",mostCurrent.activityBA);
mostCurrent._listviewdata.getSingleLineLayout().Background = mostCurrent._bitmap1.getObject();
mostCurrent._listviewdata.getSingleLineLayout().Label.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._listviewdata.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.RIGHT);
mostCurrent._listviewdata.getSingleLineLayout().Label.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL);
// Each row is made 15 percent of the activity height.
mostCurrent._listviewdata.getSingleLineLayout().setItemHeight(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (15),mostCurrent.activityBA));
// The number is compared as text. For example, button3 gives daste='3'. The cursor is stored in
// the main activity's shared _cur1.
mostCurrent._main._cur1.setObject(mostCurrent._main._sql1.ExecQuery("SELECT * FROM tbl1 WHERE daste='"+BA.NumberToString(_shomare)+"'"));
{
final int step3 = 1;
// With 4 rows the limit is 3 and positions 0 to 3 are read. With no rows the limit is -1 and the
// loop body never runs.
final int limit3 = (int) (mostCurrent._main._cur1.getRowCount()-1);
for (_myint = (int) (0) ; (step3 > 0 && _myint <= limit3) || (step3 < 0 && _myint >= limit3); _myint = ((int)(0 + _myint + step3))  ) {
mostCurrent._main._cur1.setPosition(_myint);
// Each row shows the onvan column after three leading spaces.
mostCurrent._listviewdata.AddSingleLine("   "+mostCurrent._main._cur1.GetString("onvan"));
 }
};
return "";
}
public static String  _button1_click() throws Exception{
// Each button handler differs only in the number stored before _btnha runs. For example, button2
// lists rows where daste is '2'.
_shomare = (int) (1);
_btnha();
return "";
}
public static String  _button2_click() throws Exception{
_shomare = (int) (2);
_btnha();
return "";
}
public static String  _button3_click() throws Exception{
_shomare = (int) (3);
_btnha();
return "";
}
public static String  _button4_click() throws Exception{
_shomare = (int) (4);
_btnha();
return "";
}
/**
 * Runs on every creation through initializeGlobals. Views are recreated for the new instance and
 * _layoutnumber restarts at 0.
 */
public static String  _globals() throws Exception{
mostCurrent._listviewfehrest = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._listviewdata = new anywheresoftware.b4a.objects.ListViewWrapper();
mostCurrent._bitmap1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_layoutnumber = (int) (0);
mostCurrent._btnexam = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button1 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button2 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button3 = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._button4 = new anywheresoftware.b4a.objects.ButtonWrapper();
return "";
}
public static String  _listviewdata_itemclick(int _position,Object _value) throws Exception{
// The position is saved in the static field before the activity is started.
_pos = _position;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._txtv.getObject()));
return "";
}
public static String  _process_globals() throws Exception{
// Runs through the process-globals setup, which resets both static values to 0.
_pos = 0;
_shomare = 0;
return "";
}

    /**
     * Holds the activity weakly, so a queued message does not keep it alive. When run, it raises
     * resume only if that same instance is still current. A pause in between (mostCurrent null) or
     * a newer instance cancels it.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            if (acfehrest.mostCurrent != null && acfehrest.mostCurrent == activity.get()) {
                acfehrest.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (acfehrest) Resume **");
                acfehrest.processBA.raiseEvent(acfehrest.mostCurrent._activity, "activity_resume", (Object[]) null);
            }
        }
    }

    /**
     * Raises activity_keypress either directly from onKeyDown or later from the handler queue,
     * with the key code in kc.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            Boolean result = (Boolean) acfehrest.processBA.raiseEvent2(acfehrest.this._activity, false, "activity_keypress",
                    false, keyCode);
            if (result == null || result) {
                return true;
            }
            // An unhandled back key still closes the screen, matching the platform's default
            // behaviour.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                acfehrest.this.finish();
                return true;
            }
            return false;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The item title is passed as the event sender.
            acfehrest.processBA.raiseEvent(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    /**
     * Reschedules itself every 5 ms until the layout reports a nonzero width. It stops if the
     * activity paused (mostCurrent null) or setup already ran.
     */
    private static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            if (!acfehrest.afterFirstLayout && acfehrest.mostCurrent != null) {
                if (acfehrest.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Fixes the layout parameters to the measured pixel size before creation
                    // continues.
                    acfehrest.mostCurrent.layout.getLayoutParams().height = acfehrest.mostCurrent.layout.getHeight();
                    acfehrest.mostCurrent.layout.getLayoutParams().width = acfehrest.mostCurrent.layout.getWidth();
                    acfehrest.afterFirstLayout = true;
                    acfehrest.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
