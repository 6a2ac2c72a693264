// Plain stand-in for Google Mobile Ads' class of this name, written from the app's calls (no ad service behind it: nothing ever fills).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private AdRequest adRequest;

    public AdView(Context context) { super(context); }
    public String getAdUnitId() { return adUnitId; }
    public void setAdUnitId(String id) { adUnitId = id; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize s) { adSize = s; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener l) { adListener = l; }
    /** The last request given to loadAd. */
    public AdRequest getAdRequest() { return adRequest; }

    /** Keeps the request; then, on the main thread, tells the listener there is no fill (code 3). */
    public void loadAd(AdRequest request) {
        adRequest = request;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adListener != null) adListener.onAdFailedToLoad(new LoadAdError(3, "No fill.", "com.google.android.gms.ads"));
        });
    }
}
