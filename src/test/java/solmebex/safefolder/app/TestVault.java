package solmebex.safefolder.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;

import androidx.room.Room;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import solmebex.safefolder.app.appmodel.database.SafeFolderDatabase;
import solmebex.safefolder.app.appmodel.database.entity.Photo;

/**
 * Puts photos into the vault as the app stores them (content encrypted by the app's own
 * EncryptionManager under the photo's encrypted file name, the row through Room) and waits for
 * the main thread.
 */
public final class TestVault {
    public static final String PASSWORD = "vault password";

    private TestVault() {
    }

    /**
     * The app after the password screen's call.
     */
    public static SafeFolderApp unlockedApp() {
        SafeFolderApp app = (SafeFolderApp) RuntimeEnvironment.getApplication();
        app.getEncryptionManager().setUp(PASSWORD.toCharArray());
        return app;
    }

    public static Photo addPhoto(SafeFolderApp app, String fileName, byte[] content, long size) throws Exception {
        // The file lives under this name in the private photos directory, where encryptedFile
        // resolves it.
        String encryptedFileName = fileName + ".enc";
        Files.write(encryptedFile(app, encryptedFileName).toPath(), app.getEncryptionManager().encrypt(content));
        ContentValues values = new ContentValues();
        values.put("fileName", fileName);
        values.put("encryptedFileName", encryptedFileName);
        // Column names must match the Room entity. Every test photo is typed PNG.
        values.put("importedAt", System.currentTimeMillis());
        values.put("type", "PNG");
        // Size is stored as given, not taken from the content. This lets a 4x4 image report 2 MB.
        values.put("size", size);
        // A second Room handle on the app's database file inserts the row directly. It is closed
        // right after.
        SafeFolderDatabase database = Room.databaseBuilder(app, SafeFolderDatabase.class, SafeFolderDatabase.NAME).build();
        long id = database.getOpenHelper().getWritableDatabase().insert("photos", SQLiteDatabase.CONFLICT_ABORT, values);
        database.close();
        // Read back through the repository so the Photo carries the generated id and the same
        // fields the app loads.
        return app.getPhotoRepository().getPhoto(id);
    }

    public static File encryptedFile(Context context, String encryptedFileName) {
        return new File(context.getDir("photos", Context.MODE_PRIVATE), encryptedFileName);
    }

    public static byte[] png() {
        // A 4x4 solid blue image keeps the bytes small while still decoding to a real bitmap.
        Bitmap bitmap = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    /**
     * Runs the main looper, frames included, for a short while.
     */
    public static void settle() {
        // Advances the fake main-looper clock by 50 ms so that posted and delayed work runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /**
     * Lets the main looper and the background work go on until the condition holds.
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of 50 ms looper time plus 10 ms real sleep, which is about 5 s of
        // real time for background threads.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            settle();
            Thread.sleep(10);
        }
        // Checked once more so that a timeout fails with a message.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
