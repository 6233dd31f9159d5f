// Stand-in for B4A's runtime: a EditText.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

/**
 * Supplies a bare EditText view.
 */
public class EditTextWrapper extends TextViewWrapper<EditText> {
    @Override
    protected View make(Context context) {
        return new EditText(context);
    }
}
