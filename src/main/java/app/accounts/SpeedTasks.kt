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

/** One download worker: SpeedTestCoroutine's loop, started as a coroutine of its own. */
@Suppress("UNCHECKED_CAST")
suspend fun speedTestCoroutine(deadlineNanos: Long, counter: AtomicLong) {
    coroutineScope {
        launch(block = SpeedTestCoroutine(deadlineNanos, counter, null) as suspend CoroutineScope.() -> Unit)
    }
}

/** SpeedResult's copy with named arguments (the Java class only has the static, mask-driven one). */
fun SpeedResult.copy(
    pingMs: Long? = this.pingMs,
    downMbps: Double? = this.downMbps,
    upMbps: Double? = this.upMbps,
    serverMs: Long? = this.serverMs,
): SpeedResult = SpeedResult.copy(this, pingMs, downMbps, upMbps, serverMs, 0)

/** The download phase: LatencyProbe's four workers for 8 s; the result in Mbit/s. */
class DownloadTask(
    private val output: SpeedListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Double {
    override suspend fun invoke(scope: CoroutineScope): Double = LatencyProbe(output).probe(scope)
}

/**
 * The upload phase: one POST to speed.cloudflare.com/__up whose body is sent until 8 s have passed
 * or UPLOAD_BYTES are sent, sampled like the download; the result in Mbit/s from the bytes the
 * server says it read (the bytes sent when it doesn't say). A refused upload throws IOException.
 */
class UploadTask(
    private val output: SpeedListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Double {
    override suspend fun invoke(scope: CoroutineScope): Double {
        val counter = AtomicLong(0)
        val startNanos = System.nanoTime()
        val deadline = startNanos + 8_000_000_000L
        val sampler = scope.launch(Dispatchers.Default) { MetricSampler(output, counter, startNanos).sample(this) }
        try {
            val body = object : RequestBody() {
                override fun contentType() = "application/octet-stream".toMediaType()

                override fun writeTo(sink: BufferedSink) {
                    val chunk = ByteArray(65536)
                    var sent = 0L
                    while (sent < UPLOAD_BYTES && System.nanoTime() < deadline) {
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
                    runCatching { JSONObject(text).getLong("bytes") }.getOrDefault(counter.get())
                }
            }
            return SpeedTestRepository.speed(received, System.nanoTime() - startNanos)
        } finally {
            sampler.cancel()
        }
    }

    private companion object {
        const val UPLOAD_BYTES = 25_000_000L
    }
}
