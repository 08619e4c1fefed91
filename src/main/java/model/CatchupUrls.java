package model;

/** Catch-up URLs, as the catch-up action names them: forwards to data.UrlBuilder.catchupUrl. */
public final class CatchupUrls {
    public static final CatchupUrls INSTANCE = new CatchupUrls();

    private CatchupUrls() {
    }

    /** The replay URL of program on channel channelId, from the active stream's server. */
    public static String build(StreamInfo stream, int channelId, Program program) {
        return data.UrlBuilder.catchupUrl(stream, channelId, program);
    }
}
