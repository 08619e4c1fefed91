package collections;

import java.util.List;

/** kotlin.collections.EmptyList under an invented name. */
public final class PlaybackStatus {

    public static final List EMPTY = r3.s_2.i;
}
