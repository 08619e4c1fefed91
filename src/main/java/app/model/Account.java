/*
 * Immutable account record with a normalized server address, JSON round-tripping and
 * copy-on-change of the output format. Every field except expiresAt is non-null: nulls become
 * empty strings and a missing or empty format becomes ts.
 */
package app.model;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Objects;

public final class Account {
    public final String id;
    public final String name;
    public final String baseUrl;
    public final String username;
    public final String password;
    public final String outputFormat;
    public final Long expiresAt;

    public Account(String id, String name, String baseUrl, String username, String password,
                   String outputFormat, Long expiresAt) {
        this.id = id == null ? "" : id;
        this.name = name == null ? "" : name;
        // Normalized here, so instances built by fromJson or withFormat compare equal whatever
        // trailing slashes or missing scheme the stored address had.
        this.baseUrl = normalizeUrl(baseUrl);
        this.username = username == null ? "" : username;
        this.password = password == null ? "" : password;
        this.outputFormat = outputFormat == null || outputFormat.isEmpty() ? "ts" : outputFormat;
        this.expiresAt = expiresAt;
    }

    public static String normalizeUrl(String url) {
        String u = url == null ? "" : url.trim();
        while (u.endsWith("/")) u = u.substring(0, u.length() - 1);
        if (!u.isEmpty() && !u.contains("://")) u = "http://" + u;
        return u;
    }

    public JSONObject toJson() {
        JSONObject o = new JSONObject();
        try {
            o.put("id", id).put("name", name).put("baseUrl", baseUrl).put("username", username)
                    .put("password", password).put("outputFormat", outputFormat);
            // expiresAt is written only when set, so fromJson reads the absent key back as null.
            if (expiresAt != null) o.put("expiresAt", expiresAt.longValue());
        } catch (JSONException e) {
            // Rewrapped as unchecked so callers need no try block.
            throw new IllegalStateException(e);
        }
        return o;
    }

    public static Account fromJson(JSONObject o) {
        // A key that is absent or JSON null gives null; optLong alone would turn it into 0.
        Long exp = o.has("expiresAt") && !o.isNull("expiresAt") ? o.optLong("expiresAt") : null;
        return new Account(o.optString("id"), o.optString("name"), o.optString("baseUrl"),
                o.optString("username"), o.optString("password"), o.optString("outputFormat", "ts"), exp);
    }

    public static Account withFormat(Account si, String fmt) {
        // Returns the same instance when the format is null or unchanged, so no copy is made.
        if (fmt == null || fmt.equals(si.outputFormat)) return si;
        return new Account(si.id, si.name, si.baseUrl, si.username, si.password, fmt, si.expiresAt);
    }

    public static Account baseUrl(Account si, String fmt) {
        return withFormat(si, fmt);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Account)) return false;
        Account a = (Account) o;
        return id.equals(a.id) && name.equals(a.name) && baseUrl.equals(a.baseUrl)
                && username.equals(a.username) && password.equals(a.password)
                && outputFormat.equals(a.outputFormat) && Objects.equals(expiresAt, a.expiresAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }

    @Override
    public String toString() {
        // Leaves out id and password, so logging an account does not print its password.
        return "Account(" + name + ", " + baseUrl + ", " + username + ")";
    }
}
