package app.node;

/** ComposeUiNode under an invented name: COMPANION = ComposeUiNode.Companion (y0.k_2.h). */
public final class UiNode {
    private UiNode() {}

    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = y0.k_2.h;
}
