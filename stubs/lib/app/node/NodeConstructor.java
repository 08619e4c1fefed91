package app.node;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode.Constructor's type under an invented name. */
@SuppressWarnings("rawtypes")
public final class NodeConstructor extends y0.i_2 {
    public NodeConstructor(Function0 real) { super(real); }
}
