/*
 * Immutable Room row for one photo; since every field is final, Room fills it through the all-args
 * constructor and reads it through the getters.
 */
package solmebex.safefolder.app.appmodel.database.entity;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A photo in the vault. Its content lives encrypted in app-private storage under
 * encryptedFileName; fileName is the name it had before it was imported.
 */
@Entity(tableName = "photos")
public class Photo {
    /**
     * With autoGenerate, Room assigns the id on insert when the value given is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private final long id;
    @NonNull
    private final String fileName;
    @NonNull
    private final String encryptedFileName;
    /**
     * Time of import; PhotoDao.getAll orders rows by it, and rows with the same time fall back to
     * id order.
     */
    private final long importedAt;
    @NonNull
    private final PhotoType type;
    private final long size;

    /**
     * Room matches these parameters to the columns by name, so the parameter names must stay equal
     * to the field names.
     */
    public Photo(long id, @NonNull String fileName, @NonNull String encryptedFileName, long importedAt,
            @NonNull PhotoType type, long size) {
        this.id = id;
        this.fileName = fileName;
        this.encryptedFileName = encryptedFileName;
        this.importedAt = importedAt;
        this.type = type;
        this.size = size;
    }

    public long getId() {
        return id;
    }

    @NonNull
    public String getFileName() {
        return fileName;
    }

    @NonNull
    public String getEncryptedFileName() {
        return encryptedFileName;
    }

    public long getImportedAt() {
        return importedAt;
    }

    @NonNull
    public PhotoType getType() {
        return type;
    }

    public long getSize() {
        return size;
    }
}
