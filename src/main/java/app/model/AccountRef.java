package app.model;

/** Thin name of app.model.Account: a saved account as the account list refers to it (id). */
public abstract class AccountRef extends app.model.Account {
    protected AccountRef(String id, String name, String baseUrl, String username, String password,
                      String outputFormat, Long expiresAt) {
        super(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }
}
