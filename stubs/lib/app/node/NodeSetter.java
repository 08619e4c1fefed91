package app.node;

import kotlin.jvm.functions.Function2;

/** The type of ComposeUiNode's Set* update functions under an invented name. */
@SuppressWarnings("rawtypes")
public final class NodeSetter extends y0.h_2 {
    public NodeSetter(Function2 real) { super(real); }
}
