package app.node;

/** ComposeUiNode.Companion's members under an invented name. */
public final class NodeOps {

    public static final NodeConstructor CONSTRUCTOR = new NodeConstructor(y0.j_2.b.real);
    public static final NodeSetter SET_MEASURE_POLICY = new NodeSetter(y0.j_2.f.real);
    public static final NodeSetter SET_LOCALS = new NodeSetter(y0.j_2.e.real);
    public static final NodeSetter SET_KEY_HASH = new NodeSetter(y0.j_2.g.real);
    public static final NodeSetter SET_MODIFIER = new NodeSetter(y0.j_2.d.real);
}
