package N3;

/** kotlinx.coroutines.CoroutineExceptionHandler.Key under its obfuscated name. */
public final class w_2 {

    public static final kotlin.coroutines.CoroutineContext.Key<?> i = kotlinx.coroutines.CoroutineExceptionHandler.Key;
}
