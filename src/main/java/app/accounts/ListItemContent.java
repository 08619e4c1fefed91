/*
 * Draws one cell of a lazy list or grid. kind picks both the element type read from items and the
 * view that shows it. Compose calls invoke with the item or grid scope, the index, the composer
 * and a change bitmask. Each branch records whether the scope and index changed and skips when
 * allowed. Otherwise it wraps its item in a replace group. Kinds 0, 1 and 3 remember a
 * SelectAction that stores the clicked item into stateHolder. Kind 2 instead passes stateHolder's
 * current value to the card. items must match kind, or the cast throws.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.grid.LazyGridItemScope;
import androidx.compose.runtime.Composer;
import app.model.Channel;
import app.model.ChannelCategory;
import app.state.SearchResult;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * super(4) gives the Lambda base the arity of Function4's four arguments.
 */
public final class ListItemContent extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final int kind;
    public final List items;
    public final MutableState stateHolder;

    /**
     * kind 0 expects Channel items, 1 ChannelCategory, 2 SearchResult, and any other value
     * model.Section.
     */
    public ListItemContent(List list, MutableState state, int kindIn) {
        super(4);
        this.kind = kindIn;
        this.items = list;
        this.stateHolder = state;
    }

    @Override // Function4
    public final Object invoke(Object obj, Object obj3,
                               Object obj4, Object obj5) {
        switch (this.kind) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj3).intValue();
                Composer composer = (Composer) obj4;
                int intValue2 = ((Number) obj5).intValue();
                int flags = intValue2;
                // Bits 0x6 describe the scope: 0x4 means changed and 0x2 unchanged. The composer
                // is consulted only when the caller left them at 0.
                if ((intValue2 & 6) == 0) {
                    int scopeFlag = composer.changed(itemScope) ? 4 : 2;
                    flags |= scopeFlag;
                }
                // Bits 0x30 do the same for the index: 0x20 means changed and 0x10 unchanged.
                if ((intValue2 & 48) == 0) {
                    boolean changed = composer.changed(intValue);
                    flags |= changed ? 32 : 16;
                }
                // Skipping needs scope and index unchanged (0x2 and 0x10), bit 0x80 set and bit
                // 0x1 clear. Example: flags 0x92 skip, but 0x12 recomposes.
                if ((flags & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The index must lie within items, or get throws.
                    Channel channel = (Channel) this.items.get(intValue);
                    composer.startReplaceGroup(400636270);
                    composer.startReplaceGroup(-1633490746);
                    boolean channelChanged = composer.changed(channel);
                    Object value = composer.rememberedValue();
                    Object key = Composer.Companion.getEmpty();
                    // Composer.Companion.getEmpty() marks a slot with nothing stored yet. The
                    // action is rebuilt on first composition or when the channel changes, and
                    // otherwise reused, so the row sees a stable click callback.
                    if (channelChanged || value == key) {
                        // When invoked, SelectAction sets stateHolder to this channel.
                        value = new SelectAction(channel, stateHolder, 0);
                        composer.updateRememberedValue(value);
                    }
                    Function0 function0 = (Function0) value;
                    composer.endReplaceGroup();
                    screens.ScreenComponents.channelRow(channel, false, null,
                            function0, composer, 432);
                    // Each startReplaceGroup is paired with an endReplaceGroup(). An early return between
                    // them would leave the groups unbalanced.
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }

            case 1: {
                LazyGridItemScope cellScope = (LazyGridItemScope) obj;
                int intValue = ((Number) obj3).intValue();
                Composer composer = (Composer) obj4;
                int intValue2 = ((Number) obj5).intValue();
                int flags = intValue2;
                if ((intValue2 & 6) == 0) {
                    int scopeFlag = composer.changed(cellScope) ? 4 : 2;
                    flags |= scopeFlag;
                }
                if ((intValue2 & 48) == 0) {
                    boolean changed2 = composer.changed(intValue);
                    flags |= changed2 ? 32 : 16;
                }
                if ((flags & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // Grid cell for a category: its title and subtitle go to selectableEntry, and
                    // a click makes the category stateHolder's value.
                    ChannelCategory category = (ChannelCategory) this.items.get(intValue);
                    composer.startReplaceGroup(1002682062);
                    String title = category.title;
                    composer.startReplaceGroup(-1633490746);
                    boolean categoryChanged = composer.changed(category);
                    Object value2 = composer.rememberedValue();
                    Object key2 = Composer.Companion.getEmpty();
                    // Same remember pattern as for channels, keyed on the category instance.
                    if (categoryChanged || value2 == key2) {
                        value2 = new SelectAction(category, stateHolder, 1);
                        composer.updateRememberedValue(value2);
                    }
                    Function0 function02 = (Function0) value2;
                    composer.endReplaceGroup();
                    screens.ScreenComponents.selectableEntry(title, category.subtitle,
                            function02, null, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }

            case 2: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int intValue = ((Number) obj3).intValue();
                Composer composer = (Composer) obj4;
                int intValue2 = ((Number) obj5).intValue();
                int flags = intValue2;
                if ((intValue2 & 6) == 0) {
                    int scopeFlag = composer.changed(itemScope) ? 4 : 2;
                    flags |= scopeFlag;
                }
                if ((intValue2 & 48) == 0) {
                    boolean changed3 = composer.changed(intValue);
                    flags |= changed3 ? 32 : 16;
                }
                if ((flags & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // No click action is remembered here. The card gets the current stateHolder
                    // value along with this entry, so it can compare them.
                    SearchResult entry = (SearchResult) this.items.get(intValue);
                    composer.startReplaceGroup(773768823);
                    // stateHolder must hold a SearchResult or null for this cast to succeed.
                    EntryViews.entryCard((SearchResult) stateHolder.getValue(), entry,
                            composer,
                            0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }

            default: {
                LazyGridItemScope cellScope = (LazyGridItemScope) obj;
                int intValue = ((Number) obj3).intValue();
                Composer composer = (Composer) obj4;
                int intValue2 = ((Number) obj5).intValue();
                int flags = intValue2;
                if ((intValue2 & 6) == 0) {
                    int scopeFlag = composer.changed(cellScope) ? 4 : 2;
                    flags |= scopeFlag;
                }
                if ((intValue2 & 48) == 0) {
                    boolean changed4 = composer.changed(intValue);
                    flags |= changed4 ? 32 : 16;
                }
                if ((flags & 0x93) == 0x92 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The fallback branch treats every item as a Section, so any kind other than 0
                    // to 2 lands here.
                    model.Section section = (model.Section) this.items.get(intValue);
                    composer.startReplaceGroup(-1622369044);
                    String title = section.title;
                    composer.startReplaceGroup(-1633490746);
                    boolean sectionChanged = composer.changed(section);
                    Object value3 = composer.rememberedValue();
                    Object key3 = Composer.Companion.getEmpty();
                    // Keyed on the section, so the same section keeps its remembered SelectAction
                    // across recompositions.
                    if (sectionChanged || value3 == key3) {
                        value3 = new SelectAction(section, stateHolder, 1);
                        composer.updateRememberedValue(value3);
                    }
                    Function0 function03 = (Function0) value3;
                    composer.endReplaceGroup();
                    screens.ScreenComponents.selectableEntry(title,
                            section.subtitle, function03, null, composer, 0);
                    composer.endReplaceGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
