/*
 * App entry whose label falls back to the package name when null.
 */
package app.model;

public final class VpnApp {
    public final String packageName;
    public final String label;

    public VpnApp(String packageName, String label) {
        this.packageName = packageName;
        this.label = label == null ? packageName : label;
    }
}
