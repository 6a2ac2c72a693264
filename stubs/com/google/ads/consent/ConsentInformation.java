// Plain stand-in for the Google consent SDK's class of this name, written from the app's calls (no consent server behind it).
package com.google.ads.consent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

/** The status lives in the SharedPreferences file "com.google.ads.consent", key "consent_status". */
public class ConsentInformation {
    private final SharedPreferences prefs;

    private ConsentInformation(Context c) { prefs = c.getSharedPreferences("com.google.ads.consent", Context.MODE_PRIVATE); }
    public static ConsentInformation getInstance(Context context) { return new ConsentInformation(context.getApplicationContext()); }

    /** Answers on the main thread with the stored status. */
    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onConsentInfoUpdated(getConsentStatus()));
    }

    public ConsentStatus getConsentStatus() { return ConsentStatus.valueOf(prefs.getString("consent_status", "UNKNOWN")); }
    public void setConsentStatus(ConsentStatus s) { prefs.edit().putString("consent_status", s.name()).apply(); }
    /** No server tells the location, so it is unknown. */
    public boolean isRequestLocationInEeaOrUnknown() { return true; }
}
