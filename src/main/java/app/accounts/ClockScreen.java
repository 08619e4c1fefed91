/*
 * Draws a full-screen home layout inside a BoxWithConstraints content lambda. The layout has a
 * header row holding the app title, a notification icon with an unread dot, and a time and date
 * column. Below the header sit a horizontal lazy list of cards built by ChannelRowContent, the
 * title of the selected menu entry and an optional subscription end line. The available width
 * chooses between two sets of card sizes, paddings and spacings. The clock state feeds both text
 * lines, and the selected-index state picks the title and is handed to the card row. Each
 * composer.startReusableNode() is closed by a matching composer.endNode() in nesting order, and
 * each replace group is closed before the next node ends.
 */
package app.accounts;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import bridge.Ui;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import data.Analytics;
import data.NotificationStore;
import data.Subscription;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import app.player.state.PlayerActionLambda;
import app.graphics.ComposeUtils;
import app.material.Texts;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import theme.AppColors;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.node.ComposeUiNode;
import app.runtime.ComposerHelpers;
import kotlin.jvm.functions.Function2;

/**
 * Compose content lambda taking the BoxWithConstraints scope, the Composer and the caller's
 * changed-flags int. Every field comes from the constructor and is read afresh on each invocation.
 */
public final class ClockScreen implements kotlin.jvm.functions.Function3 {
    public final LazyListState listState;
    public final List items;
    /**
     * Index into MenuScreens.menuItems. It chooses the title text and is also given to
     * ChannelRowContent, so a change to it rebuilds the cached row content.
     */
    public final MutableIntState state;
    public final Function1 onClick;
    /**
     * Epoch milliseconds shown as text. The time line and the date line both format this same
     * value.
     */
    public final MutableLongState clock;
    /**
     * Only passed on to ChannelRowContent. It is not among the values checked before reusing the
     * cached row content, so a new requester alone keeps the old content.
     */
    public final FocusRequester focusRequester;

    public ClockScreen(LazyListState listState, List items, MutableIntState state, Function1 onClick, MutableLongState clock, FocusRequester focusRequester) {
        this.listState = listState;
        this.items = items;
        this.state = state;
        this.onClick = onClick;
        this.clock = clock;
        this.focusRequester = focusRequester;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        BoxWithConstraintsScope scope = (BoxWithConstraintsScope) obj;
        Composer composer = (Composer) obj2;
        // Changed-bit mask supplied by the caller, combined below with composer.changed(scope).
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // Body is skipped only when bits 0x13 of the flags equal 18 and composer.getSkipping() holds.
        // Example: flags 16 with (intValue & 6) == 0 and composer.changed(scope) false gives 16|2 = 18.
        if ((((intValue & 6) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Wide layout once the available width reaches 700
            int isWide = Float.compare(Ui.maxWidth(scope), 700) >= 0 ? 1 : 0;
            // Both card sizes go into the row-content cache key, so crossing the 700 width rebuilds
            // the rows.
            float cardWidth = isWide != 0 ? 230 : 160;
            float cardHeight = isWide != 0 ? 290 : 200;
            Modifier.Companion base = Modifier.Companion;
            // The outer column fills the screen. Of the two padding values only the second is
            // nonzero: 28 when wide and 16 when narrow.
            Modifier outerPadding = Ui.padding(SizeKt.fillMaxSize(base, 1.0F), 0.0F, isWide != 0 ? 28 : 16);
            Arrangement.Vertical topArrangement = Arrangement.INSTANCE.getTop();
            MeasurePolicy columnMeasure = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getStart(), composer, 0);
            int hash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier modifier = ComposedModifierKt.materializeModifier(composer, outerPadding);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Opens the outer column; the matching composer.endNode() is the last one.
            composer.startReusableNode();
            // On the first composition getInserting() is true and a new layout node is built from
            // nodeFactory; on later passes the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, composition locals and modifier are written to the node on every
            // pass, whether it was just created or reused.
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, columnMeasure);
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, locals);
            Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The hash is stored on the getInserting() path or when the stored value rememberedValue()
            // no longer equals hash.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(hash))) {
                ComposeUtils.applyKeyHash(hash, composer, hash, setHash);
            }
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetModifier(), composer, modifier);
            Modifier fillWidth = SizeKt.fillMaxWidth(base, 1.0F);
            // wideInset is also the title's height in both width classes, and the wide side padding.
            float wideInset = 48;
            // The side inset is 48 when wide and 16 when narrow. The list padding at the same
            // place below uses the same values, so the header and the cards line up.
            Modifier rowPadding = Ui.padding(fillWidth, isWide != 0 ? wideInset : 16, 0.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowMeasure = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerVertically, composer, 48);
            int rowHash = composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierRow = ComposedModifierKt.materializeModifier(composer, rowPadding);
            // Opens the top row, closed by the second composer.endNode() below.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, rowMeasure);
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, rowLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(rowHash))) {
                ComposeUtils.applyKeyHash(rowHash, composer, rowHash, setHash);
            }
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetModifier(), composer, modifierRow);
            // The title is 48 high and 190 wide.
            CommonViews.appTitle(Ui.width(Ui.height(base, wideInset), 190), composer, 6);
            // The weighted spacer takes all spare row width, which pushes the icon box and the
            // time column to the row's end.
            SpacerKt.Spacer(RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            NotificationStore notificationStore = NotificationStore.INSTANCE;
            // Read directly on each composition; the dot below is drawn only while this is above
            // zero.
            int unreadCount = NotificationStore.count();
            // Every composer.startReplaceGroup(...) here is closed by the next
            // composer.endReplaceGroup(); the pairs must stay balanced.
            composer.startReplaceGroup(5004770);
            Function1 onClickAction = this.onClick;
            boolean changed = composer.changed(onClickAction);
            Object cached = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remember pattern: a new action is created only when onClick differs from the last
            // pass or the slot is still empty on first composition. Otherwise the same Function0
            // instance is reused for the modifier.
            if (changed || cached == empty) {
                cached = new PlayerActionLambda(onClickAction, 4);
                composer.updateRememberedValue(cached);
            }
            Function0 openAction = (Function0) cached;
            composer.endReplaceGroup();
            // The box's modifier is built from the remembered openAction.
            Modifier clickableMod = androidx.compose.foundation.a_2.d(base, false, null, openAction, 7);
            MeasurePolicy boxMeasure = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int boxHash = composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierBox = ComposedModifierKt.materializeModifier(composer, clickableMod);
            // Opens the clickable box, closed by its own composer.endNode().
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, boxMeasure);
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, boxLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(boxHash))) {
                ComposeUtils.applyKeyHash(boxHash, composer, boxHash, setHash);
            }
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetModifier(), composer, modifierBox);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The icon is 30 in size, white, with "Notifications" as its content description.
            K.A_2.a(NotificationsKt.getNotifications(Icons.Filled.INSTANCE), "Notifications", Ui.size(base, 30), bridge.Ui.white(), composer, 3504, 0);
            composer.startReplaceGroup(1160640787);
            // Badge dot shown while there are notifications
            if (unreadCount > 0) {
                // The dot is 10 in size, aligned to the box's top end and clipped to a circle, and
                // is passed AppColors.badge().
                BoxKt.Box(androidx.compose.foundation.a_2.b(ClipKt.clip(Ui.size(boxScope.align(base, Alignment.Companion.getTopEnd()), 10), RoundedCornerShapeKt.getCircleShape()), AppColors.badge(), RectangleShapeKt.getRectangleShape()), composer, 0);
            }
            composer.endReplaceGroup();
            // Closes the box node. The badge replace group was already ended just above, keeping
            // the nesting intact.
            composer.endNode();
            SpacerKt.Spacer(Ui.width(base, 20), composer, 0);
            // End alignment right-aligns the time and date lines against each other.
            MeasurePolicy textColumnMeasure = ColumnKt.columnMeasurePolicy(topArrangement, Alignment.Companion.getEnd(), composer, 48);
            int columnHash = composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            Modifier modifierCol = ComposedModifierKt.materializeModifier(composer, base);
            // Opens the text column, closed by the first composer.endNode() after it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetMeasurePolicy(), composer, textColumnMeasure);
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetResolvedCompositionLocals(), composer, columnLocals);
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(columnHash))) {
                ComposeUtils.applyKeyHash(columnHash, composer, columnHash, setHash);
            }
            ComposerHelpers.setNodeValue(ComposeUiNode.Companion.getSetModifier(), composer, modifierCol);
            // "HH:mm" is a 24-hour clock, so a clock value at five past two in the afternoon shows
            // "14:05". SimpleDateFormat uses the default time zone, and new formatters are created
            // on every composition.
            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.FRANCE);
            MutableLongState clock = this.clock;
            String format = sdf.format(new Date(clock.getLongValue()));
            Intrinsics.checkNotNullExpressionValue(format, "format(...)");
            Texts.text(format, null, bridge.Ui.white(), TextUnitKt.getSp(30), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composer, 200064, 0, 131026);
            // French day names come out lowercase from this pattern, which is why the first
            // character is title-cased below.
            SimpleDateFormat sdf2 = new SimpleDateFormat("EEEE d MMMM", Locale.FRANCE);
            String format2 = sdf2.format(new Date(clock.getLongValue()));
            Intrinsics.checkNotNullExpressionValue(format2, "format(...)");
            // Title-case the first letter of the day name
            if (format2.length() > 0) {
                char firstChar = format2.charAt(0);
                Locale FRANCE = Locale.FRANCE;
                Intrinsics.checkNotNullExpressionValue(FRANCE, "FRANCE");
                String str = String.valueOf(kotlin.text.CharsKt.titlecase(firstChar, FRANCE));
                // substring(1) is reached only when the length is at least 1, so it cannot go out
                // of range.
                String strSubstring = format2.substring(1);
                Intrinsics.checkNotNullExpressionValue(strSubstring, "substring(...)");
                format2 = str.concat(strSubstring);
            }
            // The same secondary colour is used again for the subscription line near the end.
            long secondaryColor = AppColors.secondaryText;
            Texts.text(format2, null, secondaryColor, TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3456, 0, 131058);
            // The first endNode closes the time column and the second closes the header row. The
            // outer column stays open until the final endNode.
            composer.endNode();
            composer.endNode();
            // This spacer and the one after the title both have weight 1, so the leftover height
            // is split equally above and below the list-and-title block.
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            float padding = isWide != 0 ? wideInset : 16;
            // The same 24 is the horizontal padding of the title.
            float verticalPadding = 24;
            PaddingValues paddingVals = Ui.paddingValues(padding, verticalPadding, padding, verticalPadding);
            // Gap between cards: 26 when wide and 14 when narrow.
            Arrangement.HorizontalOrVertical spacedArrangement = Ui.spacedBy(isWide != 0 ? 26 : 14);
            composer.startReplaceGroup(-1224400529);
            List list = this.items;
            // Non-short-circuit | makes every composer.changed(...) call run. Each call compares
            // against and records its own slot, so skipping one would misalign the slots on later
            // passes.
            boolean itemsChanged = composer.changed(list) | composer.changed(cardWidth) | composer.changed(cardHeight);
            MutableIntState selectedState = this.state;
            boolean anyChanged = itemsChanged | composer.changed(selectedState) | composer.changed(onClickAction);
            Object cachedContent = composer.rememberedValue();
            if (anyChanged || cachedContent == empty) {
                // The row content captures the list, both card sizes, the focus requester, the
                // selected-index state and a reference to onClick's invoke.
                ChannelRowContent rowFn = new ChannelRowContent(list, cardWidth, cardHeight, this.focusRequester, selectedState, onClickAction::invoke);
                composer.updateRememberedValue(rowFn);
                cachedContent = rowFn;
            }
            Function1 rowContent = (Function1) cachedContent;
            composer.endReplaceGroup();
            LazyDslKt.LazyRow(null, this.listState, paddingVals, false, spacedArrangement, null, null, false, rowContent, composer, 0, 233);
            // getOrNull gives null for a negative index or one past the end, for example index 5
            // with three entries.
            MenuEntry menuItem = (MenuEntry) kotlin.collections.CollectionsKt.getOrNull(MenuScreens.menuItems, selectedState.getIntValue());
            // If no MenuEntry comes back for the selected index, the title is empty.
            String str2 = menuItem != null ? menuItem.title : "";
            long titleColor = AppColors.primaryText;
            long titleSize = TextUnitKt.getSp(16);
            Modifier paddingFill = Ui.padding(SizeKt.fillMaxWidth(base, 1.0F), verticalPadding, 0.0F);
            // The title fills the width with the 24 inset.
            Texts.text(str2, paddingFill, titleColor, titleSize, null, 0L, new S0.i_2(3), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544);
            SpacerKt.Spacer(ColumnScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true), composer, 0);
            Subscription subscription = Analytics.subscription;
            // The value is null either when there is no subscription or when it has no expiry. In
            // that case the replace group below stays empty and no line is shown.
            Number endMs = subscription != null ? subscription.expiresAt : null;
            composer.startReplaceGroup(327507886);
            if (endMs != null) {
                SimpleDateFormat sdfEnd = new SimpleDateFormat("d MMMM yyyy", Locale.FRANCE);
                // The date is written as day, French month name and four-digit year after the
                // fixed French prefix.
                String str3 = "Abonnement valable jusqu'au " + sdfEnd.format(new Date(endMs.longValue()));
                long endTextSize = TextUnitKt.getSp(13);
                Texts.text(str3, SizeKt.fillMaxWidth(base, 1.0F), secondaryColor, endTextSize, null, 0L, new S0.i_2(3), 0L, 0, false, 0, 0, null, composer, 3504, 0, 130544);
            }
            composer.endReplaceGroup();
            // Closes the outer column opened first in this branch.
            composer.endNode();
        }
        // Both the skipped branch and the drawn branch return Unit.
        return kotlin.Unit.INSTANCE;
    }
}
