package app.api;

public abstract class StreamRequest extends app.model.ImageItem {
    protected StreamRequest(int id, String title, String category, String imageUrl, String extension,
                            boolean series, String plot) {
        super(id, title, category, imageUrl, extension, series, plot);
    }
}
