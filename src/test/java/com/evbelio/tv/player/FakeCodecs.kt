package com.evbelio.tv.player

import android.media.MediaFormat
import androidx.media3.exoplayer.mediacodec.MediaCodecUtil
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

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
        MediaCodecUtil.clearDecoderInfoCache()
    }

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
