/*
 * Creates the Room database once in onCreate and wires lazy providers, so PhotoStorage and
 * PhotoRepository are each built on first use and then reused. Storage and repository share the
 * one EncryptionManager field, so the password given to it reaches every storage read.
 * getPhotoRepository works only after onCreate has run, because the provider is null before that.
 */
package solmebex.safefolder.app;

import android.app.Application;

import androidx.room.Room;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;
import solmebex.safefolder.app.appmodel.database.SafeFolderDatabase;
import solmebex.safefolder.app.appmodel.io.PhotoStorage;
import solmebex.safefolder.app.appmodel.io.PhotoStorage_Factory;
import solmebex.safefolder.app.appmodel.repositories.PhotoRepository;
import solmebex.safefolder.app.appmodel.repositories.PhotoRepository_Factory;
import solmebex.safefolder.app.apppassencryp.EncryptionManager;

/**
 * Builds the app's single EncryptionManager, database, storage and repository. The password
 * screen sets up getEncryptionManager() before anything reads the vault.
 */
public class SafeFolderApp extends Application {
    /**
     * Made with the Application object, before onCreate, so the lambda handed to
     * PhotoStorage_Factory returns this same instance every time.
     */
    private final EncryptionManager encryptionManager = new EncryptionManager();
    private Provider<PhotoRepository> photoRepositoryProvider;

    @Override
    public void onCreate() {
        super.onCreate();
        // allowMainThreadQueries lets DAO calls run on the main thread without Room throwing.
        SafeFolderDatabase database = Room.databaseBuilder(this, SafeFolderDatabase.class, SafeFolderDatabase.NAME)
                .allowMainThreadQueries()
                .build();
        Provider<PhotoStorage> photoStorageProvider =
                DoubleCheck.provider(PhotoStorage_Factory.create(() -> encryptionManager));
        // DoubleCheck caches the first result, so every get() returns the same repository for the
        // life of the app.
        photoRepositoryProvider = DoubleCheck.provider(
                PhotoRepository_Factory.create(database::photoDao, photoStorageProvider));
    }

    public EncryptionManager getEncryptionManager() {
        return encryptionManager;
    }

    public PhotoRepository getPhotoRepository() {
        return photoRepositoryProvider.get();
    }
}
