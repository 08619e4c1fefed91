package app.theme;

public final class AppColors extends theme.AppColors {
    private AppColors() {}
}
