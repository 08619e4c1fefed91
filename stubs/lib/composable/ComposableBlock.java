package composable;

/** ComposableLambdaImpl under an invented name. */
public final class ComposableBlock extends V.a_2 {
    public ComposableBlock(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
