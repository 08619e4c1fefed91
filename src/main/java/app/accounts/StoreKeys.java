/*
 * Builds storage keys by prefixing ids, e.g. "42" gives "account.42".
 */
package app.accounts;

public final class StoreKeys {
    public static final String PREFIX = "account.";

    private StoreKeys() {
    }

    public static String entryKey(String id) {
        return PREFIX + id;
    }
}
