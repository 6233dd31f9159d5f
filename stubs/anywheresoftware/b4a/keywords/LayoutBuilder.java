// Stand-in for B4A's runtime: loads a layout file (assets/<name in lower case>.bal, one view a
// line: kind, name, text), binds each view to the module's field _name, wires its events to the
// subs named after it, then runs the layout's designer script.
package anywheresoftware.b4a.keywords;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;

/**
 * Builds a layout from a text file of lines, where B4A parses its binary .bal format, and places
 * every view at the parent's top left, full width and a tenth of the height, leaving the real
 * positions to the designer script.
 */
public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void loadLayout(String name, BA ba, ViewGroup parent, int width, int height) throws Exception {
        String file = name.toLowerCase(BA.cul);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        Object module = ba.activity;
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(ba.context.getAssets().open(file + ".bal"),
                StandardCharsets.UTF_8))) {
            for (String line; (line = reader.readLine()) != null; ) {
                String[] parts = line.trim().split(" ", 3);
                if (parts[0].isEmpty()) {
                    continue;
                }
                ViewWrapper<?> wrapper = null;
                try {
                    Field field = module.getClass().getField("_" + parts[1]);
                    wrapper = (ViewWrapper<?>) field.get(module);
                } catch (NoSuchFieldException e) {
                    // a view that the code doesn't bind
                }
                if (wrapper == null) {
                    wrapper = (ViewWrapper<?>) Class.forName("anywheresoftware.b4a.objects." + parts[0] + "Wrapper")
                            .getDeclaredConstructor().newInstance();
                }
                wrapper.Initialize(ba, parts[1]);
                View view = wrapper.getObject();
                view.setTag(parts[1]);
                if (parts.length > 2 && view instanceof TextView) {
                    ((TextView) view).setText(parts[2]);
                }
                parent.addView(view, new BALayout.LayoutParams(0, 0, width, height / 10));
                views.put(parts[1], new ViewWrapperAndAnchor(wrapper));
            }
        }
        Class.forName(module.getClass().getPackage().getName() + ".designerscripts.LS_" + file)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, Common.Density);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** Scales each view by 1 + rate * (device scale - 1). */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        double scale = 1 + scaleRate * (Common.Density - 1);
        for (ViewWrapperAndAnchor view : views.values()) {
            ViewWrapper<?> vw = view.vw;
            vw.setLeft((int) (vw.getLeft() * scale));
            vw.setTop((int) (vw.getTop() * scale));
            vw.setWidth((int) (vw.getWidth() * scale));
            vw.setHeight((int) (vw.getHeight() * scale));
        }
    }
}
