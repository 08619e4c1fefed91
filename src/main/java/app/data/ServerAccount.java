package app.data;

public abstract class ServerAccount extends app.model.AccountRef {
    protected ServerAccount(String id, String name, String baseUrl, String username, String password,
                      String outputFormat, Long expiresAt) {
        super(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }
}
