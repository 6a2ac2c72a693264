// Plain stand-in for Firebase's class of this name, written from the app's calls (no Firebase service behind it).
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private static final String N = "gcm.notification.";
    private final Map<String, String> data = new HashMap<>();
    private Notification notification;

    /** Keys "gcm.notification.title/body/sound" make the notification part; other keys are data. */
    public RemoteMessage(Bundle b) {
        for (String k : b.keySet()) {
            if (k.startsWith(N)) notification = new Notification(b.getString(N + "title"), b.getString(N + "body"), b.getString(N + "sound"));
            else data.put(k, b.getString(k));
        }
    }

    public Map<String, String> getData() { return data; }
    /** Null for a data-only message. */
    public Notification getNotification() { return notification; }

    public static class Notification {
        private final String title, body, sound;

        Notification(String title, String body, String sound) { this.title = title; this.body = body; this.sound = sound; }
        public String getTitle() { return title; }
        public String getBody() { return body; }
        public String getSound() { return sound; }
    }
}
