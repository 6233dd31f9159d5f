/*
 * Scales all views, then builds a search screen over psearch, which fills the whole area. A top
 * strip holds bsearch in the left 13% and ese from 17.5% to the right edge. A row between about
 * 12% and 20% of the height holds label2, radiobutton2, label1 and radiobutton1, from left to
 * right. listview1 spans the full width from 22% to 88.47% of the height.
 */
package com.galvino.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_search {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("psearch").vw.setLeft((int)((0d / 100) * width));
views.get("psearch").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("psearch").vw.setTop((int)((0d / 100) * height));
views.get("psearch").vw.setHeight((int)(((100d - 0d) / 100) * height));
views.get("listview1").vw.setLeft((int)((0d / 100) * width));
views.get("listview1").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("listview1").vw.setTop((int)((22d / 100) * height));
views.get("listview1").vw.setHeight((int)((0.8847 * height) - (0.22 * height)));
// radiobutton1 runs from 84.5% of the width to the right edge. On a width of 1000 it is placed at
// 845 with width (int)(1000.0 - 845.0) = 155.
views.get("radiobutton1").vw.setLeft((int)((84.5d / 100) * width));
views.get("radiobutton1").vw.setWidth((int)((1.0 * width) - (0.845 * width)));
views.get("radiobutton1").vw.setTop((int)((12.5d / 100) * height));
views.get("radiobutton1").vw.setHeight((int)((0.2 * height) - (0.125 * height)));
views.get("radiobutton2").vw.setLeft((int)((39.5d / 100) * width));
views.get("radiobutton2").vw.setWidth((int)((0.5 * width) - (0.395 * width)));
views.get("radiobutton2").vw.setTop((int)((12.5d / 100) * height));
views.get("radiobutton2").vw.setHeight((int)((0.2 * height) - (0.125 * height)));
views.get("label1").vw.setLeft((int)((50d / 100) * width));
views.get("label1").vw.setWidth((int)((0.85 * width) - (0.5 * width)));
views.get("label1").vw.setTop((int)((12d / 100) * height));
views.get("label1").vw.setHeight((int)((0.2 * height) - (0.12 * height)));
views.get("label2").vw.setLeft((int)((0d / 100) * width));
views.get("label2").vw.setWidth((int)(((35d - 0d) / 100) * width));
views.get("label2").vw.setTop((int)((12d / 100) * height));
views.get("label2").vw.setHeight((int)((0.2 * height) - (0.12 * height)));
views.get("ese").vw.setLeft((int)((17.5d / 100) * width));
views.get("ese").vw.setWidth((int)((1.0 * width) - (0.175 * width)));
views.get("ese").vw.setTop((int)((0d / 100) * height));
// The ese height is written directly as 12.8% of the height; with a top of 0 this equals bottom
// minus top.
views.get("ese").vw.setHeight((int)(0.128 * height));
// bsearch sets its vertical values before its horizontal ones. The order has no effect here
// because each property is written once.
views.get("bsearch").vw.setTop((int)((0d / 100) * height));
views.get("bsearch").vw.setHeight((int)(((12.5d - 0d) / 100) * height));
views.get("bsearch").vw.setLeft((int)((0d / 100) * width));
views.get("bsearch").vw.setWidth((int)(((13d - 0d) / 100) * width));
//END OF AUTOMATIC CODE

}
}
