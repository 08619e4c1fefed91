/*
 * Static entry points that call Compose functions with an explicit Composer and bit masks, for
 * callers that hold a Composer instead of composing in Kotlin. lazyColumn forwards to LazyColumn
 * and treats each set bit of defaults as "use this parameter's default". labeledRow wraps
 * LabeledRow in a restart group. That group can be skipped when its inputs are unchanged, and it
 * registers a PromptContent built from the same arguments for recomposition.
 */
package app.accounts;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

public final class AccountWidgets {
    private AccountWidgets() {}

    public static void lazyColumn(Object modifier, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Object flingBehavior, boolean userScrollEnabled, Object content,
            Composer composer, int changed, int defaults) {
        // Bit 3 is always set, so the reverseLayout argument, passed as false, falls back to its
        // default.
        defaults |= 1 << 3;
        // When bit i of defaults is set, argument i is replaced by null so that LazyColumn uses
        // its own default. For example, defaults 0b1010 keeps the given modifier but uses the
        // default state. For userScrollEnabled, a set bit 7 gives true.
        LazyDslKt.LazyColumn(
                (defaults & 1) != 0 ? null : (Modifier) modifier,
                (defaults & (1 << 1)) != 0 ? null : (LazyListState) state,
                (defaults & (1 << 2)) != 0 ? null : (PaddingValues) contentPadding,
                false,
                (defaults & (1 << 4)) != 0 ? null : (Arrangement.Vertical) verticalArrangement,
                (defaults & (1 << 5)) != 0 ? null : (Alignment.Horizontal) horizontalAlignment,
                (defaults & (1 << 6)) != 0 ? null : (FlingBehavior) flingBehavior,
                (defaults & (1 << 7)) != 0 || userScrollEnabled,
                (Function1) content,
                composer, changed, defaults);
    }

    public static void labeledRow(String title, String subtitle, boolean current, kotlin.jvm.functions.Function0 onClick,
            Composer composer, int changed) {
        // The key must stay the same across compositions so that this group matches its slot on
        // recomposition.
        composer.startRestartGroup(-1920356710);
        int n = changed;
        // When an argument's two changed bits are 0, the Composer compares it and sets the upper
        // bit if it changed or the lower bit if not. An unchanged title, for example, gives 2 in
        // the lowest pair.
        if ((changed & 6) == 0) n |= composer.changed(title) ? 4 : 2;
        if ((changed & 48) == 0) n |= composer.changed(subtitle) ? 32 : 16;
        if ((changed & 384) == 0) n |= composer.changed(current) ? 256 : 128;
        if ((changed & 3072) == 0) n |= composer.changedInstance(onClick) ? 2048 : 1024;
        // 1171 selects the lower ("same") bit of each pair plus bit 0. A result of 1170 means
        // every argument reported the same and bit 0 is clear, and only then, if the Composer
        // allows skipping, is the body skipped.
        if ((n & 1171) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // LabeledRow receives 0 as its changed flags, so it compares its arguments again
            // itself.
            AccountViews.LabeledRow(title, subtitle, current, onClick, composer, 0);
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means nothing in the group needs recomposing later, so no restart action is
        // registered.
        if (scope != null) {
            scope.updateScope(new PromptContent(title, subtitle, current, onClick, changed));
        }
    }
}
