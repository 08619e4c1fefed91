package app.api;

/** Thin name of app.model.MediaEntry: the movie whose stream ApiClient.fetchStream asks for. */
public abstract class StreamRequest extends app.model.ImageItem {
    protected StreamRequest(int id, String title, String category, String imageUrl, String extension,
                            boolean series, String plot) {
        super(id, title, category, imageUrl, extension, series, plot);
    }
}
