// Plain stand-in for Google Mobile Ads' class of this name, written from the app's calls (no ad service behind it: nothing ever fills).
package com.google.android.gms.ads;

import android.content.Context;

/** Width and height in dp. */
public class AdSize {
    public static final AdSize BANNER = new AdSize(320, 50), LARGE_BANNER = new AdSize(320, 100);
    private final int width, height;

    public AdSize(int width, int height) { this.width = width; this.height = height; }
    public int getWidth() { return width; }
    public int getHeight() { return height; }
    public int getHeightInPixels(Context c) { return Math.round(height * c.getResources().getDisplayMetrics().density); }

    /** The given width; 90 dp high from 728 dp wide, else 50 dp. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context c, int widthDp) {
        return new AdSize(widthDp, widthDp >= 728 ? 90 : 50);
    }
}
