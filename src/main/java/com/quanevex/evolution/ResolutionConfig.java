/*
 * Holds screen-dependent layout values in static fields that the rest of the program reads.
 * detectEdition sets the edition flags and paddings from the package name. applyScreenMetrics then
 * maps the display size to one of three layout methods, and each of them overwrites the asset
 * folder, texture sizes, font sizes and screen coordinates. The layout methods read premiumEdition
 * and nookEdition to pick hudOffset and some coordinates, so detectEdition has to run first for
 * those values to match the edition. All state is static and mutable, so the last layout call
 * decides every value.
 */
package com.quanevex.evolution;

import android.content.Context;
import android.util.DisplayMetrics;

import com.quanevex.evolution.geom.Region;

// Layout coordinates and texture sizes for the supported screen sizes.
public class ResolutionConfig {

  /**
   * Set by the layout method that ran last; each value ends with a slash, e.g. "gfx/480x800/".
   */
  public static String assetFolder;

  // screen layout, image and font atlas sizes
  public static int layoutWidth, layoutHeight;
  public static int atlasWidth, atlasHeight;
  public static int backgroundWidth, backgroundHeight;
  public static int menuFontTextureWidth, menuFontTextureHeight, labelTextureWidth;
  public static int labelTextureHeight, textTextureWidth, textTextureHeight;
  public static int fontTextureWidth, fontTextureHeight, altFontTextureWidth, altFontTextureHeight;

  public static int scoreFontSize, textFontSize, menuFontSize;
  /**
   * Starts at 53.0f, the same value applyLayout480x800 assigns, and keeps it until a layout method
   * runs.
   */
  public static float smallFontSize = 53.0f;
  public static int fontStroke;

  /**
   * Zero in the standard edition. In premium it is 53, 77 or 96 depending on the layout, and it is
   * subtracted from progressY1, hudY2 to hudY6, cpowersY and the region Y values, e.g. hudY2 = 248
   * - 96 = 152 at 600x1024.
   */
  public static int hudOffset;
  /**
   * Set only by detectEdition: padX is 6 in every edition, and padY is 8 for premium and nook but
   * 7 otherwise.
   */
  public static int padX, padY;

  public static float progressX1, progressY1, progressX3;

  public static float hudX1, hudY1;
  public static float hudX2, hudX5, hudY2;
  public static float hudX3, hudY3;
  public static float hudX4, hudY4;
  public static float hudX6, hudY6;

  public static float powersY, cpowersY;

  /**
   * Rebuilt by each layout method, with both Y arguments shifted by hudOffset.
   */
  public static Region region1;
  public static Region region2;

  /**
   * buyX9, buyY9, buyX10 and buyY10 are assigned only in the premium branches, so the standard
   * edition never sets them.
   */
  public static float buyX1, buyY1, buyX2, buyY2, buyX3, buyY3, buyX4, buyY4;
  public static float buyX5, buyY5, buyX6, buyY6, buyX7, buyY7, buyX8, buyY8;
  public static float buyX9, buyY9, buyX10, buyY10;

  public static float powersX1, powersY1, powersX2, powersY2, powersX3, powersY3;

  public static float bucketsX3, bucketsY3, bucketsX4, bucketsY4;
  public static float bucketsX5, bucketsY5, bucketsX6, bucketsY6;

  public static float ggX1, ggX2;
  public static float safeX1, safeX2, safeX3, safeX4, safeX5, safeY1;
  public static float wheelX1, wheelY1, wheelX2, wheelY2;

  public static float nukeX1, nukeX2, nukeY2, nukeX3, nukeX4, nukeY4, nukeY5, cnukeX5, nukeX5, nukeY3;

  public static float pausePianoX, pausePianoY;
  public static float cpausePianoX, cpausePianoY;
  public static float cpausePianoX2, pmusicY;
  public static float cpmusicX, cpmusicY;

  // extra game editions
  public static boolean premiumEdition = false;
  /**
   * Set true only in detectEdition's nook branch, which also sets premiumEdition.
   */
  public static boolean nookEdition = false;

  // picks the layout from the shorter and the longer screen side
  public static void applyScreenMetrics(DisplayMetrics metrics) {
    // h takes the shorter side and w the longer, so a screen reported as 800x480 or as 480x800
    // both give h = 480 and w = 800.
    int w, h;
    if (metrics.widthPixels > metrics.heightPixels) {
      h = metrics.heightPixels;
      w = metrics.widthPixels;
    } else {
      h = metrics.widthPixels;
      w = metrics.heightPixels;
    }

    hudOffset = 0;

    // Exact sizes are checked first: 480x854 and 600x800 map to the 480x800 layout, the 240-high
    // sizes map to 320x480, and 540x960 maps to 600x1024.
    if (h == 480 && w == 800) {
      applyLayout480x800();
    } else if (h == 480 && w == 854) {
      applyLayout480x800();
    } else if (h == 320 && w == 480) {
      applyLayout320x480();
    } else if (h == 240 && w == 320) {
      applyLayout320x480();
    } else if (h == 240 && w == 400) {
      applyLayout320x480();
    } else if (h == 240 && w == 432) {
      applyLayout320x480();
    } else if (h == 600 && w == 1024) {
      applyLayout600x1024();
    } else if (h == 540 && w == 960) {
      applyLayout600x1024();
    } else if (h == 600 && w == 800) {
      applyLayout480x800();
    } else if (h < 400) {
      applyLayout320x480();
    } else if (h < 540) {
      applyLayout480x800();
    } else {
      applyLayout600x1024();
    }

    // The nook edition overrides whatever was chosen above; the method only assigns fields, so
    // running it a second time leaves the same values.
    if (nookEdition)
      applyLayout600x1024();
  }

  private static void applyLayout600x1024() {
    assetFolder = "gfx/600x1024/";
    // hudOffset is set before the coordinates below because progressY1, the hud Y values, cpowersY
    // and both regions are computed from it.
    hudOffset = premiumEdition ? 96 : 0;

    layoutWidth = 600;
    layoutHeight = 1024;
    backgroundWidth = 1024;
    backgroundHeight = 1024;
    atlasWidth = 2048;
    atlasHeight = 1024;
    menuFontTextureWidth = 256;
    menuFontTextureHeight = 256;
    labelTextureWidth = 256;

    labelTextureHeight = 512;
    textTextureWidth = 1024;
    textTextureHeight = 512;

    scoreFontSize = 45;
    textFontSize = 113;
    menuFontSize = 30;

    fontTextureWidth = 512;
    fontTextureHeight = 128;
    altFontTextureWidth = 512;
    altFontTextureHeight = 256;

    smallFontSize = 66.0f;
    fontStroke = 2;

    nukeX1 = 160; nukeX2 = 261; nukeY2 = 159; nukeX3 = 354; nukeX4 = 153;
    nukeY4 = 547; nukeY5 = 152; cnukeX5 = 450; nukeX5 = 72; nukeY3 = 664;
    // In the nook edition the pause button uses the same position as cpausePianoX and
    // cpausePianoY.
    if (nookEdition) {
      pausePianoX = 379; pausePianoY = 665;
    } else {
      pausePianoX = 225; pausePianoY = 664;
    }
    cpausePianoX = 379; cpausePianoY = 665; cpausePianoX2 = 230; pmusicY = 862;
    cpmusicX = 370; cpmusicY = 853;

    progressX1 = 31;
    progressY1 = 315 - hudOffset;
    progressX3 = 80;

    hudX1 = 575;  hudY1 = 325;
    hudX2 = 35;  hudX5 = 543;  hudY2 = 248 - hudOffset;
    hudX3 = 504;  hudY3 = 248 - hudOffset;
    hudX4 = 399;  hudY4 = 232 - hudOffset;
    hudX6 = 393;  hudY6 = 165 - hudOffset;

    powersY = 139;
    cpowersY = 111 - hudOffset;

    // With premium, for example, the second argument becomes 169 - 96 = 73 and the fourth 121 - 96
    // = 25.
    region1 = new Region(190, 169 - hudOffset, 121, 121 - hudOffset);
    region2 = new Region(47, 164 - hudOffset, 74, 119 - hudOffset);

    // Premium raises the first two buy rows (395 and 595 instead of 553 and 785) and adds a third
    // row of two entries at 800.
    if (premiumEdition) {
      buyY1 = 395; buyY2 = 395; buyY3 = 395; buyY4 = 395; buyX1 = 15; buyX2 = 156; buyX3 = 298; buyX4 = 446;
      buyX5 = 10; buyX6 = 150; buyX7 = 291; buyX8 = 427; buyY5 = buyY6 = buyY7 = buyY8 = 595;
      buyX9 = 150; buyX10 = 291; buyY9 = buyY10 = 800;
    } else {
      buyY1 = 553; buyY2 = 553; buyY3 = 553; buyY4 = 553; buyX1 = 15; buyX2 = 156; buyX3 = 298; buyX4 = 446;
      buyX5 = 10; buyX6 = 150; buyX7 = 291; buyX8 = 427; buyY5 = buyY6 = buyY7 = buyY8 = 785;
    }

    // In the nook edition powersX1 takes 370, the same value as powersX3.
    if (nookEdition) {
      powersX1 = 370; powersY1 = 177;
    } else {
      powersX1 = 222; powersY1 = 177;
    }
    powersX2 = 74; powersY2 = 177;
    powersX3 = 370; powersY3 = 177;

    bucketsX3 = 8; bucketsY3 = 36; bucketsX4 = 152; bucketsY4 = 36;
    bucketsX5 = 295; bucketsY5 = 36; bucketsX6 = 439; bucketsY6 = 36;

    ggX1 = 439; ggX2 = 230;
    safeX1 = 737; safeX2 = 226; safeX3 = 597; safeX4 = 501; safeX5 = 354;
    safeY1 = 600;
    wheelX1 = 110; wheelY1 = 169; wheelX2 = 323; wheelY2 = 169;
  }

  private static void applyLayout320x480() {
    assetFolder = "gfx/320x480/";
    hudOffset = premiumEdition ? 53 : 0;

    layoutWidth = 320;
    layoutHeight = 480;
    backgroundWidth = 512;
    backgroundHeight = 512;
    atlasWidth = 1024;
    atlasHeight = 512;
    menuFontTextureWidth = 128;
    menuFontTextureHeight = 128;
    labelTextureWidth = 128;

    labelTextureHeight = 256;
    textTextureWidth = 512;
    textTextureHeight = 256;

    scoreFontSize = 20;
    textFontSize = 54;
    menuFontSize = 14;

    fontTextureWidth = 256;
    fontTextureHeight = 64;
    altFontTextureWidth = 256;
    altFontTextureHeight = 128;

    smallFontSize = 31.0f;
    fontStroke = 1;

    nukeX1 = 78; nukeX2 = 101; nukeY2 = 79; nukeX3 = 152; nukeX4 = 78;
    nukeY4 = 255; nukeY5 = 77; cnukeX5 = 204; nukeX5 = 38; nukeY3 = 317;
    pausePianoX = 119; pausePianoY = 318; cpausePianoX = 203; cpausePianoY = 317; cpausePianoX2 = 121; pmusicY = 405;
    cpmusicX = 204; cpmusicY = 401;

    progressX1 = 25;
    progressY1 = 142 - hudOffset;
    progressX3 = 52;

    hudX1 = 240;  hudY1 = 161;
    hudX2 = 17;  hudX5 = 290;  hudY2 = 112 - hudOffset;
    hudX3 = 273;  hudY3 = 112 - hudOffset;
    hudX4 = 220;  hudY4 = 103 - hudOffset;
    hudX6 = 213;  hudY6 = 72 - hudOffset;

    powersY = 78;
    cpowersY = 46 - hudOffset;

    region1 = new Region(104, 74 - hudOffset, 60, 60 - hudOffset);
    region2 = new Region(25, 68 - hudOffset, 43, 61 - hudOffset);

    // the premium layout lifts the rows below by this amount
    int premiumShift = 0;
    if (premiumEdition) {
      buyY1 = 173; buyY2 = 173; buyY3 = 173; buyY4 = 173; buyX1 = 6; buyX2 = 83; buyX3 = 161; buyX4 = 238;
      buyX5 = 6; buyX6 = 83; buyX7 = 161; buyX8 = 238; buyY5 = buyY6 = buyY7 = buyY8 = 273;
      buyX9 = 83; buyX10 = 161; buyY9 = buyY10 = 375;
      // The shift applies to the powers and buckets Y values, e.g. powersY1 = 95 - 16 = 79 in
      // premium and stays 95 otherwise.
      premiumShift = 16;
    } else {
      buyY1 = 253; buyY2 = 253; buyY3 = 253; buyY4 = 253; buyX1 = 6; buyX2 = 83; buyX3 = 161; buyX4 = 238;
      buyX5 = 6; buyX6 = 83; buyX7 = 161; buyX8 = 238; buyY5 = buyY6 = buyY7 = buyY8 = 362;
    }

    powersX1 = 120; powersY1 = 95 - premiumShift;
    powersX2 = 44; powersY2 = 95 - premiumShift;
    powersX3 = 196; powersY3 = 95 - premiumShift;

    bucketsX3 = 7; bucketsY3 = 18 - premiumShift; bucketsX4 = 83; bucketsY4 = 18 - premiumShift;
    bucketsX5 = 159; bucketsY5 = 18 - premiumShift; bucketsX6 = 235; bucketsY6 = 18 - premiumShift;

    ggX1 = 210; ggX2 = 112;
    safeX1 = 359; safeX2 = 111; safeX3 = 290; safeX4 = 250; safeX5 = 173;
    safeY1 = 300;
    wheelX1 = 54; wheelY1 = 85; wheelX2 = 161; wheelY2 = 85;
  }

  private static void applyLayout480x800() {
    assetFolder = "gfx/480x800/";
    hudOffset = premiumEdition ? 77 : 0;

    layoutWidth = 480;
    layoutHeight = 800;
    backgroundWidth = 512;
    backgroundHeight = 1024;
    atlasWidth = 1024;
    atlasHeight = 1024;
    menuFontTextureWidth = 256;
    menuFontTextureHeight = 128;
    labelTextureWidth = 256;

    labelTextureHeight = 256;
    textTextureWidth = 512;
    textTextureHeight = 512;

    scoreFontSize = 34;
    textFontSize = 90;
    menuFontSize = 24;

    fontTextureWidth = 512;
    fontTextureHeight = 64;
    altFontTextureWidth = 256;
    altFontTextureHeight = 256;

    smallFontSize = 53.0f;
    fontStroke = 2;

    nukeX1 = 125; nukeX2 = 211; nukeY2 = 125; nukeX3 = 284; nukeX4 = 122;
    nukeY4 = 438; nukeY5 = 122; cnukeX5 = 362; nukeX5 = 60; nukeY3 = 530;
    pausePianoX = 182; pausePianoY = 530; cpausePianoX = 307; cpausePianoY = 530; cpausePianoX2 = 184; pmusicY = 676;
    cpmusicX = 296; cpmusicY = 672;

    progressX1 = 24;
    progressY1 = 233 - hudOffset;
    progressX3 = 80;

    hudX1 = 450;  hudY1 = 256;
    hudX2 = 27;  hudX5 = 432;  hudY2 = 180 - hudOffset;
    hudX3 = 400;  hudY3 = 180 - hudOffset;
    hudX4 = 314;  hudY4 = 164 - hudOffset;
    hudX6 = 314;  hudY6 = 113 - hudOffset;

    powersY = 114;
    cpowersY = 66 - hudOffset;

    region1 = new Region(158, 112 - hudOffset, 98, 98 - hudOffset);
    region2 = new Region(41, 110 - hudOffset, 49, 98 - hudOffset);

    // In this layout the powers, buckets and ggX1 values are the same in both branches; only the
    // buy positions and the third buy row differ.
    if (premiumEdition) {
      buyY1 = 302; buyY2 = 302; buyY3 = 302; buyY4 = 302; buyX1 = 8; buyX2 = 123; buyX3 = 238; buyX4 = 356;
      buyX5 = 8; buyX6 = 123; buyX7 = 238; buyX8 = 356; buyY5 = buyY6 = buyY7 = buyY8 = 462;
      buyX9 = 123; buyX10 = 238; buyY9 = buyY10 = 625;
      powersX1 = 182; powersY1 = 140;
      powersX2 = 63; powersY2 = 140;
      powersX3 = 300; powersY3 = 140;
      bucketsX3 = 11; bucketsY3 = 30; bucketsX4 = 127; bucketsY4 = 30;
      bucketsX5 = 242; bucketsY5 = 30; bucketsX6 = 355; bucketsY6 = 30;
      ggX1 = 328;
    } else {
      buyY1 = 408; buyY2 = 408; buyY3 = 408; buyY4 = 408; buyX1 = 8; buyX2 = 123; buyX3 = 238; buyX4 = 356;
      buyX5 = 8; buyX6 = 123; buyX7 = 238; buyX8 = 356; buyY5 = buyY6 = buyY7 = buyY8 = 594;
      powersX1 = 182; powersY1 = 140;
      powersX2 = 63; powersY2 = 140;
      powersX3 = 300; powersY3 = 140;
      bucketsX3 = 11; bucketsY3 = 30; bucketsX4 = 127; bucketsY4 = 30;
      bucketsX5 = 242; bucketsY5 = 30; bucketsX6 = 355; bucketsY6 = 30;
      ggX1 = 328;
    }

    // These values do not depend on the edition.
    ggX2 = 185;
    safeX1 = 590; safeX2 = 183; safeX3 = 481; safeX4 = 402; safeX5 = 272;
    safeY1 = 483;
    wheelX1 = 83; wheelY1 = 137; wheelX2 = 258; wheelY2 = 137;
  }

  // sets the edition flags and paddings from the package name
  public static void detectEdition(Context context) {
    // The package name must match exactly; any other name falls through to the standard branch.
    String packageName = context.getPackageName();
    if (packageName.equals("com.quanevex.premiumevolution")) {
      premiumEdition = true;
      padX = 6; padY = 8;
    } else if (packageName.equals("com.quanevex.nookevolution")) {
      // The nook edition counts as premium as well, so the layout methods apply premium offsets
      // and buy rows to it too.
      premiumEdition = true;
      nookEdition = true;
      padX = 6; padY = 8;
    } else {
      // This branch clears premiumEdition but does not assign nookEdition.
      premiumEdition = false;
      padX = 6; padY = 7;
    }
  }
}
