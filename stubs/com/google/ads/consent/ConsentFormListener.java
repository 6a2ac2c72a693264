// Plain stand-in for the Google consent SDK's class of this name, written from the app's calls (no consent server behind it).
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void onConsentFormLoaded() {}
    public void onConsentFormOpened() {}
    public void onConsentFormClosed(ConsentStatus status, Boolean userPrefersAdFree) {}
    public void onConsentFormError(String reason) {}
}
