/*
 * Immutable holder for a single nullable expiry value, set once by the constructor.
 */
package data;

public final class Subscription {
    public final Long expiresAt;

    public Subscription(Long expiresAt) {
        this.expiresAt = expiresAt;
    }
}
