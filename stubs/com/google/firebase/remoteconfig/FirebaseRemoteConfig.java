// Stand-in for Firebase Remote Config (Google's server, not rebuilt): the value published for
// this machine is the Java system property remoteconfig.<key>, else the default that was set.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig instance = new FirebaseRemoteConfig();
    private final Map<String, Object> defaults = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return instance;
    }

    public void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        this.defaults.putAll(defaults);
    }

    public double getDouble(String key) {
        String value = System.getProperty("remoteconfig." + key, String.valueOf(defaults.getOrDefault(key, 0)));
        return Double.parseDouble(value);
    }
}
