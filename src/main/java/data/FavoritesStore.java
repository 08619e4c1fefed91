package data;

import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class FavoritesStore {
    public static SharedPreferences prefs;

    private static final String KEY = "favorite_ids";
    private static final Set<Integer> ids = new LinkedHashSet<>();

    private FavoritesStore() {
    }

    static void init(SharedPreferences preferences) {
        synchronized (ids) {
            if (prefs != null) ids.clear();
            prefs = preferences;
            for (String s : preferences.getStringSet(KEY, Collections.emptySet())) {
                try {
                    ids.add(Integer.valueOf(s));
                } catch (NumberFormatException ignored) {
                }
            }
            save();
        }
    }

    public static boolean toggle(int id) {
        synchronized (ids) {
            boolean now = ids.remove(id) ? false : ids.add(id);
            save();
            return now;
        }
    }

    public static Boolean isFavorite(int id) {
        synchronized (ids) {
            return ids.contains(id);
        }
    }

    public static Set<Integer> favoriteIds() {
        synchronized (ids) {
            return new LinkedHashSet<>(ids);
        }
    }

    private static void save() {
        if (prefs == null) return;
        Set<String> out = new HashSet<>();
        for (Integer i : ids) out.add(i.toString());
        prefs.edit().putStringSet(KEY, out).apply();
    }
}
