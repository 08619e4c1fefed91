/*
 * Composable content lambda that draws one text button whose click runs a StateReset on the shared
 * MutableState. The kind picks both the button's content slot (PlayerViewState.dismissLabel or
 * PromptContents.dismissLabel) and the integer passed to StateReset (5 or 15). Each invocation
 * either skips its group or builds the callback and emits the button.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;
import app.actions.StateReset;
import kotlin.Unit;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ButtonLambda implements Function2 {
    /**
     * Kind 0 selects PlayerViewState.dismissLabel with StateReset code 5. Every other value,
     * negative ones included, takes the default branch with PromptContents.dismissLabel and code
     * 15.
     */
    public final int kind;
    public final MutableState state;

    public ButtonLambda(MutableState state, int i) {
        this.kind = i;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // When the low two bits of the changed flags equal 2 and the composer allows
                    // skipping, the body is skipped and the button from the previous pass stays in
                    // place.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        // The StateReset is built only while the slot still holds the empty
                        // marker. Later passes reuse the stored instance, so TextButton receives
                        // the same callback object each time.
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateReset(this.state, 5);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, PlayerViewState.dismissLabel, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        composer.startReplaceGroup(5004770);
                        // This branch remembers the callback the same way as kind 0 but builds it
                        // with code 15. The state is not a remember key, so the first stored
                        // callback keeps the state it was created with.
                        Object remembered = composer.rememberedValue();
                        if (remembered == Composer.Companion.getEmpty()) {
                            remembered = new StateReset(this.state, 15);
                            composer.updateRememberedValue(remembered);
                        }
                        Function0 onClick = (Function0) remembered;
                        composer.endReplaceGroup();
                        ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, PromptContents.dismissLabel, composer, 805306374, 510);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
