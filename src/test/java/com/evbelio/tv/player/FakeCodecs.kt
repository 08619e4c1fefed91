/*
 * Prepares Robolectric for ExoPlayer playback. It registers two fake decoders, an AVC one that
 * copies its input and an AAC one that consumes input and outputs silence. It reports a network
 * with internet capability and shuts down ExoPlayer's vsync sampler. `install` must run before a
 * player is created so the codec lookup sees the new decoders.
 */
package com.evbelio.tv.player

import android.media.MediaFormat
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.HandlerThread
import android.view.Choreographer
import android.view.DisplayEventReceiver
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.robolectric.shadows.ShadowNetworkCapabilities

object FakeCodecs {
    @JvmStatic
    fun install() {
        decoder("exo.fake.avc", MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080)) { input, output ->
            output.put(input)
        }
        decoder("exo.fake.aac", MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, 48000, 2)) { input, output ->
            input.position(input.limit())
            output.put(ByteArray(1024 * 2 * 2))
        }
        // Drops decoder lists already cached by MediaCodecUtil so the next lookup includes the
        // fake codecs.
        MediaCodecUtil.clearDecoderInfoCache()
        // A connected network (the players check it on errors).
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // ExoPlayer's vsync sampler would take the paused Choreographer's frames: stop it and drop its receiver.
        val sampler = Class.forName("androidx.media3.exoplayer.video.VideoFrameReleaseHelper\$VSyncSampler")
        val instance = sampler.getDeclaredMethod("getInstance").apply { isAccessible = true }.invoke(null)
        // The sampler's thread is quit and joined, then the receiver of its Choreographer, if any,
        // is disposed. These private members are reached by name through reflection.
        fun field(c: Class<*>, o: Any, name: String) = c.getDeclaredField(name).apply { isAccessible = true }.get(o)
        (field(sampler, instance, "choreographerOwnerThread") as HandlerThread).apply { quitSafely(); join() }
        (field(sampler, instance, "choreographer") as Choreographer?)?.let { (field(Choreographer::class.java, it, "mDisplayEventReceiver") as DisplayEventReceiver).dispose() }
    }

    /**
     * Registers `name` as a decoder for `format` with no profile levels or color formats, then
     * binds the same name to a codec with 256 KiB input and output buffers that forwards each
     * buffer pair to `codec`.
     */
    private fun decoder(name: String, format: MediaFormat, codec: (java.nio.ByteBuffer, java.nio.ByteBuffer) -> Unit) {
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName(name).setIsEncoder(false)
                .setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(format).setIsEncoder(false)
                        .setProfileLevels(arrayOf()).setColorFormats(intArrayOf()).build(),
                ).build(),
        )
        ShadowMediaCodec.addDecoder(name, ShadowMediaCodec.CodecConfig(256 * 1024, 256 * 1024, ShadowMediaCodec.CodecConfig.Codec { i, o -> codec(i, o) }))
    }
}
