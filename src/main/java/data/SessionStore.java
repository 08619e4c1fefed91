package data;

public class SessionStore extends Analytics {
    protected SessionStore() {
    }
}
