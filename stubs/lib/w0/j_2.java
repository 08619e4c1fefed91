package w0;

/** ContentScale under its obfuscated name: a = computeScaleFactor(srcSize, dstSize), packed Size in, packed ScaleFactor out. */
public interface j_2 {
    long a(long srcSize, long dstSize);
}
