package app.graphics;

/** RectangleShapeKt under an invented name: RECTANGLE = RectangleShape (g0.O_2.a_3). */
public final class Shapes {
    private Shapes() {}

    public static final androidx.compose.ui.graphics.Shape RECTANGLE = g0.O_2.a_3;
}
