package app.accounts

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The speed test's network side: one HTTP client (speed.cloudflare.com, or the host set in
 * data.SpeedTestClient) and the measurements the test runs on Dispatchers.IO.
 */
object SpeedTestRepository {
    @JvmField
    val client: W3.r_2 = W3.r_2(data.SpeedTestClient.builder())

    /** The same client, as the IPTV server probe names it. */
    @JvmField
    val httpClient: W3.r_2 = client

    /** Median round trip of five empty downloads, in ms; IOException("ping") when none succeeds. */
    @Suppress("UNCHECKED_CAST")
    suspend fun measurePing(): Long =
        withContext(Dispatchers.IO, PingMeasurer(2, null) as suspend CoroutineScope.() -> Long)

    /** Time of one request to the active account's server, in ms; null without an account or on failure. */
    @Suppress("UNCHECKED_CAST")
    suspend fun checkServer(): Long? =
        withContext(Dispatchers.IO, ServerLatencyProbe(2, null) as suspend CoroutineScope.() -> Long?)

    /** Mbit/s for [bytes] moved in [elapsedNanos]. */
    fun speed(bytes: Long, elapsedNanos: Long): Double =
        if (elapsedNanos <= 0) 0.0 else bytes * 8 / 1_000_000.0 / (elapsedNanos / 1_000_000_000.0)
}
