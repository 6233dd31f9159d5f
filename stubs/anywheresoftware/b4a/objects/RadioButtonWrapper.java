// Stand-in for B4A's runtime: a radio button; checking it unchecks the radio buttons beside it.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import anywheresoftware.b4a.BA;

/**
 * Gives a RadioButton that has the _click event of ViewWrapper and unchecks the other radio
 * buttons under the same parent.
 */
public class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
    @Override
    protected View make(Context context) {
        return new RadioButton(context);
    }

    @Override
    protected void events(BA ba, String eventName) {
        super.events(ba, eventName);
        getObject().setOnCheckedChangeListener((button, checked) -> {
            ViewGroup parent = (ViewGroup) button.getParent();
            for (int i = 0; checked && i < parent.getChildCount(); i++) {
                if (parent.getChildAt(i) != button && parent.getChildAt(i) instanceof RadioButton) {
                    ((RadioButton) parent.getChildAt(i)).setChecked(false);
                }
            }
        });
    }

    public boolean getChecked() {
        return getObject().isChecked();
    }

    public void setChecked(boolean checked) {
        getObject().setChecked(checked);
    }
}
