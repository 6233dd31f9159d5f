/*
 * Scales all views, then lays out a screen over ptanzim, which fills the whole area. Full-width
 * lnf, lns, lrf, lrp and ltest cover height bands of 0–8%, 18–26%, 36–44%, 55–63% and 83.47–100%.
 * nfont and sfont start at 6% and 20% of the height, inset from 4.8% of the width. Two rows of
 * five, br1–br5 and bp1–bp5, lie over the lrf and lrp bands. ok and pishfarz share one row lower
 * down. Each value is a fraction of width or height cast to int, so it truncates toward zero.
 */
package com.galvino.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_tanzim {
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
LayoutBuilder.setScaleRate(0.300);
LayoutBuilder.scaleAll(views);
views.get("ptanzim").vw.setLeft((int)((0d / 100) * width));
views.get("ptanzim").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("ptanzim").vw.setTop((int)((0d / 100) * height));
views.get("ptanzim").vw.setHeight((int)(((100d - 0d) / 100) * height));
views.get("lnf").vw.setLeft((int)((0d / 100) * width));
views.get("lnf").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("lnf").vw.setTop((int)((0d / 100) * height));
views.get("lnf").vw.setHeight((int)(((8d - 0d) / 100) * height));
views.get("nfont").vw.setLeft((int)(0.048 * width));
// nfont spans 4.8% to 96.2% of the width. On a width of 1000 that gives left 48 and width
// (int)(962.0 - 48.0) = 914.
views.get("nfont").vw.setWidth((int)((0.9620000000000001 * width) - (0.048 * width)));
views.get("nfont").vw.setTop((int)((6d / 100) * height));
views.get("nfont").vw.setHeight((int)((0.151 * height) - (0.06 * height)));
views.get("lns").vw.setLeft((int)((0d / 100) * width));
views.get("lns").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("lns").vw.setTop((int)((18d / 100) * height));
views.get("lns").vw.setHeight((int)((0.26 * height) - (0.18 * height)));
views.get("sfont").vw.setLeft((int)(0.048 * width));
// sfont ends at 95.2% instead of nfont's 96.2%. On a width of 1000 it is therefore 904 wide, ten
// pixels narrower than nfont.
views.get("sfont").vw.setWidth((int)((0.9520000000000001 * width) - (0.048 * width)));
views.get("sfont").vw.setTop((int)((20d / 100) * height));
views.get("sfont").vw.setHeight((int)((0.3 * height) - (0.2 * height)));
views.get("lrf").vw.setLeft((int)((0d / 100) * width));
views.get("lrf").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("lrf").vw.setTop((int)((36d / 100) * height));
views.get("lrf").vw.setHeight((int)((0.44 * height) - (0.36 * height)));
// br1 to br5 share one band from 36.5% to 46% of the height, starting half a percent below the top
// of lrf. For a height of 1000 each gets top 365 and height 95.
views.get("br1").vw.setTop((int)((36.5d / 100) * height));
views.get("br1").vw.setHeight((int)((0.46 * height) - (0.365 * height)));
views.get("br2").vw.setTop((int)((36.5d / 100) * height));
views.get("br2").vw.setHeight((int)((0.46 * height) - (0.365 * height)));
views.get("br3").vw.setTop((int)((36.5d / 100) * height));
views.get("br3").vw.setHeight((int)((0.46 * height) - (0.365 * height)));
views.get("br4").vw.setTop((int)((36.5d / 100) * height));
views.get("br4").vw.setHeight((int)((0.46 * height) - (0.365 * height)));
views.get("br5").vw.setTop((int)((36.5d / 100) * height));
views.get("br5").vw.setHeight((int)((0.46 * height) - (0.365 * height)));
// Each button in a row is 15% of the width wide. Left edges are 17% apart, at 9, 26, 43, 60 and 77
// percent, which leaves a 2% gap between neighbours; the last one ends at 92%.
views.get("br1").vw.setLeft((int)((9d / 100) * width));
views.get("br1").vw.setWidth((int)((0.24 * width) - (0.09 * width)));
views.get("br2").vw.setLeft((int)((26d / 100) * width));
views.get("br2").vw.setWidth((int)((0.41 * width) - (0.26 * width)));
views.get("br3").vw.setLeft((int)((43d / 100) * width));
views.get("br3").vw.setWidth((int)((0.58 * width) - (0.43 * width)));
views.get("br4").vw.setLeft((int)((60d / 100) * width));
views.get("br4").vw.setWidth((int)((0.75 * width) - (0.6 * width)));
views.get("br5").vw.setLeft((int)((77d / 100) * width));
views.get("br5").vw.setWidth((int)((0.92 * width) - (0.77 * width)));
// bp1 to bp5 reuse the five horizontal slots of br1 to br5. Their band runs from 54.25% to 63.75%
// of the height, which encloses lrp's band of 55% to 63%.
views.get("bp1").vw.setTop((int)((54.25d / 100) * height));
views.get("bp1").vw.setHeight((int)((0.6375 * height) - (0.5425 * height)));
views.get("bp2").vw.setTop((int)((54.25d / 100) * height));
views.get("bp2").vw.setHeight((int)((0.6375 * height) - (0.5425 * height)));
views.get("bp3").vw.setTop((int)((54.25d / 100) * height));
views.get("bp3").vw.setHeight((int)((0.6375 * height) - (0.5425 * height)));
views.get("bp4").vw.setTop((int)((54.25d / 100) * height));
views.get("bp4").vw.setHeight((int)((0.6375 * height) - (0.5425 * height)));
views.get("bp5").vw.setTop((int)((54.25d / 100) * height));
views.get("bp5").vw.setHeight((int)((0.6375 * height) - (0.5425 * height)));
views.get("bp1").vw.setLeft((int)((9d / 100) * width));
views.get("bp1").vw.setWidth((int)((0.24 * width) - (0.09 * width)));
views.get("bp2").vw.setLeft((int)((26d / 100) * width));
views.get("bp2").vw.setWidth((int)((0.41 * width) - (0.26 * width)));
views.get("bp3").vw.setLeft((int)((43d / 100) * width));
views.get("bp3").vw.setWidth((int)((0.58 * width) - (0.43 * width)));
views.get("bp4").vw.setLeft((int)((60d / 100) * width));
views.get("bp4").vw.setWidth((int)((0.75 * width) - (0.6 * width)));
views.get("bp5").vw.setLeft((int)((77d / 100) * width));
views.get("bp5").vw.setWidth((int)((0.92 * width) - (0.77 * width)));
views.get("lrp").vw.setLeft((int)((0d / 100) * width));
views.get("lrp").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("lrp").vw.setTop((int)((55d / 100) * height));
views.get("lrp").vw.setHeight((int)((0.63 * height) - (0.55 * height)));
views.get("ltest").vw.setLeft((int)((0d / 100) * width));
views.get("ltest").vw.setWidth((int)(((100d - 0d) / 100) * width));
views.get("ltest").vw.setTop((int)(0.8347 * height));
// ltest's height is the full height minus its top, so its bottom edge reaches the given height,
// give or take truncation.
views.get("ltest").vw.setHeight((int)((1.0 * height) - (0.8347 * height)));
// ok and pishfarz share the row from 68% to 80% of the height and meet at 47% of the width:
// pishfarz spans 25% to 47% and ok spans 47% to 72%.
views.get("ok").vw.setLeft((int)((47d / 100) * width));
views.get("ok").vw.setWidth((int)((0.72 * width) - (0.47 * width)));
views.get("ok").vw.setTop((int)((68d / 100) * height));
views.get("ok").vw.setHeight((int)((0.8 * height) - (0.68 * height)));
views.get("pishfarz").vw.setLeft((int)((25d / 100) * width));
views.get("pishfarz").vw.setWidth((int)((0.47 * width) - (0.25 * width)));
views.get("pishfarz").vw.setTop((int)((68d / 100) * height));
views.get("pishfarz").vw.setHeight((int)((0.8 * height) - (0.68 * height)));
//END OF AUTOMATIC CODE

}
}
