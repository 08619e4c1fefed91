package app.accounts

import app.player.state.SpeedListener
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Reports the speed computed from [counter] every 250 ms while [scope] is active.
 */
class MetricSampler(
    private val output: SpeedListener,
    private val counter: AtomicLong,
    private val startNanos: Long,
) {
    suspend fun sample(scope: CoroutineScope) {
        while (scope.isActive) {
            // Waits before reporting, so the first report arrives after 250 ms; cancellation
            // during the delay ends the loop.
            delay(250)
            output.onSpeed(SpeedTestRepository.speed(counter.get(), System.nanoTime() - startNanos))
        }
    }
}
