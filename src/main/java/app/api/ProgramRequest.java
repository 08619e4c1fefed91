package app.api;

/**
 * The concrete catalogue entry (see app.model.MediaEntry); as a ProgramRequest it is the series
 * whose seasons ApiClient.fetchProgram asks for.
 */
public final class ProgramRequest extends StreamRequest {
    public ProgramRequest(int id, String title, String category, String imageUrl, String extension,
                          boolean series, String plot) {
        super(id, title, category, imageUrl, extension, series, plot);
    }
}
