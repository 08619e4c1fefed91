package C;

public final class D0_2 implements androidx.compose.runtime.DisposableEffectResult {
    public final int kind;
    public final Object first;
    public final Object second;

    public D0_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void dispose() {
        ((androidx.media3.exoplayer.ExoPlayer) this.second).release();
    }
}
