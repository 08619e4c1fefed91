package app.screens;

public final class ListHeaders implements kotlin.jvm.functions.Function3 {
    public static final V.a_2 header = new V.a_2(-340920433, new ListHeaders(), false);

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        BrowseViews.TextLineView("Catégories", 18, false, N.p_2.real(obj2), 0);
        return kotlin.Unit.INSTANCE;
    }
}
