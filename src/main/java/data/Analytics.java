package data;

import android.content.Context;
import android.content.SharedPreferences;

import app.accounts.StoreKeys;
import app.model.Account;
import app.model.Repository;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Analytics {
    public static final Analytics INSTANCE = new Analytics();

    public static volatile Account currentStream;
    public static volatile Account currentAccount;
    public static volatile Account activeStream;
    public static volatile Account activeAccount;
    public static volatile Account session;
    public static volatile Subscription subscription;

    private static final String KEY_ACTIVE = "active_account";
    private static final Map<String, String> positionsMemory = new HashMap<>();
    private static SharedPreferences sessionPrefs;
    private static SharedPreferences positionPrefs;
    private static Context appContext;
    private static boolean refreshed;

    protected Analytics() {
    }

    public static void init(Context context) {
        Context appCtx = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Account restored;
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
                List<Account> all = accounts();
                restored = all.isEmpty() ? null : all.get(0);
            }
        }
        setCurrent(restored);
        refreshLoginOnce();
    }

    public static void initialize(Context context) {
        init(context);
    }

    public static Context context() {
        return appContext;
    }

    public static void setCurrent(Account account) {
        Account previous;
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

    public static Account newAccount(String name, String baseUrl, String username, String password) {
        String id = Long.toString(System.currentTimeMillis(), 36) + Integer.toString((int) (Math.random() * 1296), 36);
        return new Account(id, name, baseUrl, username, password, "ts", null);
    }

    public static void saveAccount(Account account) {
        Repository.put(StoreKeys.entryKey(account.id), account.toJson().toString());
        Account current = currentStream;
        if (current != null && current.id.equals(account.id) && !current.equals(account)) {
            setCurrent(account);
        }
    }

    public static Account account(String id) {
        String json = Repository.get(StoreKeys.entryKey(id));
        if (json == null) return null;
        try {
            return Account.fromJson(new JSONObject(json));
        } catch (JSONException e) {
            return null;
        }
    }

    public static List<Account> accounts() {
        List<Account> list = new ArrayList<>();
        for (String key : Repository.keys(StoreKeys.PREFIX)) {
            Account a = account(key.substring(StoreKeys.PREFIX.length()));
            if (a != null) list.add(a);
        }
        Collections.sort(list, (a, b) -> a.id.compareTo(b.id));
        return list;
    }

    public static void onEntryRemoved(String key) {
        Account current = currentStream;
        if (current != null && key.equals(StoreKeys.entryKey(current.id))) {
            List<Account> rest = accounts();
            setCurrent(rest.isEmpty() ? null : rest.get(0));
        }
    }

    public static Account login(Account account) throws IOException {
        Account updated = StreamApi.login(account);
        saveAccount(updated);
        setCurrent(updated);
        syncNotifications(updated);
        return updated;
    }

    private static void refreshLoginOnce() {
        final Account current = currentStream;
        synchronized (Analytics.class) {
            if (refreshed || current == null) return;
            refreshed = true;
        }
        Thread t = new Thread(() -> {
            try {
                Account updated = StreamApi.login(current);
                saveAccount(updated);
                syncNotifications(updated);
            } catch (IOException | RuntimeException ignored) {
            }
        }, "login-refresh");
        t.setDaemon(true);
        t.start();
    }

    private static void syncNotifications(Account account) {
        try {
            NotificationStore.sync(StreamApi.notifications(account));
        } catch (IOException | RuntimeException ignored) {
        }
    }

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

    public static void savePosition(long pos, long dur, String key) {
        if (key == null || key.isEmpty()) return;
        String value = pos + "," + dur;
        synchronized (positionsMemory) {
            positionsMemory.put(key, value);
        }
        SharedPreferences p = positionPrefs;
        if (p != null) p.edit().putString(key, value).apply();
    }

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
