package data;

public final class StreamInfo extends Account {
    public StreamInfo(String id, String name, String baseUrl, String username, String password,
                      String outputFormat, Long expiresAt) {
        super(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }

    public static StreamInfo withFormat(StreamInfo si, String fmt) {
        if (fmt == null || fmt.equals(si.outputFormat)) return si;
        return new StreamInfo(si.id, si.name, si.baseUrl, si.username, si.password, fmt, si.expiresAt);
    }

    public static StreamInfo baseUrl(StreamInfo si, String fmt) {
        return withFormat(si, fmt);
    }
}
