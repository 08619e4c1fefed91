package app.player.state;

import K.Y_2;
import app.graphics.ComposeUtils;
import app.material.Texts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.player.screen.PlayerScreen;
import app.theme.Palette;
import kotlin.Unit;

import w.a0_2;
import w.b0_2;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Both kinds show valueState's text over the same clipped background. Kind 0 lays it out in a row
 * with an indicator and a spacer before it; any other kind draws the text alone.
 */
public final class AnimatedVisibilityContent implements kotlin.jvm.functions.Function3 {
    public final int kind;
    public final MutableState valueState;

    public AnimatedVisibilityContent(MutableState valueState, int i) {
        this.kind = i;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (kind) {
            case 0: {
                Composer c = (Composer) obj2;
                Modifier.Companion modifier = Modifier.Companion;
                Modifier modifier3 = androidx.compose.foundation.a_2.b(PlayerScreen.clip(modifier, RoundedCornerShapeKt.getCircleShape()), bridge.Ui.withAlpha(bridge.Ui.black(), 0.75F),
                        RectangleShapeKt.getRectangleShape());
                float padding = 10;
                Modifier b = androidx.compose.foundation.layout.a_2.j(modifier3, 18, padding);
                b0_2 measurePolicy4 = a0_2.b(w.h_2.a, Z.b_2.s, c, 48);
                int keyHash = c.getCompoundKeyHash();
                CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                Modifier c2 = Z.a_2.c(c, b);
                y0.k_2.h.getClass();
                y0.i_2 nodeFactory = y0.j_2.b;
                // The node opened here is closed by c.endNode() at 584, so the two must stay paired.
                c.startReusableNode();
                if (c.getInserting()) {
                    c.createNode(nodeFactory);
                } else {
                    c.useNode();
                }
                N.d_2.Q(y0.j_2.f, c, measurePolicy4);
                N.d_2.Q(y0.j_2.e, c, locals);
                y0.h_2 setKeyHash = y0.j_2.g;
                if (c.getInserting()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeUtils.applyKeyHash(keyHash, c, keyHash, setKeyHash);
                }
                N.d_2.Q(y0.j_2.d, c, c2);
                long h = Palette.accent();
                Y_2.a(androidx.compose.foundation.layout.c_2.g(modifier, 16), h, 2, 0L, 0, c, 390, 24);
                w.b_2.b(c, androidx.compose.foundation.layout.c_2.j(modifier, padding));
                final String text = (String) valueState.getValue();
                // A null value shows as an empty string; any non-String value fails the cast at
                // 580.
                String restoreResource = text == null ? "" : text;
                Texts.text(restoreResource, null, bridge.Ui.white(), TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false,
                        0, 0, null, c, 3456, 0, 131058);
                c.endNode();
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj2;
                String text3 = (String) valueState.getValue();
                String restoreResource3 = text3 == null ? "" : text3;
                long j3 = bridge.Ui.white();
                long I = TextUnitKt.getSp(14);
                Modifier d = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(PlayerScreen.clip(Modifier.Companion,
                        RoundedCornerShapeKt.getCircleShape()), bridge.Ui.withAlpha(bridge.Ui.black(), 0.75F), RectangleShapeKt.getRectangleShape()), 18, 10);
                Texts.text(restoreResource3, d, j3, I, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                return Unit.INSTANCE;
            }
        }
    }
}
