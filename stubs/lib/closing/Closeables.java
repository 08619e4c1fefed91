package closing;

import java.io.Closeable;

/** kotlin.io.CloseableKt.closeFinally under an invented name. */
public final class Closeables {

    public static void closeFinally(Closeable closeable, Throwable cause) { e4.l_2.o(closeable, cause); }
}
