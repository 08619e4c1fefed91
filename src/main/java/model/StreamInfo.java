package model;

public abstract class StreamInfo extends app.data.ServerAccount {
    protected StreamInfo(String id, String name, String baseUrl, String username, String password,
                      String outputFormat, Long expiresAt) {
        super(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }
}
