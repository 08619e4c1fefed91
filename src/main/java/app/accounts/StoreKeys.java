package app.accounts;

/** Keys of the app's entries in app.model.Repository. */
public final class StoreKeys {
    /** Prefix of every saved account's key. */
    public static final String PREFIX = "account.";

    private StoreKeys() {
    }

    /** The key a saved account with this id is stored under, e.g. "account.k3x9". */
    public static String entryKey(String id) {
        return PREFIX + id;
    }
}
