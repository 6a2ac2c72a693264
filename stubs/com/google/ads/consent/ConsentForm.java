// Plain stand-in for the Google consent SDK's class of this name, written from the app's calls (no consent server behind it).
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.net.URL;

public class ConsentForm {
    private final ConsentFormListener listener;

    private ConsentForm(ConsentFormListener l) { listener = l; }

    /** Posts onConsentFormLoaded on the main thread. */
    public void load() { post(() -> listener.onConsentFormLoaded()); }
    /** No consent page can be shown here: posts onConsentFormError; the stored status stays. */
    public void show() { post(() -> listener.onConsentFormError("Consent form is not available.")); }

    private void post(Runnable r) { if (listener != null) new Handler(Looper.getMainLooper()).post(r); }

    public static class Builder {
        private ConsentFormListener listener;

        public Builder(Context context, URL privacyUrl) {}
        public Builder withListener(ConsentFormListener l) { listener = l; return this; }
        public Builder withPersonalizedAdsOption() { return this; }
        public Builder withNonPersonalizedAdsOption() { return this; }
        public ConsentForm build() { return new ConsentForm(listener); }
    }
}
