/*
 * Joins the database rows with their encrypted files. Deletion removes the file first and then the
 * row, and export decrypts a photo and inserts it into MediaStore's external images under its
 * original name and MIME type. Every method runs on the calling thread and lets IO and crypto
 * failures reach the caller.
 */
package solmebex.safefolder.app.appmodel.repositories;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.util.List;

import solmebex.safefolder.app.appmodel.database.dao.PhotoDao;
import solmebex.safefolder.app.appmodel.database.entity.Photo;
import solmebex.safefolder.app.appmodel.io.PhotoStorage;

/**
 * What the screens call: the vault's rows through the DAO, their content through the storage.
 */
public class PhotoRepository {
    private final PhotoDao photoDao;
    private final PhotoStorage photoStorage;

    public PhotoRepository(PhotoDao photoDao, PhotoStorage photoStorage) {
        this.photoDao = photoDao;
        this.photoStorage = photoStorage;
    }

    /**
     * In import order.
     */
    public List<Photo> getPhotos() {
        return photoDao.getAll();
    }

    /**
     * Null when the vault has no photo with this id.
     */
    public Photo getPhoto(long id) {
        return photoDao.getById(id);
    }

    public byte[] getPhotoBytes(Context context, Photo photo) throws IOException, GeneralSecurityException {
        return photoStorage.read(context, photo.getEncryptedFileName());
    }

    public void delete(Context context, Photo photo) throws IOException {
        // The file goes first: if it cannot be removed, the IOException leaves the row in place
        // and the photo stays listed.
        photoStorage.delete(context, photo.getEncryptedFileName());
        photoDao.delete(photo);
    }

    /**
     * Writes a decrypted copy into the device's shared images, where other apps see it.
     */
    public Uri export(Context context, Photo photo) throws IOException, GeneralSecurityException {
        // Decrypting first means a wrong password or broken file fails before any MediaStore entry
        // is made.
        byte[] bytes = getPhotoBytes(context, photo);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, photo.getFileName());
        values.put(MediaStore.Images.Media.MIME_TYPE, photo.getType().getMimeType());
        ContentResolver resolver = context.getContentResolver();
        // insert creates an empty entry and returns its Uri, or null when the provider rejects it.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            throw new IOException("The shared images refused " + photo.getFileName());
        }
        // try-with-resources closes the stream even when write throws.
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null) {
                throw new IOException("Could not write " + uri);
            }
            out.write(bytes);
        }
        return uri;
    }
}
