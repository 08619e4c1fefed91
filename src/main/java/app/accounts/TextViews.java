package app.accounts;

import app.player.state.CompositeLambda;

public final class TextViews {
    private TextViews() {}

    public static void labeledValue(String label, String value, Z.o_2 modifier, N.p_2 composer, int changed) {
        composer.S(1455312190);
        int n = changed;
        if ((changed & 6) == 0) n |= composer.changed(label) ? 4 : 2;
        if ((changed & 48) == 0) n |= composer.changed(value) ? 32 : 16;
        if ((changed & 384) == 0) n |= composer.changed(modifier) ? 256 : 128;
        if ((n & 147) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AccountViews.LabeledValue(label, value, bridge.ModifierRef.real(modifier), N.p_2.real(composer), 0);
        }
        N.q0_2 scope = composer.r();
        if (scope != null) {
            scope.d = new CompositeLambda(label, value, modifier, changed);
        }
    }
}
