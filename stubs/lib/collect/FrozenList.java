/*
 * Reads through to a Guava list. AbstractList's defaults make add and set throw
 * UnsupportedOperationException.
 */
package collect;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.UnmodifiableListIterator;

import java.util.AbstractList;
import java.util.RandomAccess;

/** com.google.common.collect.ImmutableList under the app's name. */
public abstract class FrozenList extends AbstractList<Object> implements RandomAccess {
    public static final UnmodifiableListIterator<Object> EMPTY_ITERATOR = ImmutableList.of().listIterator();

    final ImmutableList<Object> list;

    FrozenList(ImmutableList<Object> list) {
        this.list = list;
    }

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }
}
