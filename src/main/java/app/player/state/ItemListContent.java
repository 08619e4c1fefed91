/*
 * Item-content callback for lazy lists and grids. invoke receives an item scope, an index, a
 * Composer and changed flags. Each branch first works out changed bits for the scope and the
 * index, and it skips when both are unchanged and the composer is skipping. Otherwise it looks up
 * the item at that index and emits its content inside a replace group. Kind 0 builds a channel row
 * with number, logo, name and an optional category from EpgCache. Kind 1 draws a channel card with
 * two remembered ChannelActions callbacks, kind 2 a selectable category item, and the default a
 * card for a SearchResult.
 */
package app.player.state;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;

import app.graphics.ComposeUtils;
import app.material.Texts;

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import java.util.ArrayList;
import java.util.Set;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.ComposedModifierKt;
import app.accounts.CardContentLambda;
import app.accounts.ChannelActions;
import app.accounts.ChannelItemViews;
import app.accounts.ScaffoldHost;
import app.channels.ChannelCards;
import app.events.CallbackLambda;
import app.model.Channel;
import app.model.ChannelCategory;
import app.player.screen.PlayerScreen;
import app.state.SearchResult;
import app.theme.Palette;
import epg.EpgCache;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.node.ComposeUiNode;
import app.runtime.ComposerHelpers;
import kotlin.jvm.functions.Function2;
import bridge.Ui;

/**
 * kind picks the item body and fixes what items and state hold. Kind 0 reads Channels, with state
 * a MutableState holding the selected index. Kind 1 reads Channels from an ArrayList, with a Context.
 * Kind 2 reads ChannelCategory values, with a Set of selected ids. Any other kind reads SearchResult values,
 * with a Function1 click handler.
 */
public final class ItemListContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    /**
     * Fixed at construction, and it also sets how items and state are cast.
     */
    public final int kind;
    public final List items;
    /**
     * Typed Object because its meaning depends on kind: a MutableState, a Context, a Set or a
     * Function1.
     */
    public final Object state;

    /**
     * super(4) gives the lambda an arity of four, and i becomes the kind.
     */
    public ItemListContent(List items, Object state, int i) {
        super(4);
        this.kind = i;
        this.items = items;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Sentinel compared with rememberedValue to detect a slot that has never been written.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object address = state;
        List items = this.items;
        // The "scope unchanged" bit for kinds 0 and 1, where 4 means changed. Kinds 2 and the
        // default write the literal 2.
        int flags = 2;
        switch (kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer c = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                int changed;
                // Worked example: with obj4 = 0x80 and c.changed(itemScope) false, changed becomes
                // 0x82, then 0x92 after c.changed(intValue) is false, which equals 146 under mask
                // 0x93. With obj4 = 0, bit 0x80 is never set, so the row is never skipped.
                if ((intValue2 & 6) == 0) {
                    // Only when the caller left both bits of 6 clear does the composer check the
                    // scope itself.
                    changed = intValue2 | (c.changed(itemScope) ? 4 : flags);
                } else {
                    changed = intValue2;
                }

                // skip the row when its inputs are unchanged
                if ((((intValue2 & 0x30) == 0 ? changed | (c.changed(intValue) ? 32 : 16) : changed) & 0x93) == 146 && c.getSkipping()) {
                    // The row emitted earlier stays in place, and no item lookup or state read
                    // happens.
                    c.skipToGroupEnd();
                } else {
                    // The index must be within items, since List.get rejects anything outside 0 to
                    // size minus 1.
                    Channel channel = (Channel) items.get(intValue);
                    c.startReplaceGroup(-665442959);
                    // the selected row gets a highlighted background and bold title
                    boolean load = intValue == ((Number) ((MutableState) address).getValue()).intValue();

                    EpgCache epgQuery = EpgCache.INSTANCE;

                    // If there are no guide names for the channel, channelCategory stays null and
                    // the category line below is skipped.
                    List names = EpgCache.lookup(channel.id);
                    ChannelCategory channelCategory;
                    if(names != null){
                        channelCategory = EpgCache.categorize(names);
                    } else {
                        channelCategory = null;
                    }

                    // The row spans the full width, is clipped to rounded corners of 10, and only
                    // then gets the highlight modifier, so that modifier acts inside the clipped
                    // shape.
                    Modifier modifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The same 10 is passed to the clip, the padding call and the spacer below,
                    // so changing it alters all three.
                    float padding = 10;
                    modifier = PlayerScreen.clip(modifier, bridge.Ui.rounded(padding));
                    modifier = modifier.then(
                            (load ? androidx.compose.foundation.a_2.a(modifierCompanion, ScaffoldHost.highlightColor(), null, 6) : modifierCompanion)
                    );
                    modifier = Ui.padding(modifier, padding, 7);


                    // The row's children start at the left and are centred vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), c, 48);
                    int currentCompositeKeyHash = c.getCompoundKeyHash();
                    CompositionLocalMap currentCompositionScope = c.getCurrentCompositionLocalMap();
                    Modifier modifier3 = ComposedModifierKt.materializeModifier(c, modifier);
                    ComposeUiNode.Companion.getClass();
                    // Kept in a local because the column node below uses the same factory.
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();


                    // The existing node is reused unless c.getInserting() is set. The setters that
                    // follow run in a fixed order: measure policy, locals, key hash, modifier. The
                    // column below repeats the same order.
                    c.startReusableNode();
                    // A fresh node is built during insertion, and otherwise the one at this slot
                    // is reused, so the row and column must always be emitted in the same order.
                    if (c.getInserting()) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
                    ComposerHelpers.setNodeValue(setMeasurePolicy, c, measurePolicy);
                    Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    ComposerHelpers.setNodeValue(setLocals, c, currentCompositionScope);
                    Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    // Applied only on insertion or when the remembered hash differs, for example
                    // after the row moves to a new compound key.
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(currentCompositeKeyHash))) {
                        ComposeUtils.applyKeyHash(currentCompositeKeyHash, c, currentCompositeKeyHash, setKeyHash);
                    }
                    // The setter locals are reused for the nested column so both nodes get
                    // identical treatment.
                    Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
                    ComposerHelpers.setNodeValue(setModifier, c, modifier3);


                    // A number of 7 shows "7", while 0 or a negative number shows "". The 38-wide
                    // slot below keeps logos aligned either way.
                    String channelNumber = channel.number > 0 ? String.valueOf(channel.number) : "";
                    // The selected row shows its number in white, and the others use the muted
                    // colour.
                    long c2 = load
                            ? bridge.Ui.white()
                            : Palette.mutedText;
                    long I = TextUnitKt.getSp(13);
                    Modifier modifier2 = Ui.width(modifierCompanion, 38);
                    Texts.text(channelNumber, modifier2, c2, I, null, 0L, null, 0L, 0, false, 0, 0, null, c, 3120, 0, 131056);
                    // The logo is 34 in size, and the channel name goes with it alongside the
                    // logo.
                    ChannelCards.channelLogo(channel.logo, channel.name, 34, c, 384, 0);
                    SpacerKt.Spacer(Ui.width(modifierCompanion, padding), c, 0);


                    // Weight 1 with fill true gives the column whatever width is left after the
                    // number, logo and spacer.
                    Modifier modifier4 = RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1.0F, true);
                    // Stacks the title above the optional category line, starting at the top left.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), c, 0);
                    int columnKeyHash = c.getCompoundKeyHash();
                    CompositionLocalMap columnScope = c.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(c, modifier4);
                    c.startReusableNode();
                    if (c.getInserting()) {
                        c.createNode(nodeFactory);
                    } else {
                        c.useNode();
                    }
                    ComposerHelpers.setNodeValue(setMeasurePolicy, c, columnPolicy);
                    ComposerHelpers.setNodeValue(setLocals, c, columnScope);
                    if (c.getInserting() || !Intrinsics.areEqual(c.rememberedValue(), Integer.valueOf(columnKeyHash))) {
                        ComposeUtils.applyKeyHash(columnKeyHash, c, columnKeyHash, setKeyHash);
                    }
                    ComposerHelpers.setNodeValue(setModifier, c, columnModifier);

                    String text = channel.name;
                    long c4 = bridge.Ui.white();
                    long I2 = TextUnitKt.getSp(14);
                    // Bold marks the selected row, so a change of selection also changes the title
                    // weight.
                    FontWeight fontWeight = load
                            ? FontWeight.Companion.getBold()
                            : FontWeight.Companion.getNormal();
                    //=================================Channel Title===============================
                    Texts.text(text, null, c4, I2, fontWeight, 0L, null, 0L, 2, false, 1, 0, null, c, 3456, 3120, 120786);

                    // The c.startReplaceGroup and c.endReplaceGroup pair around the category line
                    // runs even when no category exists, so every row has the same group structure.
                    c.startReplaceGroup(-1313136469);
                    if (channelCategory != null) {
                        final String name = channelCategory.title;
                        // The category line stays white when selected and otherwise matches the
                        // muted number colour, at 11sp.
                        long textColor = load ? c4 : Palette.mutedText;
                        long I3 = TextUnitKt.getSp(11);
                        Texts.text(name, null, textColor, I3, null, 0L, null, 0L, 2, false, 1, 0, null, c, 3072, 3120, 120818);
                    }

                    c.endReplaceGroup();

                    // The two c.endNode() calls close the column and the row opened above, and the
                    // c.endReplaceGroup() after them closes the group begun before the row. Each must
                    // stay paired with its opener.
                    c.endNode();
                    c.endNode();
                    c.endReplaceGroup();
                }

                return unit;
            }

            case 1: {
                // In a grid the scope is a LazyGridItemScope, but the changed-bit logic matches
                // kind 0.
                LazyGridItemScope lazyItemScope = (LazyGridItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer c2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                int changed;
                if ((6 & intValue4) == 0) {
                    changed = intValue4 | (c2.changed(lazyItemScope) ? 4 : flags);
                } else {
                    changed = intValue4;
                }

                if ((((intValue4 & 0x30) == 0 ? changed | (c2.changed(intValue3) ? 32 : 16) : changed) & 0x93) == 146 && c2.getSkipping()) {
                    c2.skipToGroupEnd();
                } else {
                    // items is cast to ArrayList here, so kind 1 fails with a ClassCastException
                    // for any other List type.
                    Channel channel2 = (Channel) ((ArrayList) items).get(intValue3);
                    c2.startReplaceGroup(321382061);
                    // Both remember blocks share key -1633490746. As siblings they are told apart
                    // by position, so their order must not change.
                    c2.startReplaceGroup(-1633490746);
                    Context context = (Context) address;
                    // Uses non-short-circuit | so both changed checks always run. Each check
                    // records its value in a slot, and skipping one would misalign later slots.
                    boolean invalid = c2.changedInstance(context) | c2.changed(channel2);
                    Object o = c2.rememberedValue();
                    if (invalid || o == empty) {
                        // The callback is rebuilt only when the context instance or channel
                        // changes, or on first composition, and otherwise the stored one is
                        // reused.
                        o = new ChannelActions(context, channel2, 0);
                        c2.updateRememberedValue(o);
                    }
                    Function0 function0 = (Function0) o;
                    c2.endReplaceGroup();
                    c2.startReplaceGroup(-1633490746);
                    boolean invalid2 = c2.changedInstance(context) | c2.changed(channel2);
                    Object o2 = c2.rememberedValue();
                    if (invalid2 || o2 == empty) {
                        // Same inputs as above but mode 1, giving channelCard its second callback.
                        o2 = new ChannelActions(context, channel2, 1);
                        c2.updateRememberedValue(o2);
                    }
                    Function0 function02 = (Function0) o2;
                    c2.endReplaceGroup();
                    // Both remembered callbacks go to channelCard in order, first mode 0 and then
                    // mode 1.
                    ChannelCards.channelCard(channel2, function0, function02, c2, 0);
                    c2.endReplaceGroup();
                }

                return unit;
            }


            case 2: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue5 = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue6 = ((Number) obj4).intValue();
                int changed;
                if ((intValue6 & 6) == 0) {
                    changed = intValue6 | (composer.changed(itemScope) ? 4 : 2);
                } else {
                    changed = intValue6;
                }
                if ((((intValue6 & 0x30) == 0 ? changed | (composer.changed(intValue5) ? 32 : 16) : changed) & 0x93) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Each item must be a ChannelCategory, and its id decides whether it is shown
                    // selected.
                    ChannelCategory channelItem = (ChannelCategory) items.get(intValue5);
                    composer.startReplaceGroup(-1759469157);
                    String itemId = channelItem.id;
                    // Selection is matched by id, so the Set must hold the same values as
                    // channelItem.id, not ChannelCategory objects.
                    ChannelItemViews.selectableItem(channelItem, ((Set) address).contains(itemId), composer, 0);
                    composer.endReplaceGroup();
                }

                return unit;
            }
            default: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue7 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue8 = ((Number) obj4).intValue();
                int changed;
                if ((intValue8 & 6) == 0) {
                    changed = intValue8 | (composer2.changed(itemScope) ? 4 : 2);
                } else {
                    changed = intValue8;
                }
                if ((((intValue8 & 0x30) == 0 ? changed | (composer2.changed(intValue7) ? 32 : 16) : changed) & 0x93) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    SearchResult entry = (SearchResult) items.get(intValue7);
                    composer2.startReplaceGroup(1629785195);
                    Modifier b = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // The card spans the full width and uses the palette's card background colour.
                    long v = Palette.cardBackground();

                    composer2.startReplaceGroup(-1633490746);
                    // For this kind, state must be a Function1.
                    Function1 onClick = (Function1) address;
                    // Both checks run even when the first is true, for the same slot reason as in
                    // kind 1.
                    boolean invalid = composer2.changed(onClick) | composer2.changed(entry);
                    Object o = composer2.rememberedValue();
                    if (invalid || o == empty) {
                        // Binds onClick and this entry into a Function0, so the card click needs
                        // no arguments.
                        o = new CallbackLambda(5, onClick, entry);
                        composer2.updateRememberedValue(o);
                    }
                    Function0 lambda1 = (Function0) o;
                    composer2.endReplaceGroup();
                    // The card body is a remembered composable lambda with key -60223252 built
                    // around this entry.
                    PlayerScreen.card(lambda1, b, null, false, v, 1.02F, null, null, ComposableLambdaKt.rememberComposableLambda(-60223252, true, new CardContentLambda(2, entry), composer2, 54), composer2, 100859952, 204);
                    composer2.endReplaceGroup();
                }

                return unit;
            }
        }
    }
}
