// Plain stand-in for Firebase's class of this name, written from the app's calls (no Firebase service behind it).
package com.google.firebase.analytics;

import android.content.Context;

public class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();
    private boolean enabled = true;

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }
    public boolean isAnalyticsCollectionEnabled() { return enabled; }
    public void setAnalyticsCollectionEnabled(boolean b) { enabled = b; }
}
