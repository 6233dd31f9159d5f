/*
 * Scales all views, then places listview1 across the full width and from 10% to 80% of the height.
 */
package com.galvino.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_alaqe {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("listview1").vw.setLeft((int)((0d / 100) * width));
views.get("listview1").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("listview1").vw.setTop((int)((10d / 100) * height));
// The height is bottom minus top. For a height of 1000 that is 800 - 100 = 700.
views.get("listview1").vw.setHeight((int)((0.8 * height) - (0.1 * height)));
//END OF AUTOMATIC CODE

}
}
