/*
 * Scales all views, then places ptxt over the whole area. stxt runs from 10% of the height to the
 * bottom, below a top strip that holds bsting and fav toward the right.
 */
package com.galvino.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_txt {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("ptxt").vw.setLeft((int)((0d / 100) * width));
views.get("ptxt").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("ptxt").vw.setTop((int)((0d / 100) * height));
views.get("ptxt").vw.setHeight((int)(((100d - 0d) / 100) * height));
views.get("stxt").vw.setLeft((int)((0d / 100) * width));
views.get("stxt").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("stxt").vw.setTop((int)((10d / 100) * height));
views.get("stxt").vw.setHeight((int)((1.0 * height) - (0.1 * height)));
views.get("fav").vw.setTop((int)((0d / 100) * height));
views.get("fav").vw.setHeight((int)(((10d - 0d) / 100) * height));
// fav spans 81% to 99% of the width and bsting 58% to 78%, leaving a 3% gap between them. On a
// width of 1000, fav gets left 810 and width 180.
views.get("fav").vw.setLeft((int)((81d / 100) * width));
views.get("fav").vw.setWidth((int)((0.99 * width) - (0.81 * width)));
views.get("bsting").vw.setTop((int)((0d / 100) * height));
views.get("bsting").vw.setHeight((int)(((10d - 0d) / 100) * height));
views.get("bsting").vw.setLeft((int)((58d / 100) * width));
views.get("bsting").vw.setWidth((int)((0.78 * width) - (0.58 * width)));
//END OF AUTOMATIC CODE

}
}
