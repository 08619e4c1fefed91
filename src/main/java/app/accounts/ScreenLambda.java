/*
 * Composable content lambda with four kinds. Kinds 0 and 1 draw confirm text buttons whose click
 * callbacks are remembered and rebuilt when their key changes. Kind 2 emits a rounded panel column
 * holding a title, a spacer and a lazy list built from a List and a selection callback. Any other
 * kind draws an action button whose label starts with "Ouvrir ". Each kind returns early through
 * skipToGroupEnd when the flags allow skipping.
 */
package app.accounts;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import androidx.compose.runtime.MutableState;
import app.graphics.ComposeUtils;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SpacerKt;
import app.lists.ListContent;
import androidx.compose.material3.ButtonKt;
import app.material.Texts;
import app.model.Account;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import app.runtime.ComposerHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import app.widgets.PlayerScreen;
import androidx.compose.ui.layout.MeasurePolicy;
import bridge.Ui;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import theme.AppColors;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

public final class ScreenLambda implements Function2 {
    public final int kind;
    /**
     * Kind 0 expects an Account here, kind 1 a Function0, kind 2 a List, and the default kind a
     * String used in the button label.
     */
    public final Object first;
    /**
     * Kinds 0 and 1 expect a MutableState here, kind 2 a Function1 called on selection, and the
     * default kind the Function0 run by the action button.
     */
    public final Object second;

    public ScreenLambda(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The group brackets the remembered callback so its slot keeps the same
                        // position on every pass. It is closed by endReplaceGroup() before the button is
                        // emitted.
                        composer.startReplaceGroup(-1633490746);
                        Account account = (Account) this.first;
                        // changed compares the account with the value stored on the last pass, so
                        // a different Account rebuilds the ItemCallback. The MutableState is not a
                        // key, so replacing it alone keeps the old callback.
                        boolean changed = composer.changed(account);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ItemCallback(account, (MutableState) this.second, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, PlayerViewState.confirmLabel, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(-1633490746);
                        Function0 action = (Function0) this.first;
                        // Only the action is a key here. A new Function0 rebuilds the
                        // ClosingCallback, while a new MutableState alone does not.
                        boolean changed = composer.changed(action);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            remembered = new ClosingCallback(1, action, (MutableState) this.second);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, PromptContents.confirmLabel, composer, 805306368, 510);
                    }
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Modifier.Companion modifier = Modifier.Companion;
                        // The width is capped at 480 with no lower bound (NaN), and
                        // fillMaxWidth(1.0) then fills up to that cap. The result is clipped to a
                        // radius-20 shape and passed on with AppColors.panelColor(). Padding 16
                        // comes last in the chain, so it insets the children inside the clipped
                        // panel.
                        Modifier panelModifier = Ui.padding(androidx.compose.foundation.a_2.b(PlayerScreen.clip(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Ui.widthIn(Modifier.Companion, Float.NaN, 480),
                                1.0F), bridge.Ui.rounded(20)), AppColors.panelColor(), RectangleShapeKt.getRectangleShape()), 16);
                        // Children are stacked from the top and aligned to the start edge.
                        MeasurePolicy policy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
                        // The key hash, the composition locals and the materialized modifier are
                        // read at the parent's position, before the node is opened, and the
                        // setters below write them into the node.
                        int keyHash = composer.getCompoundKeyHash();
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, panelModifier);
                        ComposeUiNode.Companion.getClass();
                        Function0 constructor = ComposeUiNode.Companion.getConstructor();
                        // Emit the column node, reusing an existing one when not inserting
                        composer.startReusableNode();
                        // A new layout node is created only while the composer is inserting. On
                        // later passes useNode takes the node already stored at this position.
                        if (composer.getInserting()) {
                            composer.createNode(constructor);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, policy);
                        ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
                        Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                        // The key hash is written on insert, or when it differs from the stored
                        // value, so an unchanged hash causes no write.
                        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                            ComposeUtils.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                        }
                        ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetModifier(), composer, materialized);
                        long textColor = bridge.Ui.white();
                        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
                        // The title is drawn in white at 18 sp with a semibold weight.
                        Texts.text("Choisir mon appli VPN", null, textColor, TextUnitKt.getSp(18), fontWeight, 0L,
                                null, 0L, 0, false, 0, 0, null, composer, 200070, 0, 131026);
                        SpacerKt.Spacer(Ui.height(modifier, 10), composer, 0);
                        // The list can grow to 420 in height with no minimum, and its items are
                        // spaced 6 apart.
                        Modifier listModifier = Ui.heightIn(modifier, Float.NaN, 420);
                        Arrangement.HorizontalOrVertical spacing = Ui.spacedBy(6);
                        composer.startReplaceGroup(-1633490746);
                        List items = (List) this.first;
                        boolean itemsChanged = composer.changedInstance(items);
                        Function1 onSelect = (Function1) this.second;
                        // A non-short-circuit | makes both changed checks run on every pass. Each
                        // check reads and records a slot, so skipping one with || would misalign
                        // the slots that follow. The list is compared by instance and the callback
                        // with changed.
                        boolean changed = itemsChanged | composer.changed(onSelect);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == Composer.Companion.getEmpty()) {
                            // The list content is rebuilt only when the list instance or the
                            // callback changes. Otherwise the stored ListContent is reused.
                            remembered = new ListContent(9, items, onSelect);
                            composer.updateRememberedValue(remembered);
                        }
                        Function1 content = (Function1) remembered;
                        composer.endReplaceGroup();
                        AccountWidgets.lazyColumn(listModifier, null, null, spacing, null, null, false, content, composer, 24582, 238);
                        // endNode() closes the node opened by startReusableNode, so it must follow
                        // the text, spacer and list children.
                        composer.endNode();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // The label is "Ouvrir " followed by first, so "X" gives "Ouvrir X", and a
                        // null first gives "Ouvrir null".
                        PlayerScreen.actionButton("Ouvrir " + (String) this.first, (Function0) this.second, null, false, composer, 0, 12);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
