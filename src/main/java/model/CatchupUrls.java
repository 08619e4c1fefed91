/*
 * Delegates catch-up URL building to UrlBuilder.catchupUrl, passing the account, channel id and
 * programme through unchanged.
 */
package model;

import app.data.EpgProgram;
import app.model.Account;

public final class CatchupUrls {
    public static final CatchupUrls INSTANCE = new CatchupUrls();

    private CatchupUrls() {
    }

    public static String build(Account stream, int channelId, EpgProgram program) {
        return data.UrlBuilder.catchupUrl(stream, channelId, program);
    }
}
