package app.data;

public class Analytics extends data.Analytics {
    protected Analytics() {
    }
}
