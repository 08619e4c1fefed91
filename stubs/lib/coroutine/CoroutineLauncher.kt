/** kotlinx.coroutines coroutineScope and withContext under an invented name. */
package coroutine

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

object CoroutineLauncher {
    suspend fun <T> runSuspend(block: suspend CoroutineScope.() -> T): T = coroutineScope(block)

    suspend fun <T> withDispatcher(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T =
        withContext(context, block)
}
