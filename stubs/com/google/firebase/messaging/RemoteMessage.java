// Stand-in for Firebase Cloud Messaging, which no registry serves: a push message and its data.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Map<String, String> mData;

    private RemoteMessage(Map<String, String> data) {
        mData = data;
    }

    public Map<String, String> getData() {
        return mData;
    }

    public static class Builder {
        private final Map<String, String> mData = new HashMap<>();

        public Builder(String to) {
        }

        public Builder addData(String key, String value) {
            mData.put(key, value);
            return this;
        }

        public RemoteMessage build() {
            return new RemoteMessage(new HashMap<>(mData));
        }
    }
}
