/*
 * Scales all views, then stacks six buttons in one column, top to bottom: btnfehrest, btnsearch,
 * button1, btnsettings, btnabout and btnexit. Each spans about 25.7% to 74.3% of the width. Their
 * bands run from 8.5% to 77.73% of the height, each about 11.5% tall. Each top reuses the previous
 * button's bottom fraction, so the bands follow one another.
 */
package com.galvino.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_menu {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
// btnfehrest starts at 0.2571 rather than 0.257. On a width of 10000 it sits at 2571 with width
// 4859, one pixel right of and narrower than the others at 2570 and 4860.
views.get("btnfehrest").vw.setLeft((int)(0.2571 * width));
views.get("btnfehrest").vw.setWidth((int)((0.743 * width) - (0.2571 * width)));
views.get("btnsearch").vw.setLeft((int)(0.257 * width));
views.get("btnsearch").vw.setWidth((int)((0.743 * width) - (0.257 * width)));
views.get("button1").vw.setLeft((int)(0.257 * width));
views.get("button1").vw.setWidth((int)((0.743 * width) - (0.257 * width)));
views.get("btnsettings").vw.setLeft((int)(0.257 * width));
views.get("btnsettings").vw.setWidth((int)((0.743 * width) - (0.257 * width)));
views.get("btnabout").vw.setLeft((int)(0.257 * width));
views.get("btnabout").vw.setWidth((int)((0.743 * width) - (0.257 * width)));
views.get("btnexit").vw.setLeft((int)(0.257 * width));
views.get("btnexit").vw.setWidth((int)((0.743 * width) - (0.257 * width)));
views.get("btnfehrest").vw.setTop((int)((8.5d / 100) * height));
// For a height of 1000 the top is 85 and the height is (int)(200.3 - 85.0) = 115.
views.get("btnfehrest").vw.setHeight((int)((0.2003 * height) - (0.085 * height)));
views.get("btnsearch").vw.setTop((int)(0.2003 * height));
views.get("btnsearch").vw.setHeight((int)((0.3157 * height) - (0.2003 * height)));
views.get("button1").vw.setTop((int)(0.3157 * height));
views.get("button1").vw.setHeight((int)((0.4311 * height) - (0.3157 * height)));
views.get("btnsettings").vw.setTop((int)(0.4311 * height));
views.get("btnsettings").vw.setHeight((int)((0.5465 * height) - (0.4311 * height)));
views.get("btnabout").vw.setTop((int)(0.5465 * height));
views.get("btnabout").vw.setHeight((int)((0.6618999999999999 * height) - (0.5465 * height)));
views.get("btnexit").vw.setTop((int)(0.6618999999999999 * height));
views.get("btnexit").vw.setHeight((int)((0.7773 * height) - (0.6618999999999999 * height)));
//END OF AUTOMATIC CODE

}
}
