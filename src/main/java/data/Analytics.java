package data;

import android.content.Context;
import android.content.SharedPreferences;

import app.accounts.StoreKeys;
import app.model.Repository;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's session store: the current account (server, credentials, output format), its
 * subscription and the saved playback positions. SessionStore, model.Analytics and
 * app.data.Analytics are thin names of it (app.api.Analytics forwards to it), and the current
 * account is published under the field name each of them reads; all these fields always hold the
 * same object, written together by {@link #setCurrent}.
 * <p>
 * {@link #init} must run before the stores are used with persistence (the players call it in
 * onCreate; the launcher must too). It also initialises the other SharedPreferences stores
 * (favourites, repository, notifications, VPN and speed-test settings). Before init every store
 * works in memory only.
 */
public class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    /** The current account, as the players read it to build live URLs. */
    public static volatile StreamInfo currentStream;
    /** The current account, as the ExoPlayer listener reads its outputFormat. */
    public static volatile Account currentAccount;
    /** The current account, as the catch-up action reads it. */
    public static volatile model.StreamInfo activeStream;
    /** The current account, as the server latency probe reads its baseUrl. */
    public static volatile app.data.ServerAccount activeAccount;
    /** The current account, as the API layer (app.api.Analytics.session) hands it to ApiClient. */
    public static volatile app.model.Account session;
    /** The current account's subscription (expiry from the login), null without an account. */
    public static volatile Subscription subscription;

    private static final String KEY_ACTIVE = "active_account";
    private static final Map<String, String> positionsMemory = new HashMap<>();
    private static SharedPreferences sessionPrefs;
    private static SharedPreferences positionPrefs;
    private static Context appContext;
    private static boolean refreshed;

    protected Analytics() {
    }

    /**
     * Opens the SharedPreferences of every store and restores the current account. Safe to call
     * from every activity's onCreate: only the first call (per application context) does work.
     * The current account's login is then refreshed once per process on a background thread.
     */
    public static void init(Context context) {
        Context appCtx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        StreamInfo restored;
        synchronized (Analytics.class) {
            if (appContext == appCtx) return;
            if (appContext != null) {
                synchronized (positionsMemory) {
                    positionsMemory.clear();
                }
                refreshed = false;
            }
            appContext = appCtx;
            sessionPrefs = appCtx.getSharedPreferences("session", Context.MODE_PRIVATE);
            positionPrefs = appCtx.getSharedPreferences("positions", Context.MODE_PRIVATE);
            Repository.init(appCtx.getSharedPreferences("repository", Context.MODE_PRIVATE));
            FavoritesStore.init(appCtx.getSharedPreferences("favorites", Context.MODE_PRIVATE));
            NotificationStore.init(appCtx.getSharedPreferences("notifications", Context.MODE_PRIVATE));
            app.settings.VpnSettings.init(appCtx.getSharedPreferences("vpn", Context.MODE_PRIVATE));
            SpeedTestClient.init(sessionPrefs);
            PlaybackMode.init(sessionPrefs);
            String activeId = sessionPrefs.getString(KEY_ACTIVE, null);
            restored = activeId == null ? null : account(activeId);
            if (restored == null) {
                List<StreamInfo> all = accounts();
                restored = all.isEmpty() ? null : all.get(0);
            }
        }
        setCurrent(restored);
        refreshLoginOnce();
    }

    /** Same as {@link #init}. */
    public static void initialize(Context context) {
        init(context);
    }

    /** The application context given to init, or null before it. */
    public static Context context() {
        return appContext;
    }

    // ── accounts ─────────────────────────────────────────────────────────────

    /** Makes account the current one (null: none) under every name, and remembers it. */
    public static void setCurrent(StreamInfo account) {
        StreamInfo previous;
        synchronized (Analytics.class) {
            previous = currentStream;
            currentStream = account;
            currentAccount = account;
            activeStream = account;
            activeAccount = account;
            session = account;
            subscription = account == null ? null : new Subscription(account.expiresAt);
            if (sessionPrefs != null) {
                SharedPreferences.Editor e = sessionPrefs.edit();
                if (account == null) e.remove(KEY_ACTIVE); else e.putString(KEY_ACTIVE, account.id);
                e.apply();
            }
        }
        boolean sameServer = previous != null && account != null && previous.baseUrl.equals(account.baseUrl)
                && previous.username.equals(account.username) && previous.password.equals(account.password);
        if (!sameServer) {
            StreamApi.clearCaches();
            epg.EpgCache.clear();
        }
    }

    /** A new account as entered in the settings (not saved, not logged in). */
    public static StreamInfo newAccount(String name, String baseUrl, String username, String password) {
        String id = Long.toString(System.currentTimeMillis(), 36) + Integer.toString((int) (Math.random() * 1296), 36);
        return new StreamInfo(id, name, baseUrl, username, password, "ts", null);
    }

    /** Saves (or replaces) account under StoreKeys.entryKey(account.id). */
    public static void saveAccount(StreamInfo account) {
        Repository.put(StoreKeys.entryKey(account.id), account.toJson().toString());
        StreamInfo current = currentStream;
        if (current != null && current.id.equals(account.id) && !current.equals(account)) {
            setCurrent(account);
        }
    }

    /** The saved account with this id, or null. */
    public static StreamInfo account(String id) {
        String json = Repository.get(StoreKeys.entryKey(id));
        if (json == null) return null;
        try {
            return app.model.Account.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    /** Every saved account, in the order they were added. */
    public static List<StreamInfo> accounts() {
        List<StreamInfo> list = new ArrayList<>();
        for (String key : Repository.keys(StoreKeys.PREFIX)) {
            StreamInfo a = account(key.substring(StoreKeys.PREFIX.length()));
            if (a != null) list.add(a);
        }
        Collections.sort(list, (a, b) -> a.id.compareTo(b.id));
        return list;
    }

    /** Called by Repository.remove: removing the current account's entry switches to another one. */
    public static void onEntryRemoved(String key) {
        StreamInfo current = currentStream;
        if (current != null && key.equals(StoreKeys.entryKey(current.id))) {
            List<StreamInfo> rest = accounts();
            setCurrent(rest.isEmpty() ? null : rest.get(0));
        }
    }

    /**
     * Logs in with account (player_api.php with its credentials; blocking, call it off the main
     * thread), saves it with the expiry and output format the server gives, and makes it the
     * current account. A refused login or a network error throws IOException.
     */
    public static StreamInfo login(StreamInfo account) throws IOException {
        StreamInfo updated = StreamApi.login(account);
        saveAccount(updated);
        setCurrent(updated);
        syncNotifications(updated);
        return updated;
    }

    private static void refreshLoginOnce() {
        final StreamInfo current = currentStream;
        synchronized (Analytics.class) {
            if (refreshed || current == null) return;
            refreshed = true;
        }
        Thread t = new Thread(() -> {
            try {
                StreamInfo updated = StreamApi.login(current);
                saveAccount(updated);
                syncNotifications(updated);
            } catch (IOException | RuntimeException ignored) {
                // Offline or refused: the stored expiry stays shown.
            }
        }, "login-refresh");
        t.setDaemon(true);
        t.start();
    }

    private static void syncNotifications(StreamInfo account) {
        try {
            NotificationStore.sync(StreamApi.notifications(account));
        } catch (IOException | RuntimeException ignored) {
            // A provider without messages: nothing to add.
        }
    }

    // ── saved playback positions ─────────────────────────────────────────────

    /**
     * The position to resume the item saved under key at, in ms: 0 when nothing was saved or the
     * item was watched to the end (position at 95% of the duration or more, which includes the
     * "finished" marker Long.MAX_VALUE/2 with duration 1).
     */
    public static long getSavedPosition(String key) {
        String value = readPosition(key);
        if (value == null) return 0L;
        try {
            int comma = value.indexOf(',');
            long pos = Long.parseLong(value.substring(0, comma));
            long dur = Long.parseLong(value.substring(comma + 1));
            if (pos <= 0) return 0L;
            if (dur > 0 && pos >= dur - dur / 20) return 0L;
            return pos;
        } catch (RuntimeException e) {
            return 0L;
        }
    }

    /** Saves position pos (ms) of an item of duration dur (ms, 0 = unknown) under key. */
    public static void savePosition(long pos, long dur, String key) {
        if (key == null || key.isEmpty()) return;
        String value = pos + "," + dur;
        synchronized (positionsMemory) {
            positionsMemory.put(key, value);
        }
        SharedPreferences p = positionPrefs;
        if (p != null) p.edit().putString(key, value).apply();
    }

    /** Same as {@link #savePosition}. */
    public static void saveProgress(long pos, long dur, String key) {
        savePosition(pos, dur, key);
    }

    private static String readPosition(String key) {
        if (key == null) return null;
        synchronized (positionsMemory) {
            String v = positionsMemory.get(key);
            if (v != null) return v;
        }
        SharedPreferences p = positionPrefs;
        return p == null ? null : p.getString(key, null);
    }
}
