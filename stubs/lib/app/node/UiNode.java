package app.node;

/** ComposeUiNode under an invented name. */
public final class UiNode {

    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = y0.k_2.h;
}
