package u1;

import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;

import java.util.List;

/** androidx.media3.common.Player.Listener under its obfuscated names. */
public interface J_2 extends Player.Listener {
    void A(int value, boolean flag);
    void B(A_2 mediaMetadata);
    void C(int value, boolean flag);
    void D(float volume);
    void E(int value);
    void F(F_2 error);
    void G(x_2 mediaItem, int reason);
    void H(boolean flag);
    void a(c0_2 videoSize);
    void b(int value);
    void c(int playbackState);
    void d(int value);
    void f(G_2 playbackParameters);
    void g(Y_2 tracks);
    void h(int reason, K_2 oldPosition, K_2 newPosition);
    void i(F_2 error);
    void j(boolean flag);
    void k(w1.c_2 cueGroup);
    void l(int width, int height);
    void m(int value);
    void p(C_2 metadata);
    void s(boolean flag);
    void t(W_2 parameters);
    void u();
    void v(I commands);
    void w(boolean flag);
    void x(H events);
    void y(List cues);

    @Override
    default void onPlaybackStateChanged(int playbackState) {
        c(playbackState);
    }

    @Override
    default void onPlayerError(PlaybackException error) {
        F(F_2.of(error));
    }

    @Override
    default void onPlayerErrorChanged(PlaybackException error) {
        i(F_2.of(error));
    }
}
