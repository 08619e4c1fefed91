package app.accounts;

import app.player.state.CompositeLambda;

public final class TextViews {
    private TextViews() {}

    public static void labeledValue(String label, String value, androidx.compose.ui.Modifier modifier, N.p_2 composer, int changed) {
        composer.S(1455312190);
        int n = changed;
        if ((changed & 6) == 0) n |= composer.f(label) ? 4 : 2;
        if ((changed & 48) == 0) n |= composer.f(value) ? 32 : 16;
        if ((changed & 384) == 0) n |= composer.f(modifier) ? 256 : 128;
        if ((n & 147) == 146 && composer.x()) {
            composer.L();
        } else {
            AccountViews.LabeledValue(label, value, modifier, N.p_2.real(composer), 0);
        }
        N.q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CompositeLambda(label, value, modifier, changed);
        }
    }
}
