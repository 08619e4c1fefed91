package data;

/** The current account's subscription, from the login's user_info.exp_date. */
public final class Subscription {
    /** End of the subscription in epoch ms (exp_date is sent in seconds); null = unlimited/unknown. */
    public final Long expiresAt;

    public Subscription(Long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
