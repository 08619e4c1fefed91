package data;

/**
 * The concrete account (see app.model.Account). The current one is Analytics.currentStream:
 * the server address, credentials and output format that live URLs are built from.
 */
public final class StreamInfo extends Account {
    public StreamInfo(String id, String name, String baseUrl, String username, String password,
                      String outputFormat, Long expiresAt) {
        super(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }

    /** A copy of si that asks for streams in format fmt ("ts", "m3u8"); null keeps si's. */
    public static StreamInfo withFormat(StreamInfo si, String fmt) {
        if (fmt == null || fmt.equals(si.outputFormat)) return si;
        return new StreamInfo(si.id, si.name, si.baseUrl, si.username, si.password, fmt, si.expiresAt);
    }

    /** Same as withFormat: the stream base that StreamApi.buildLiveUrl takes. */
    public static StreamInfo baseUrl(StreamInfo si, String fmt) {
        return withFormat(si, fmt);
    }

    /** The same account with a new expiry (login result). */
    public StreamInfo withExpiry(Long expiresAt) {
        return new StreamInfo(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }
}
