/*
 * Scales all views, then makes listviewdata fill the whole area: left and top at 0, width and
 * height equal to the given width and height.
 */
package com.galvino.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layoutdata {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// If listviewdata is not a key in views, get returns null and the .vw access throws.
views.get("listviewdata").vw.setLeft((int)((0d / 100) * width));
views.get("listviewdata").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("listviewdata").vw.setTop((int)((0d / 100) * height));
views.get("listviewdata").vw.setHeight((int)(((100d - 0d) / 100) * height));
//END OF AUTOMATIC CODE

}
}
