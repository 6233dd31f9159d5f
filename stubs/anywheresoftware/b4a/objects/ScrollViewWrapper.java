// Stand-in for B4A's runtime: a vertical scroll view over a panel as wide as itself.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import anywheresoftware.b4a.BALayout;

public class ScrollViewWrapper extends ViewWrapper<ScrollView> {
    @Override
    protected View make(Context context) {
        ScrollView scroll = new ScrollView(context);
        scroll.addView(new BALayout(context), new FrameLayout.LayoutParams(0, 0));
        return scroll;
    }

    public PanelWrapper getPanel() {
        PanelWrapper panel = new PanelWrapper();
        panel.setObject((BALayout) getObject().getChildAt(0));
        return panel;
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
        getPanel().setWidth(width);
    }
}
