package app.data;

/** Thin name of app.model.Account: the active account's server (baseUrl) as the latency probe reads it. */
public abstract class ServerAccount extends app.model.AccountRef {
    protected ServerAccount(String id, String name, String baseUrl, String username, String password,
                      String outputFormat, Long expiresAt) {
        super(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }
}
