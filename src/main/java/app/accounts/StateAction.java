/*
 * Zero-argument callback whose work depends on the constructor used. Both branches read the shared
 * MutableState when invoked, not when the callback is built.
 */
package app.accounts;

import android.content.Context;
import androidx.compose.runtime.MutableState;

import kotlin.collections.SetsKt;
import kotlin.Unit;
import app.launch.PlayerLauncher;
import app.model.Account;
import app.model.Channel;
import app.model.Repository;

import com.evbelio.tv.player.PlayerActivity;

import java.util.Set;
import kotlin.jvm.functions.Function0;

/**
 * Kind 0 opens the player for the selected channel, and kind 1 deletes a saved account. The fields
 * change meaning with the constructor: for kind 1, context holds the Account and query holds
 * the pending holder.
 */
public final class StateAction implements Function0 {
    public final int kind;
    public final Object context;
    public final Object query;
    public final MutableState state;

    /**
     * When invoked, state must hold a non-null Channel, because its id is read without a null
     * check.
     */
    public StateAction(Context context, String query, MutableState state) {
        this.kind = 0;
        this.context = context;
        this.query = query;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Object query = this.query;
        Object context = this.context;
        MutableState state = this.state;
        switch (this.kind) {
            case 0:
                {
                    int launchCode = PlayerActivity.LAUNCH_CODE;
                    // The channel id is read at click time, so the player opens whatever channel
                    // is selected at that moment, along with the stored query string.
                    int channelId = ((Channel) state.getValue()).id;
                    PlayerLauncher.open((Context) context, channelId, (String) query);
                    return unit;
                }
            default:
                {
                    // state holds a Set of account ids. SetsKt.minus returns a new set without the
                    // id, for example {"a","b"} minus "a" gives {"b"}. Assigning that new set is
                    // what notifies the state's readers, and a missing id leaves an equal set.
                    Set current = (Set) state.getValue();
                    String id = ((Account) context).id;
                    state.setValue(SetsKt.minus(current, id));
                    Repository repository = Repository.INSTANCE;
                    // After the id set is updated, the stored entry under StoreKeys.entryKey(id)
                    // is removed, and then the pending holder is cleared to null.
                    Repository.remove(StoreKeys.entryKey(id));
                    ((MutableState) query).setValue(null);
                    return unit;
                }
        }
    }

    /**
     * account supplies the id to remove, state holds the Set of ids, and pending is the
     * MutableState that is cleared to null after removal.
     */
    public StateAction(Account account, MutableState state, MutableState pending) {
        this.kind = 1;
        this.context = account;
        this.state = state;
        this.query = pending;
    }
}
