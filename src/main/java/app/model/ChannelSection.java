/*
 * Pairs a category with its channels behind a read-only view; changes made to the passed list
 * still show through it.
 */
package app.model;

import java.util.Collections;
import java.util.List;

public final class ChannelSection {
    public final ChannelCategory category;
    public final List<Channel> channels;

    public ChannelSection(ChannelCategory category, List<? extends Channel> channels) {
        this.category = category;
        this.channels = Collections.unmodifiableList(channels);
    }
}
