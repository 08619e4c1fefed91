package model;

import app.model.Account;

public final class CatchupUrls {
    public static final CatchupUrls INSTANCE = new CatchupUrls();

    private CatchupUrls() {
    }

    public static String build(Account stream, int channelId, Program program) {
        return data.UrlBuilder.catchupUrl(stream, channelId, program);
    }
}
