package data;

/** Thin name of app.model.Account: the current account as the player's retry reads its outputFormat. */
public abstract class Account extends model.StreamInfo {
    protected Account(String id, String name, String baseUrl, String username, String password,
                      String outputFormat, Long expiresAt) {
        super(id, name, baseUrl, username, password, outputFormat, expiresAt);
    }
}
