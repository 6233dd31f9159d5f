// Stand-in for B4A's runtime: a list of single lines drawn as its single-line layout says; a
// click raises _itemclick(position, value).
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

/**
 * Shows rows from an ArrayAdapter of strings that are styled from SingleLineLayout.Label.
 */
public class ListViewWrapper extends ViewWrapper<ListView> {
    private final SingleLineLayout singleLine = new SingleLineLayout();
    private ArrayAdapter<String> items;

    public static class SingleLineLayout {
        public Drawable Background;
        public LabelWrapper Label = new LabelWrapper();
        int itemHeight;

        public void setItemHeight(int height) {
            itemHeight = height;
        }
    }

    @Override
    protected View make(Context context) {
        ListView list = new ListView(context);
        singleLine.Label.setObject(new TextView(context));
        singleLine.itemHeight = (int) (50 * context.getResources().getDisplayMetrics().density);
        items = new ArrayAdapter<String>(context, 0) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Only the label's text colours, gravity and typeface reach each row here, while
                // in B4A its other settings, such as text size, apply too.
                TextView label = singleLine.Label.getObject(), line = new TextView(getContext());
                line.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, singleLine.itemHeight));
                line.setTextColor(label.getTextColors());
                line.setGravity(label.getGravity());
                line.setTypeface(label.getTypeface());
                line.setBackground(singleLine.Background);
                line.setText(getItem(position));
                return line;
            }
        };
        list.setAdapter(items);
        return list;
    }

    @Override
    protected void events(BA ba, String eventName) {
        getObject().setOnItemClickListener((parent, view, position, id) ->
                ba.raiseEvent(getObject(), eventName + "_itemclick", position, items.getItem(position)));
    }

    public SingleLineLayout getSingleLineLayout() {
        return singleLine;
    }

    public void AddSingleLine(String text) {
        items.add(text);
    }

    public void Clear() {
        items.clear();
    }
}
