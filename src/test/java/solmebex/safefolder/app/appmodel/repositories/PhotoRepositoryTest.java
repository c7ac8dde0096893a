/*
 * Checks the repository's read and export paths against photos stored by TestVault. Decryption
 * depends on the password given to setUp, and the encryption manager refuses any work before
 * setUp. A missing file or row gives an exception or null rather than data.
 */
package solmebex.safefolder.app.appmodel.repositories;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.security.GeneralSecurityException;

import solmebex.safefolder.app.SafeFolderApp;
import solmebex.safefolder.app.TestVault;
import solmebex.safefolder.app.appmodel.database.entity.Photo;

@RunWith(RobolectricTestRunner.class)
public class PhotoRepositoryTest {

    @Test
    public void photosDecryptOnlyWithThePasswordTheyWereEncryptedWith() throws Exception {
        SafeFolderApp app = TestVault.unlockedApp();
        byte[] content = TestVault.png();
        Photo photo = TestVault.addPhoto(app, "beach.png", content, content.length);
        PhotoRepository repository = app.getPhotoRepository();

        assertArrayEquals(content, repository.getPhotoBytes(app, photo));
        // Re-running setUp with a different password makes the same stored file undecryptable.
        app.getEncryptionManager().setUp("another password".toCharArray());
        assertThrows(GeneralSecurityException.class, () -> repository.getPhotoBytes(app, photo));
    }

    @Test
    public void nothingIsEncryptedOrDecryptedBeforeSetUp() {
        // Fresh application without unlockedApp, so setUp has never run.
        SafeFolderApp app = (SafeFolderApp) RuntimeEnvironment.getApplication();

        assertThrows(IllegalStateException.class, () -> app.getEncryptionManager().encrypt(new byte[] {1}));
        assertThrows(IllegalStateException.class, () -> app.getEncryptionManager().decrypt(new byte[64]));
    }

    @Test
    public void aMissingPhotoFailsCleanly() throws Exception {
        SafeFolderApp app = TestVault.unlockedApp();
        // The size 10 is arbitrary here; only the file's absence matters.
        Photo photo = TestVault.addPhoto(app, "beach.png", TestVault.png(), 10);
        TestVault.encryptedFile(app, photo.getEncryptedFileName()).delete();

        assertThrows(IOException.class, () -> app.getPhotoRepository().getPhotoBytes(app, photo));
        assertThrows(IOException.class, () -> app.getPhotoRepository().export(app, photo));
        // Only one row was inserted into this test's database, so id + 1 names none.
        assertNull(app.getPhotoRepository().getPhoto(photo.getId() + 1));
    }
}
