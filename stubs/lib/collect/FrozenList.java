package collect;

import com.google.common.collect.ImmutableList;

import java.util.AbstractList;
import java.util.RandomAccess;

/** com.google.common.collect.ImmutableList under the app's name. */
public abstract class FrozenList extends AbstractList<Object> implements RandomAccess {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(ImmutableList.of().listIterator());

    final ImmutableList<Object> list;

    FrozenList(ImmutableList<Object> list) {
        this.list = list;
    }

    public static FrozenArrayList of(Object element) {
        return new FrozenArrayList(ImmutableList.of(element));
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
