package app.api;

public final class ProgramRequest extends StreamRequest {
    public ProgramRequest(int id, String title, String category, String imageUrl, String extension,
                          boolean series, String plot) {
        super(id, title, category, imageUrl, extension, series, plot);
    }
}
