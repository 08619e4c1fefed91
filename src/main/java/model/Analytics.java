package model;

/** Thin name of data.Analytics, the app's session store (activeStream). */
public class Analytics extends data.Analytics {
    protected Analytics() {
    }
}
