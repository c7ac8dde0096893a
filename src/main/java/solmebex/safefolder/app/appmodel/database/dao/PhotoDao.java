/*
 * Room queries on the photos table: all rows oldest import first with id breaking ties, one row by
 * id or null, and delete.
 */
package solmebex.safefolder.app.appmodel.database.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Query;

import java.util.List;

import solmebex.safefolder.app.appmodel.database.entity.Photo;

@Dao
public interface PhotoDao {
    @Query("SELECT * FROM photos ORDER BY importedAt, id")
    List<Photo> getAll();

    @Query("SELECT * FROM photos WHERE id = :id")
    Photo getById(long id);

    @Delete
    int delete(Photo photo);
}
