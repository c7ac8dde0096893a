/*
 * Reads and deletes the vault's encrypted photo files. A read passes the raw bytes through
 * EncryptionManager.decrypt, so it needs the manager set up with the password and fails with
 * GeneralSecurityException when the data does not decrypt under it.
 */
package solmebex.safefolder.app.appmodel.io;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.security.GeneralSecurityException;

import solmebex.safefolder.app.apppassencryp.EncryptionManager;

/**
 * The photos' encrypted files, in the app-private folder "photos".
 */
public class PhotoStorage {
    private final EncryptionManager encryptionManager;

    public PhotoStorage(EncryptionManager encryptionManager) {
        this.encryptionManager = encryptionManager;
    }

    public byte[] read(Context context, String encryptedFileName) throws IOException, GeneralSecurityException {
        // The whole file is read into memory before it is decrypted, and the plain bytes are
        // returned as one array.
        return encryptionManager.decrypt(Files.readAllBytes(file(context, encryptedFileName).toPath()));
    }

    /**
     * A file that is already gone counts as deleted.
     */
    public void delete(Context context, String encryptedFileName) throws IOException {
        File file = file(context, encryptedFileName);
        // exists() runs only when delete() returned false, to tell a missing file from one that
        // stayed behind.
        if (!file.delete() && file.exists()) {
            throw new IOException("Could not delete " + file);
        }
    }

    private static File file(Context context, String encryptedFileName) {
        // getDir creates the folder when it is missing, so a read of an unknown name fails in
        // readAllBytes rather than here.
        return new File(context.getDir("photos", Context.MODE_PRIVATE), encryptedFileName);
    }
}
