/*
 * Click callbacks chosen by kind. Kind 1 runs a StateAction for the stored account, the saved ids
 * and the pending state. Any other kind passes the stored MenuEntry's type to the stored
 * one-argument function.
 */
package app.accounts;

import androidx.compose.runtime.MutableState;
import app.model.Account;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class ItemCallback implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object target;
    public final Object value;

    public ItemCallback(Account account, MutableState pending, int kind) {
        this.kind = kind;
        this.target = pending;
        this.value = account;
    }

    public ItemCallback(int kind, Function1 fn, Object item) {
        this.kind = kind;
        this.target = fn;
        this.value = item;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // Kind 1 needs an Account value and a MutableState target, as the first
                // constructor stores; other values fail these casts.
                new StateAction((Account) value, AccountScreens.savedIds(), (MutableState) target).invoke();
                return Unit.INSTANCE;
            default:
                ((Function1) target).invoke(((MenuEntry) value).type);
                return Unit.INSTANCE;
        }
    }
}
