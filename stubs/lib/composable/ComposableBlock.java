package composable;

/** ComposableLambdaImpl (composableLambdaInstance(key, tracked, block)) under an invented name: a V.a_2. */
public final class ComposableBlock extends V.a_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
