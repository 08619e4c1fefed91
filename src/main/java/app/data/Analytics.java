package app.data;

/** Thin name of data.Analytics, the app's session store (activeAccount). */
public class Analytics extends data.Analytics {
    protected Analytics() {
    }
}
