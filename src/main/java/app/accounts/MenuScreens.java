/*
 * Builds the accounts-area home UI: a fixed list of seven menu entries, a focusable gradient card
 * for one section, and a profile picker screen. MenuSectionCard remembers an interaction source,
 * reads its focus state and animates the card scale from it. It launches a NotifyFocusEffect keyed
 * on the focused value, then emits three nested layout nodes by hand (card box, centered column,
 * circular badge) and closes them in reverse. ProfilePicker remembers a saveable int state, a
 * clock value, a focus requester and a list state. It launches two effects, builds seven gradient
 * brushes and hands them to ClockScreen inside a BoxWithConstraints. Both methods register a
 * restart lambda with their own arguments.
 */
package app.accounts;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.interaction.FocusInteractionKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import app.graphics.ComposeUtils;
import app.theme.Palette;

import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.shape.RoundedCornerShape;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.node.ComposeUiNode;
import app.runtime.ComposerHelpers;
import bridge.Ui;

public abstract class MenuScreens {
    /**
     * Built once at class initialization. Each entry pairs a NotificationType with a French
     * description string, in the order listed.
     */
    public static final List menuItems = CollectionsKt.listOf(new MenuEntry[]{new MenuEntry(NotificationType.LIVE, "Chaînes avec préview et programme en cours"), new MenuEntry(NotificationType.MOVIES, "Tous les films à la demande"), new MenuEntry(NotificationType.SERIES, "Séries, saisons et épisodes"), new MenuEntry(NotificationType.GUIDE, "Le programme TV en grille horaire"), new MenuEntry(NotificationType.REPLAY, "Revoir les programmes déjà diffusés"), new MenuEntry(NotificationType.FAVORITES, "Vos chaînes, films et séries préférés"), new MenuEntry(NotificationType.SETTINGS, "Compte, lecteur, VPN, contrôle parental…")});

    /**
     * n carries the caller's change flags. Each parameter adds its own changed or unchanged bit,
     * and the result decides whether the body can be skipped.
     */
    public static final void MenuSectionCard(final NotificationType kind, final Brush brush, final float width, final float height, final Modifier modifier, final Function0 onFocused, final Function0 onClick, final Composer composer, int n) {
        composer.startRestartGroup(1121168033);
        // Each parameter sets one of two bits in its own slot, three bits above the previous one:
        // 4 or 2 for kind, 32 or 16 for brush, up to 1048576 or 524288 for onClick. kind is
        // compared through its ordinal.
        int n2 = n | (composer.changed(kind.ordinal()) ? 4 : 2) | (composer.changed(brush) ? 32 : 16)
                | (composer.changed(width) ? 256 : 128) | (composer.changed(height) ? 2048 : 1024)
                | (composer.changed(modifier) ? 16384 : 8192) | (composer.changedInstance(onFocused) ? 131072 : 65536)
                | (composer.changedInstance(onClick) ? 1048576 : 524288);
        // The mask keeps bit 0 and the lower, unchanged bit of every slot. The sum 2 + 16 + 128 +
        // 1024 + 8192 + 65536 + 524288 = 599186 matches only when all seven parameters reported
        // unchanged and bit 0 is clear.
        if ((0x92493 & n2) == 599186 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // One MutableInteractionSource is remembered per card. The same instance feeds
            // collectIsFocusedAsState and the modifier that receives onClick; a fresh one on each
            // recomposition would lose the focus state.
            composer.startReplaceGroup(1849434622);
            Object rememberedValue = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (rememberedValue == empty) {
                rememberedValue = InteractionSourceKt.MutableInteractionSource();
                composer.updateRememberedValue(rememberedValue);
            }
            final MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedValue;
            composer.endReplaceGroup();
            final State focusedState = FocusInteractionKt.collectIsFocusedAsState(interactionSource, composer, 6);
            final Boolean focused = (Boolean) focusedState.getValue();
            composer.startReplaceGroup(-1633490746);
            // (n2 & 0x70000) == 131072 holds when onFocused reported changed, its slot value being
            // 131072. The effect lambda is therefore rebuilt when onFocused or the focus state
            // object changes.
            final boolean invalid = (n2 & 0x70000) == 131072 | composer.changed(focusedState);
            Object effect = composer.rememberedValue();
            if (invalid || effect == empty) {
                effect = new NotifyFocusEffect(onFocused, focusedState, null);
                composer.updateRememberedValue(effect);
            }
            final Function2 focusEffect = (Function2) effect;
            composer.endReplaceGroup();
            // Keyed on the current focused Boolean, so the effect restarts each time focus flips.
            EffectsKt.LaunchedEffect(focused, focusEffect, composer, 0);
            // Focused cards animate toward 1.12 and unfocused ones toward 0.95. "card" is the
            // animation label.
            final State scale = AnimateAsStateKt.animateFloatAsState(((Boolean) focusedState.getValue()).booleanValue() ? 1.12F : 0.95F, null, 0f, "card", null, composer, 0, 22);
            final RoundedCornerShape shape = bridge.Ui.rounded(26);
            // Modifier order: width, then height, then the animated scale. The result is clipped
            // to the shape from bridge.Ui.rounded(26), then passed with brush and shape to
            // androidx.compose.foundation.a_2.a.
            final Modifier background = androidx.compose.foundation.a_2.a(ClipKt.clip(androidx.compose.ui.draw.ScaleKt.scale(Ui.height(Ui.width(modifier, width), height), ((Number) scale.getValue()).floatValue()), bridge.Ui.shape(shape)), brush, shape, 4);
            final boolean isFocused = (Boolean) focusedState.getValue();
            final Modifier.Companion companion = Modifier.Companion;
            // The white border of width 3 is added only while focused; otherwise
            // Modifier.Companion leaves the chain unchanged. The interaction source and onClick
            // are attached next, and Ui.padding with 20 comes last.
            final Modifier modifier2 = Ui.padding(androidx.compose.foundation.a_2.c(background.then(isFocused ? CardBorders.border(3, bridge.Ui.white(), shape) : companion), interactionSource, null, false, onClick, 28), 20);
            final MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            final int compositeKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
            // The first manual node is emitted here. startReusableNode, then createNode on first
            // insertion or useNode to reuse the existing node. The measure policy, composition
            // locals, key hash and modifier are written to it in that order.
            final Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier2);
            final Function0 constructor = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            final Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerHelpers.setNodeValue(setMeasurePolicy, composer, measurePolicy);
            final Function2 setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerHelpers.setNodeValue(setCompositionLocalMap, composer, currentCompositionLocalMap);
            final Function2 setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The key hash is written only when inserting or when the remembered value differs
            // from the current hash, so an unchanged node gets no redundant update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositeKeyHash)) {
                ComposeUtils.applyKeyHash(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            final Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerHelpers.setNodeValue(setModifier, composer, materialized);
            final BoxScopeInstance instance = BoxScopeInstance.INSTANCE;
            final ImageVector icon = kind.icon;
            final long white = bridge.Ui.white();
            final long faded = bridge.Ui.withAlpha(white, 0.18F);
            // The large faded icon is emitted first in the box: white at 0.18 alpha, size 150,
            // anchored bottom-end. The centered column is emitted after it and so sits on top of
            // it.
            K.A_2.a(icon, null, instance.align(Ui.size(companion, 150), Alignment.Companion.getBottomEnd()), faded, composer, 3120, 0);
            final Alignment centerAlignment = Alignment.Companion.getCenter();
            final Modifier columnModifier = instance.align(companion, centerAlignment);
            final Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
            // The same open, set-policy, set-locals, set-key, set-modifier sequence is repeated
            // for the column and then for the badge. Each opening needs a matching endNode() later.
            final MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), centerHorizontally, composer, 48);
            final int columnKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap currentCompositionLocalMap2 = composer.getCurrentCompositionLocalMap();
            final Modifier columnMaterialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerHelpers.setNodeValue(setMeasurePolicy, composer, columnMeasurePolicy);
            ComposerHelpers.setNodeValue(setCompositionLocalMap, composer, currentCompositionLocalMap2);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), columnKeyHash)) {
                ComposeUtils.applyKeyHash(columnKeyHash, composer, columnKeyHash, setCompositeKeyHash);
            }
            ComposerHelpers.setNodeValue(setModifier, composer, columnMaterialized);
            // The badge is a size-78 area clipped to a circle and given white at 0.18 alpha
            // through androidx.compose.foundation.a_2.b.
            final Modifier modifier7 = androidx.compose.foundation.a_2.b(ClipKt.clip(Ui.size(companion, 78), RoundedCornerShapeKt.getCircleShape()), bridge.Ui.withAlpha(white, 0.18F), RectangleShapeKt.getRectangleShape());
            final MeasurePolicy measurePolicy2 = BoxKt.maybeCachedBoxMeasurePolicy(centerAlignment, false);
            final int badgeKeyHash = composer.getCompoundKeyHash();
            final CompositionLocalMap currentCompositionLocalMap3 = composer.getCurrentCompositionLocalMap();
            final Modifier badgeMaterialized = ComposedModifierKt.materializeModifier(composer, modifier7);
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            }
            else {
                composer.useNode();
            }
            ComposerHelpers.setNodeValue(setMeasurePolicy, composer, measurePolicy2);
            ComposerHelpers.setNodeValue(setCompositionLocalMap, composer, currentCompositionLocalMap3);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), badgeKeyHash)) {
                ComposeUtils.applyKeyHash(badgeKeyHash, composer, badgeKeyHash, setCompositeKeyHash);
            }
            ComposerHelpers.setNodeValue(setModifier, composer, badgeMaterialized);
            final Modifier iconModifier = Ui.size(companion, 42);
            // The same icon as the background, at size 42 in full white, centered in the badge by
            // the center box policy above.
            K.A_2.a(kind.icon, null, iconModifier, white, composer, 3504, 0);
            // This closes the badge node. The two endNode() calls below close the column and then the
            // card, in reverse order of opening.
            composer.endNode();
            // A height-16 gap between the badge and the label inside the column.
            SpacerKt.Spacer(Ui.height(companion, 16), composer, 0);
            final long fontSize = TextUnitKt.getSp(20);
            final FontWeight bold = FontWeight.Companion.getBold();
            final S0.i_2 center = new S0.i_2(3);
            // The label is kind.label in white at 20 sp and bold.
            app.material.Texts.text(kind.label, null, white, fontSize, bold, 0L, center, 0L, 0, false, 0, 0, null, composer, 200064, 0, 130514);
            composer.endNode();
            composer.endNode();
        }
        // endRestartGroup returns null when no restart scope is needed. Otherwise the lambda lets
        // Compose re-run this card alone with the same arguments and the original flags n.
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new MenuSectionCardRestart(kind, brush, width, height, modifier, onFocused, onClick, n));
        }
    }

    /**
     * onOpen is used only by ClockScreen and by the restart lambda. n carries the caller's change
     * flags.
     */
    public static final void ProfilePicker(final kotlin.jvm.functions.Function1 onOpen, Composer composer, final int n) {
        composer.startRestartGroup(-447931335);
        // With a single parameter only one slot is tested: 2 means onOpen reported unchanged and
        // bit 0 is clear.
        if ((((composer.changedInstance(onOpen) ? 4 : 2) | n) & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        }
        else {
            // isTv decides two things below: whether the initial-focus effect is built with TV
            // behavior, and whether system bar padding is applied.
            final boolean isTv = CommonViews.isTelevision(composer);
            final Object[] array = new Object[0];
            composer.startReplaceGroup(1849434622);
            Object o = composer.rememberedValue();
            final Object empty = Composer.Companion.getEmpty();
            if (o == empty) {
                o = new PickerStateInit(4);
                composer.updateRememberedValue(o);
            }
            final Function0 function0 = (Function0) o;
            composer.endReplaceGroup();
            // rememberSaveable keeps this int state across configuration changes, with
            // PickerStateInit(4) as its initializer. The empty input array means no key resets it.
            final MutableIntState pickerViewModel = (MutableIntState) RememberSaveableKt.rememberSaveable(array, null, null, (Function0<?>) function0, composer, 3072, 6);
            composer.startReplaceGroup(1849434622);
            Object mutableLongState = composer.rememberedValue();
            if (mutableLongState == empty) {
                // Seeded with System.currentTimeMillis() on the first composition only. Later
                // values come through the state object, which ClockTickEffect and ClockScreen both
                // receive.
                mutableLongState = SnapshotLongStateKt.mutableLongStateOf(System.currentTimeMillis());
                composer.updateRememberedValue(mutableLongState);
            }
            final MutableLongState now = (MutableLongState) mutableLongState;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1849434622);
            Object o2 = composer.rememberedValue();
            if (o2 == empty) {
                o2 = new FocusRequester();
                composer.updateRememberedValue(o2);
            }
            final FocusRequester focusRequester = (FocusRequester) o2;
            composer.endReplaceGroup();
            final LazyListState listState = LazyListStateKt.rememberLazyListState(0, 0, composer, 0, 3);
            final Unit unit = Unit.INSTANCE;
            composer.startReplaceGroup(5004770);
            Object o3 = composer.rememberedValue();
            if (o3 == empty) {
                // Remembered without keys and launched with Unit as key, so the effect starts once
                // per entry into composition.
                o3 = new ClockTickEffect(now, null);
                composer.updateRememberedValue(o3);
            }
            final Function2 clockEffect = (Function2) o3;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, clockEffect, composer, 0);
            composer.startReplaceGroup(-1633490746);
            // The lambda is rebuilt when isTv changes, and it is launched with Unit as its key.
            final boolean changed = composer.changed(isTv);
            Object o6 = composer.rememberedValue();
            if (changed || o6 == empty) {
                o6 = new InitialFocusEffect(isTv, focusRequester, null);
                composer.updateRememberedValue(o6);
            }
            final Function2 focusEffect = (Function2) o6;
            composer.endReplaceGroup();
            EffectsKt.LaunchedEffect(unit, focusEffect, composer, 0);
            final long accent = Palette.accent();
            final long secondary = Palette.secondary();
            final long purple = Palette.purple();
            // Six two-stop gradients pair the accent, secondary and purple palette colors in every
            // ordered combination.
            final Brush accentToSecondary = bridge.Ui.linearGradient(CollectionsKt.listOf(new g0.u[] { new g0.u(accent), new g0.u(secondary) }));
            final Brush secondaryToPurple = bridge.Ui.linearGradient(CollectionsKt.listOf(new g0.u[] { new g0.u(secondary), new g0.u(purple) }));
            final Brush purpleToAccent = bridge.Ui.linearGradient(CollectionsKt.listOf(new g0.u[] { new g0.u(purple), new g0.u(accent) }));
            final Brush accentToPurple = bridge.Ui.linearGradient(CollectionsKt.listOf(new g0.u[] { new g0.u(accent), new g0.u(purple) }));
            final Brush secondaryToAccent = bridge.Ui.linearGradient(CollectionsKt.listOf(new g0.u[] { new g0.u(secondary), new g0.u(accent) }));
            final Brush purpleToSecondary = bridge.Ui.linearGradient(CollectionsKt.listOf(new g0.u[] { new g0.u(purple), new g0.u(secondary) }));
            final long tertiary = Palette.tertiary();
            // The seventh brush runs from tertiary to secondary. ClockScreen receives the brushes
            // in this list order.
            final List list = CollectionsKt.listOf(new Brush[] { accentToSecondary, secondaryToPurple, purpleToAccent, accentToPurple, secondaryToAccent, purpleToSecondary, bridge.Ui.linearGradient(CollectionsKt.listOf(new g0.u[] { new g0.u(tertiary), new g0.u(secondary) })) });
            Modifier modifier = Modifier.Companion;
            final Modifier fillMaxSize = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
            final g0.u topColor = new g0.u(bridge.Ui.withAlpha(Palette.secondary(), 0.28F));
            final g0.u middleColor = new g0.u(Palette.background());
            final long bottomColor = Palette.background();
            // Full-size vertical background: secondary at 0.28 alpha at the top, then the
            // background color for the middle and bottom stops.
            final Modifier a2 = androidx.compose.foundation.a_2.a(fillMaxSize, bridge.Ui.verticalGradient(CollectionsKt.listOf(new g0.u[] { topColor, middleColor, new g0.u(bottomColor) })), null, 6);
            // Off TV the content is kept clear of the system bars.
            if (!isTv) {
                modifier = WindowInsetsPadding_androidKt.systemBarsPadding(Modifier.Companion);
            }
            // BoxWithConstraints hosts ClockScreen, which receives the list state, the brushes,
            // the saveable state, onOpen, the clock and the focus requester.
            // rememberComposableLambda keeps that content lambda stable across recompositions.
            BoxWithConstraintsKt.BoxWithConstraints(a2.then(modifier), Alignment.Companion.getTopStart(), false, (Function3) ComposableLambdaKt.rememberComposableLambda(567079587, true, new ClockScreen(listState, list, pickerViewModel, onOpen, now, focusRequester), composer, 54), composer, 0, 0);
        }
        final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda re-runs this screen with a method reference to onOpen and the
            // original flags n.
            endRestartGroup.updateScope(new RouteContent(onOpen::invoke, n, 0));
        }
    }
}
