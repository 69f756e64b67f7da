package app.obd;

/** A fault text from the backend (AI or server): description, its language and its origin. */
public final class AiCodeInfo {
    public final String description;
    public final String language;
    public final String origin;

    public AiCodeInfo(String description, String language, String origin) {
        this.description = description;
        this.language = language;
        this.origin = origin;
    }
}
