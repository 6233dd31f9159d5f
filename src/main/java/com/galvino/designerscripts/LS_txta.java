/*
 * Scales all views, then insets ltxt1 and ltxt2 by 1% of the width on each side. Their vertical
 * placement stays as the scaling left it.
 */
package com.galvino.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_txta {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("ltxt1").vw.setLeft((int)((0.01 * width)));
views.get("ltxt1").vw.setWidth((int)((0.99 * width) - (0.01 * width)));
views.get("ltxt2").vw.setLeft((int)((0.01 * width)));
views.get("ltxt2").vw.setWidth((int)((0.99 * width) - (0.01 * width)));
//END OF AUTOMATIC CODE

}
}
