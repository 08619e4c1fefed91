package app.theme;

/** The same screen colours as theme.AppColors, under the name the account and VPN screens use. */
public final class AppColors extends theme.AppColors {
    private AppColors() {}
}
