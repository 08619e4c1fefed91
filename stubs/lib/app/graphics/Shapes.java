package app.graphics;

/** RectangleShapeKt under an invented name. */
public final class Shapes {

    public static final androidx.compose.ui.graphics.Shape RECTANGLE = g0.O_2.a_3;
}
