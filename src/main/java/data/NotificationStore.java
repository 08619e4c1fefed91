package data;

import android.content.SharedPreferences;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class NotificationStore {
    public static final NotificationStore INSTANCE = new NotificationStore();

    private static final String KEY = "notifications";
    private static final List<JSONObject> items = new ArrayList<>();
    private static final MutableIntState unread = SnapshotIntStateKt.mutableIntStateOf(0);
    private static SharedPreferences prefs;

    private NotificationStore() {
    }

    static void init(SharedPreferences preferences) {
        synchronized (items) {
            if (prefs != null) items.clear();
            prefs = preferences;
            try {
                JSONArray saved = new JSONArray(preferences.getString(KEY, "[]"));
                for (int i = 0; i < saved.length(); i++) items.add(saved.getJSONObject(i));
            } catch (JSONException ignored) {
            }
            update();
        }
    }

    public static int count() {
        return unread.getIntValue();
    }

    public static void post(String id, String title, String message, long time) {
        JSONObject o = new JSONObject();
        try {
            o.put("id", id).put("title", title).put("message", message).put("time", time).put("read", false);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        synchronized (items) {
            for (JSONObject known : items) if (known.optString("id").equals(id)) return;
            int at = 0;
            while (at < items.size() && items.get(at).optLong("time") > time) at++;
            items.add(at, o);
            update();
        }
    }

    public static void sync(JSONArray messages) {
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.optJSONObject(i);
            if (m == null) continue;
            post("server:" + m.optString("id"), m.optString("title"), m.optString("message"),
                    m.optLong("timestamp") * 1000L);
        }
    }

    public static List<JSONObject> all() {
        synchronized (items) {
            return new ArrayList<>(items);
        }
    }

    public static void markAllRead() {
        synchronized (items) {
            for (JSONObject o : items) {
                try {
                    o.put("read", true);
                } catch (JSONException ignored) {
                }
            }
            update();
        }
    }

    private static void update() {
        int n = 0;
        JSONArray out = new JSONArray();
        for (JSONObject o : items) {
            if (!o.optBoolean("read")) n++;
            out.put(o);
        }
        unread.setIntValue(n);
        if (prefs != null) prefs.edit().putString(KEY, out.toString()).apply();
    }
}
