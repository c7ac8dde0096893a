/*
 * Room database with the single photos table at schema version 1; the app opens it by NAME and
 * reaches the rows through photoDao().
 */
package solmebex.safefolder.app.appmodel.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import solmebex.safefolder.app.appmodel.database.dao.PhotoDao;
import solmebex.safefolder.app.appmodel.database.entity.Photo;

@Database(entities = {Photo.class}, version = 1, exportSchema = false)
public abstract class SafeFolderDatabase extends RoomDatabase {
    public static final String NAME = "safefolder.db";

    public abstract PhotoDao photoDao();
}
