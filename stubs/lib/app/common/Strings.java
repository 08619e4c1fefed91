package app.common;

/** R8 outline of a string concatenation. */
public final class Strings {

    public static String concat(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
