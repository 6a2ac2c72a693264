// Plain stand-in for Google Mobile Ads' class of this name, written from the app's calls (no ad service behind it: nothing ever fills).
package com.google.android.gms.ads;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class AdRequest {
    private final Map<Class<?>, Bundle> extras;

    private AdRequest(Map<Class<?>, Bundle> extras) { this.extras = extras; }
    public Bundle getNetworkExtrasBundle(Class<?> adapter) { return extras.get(adapter); }

    public static class Builder {
        private final Map<Class<?>, Bundle> extras = new HashMap<>();
        public Builder addNetworkExtrasBundle(Class<?> adapter, Bundle b) { extras.put(adapter, b); return this; }
        public AdRequest build() { return new AdRequest(new HashMap<>(extras)); }
    }
}
