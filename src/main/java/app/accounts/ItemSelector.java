/*
 * Key selector that maps one list element to a key or field, depending on kind. The kind fixes the
 * element type the branch casts to: MediaEntry, Episode, Integer, Channel, PlaylistItem or
 * SearchResult. Passing any other type throws ClassCastException, and null is rejected by the
 * non-null checks in every branch except kind 5.
 */
package app.accounts;

import kotlin.jvm.internal.Intrinsics;
import app.core.PlaylistItem;
import kotlin.Unit;
import app.graphics.ComposeUtils;
import app.model.Channel;
import app.model.Episode;
import app.model.MediaEntry;
import app.state.SearchResult;
import kotlin.jvm.functions.Function1;

public final class ItemSelector implements Function1<Object, Object> {
    /**
     * Kind 0 returns the entry id and 1 the episode id with an "e" prefix. Kinds 2 and 3 both
     * return the category, 4 the title, 5 the prefixed integer, 6 the channel id, 7 the channel
     * category, 8 Unit, and 9 the item's first field. Any other value returns the search result
     * key.
     */
    public final int kind;

    public ItemSelector(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                {
                    MediaEntry item = (MediaEntry) obj;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.id;
                }
            case 1:
                {
                    Episode episode = (Episode) obj;
                    Intrinsics.checkNotNullParameter(episode, "it");
                    // For example, episode id 42 gives the key "e42".
                    return "e" + episode.id;
                }
            case 2:
                {
                    MediaEntry item = (MediaEntry) obj;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.category;
                }
            case 3:
                {
                    MediaEntry item = (MediaEntry) obj;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.category;
                }
            case 4:
                {
                    MediaEntry item = (MediaEntry) obj;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.title;
                }
            case 5:
                // This branch passes the Integer straight to withPrefix with "s" and does not
                // check it for null itself.
                return ComposeUtils.withPrefix((Integer) obj, "s");
            case 6:
                {
                    Channel channel = (Channel) obj;
                    Intrinsics.checkNotNullParameter(channel, "it");
                    return channel.id;
                }
            case 7:
                {
                    Channel channel = (Channel) obj;
                    Intrinsics.checkNotNullParameter(channel, "it");
                    return channel.category;
                }
            case 8:
                // Every non-null channel maps to the same Unit value, so this selector does not
                // tell channels apart.
                Intrinsics.checkNotNullParameter((Channel) obj, "it");
                return Unit.INSTANCE;
            case 9:
                {
                    PlaylistItem data = (PlaylistItem) obj;
                    Intrinsics.checkNotNullParameter(data, "it");
                    return data.first;
                }
            default:
                {
                    // Reached for every kind outside 0 to 9, including negative values.
                    SearchResult result = (SearchResult) obj;
                    Intrinsics.checkNotNullParameter(result, "it");
                    return result.key;
                }
        }
    }
}
