// Plain stand-in for the Google consent SDK's class of this name, written from the app's calls (no consent server behind it).
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus status);
    void onFailedToUpdateConsentInfo(String reason);
}
