// Stand-in for B4A's runtime: the message box that Common.Msgbox shows, closed when its activity pauses.
package anywheresoftware.b4a;

import android.app.Dialog;

import java.lang.ref.WeakReference;

public class Msgbox {
    public static boolean isDismissing;
    static WeakReference<Dialog> visible;

    public static void show(Dialog dialog) {
        visible = new WeakReference<>(dialog);
        dialog.show();
    }

    public static void dismiss(boolean closing) {
        Dialog dialog = visible == null ? null : visible.get();
        if (dialog != null && dialog.isShowing()) {
            isDismissing = true;
            dialog.dismiss();
        }
    }
}
