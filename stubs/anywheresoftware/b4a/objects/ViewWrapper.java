// Stand-in for B4A's runtime: a view that a layout binds, placed by its left, top, width and height.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.ObjectWrapper;

/**
 * Wraps a view made by a subclass, gives it a new id from the shared counter lastId and reads and
 * writes its place through BALayout.LayoutParams.
 */
public abstract class ViewWrapper<T extends View> extends ObjectWrapper<T> {
    public static int lastId;

    /** Makes the view and wires its events to the subs eventName_... */
    @SuppressWarnings("unchecked")
    public void Initialize(BA ba, String eventName) {
        setObject((T) make(ba.context));
        getObject().setId(++lastId);
        events(ba, eventName.toLowerCase(BA.cul));
    }

    protected abstract View make(Context context);

    /**
     * Only _click is wired here, while B4A also wires _longclick when that sub exists.
     */
    protected void events(BA ba, String eventName) {
        if (ba.subExists(eventName + "_click")) {
            getObject().setOnClickListener(v -> ba.raiseEvent(getObject(), eventName + "_click"));
        }
    }

    private BALayout.LayoutParams place() {
        return (BALayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return place().left;
    }

    public void setLeft(int left) {
        place().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return place().top;
    }

    public void setTop(int top) {
        place().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return getObject().getLayoutParams().width;
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return getObject().getLayoutParams().height;
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }

    /** The background colour. */
    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }
}
