// Plain stand-in for Google Mobile Ads' class of this name, written from the app's calls (no ad service behind it: nothing ever fills).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError error) {}
}
