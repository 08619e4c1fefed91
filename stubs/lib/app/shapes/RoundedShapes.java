package app.shapes;

/** RoundedCornerShape(dp) under an invented name. */
public final class RoundedShapes {

    public static B.d_2 rounded(float size) {
        return B.e_2.b(size);
    }
}
