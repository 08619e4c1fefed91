package e4;

/** An R8 bucket (the cached Icons.Filled.Delete vector) under its obfuscated name. */
public final class d_2 {

    public static m0.f_2 b;
}
