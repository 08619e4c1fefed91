package app.model;

public abstract class AccountRef extends app.model.Account {
    protected AccountRef(String id, String name, String baseUrl, String username, String password,
                      String outputFormat, Long expiresAt) {
        super(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }
}
