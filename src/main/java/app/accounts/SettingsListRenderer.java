/*
 * Renders one row of a lazy list of EPG entries for the channel held in settings. The item at the
 * given index is either a header, drawn as 14 sp semibold accent text, or a timed program, drawn
 * by CommonViews.programRow with an optional replay action. A program gets that action when the
 * channel's archive is enabled, the program has ended, and it started inside the archive window.
 * Any other entry type throws NoWhenBranchMatchedException.
 */
package app.accounts;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;

import androidx.compose.runtime.Composer;
import app.data.EpgProgram;
import app.model.Channel;
import app.theme.Palette;

import java.util.List;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import bridge.Ui;

public final class SettingsListRenderer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final Channel settings;
    public final Function0 onChange;
    public final Context context;

    public SettingsListRenderer(List items, Channel settings, Function0 onChange, Context context) {
        super(4);
        this.items = items;
        this.settings = settings;
        this.onChange = onChange;
        this.context = context;
    }

    @Override
    public final Object invoke(Object o, Object comparable, Object o2, Object o3) {
        LazyItemScope itemScope = (LazyItemScope)o;
        int index = ((Number)comparable).intValue();
        Composer composer = (Composer)o2;
        int i = ((Number)o3).intValue();
        // Flags for itemScope and index are computed only when the caller left their slots at 0.
        // itemScope uses 4 or 2 and index uses 32 or 16.
        if ((i & 0x6) == 0) {
            i |= composer.changed(itemScope) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            i |= (composer.changed(index) ? 32 : 16);
        }
        // Skipping needs bits 2, 16 and 128 set and bit 0 clear (2 + 16 + 128 = 146), and the
        // composer willing to skip.
        if (((i & 0x93) == 146) && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // index must be within items. get throws for an index outside the list.
            final EpgListEntry item = (EpgListEntry)items.get(index);
            composer.startReplaceGroup(1794632538);
            if (item instanceof EpgHeaderEntry) {
                composer.startReplaceGroup(1794664281);
                final String title = ((EpgHeaderEntry)item).title;
                final long color = Palette.accent();
                final FontWeight m = FontWeight.Companion.getSemiBold();
                final long sp = TextUnitKt.getSp(14);
                app.material.Texts.text(title, Ui.padding(androidx.compose.ui.Modifier.Companion, 0.0F, 10, 0.0F, 2), color, sp, m, 0L, null, 0L, 0, false, 0, 0, null, composer, 199728, 0, 131024);
                composer.endReplaceGroup();
            } else if (item instanceof TimedEntry) {
                composer.startReplaceGroup(1794991982);
                final EpgProgram program = ((TimedEntry)item).program;
                final long currentTimeMillis = System.currentTimeMillis();
                final Channel channel = settings;
                // Replay is offered when the channel keeps an archive and the program falls inside it.
                int n = (channel.archiveEnabled && program.endMillis <= currentTimeMillis) ? 1 : 0;
                if (n != 0) {
                    final int days = channel.archiveDays;
                    // archiveDays below 1 is treated as 1. Example: with 3 days the cutoff is now
                    // minus 3 × 86,400,000 = 259,200,000 ms, and a program starting before that
                    // gets no replay.
                    final long cutoff = currentTimeMillis - ((days < 1) ? 1 : days) * 86400000L;
                    n = ((program.startMillis >= cutoff) ? 1 : 0);
                } else {
                    n = 0;
                }
                composer.startReplaceGroup(1027746192);
                Function0 onReplay;
                if (n != 0) {
                    composer.startReplaceGroup(-1746271574);
                    final Context context = this.context;
                    // The OpenReplayAction is rebuilt only when context, channel or program
                    // changes, so the same action object is passed on other recompositions.
                    final boolean changed = composer.changedInstance(context) | composer.changed(channel) | composer.changed(program);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new OpenReplayAction(context, channel, program);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    onReplay = (Function0)rememberedValue;
                    composer.endReplaceGroup();
                } else {
                    onReplay = null;
                }
                composer.endReplaceGroup();
                // onChange is passed through unchanged. onReplay is null when replay is not
                // offered.
                CommonViews.programRow(program, onChange, onReplay, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Opens and closes an empty group before throwing, as the other branches do with
                // their groups.
                composer.startReplaceGroup(1027722697);
                composer.endReplaceGroup();
                throw new kotlin.NoWhenBranchMatchedException();
            }
            composer.endReplaceGroup();
        }
        return kotlin.Unit.INSTANCE;
    }
}
