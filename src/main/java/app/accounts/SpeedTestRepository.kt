/*
 * Shares one OkHttp client under two names and runs the ping and server probes on the IO
 * dispatcher.
 */
package app.accounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient

object SpeedTestRepository {
    @JvmField
    val client: OkHttpClient = data.SpeedTestClient.builder().build()

    @JvmField
    val httpClient: OkHttpClient = client

    @Suppress("UNCHECKED_CAST")
    suspend fun measurePing(): Long =
        withContext(Dispatchers.IO, PingMeasurer(2, null) as suspend CoroutineScope.() -> Long)

    @Suppress("UNCHECKED_CAST")
    suspend fun checkServer(): Long? =
        withContext(Dispatchers.IO, ServerLatencyProbe(2, null) as suspend CoroutineScope.() -> Long?)

    /**
     * Result is in megabits per second: 25,000,000 bytes in 4 s is 200 Mbit / 4 = 50.0. A zero or
     * negative time gives 0.0.
     */
    fun speed(bytes: Long, elapsedNanos: Long): Double =
        if (elapsedNanos <= 0) 0.0 else bytes * 8 / 1_000_000.0 / (elapsedNanos / 1_000_000_000.0)
}
