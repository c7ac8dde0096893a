package solmebex.safefolder.app.appmodel.database.entity;

import java.util.Locale;

/**
 * The image types the vault holds. Room stores them by name.
 */
public enum PhotoType {
    /**
     * Renaming a constant changes both its stored name and its MIME type.
     */
    JPEG, PNG, GIF, WEBP;

    /**
     * For example, WEBP gives "image/webp". Locale.ROOT keeps the lowercasing the same in every
     * device locale.
     */
    public String getMimeType() {
        return "image/" + name().toLowerCase(Locale.ROOT);
    }
}
