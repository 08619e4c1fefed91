/*
 * Gives a null content type for each index.
 */
package app.items;

import java.util.List;

/** The items(items, contentType = { null }) lambda under an invented name. */
public class ContentTypeFunction implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final List items;

    public ContentTypeFunction(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        items.get(((Number) index).intValue());
        return null;
    }
}
