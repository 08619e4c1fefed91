/*
 * Runs the timed phases of a connection speed test. UploadTask streams up to 25 MB for at most
 * eight seconds while a MetricSampler watches the shared byte counter, then turns the bytes the
 * server confirms into a rate. DownloadTask defers to LatencyProbe, and copy replaces single
 * SpeedResult fields.
 */
package app.accounts

import app.player.state.SpeedListener
import java.io.IOException
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody
import okio.BufferedSink
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
suspend fun speedTestCoroutine(deadlineNanos: Long, counter: AtomicLong) {
    // coroutineScope returns only after the launched SpeedTestCoroutine finishes, and a failure in
    // it is rethrown here.
    coroutineScope {
        launch(block = SpeedTestCoroutine(deadlineNanos, counter, null) as suspend CoroutineScope.() -> Unit)
    }
}

fun SpeedResult.copy(
    pingMs: Long? = this.pingMs,
    downMbps: Double? = this.downMbps,
    upMbps: Double? = this.upMbps,
    serverMs: Long? = this.serverMs,
): SpeedResult = SpeedResult.copy(this, pingMs, downMbps, upMbps, serverMs, 0)

class DownloadTask(
    private val output: SpeedListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Double {
    override suspend fun invoke(scope: CoroutineScope): Double = LatencyProbe(output).probe(scope)
}

class UploadTask(
    private val output: SpeedListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Double {
    override suspend fun invoke(scope: CoroutineScope): Double {
        val counter = AtomicLong(0)
        val startNanos = System.nanoTime()
        // Eight seconds in nanoseconds.
        val deadline = startNanos + 8_000_000_000L
        // Started before the request so progress flows during the upload. The finally block
        // cancels it on every exit.
        val sampler = scope.launch(Dispatchers.Default) { MetricSampler(output, counter, startNanos).sample(this) }
        try {
            val body = object : RequestBody() {
                override fun contentType() = "application/octet-stream".toMediaType()

                override fun writeTo(sink: BufferedSink) {
                    val chunk = ByteArray(65536)
                    var sent = 0L
                    while (sent < UPLOAD_BYTES && System.nanoTime() < deadline) {
                        // The last chunk is trimmed: 25,000,000 bytes is 381 full 65,536-byte
                        // chunks plus one chunk of 30,784.
                        val n = minOf(chunk.size.toLong(), UPLOAD_BYTES - sent).toInt()
                        sink.write(chunk, 0, n)
                        sent += n
                        counter.addAndGet(n.toLong())
                    }
                }
            }
            val request = Request.Builder().url("https://speed.cloudflare.com/__up").post(body).build()
            val received = runInterruptible {
                SpeedTestRepository.client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("upload: HTTP " + response.code)
                    val text = response.body?.string().orEmpty()
                    // Prefers the byte count the server reports. If the body has no parsable bytes
                    // field, the locally counted total is used.
                    runCatching { JSONObject(text).getLong("bytes") }.getOrDefault(counter.get())
                }
            }
            // Elapsed time runs from before the first write to after the response, so it includes
            // the server's reply.
            return SpeedTestRepository.speed(received, System.nanoTime() - startNanos)
        } finally {
            sampler.cancel()
        }
    }

    private companion object {
        const val UPLOAD_BYTES = 25_000_000L
    }
}
