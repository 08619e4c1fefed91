package model;

public final class CatchupUrls {
    public static final CatchupUrls INSTANCE = new CatchupUrls();

    private CatchupUrls() {
    }

    public static String build(StreamInfo stream, int channelId, Program program) {
        return data.UrlBuilder.catchupUrl(stream, channelId, program);
    }
}
