package data;

public abstract class Account extends model.StreamInfo {
    protected Account(String id, String name, String baseUrl, String username, String password,
                      String outputFormat, Long expiresAt) {
        super(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }
}
