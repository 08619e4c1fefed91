package runtime;

import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.Flow;

/** snapshotFlow under an invented name. */
public final class SnapshotStateFactory {

    public static Flow<Object> observe(Function0<?> block) {
        return SnapshotStateKt.snapshotFlow(block);
    }
}
