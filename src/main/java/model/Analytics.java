package model;

public class Analytics extends data.Analytics {
    protected Analytics() {
    }
}
