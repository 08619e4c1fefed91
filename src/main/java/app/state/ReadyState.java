package app.state;

import java.util.Collections;
import java.util.List;

public final class ReadyState extends LoadState {
    public final List<?> items;

    public ReadyState(List<?> items) {
        this.items = Collections.unmodifiableList(items);
    }
}
