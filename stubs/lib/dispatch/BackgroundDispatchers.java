package dispatch;

/** kotlinx.coroutines.Dispatchers.IO under an invented name. */
public final class BackgroundDispatchers {

    public static final kotlinx.coroutines.CoroutineDispatcher io = kotlinx.coroutines.Dispatchers.getIO();
}
