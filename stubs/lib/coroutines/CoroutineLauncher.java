package coroutines;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

/** kotlinx.coroutines launch$default under an invented name. */
public final class CoroutineLauncher {

    public static Job launch(CoroutineScope scope, CoroutineContext context, kotlin.jvm.functions.Function2<?, ?, ?> block, int mask) {
        return N3.B_2.o(scope, context, block, mask);
    }
}
