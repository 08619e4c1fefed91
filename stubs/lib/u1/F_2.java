package u1;

import androidx.media3.common.PlaybackException;

/** androidx.media3.common.PlaybackException under its obfuscated name. */
public class F_2 extends PlaybackException {
    public final int i;

    public F_2(PlaybackException error) {
        super(error.getMessage(), error.getCause(), error.errorCode);
        this.i = error.errorCode;
    }

    static F_2 of(PlaybackException error) {
        return error == null || error instanceof F_2 ? (F_2) error : new F_2(error);
    }
}
