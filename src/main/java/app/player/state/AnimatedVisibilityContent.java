/*
 * Draws a text pill whose string comes from valueState, which invoke reads each time it runs. Only
 * the second argument, the Composer, is used. Kind 0 opens a row node that is centred vertically
 * and holds a 16-size element from Y_2.a, a spacer and the text. Any other kind emits the text
 * alone and puts the same clipped, padded modifier on the text itself. In both branches a null
 * state value is shown as an empty string.
 */
package app.player.state;

import K.Y_2;
import app.graphics.ComposeUtils;
import app.material.Texts;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import app.player.screen.PlayerScreen;
import app.theme.Palette;
import kotlin.Unit;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.runtime.ComposerHelpers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import bridge.Ui;

public final class AnimatedVisibilityContent implements kotlin.jvm.functions.Function3 {
    /**
     * 0 selects the row branch, and every other value selects the text-only branch.
     */
    public final int kind;
    /**
     * Read on every invoke and cast to String, so it must hold a String or null.
     */
    public final MutableState valueState;

    /**
     * The state comes first and the kind second, the reverse of the field order.
     */
    public AnimatedVisibilityContent(MutableState valueState, int i) {
        this.kind = i;
        this.valueState = valueState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // obj and obj3 are never read, so this works whatever the caller passes in those slots.
        switch (kind) {
            case 0: {
                Composer c = (Composer) obj2;
                Modifier.Companion modifier = Modifier.Companion;
                // The circle clip is applied before a_2.b receives black at 0.75 alpha, so what
                // a_2.b adds is limited to the clipped shape.
                Modifier modifier3 = androidx.compose.foundation.a_2.b(PlayerScreen.clip(modifier, RoundedCornerShapeKt.getCircleShape()), bridge.Ui.withAlpha(bridge.Ui.black(), 0.75F),
                        RectangleShapeKt.getRectangleShape());
                // The one value is used as the second padding argument and as the spacer width.
                float padding = 10;
                Modifier b = Ui.padding(modifier3, 18, padding);
                MeasurePolicy measurePolicy4 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), c, 48);
                int keyHash = c.getCompoundKeyHash();
                CompositionLocalMap locals = c.getCurrentCompositionLocalMap();
                Modifier c2 = ComposedModifierKt.materializeModifier(c, b);
                ComposeUiNode.Companion.getClass();
                Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                // The node opened here is closed by the c.endNode() that ends this case, so the two must
                // stay paired.
                c.startReusableNode();
                // A node is created only while the composer is inserting, and the existing node is
                // reused on recomposition.
                if (c.getInserting()) {
                    c.createNode(nodeFactory);
                } else {
                    c.useNode();
                }
                ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), c, measurePolicy4);
                ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), c, locals);
                Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, which avoids a redundant write on each recomposition.
                if (c.getInserting()
                        || !kotlin.jvm.internal.Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(keyHash))) {
                    ComposeUtils.applyKeyHash(keyHash, c, keyHash, setKeyHash);
                }
                // The modifier is set last, after the measure policy, the locals and the key hash.
                ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetModifier(), c, c2);
                long h = Palette.accent();
                Y_2.a(Ui.size(modifier, 16), h, 2, 0L, 0, c, 390, 24);
                SpacerKt.Spacer(Ui.width(modifier, padding), c, 0);
                final String text = (String) valueState.getValue();
                // For example, a null value renders "" and "Loading" renders "Loading".
                String restoreResource = text == null ? "" : text;
                Texts.text(restoreResource, null, bridge.Ui.white(), TextUnitKt.getSp(14), null, 0L, null, 0L, 0, false,
                        0, 0, null, c, 3456, 0, 131058);
                c.endNode();
                return Unit.INSTANCE;
            }
            // Here the pill modifier goes straight to the text, so no node, icon or spacer is
            // emitted.
            default: {
                Composer composer = (Composer) obj2;
                String text3 = (String) valueState.getValue();
                String restoreResource3 = text3 == null ? "" : text3;
                long j3 = bridge.Ui.white();
                long I = TextUnitKt.getSp(14);
                Modifier d = Ui.padding(androidx.compose.foundation.a_2.b(PlayerScreen.clip(Modifier.Companion,
                        RoundedCornerShapeKt.getCircleShape()), bridge.Ui.withAlpha(bridge.Ui.black(), 0.75F), RectangleShapeKt.getRectangleShape()), 18, 10);
                Texts.text(restoreResource3, d, j3, I, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131056);
                return Unit.INSTANCE;
            }
        }
    }
}
