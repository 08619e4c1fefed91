/*
 * Process-wide string key-value store: a sorted in-memory map mirrored to SharedPreferences once
 * init has supplied them. Every access locks the map, and writes update memory first, then apply
 * to preferences asynchronously.
 */
package app.model;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public final class Repository {
    public static final Repository INSTANCE = new Repository();

    private static final Map<String, String> memory = new TreeMap<>();
    private static SharedPreferences prefs;
    private static boolean initialized;

    private Repository() {
    }

    public static void init(SharedPreferences preferences) {
        synchronized (memory) {
            prefs = preferences;
            // On a repeat init the map is cleared first, so only the first init pushes entries put
            // before it into the preferences.
            if (initialized) memory.clear();
            initialized = true;
            SharedPreferences.Editor editor = preferences.edit();
            for (Map.Entry<String, String> e : memory.entrySet()) editor.putString(e.getKey(), e.getValue());
            editor.apply();
            // Only string preferences are loaded; values of other types are skipped.
            for (Map.Entry<String, ?> e : preferences.getAll().entrySet()) {
                if (e.getValue() instanceof String) memory.put(e.getKey(), (String) e.getValue());
            }
        }
    }

    public static String get(String key) {
        synchronized (memory) {
            return memory.get(key);
        }
    }

    public static void put(String key, String value) {
        synchronized (memory) {
            memory.put(key, value);
            // Before init, prefs is null and the value lives only in memory until init copies it
            // out.
            if (prefs != null) prefs.edit().putString(key, value).apply();
        }
    }

    public static void remove(String key) {
        synchronized (memory) {
            memory.remove(key);
            if (prefs != null) prefs.edit().remove(key).apply();
        }
        // Called after the lock is released.
        data.Analytics.onEntryRemoved(key);
    }

    public static List<String> keys(String prefix) {
        List<String> out = new ArrayList<>();
        synchronized (memory) {
            // Keys come out sorted because the map is a TreeMap; an empty prefix matches every
            // key.
            for (String k : memory.keySet()) if (k.startsWith(prefix)) out.add(k);
        }
        return out;
    }
}
