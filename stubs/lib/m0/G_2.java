package m0;

/** VectorKt under its obfuscated name. */
public final class G_2 {

    public static final int a = 0;
}
