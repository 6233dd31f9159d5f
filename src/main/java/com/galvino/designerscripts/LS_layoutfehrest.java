/*
 * Scales all views, then arranges four buttons in a two-by-two grid. button1 and button4 take the
 * left half, from 5% to 50% of the width, and button2 and button3 take the right half, from 50% to
 * 95%. button1 and button2 fill the upper row and button3 and button4 the lower row.
 */
package com.galvino.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layoutfehrest {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("button1").vw.setLeft((int)((5d / 100) * width));
views.get("button1").vw.setWidth((int)((0.5 * width) - (0.05 * width)));
views.get("button4").vw.setLeft((int)((5d / 100) * width));
views.get("button4").vw.setWidth((int)((0.5 * width) - (0.05 * width)));
views.get("button2").vw.setLeft((int)((50d / 100) * width));
views.get("button2").vw.setWidth((int)((0.95 * width) - (0.5 * width)));
views.get("button3").vw.setLeft((int)((50d / 100) * width));
views.get("button3").vw.setWidth((int)((0.95 * width) - (0.5 * width)));
views.get("button1").vw.setTop((int)(0.07690000000000001 * height));
// The row height is 42.3% minus 7.69% of the height, truncated only after the subtraction: for a
// height of 1000 that is (int)(423.0 - 76.9) = 346.
views.get("button1").vw.setHeight((int)((0.423 * height) - (0.07690000000000001 * height)));
views.get("button2").vw.setTop((int)(0.07690000000000001 * height));
views.get("button2").vw.setHeight((int)((0.423 * height) - (0.07690000000000001 * height)));
views.get("button3").vw.setTop((int)(0.423 * height));
views.get("button3").vw.setHeight((int)((0.762 * height) - (0.423 * height)));
views.get("button4").vw.setTop((int)(0.423 * height));
views.get("button4").vw.setHeight((int)((0.762 * height) - (0.423 * height)));
//END OF AUTOMATIC CODE

}
}
