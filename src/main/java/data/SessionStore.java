package data;

/**
 * Thin name of data.Analytics, the app's session store, as the ExoPlayer listener names it
 * (SessionStore.currentAccount, SessionStore.saveProgress).
 */
public class SessionStore extends Analytics {
    protected SessionStore() {
    }
}
