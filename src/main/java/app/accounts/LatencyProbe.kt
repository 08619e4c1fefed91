/*
 * Starts a sampler on the default dispatcher that reports speed from an AtomicLong counter shared
 * with four IO workers, which run until a common deadline. After every worker finishes, the
 * sampler is cancelled and the final speed is computed from the counter and the total elapsed
 * time.
 */
package app.accounts

import app.player.state.SpeedListener
import java.util.concurrent.atomic.AtomicLong
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch

/**
 * Runs four workers until the deadline while sampling the speed, then returns the final speed.
 */
class LatencyProbe(
    private val output: SpeedListener,
) {
    suspend fun probe(scope: CoroutineScope): Double {
        val counter = AtomicLong(0)
        val startNanos = System.nanoTime()
        // The deadline is 8 seconds after start, in nanoseconds.
        val deadline = startNanos + 8_000_000_000L
        val job = scope.launch(Dispatchers.Default) { MetricSampler(output, counter, startNanos).sample(this) }
        List(4) { scope.async(Dispatchers.IO) { speedTestCoroutine(deadline, counter) } }.awaitAll()
        // Cancelling only after awaitAll keeps the reports coming for the whole run.
        job.cancel()
        return SpeedTestRepository.speed(counter.get(), System.nanoTime() - startNanos)
    }
}
