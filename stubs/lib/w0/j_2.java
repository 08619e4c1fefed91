package w0;

/** ContentScale under its obfuscated name. */
public interface j_2 {
    long a(long srcSize, long dstSize);
}
