/*
 * Runs the delete and export process sheets end to end over ViewPhotoActivity, with photos placed
 * by TestVault. A run counts as over once the sheet's close button is shown. The tests then check
 * the sheet's label, its failure warning and counter, the vault's rows and files, and what
 * Robolectric's content resolver received for exports. The abort case clicks before the run can
 * finish and checks that later photos survive.
 */
package solmebex.safefolder.app.interfaceuser.process;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;

import java.io.ByteArrayOutputStream;

import solmebex.safefolder.app.R;
import solmebex.safefolder.app.SafeFolderApp;
import solmebex.safefolder.app.TestVault;
import solmebex.safefolder.app.appmodel.database.entity.Photo;
import solmebex.safefolder.app.databinding.DialogBottomSheetProcessBinding;
import solmebex.safefolder.app.interfaceuser.process.base.BaseProcessBottomSheetDialogFragment;
import solmebex.safefolder.app.interfaceuser.process.delete.DeleteProcessBottomSheetDialogFragment;
import solmebex.safefolder.app.interfaceuser.process.export.ExportProcessBottomSheetDialogFragment;
import solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoActivity;
import solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoActivityTest;

@RunWith(RobolectricTestRunner.class)
public class ProcessBottomSheetTest {

    private static DialogBottomSheetProcessBinding sheet(FragmentManager fragmentManager) {
        // Assumes the process sheet is the first fragment in the manager.
        BaseProcessBottomSheetDialogFragment fragment = (BaseProcessBottomSheetDialogFragment) fragmentManager.getFragments().get(0);
        return DataBindingUtil.getBinding(fragment.requireView());
    }

    /**
     * Bottom toolbar child 0 starts delete and child 1 starts export, as the tests using them
     * show.
     */
    private static DialogBottomSheetProcessBinding clickAndRunToEnd(ViewPhotoActivity activity, int button) throws Exception {
        ((ViewGroup) activity.findViewById(R.id.viewPhotoBottomToolbarLayout)).getChildAt(button).performClick();
        TestVault.settle();
        DialogBottomSheetProcessBinding sheet = sheet(activity.getSupportFragmentManager());
        // The close button appearing marks the end of the background run; waitFor fails after
        // about 500 rounds.
        TestVault.waitFor(() -> sheet.processCloseButton.getVisibility() == View.VISIBLE);
        return sheet;
    }

    private static ByteArrayOutputStream sharedImage(SafeFolderApp app) {
        ShadowContentResolver resolver = shadowOf(app.getContentResolver());
        ByteArrayOutputStream exported = new ByteArrayOutputStream();
        // Robolectric's shadow resolver hands out ids counting from 1 on insert, so the first
        // shared image written lands in this stream.
        resolver.registerOutputStream(Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), exported);
        return exported;
    }

    @Test
    public void deleteRemovesTheRowAndTheFileThenCloseLeavesThePhoto() throws Exception {
        SafeFolderApp app = TestVault.unlockedApp();
        // The only photo, so the activity's list holds just this one.
        Photo photo = TestVault.addPhoto(app, "beach.png", TestVault.png(), 10);
        ViewPhotoActivity activity = ViewPhotoActivityTest.start(app, photo.getId());

        DialogBottomSheetProcessBinding sheet = clickAndRunToEnd(activity, 0);

        assertEquals("Finished", sheet.processLabel.getText().toString());
        assertEquals(View.GONE, sheet.processFailuresWarnMessage.getVisibility());
        assertNull(app.getPhotoRepository().getPhoto(photo.getId()));
        // The encrypted file is removed along with the row.
        assertFalse(TestVault.encryptedFile(app, photo.getEncryptedFileName()).exists());
        // Close dismisses the sheet and, as the next asserts show, also finishes the activity.
        sheet.processCloseButton.performClick();
        TestVault.settle();
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void exportWritesTheDecryptedPhotoToTheSharedImages() throws Exception {
        SafeFolderApp app = TestVault.unlockedApp();
        byte[] content = TestVault.png();
        Photo photo = TestVault.addPhoto(app, "beach.png", content, content.length);
        ByteArrayOutputStream exported = sharedImage(app);
        ViewPhotoActivity activity = ViewPhotoActivityTest.start(app, photo.getId());

        clickAndRunToEnd(activity, 1);

        // Equal to the original PNG, so the export wrote decrypted bytes, not the stored file.
        assertArrayEquals(content, exported.toByteArray());
        ShadowContentResolver.InsertStatement insert = shadowOf(app.getContentResolver()).getInsertStatements().get(0);
        // The shared image keeps the vault file name and gets the PNG MIME type.
        assertEquals("beach.png", insert.getContentValues().getAsString(MediaStore.Images.Media.DISPLAY_NAME));
        assertEquals("image/png", insert.getContentValues().getAsString(MediaStore.Images.Media.MIME_TYPE));
    }

    @Test
    public void aFailingPhotoShowsTheWarningAndTheOthersStillRun() throws Exception {
        SafeFolderApp app = TestVault.unlockedApp();
        byte[] content = TestVault.png();
        Photo broken = TestVault.addPhoto(app, "broken.png", content, content.length);
        Photo photo = TestVault.addPhoto(app, "beach.png", content, content.length);
        // Deleting only the file leaves the row, so exporting this photo fails with an
        // IOException.
        TestVault.encryptedFile(app, broken.getEncryptedFileName()).delete();
        ByteArrayOutputStream exported = sharedImage(app);
        ViewPhotoActivity activity = ViewPhotoActivityTest.start(app, photo.getId());

        // Both ids in one sheet, the broken one first.
        ExportProcessBottomSheetDialogFragment.newInstance(broken.getId(), photo.getId())
                .show(activity.getSupportFragmentManager(), null);
        TestVault.settle();
        DialogBottomSheetProcessBinding sheet = sheet(activity.getSupportFragmentManager());
        TestVault.waitFor(() -> sheet.processCloseButton.getVisibility() == View.VISIBLE);

        assertEquals(View.VISIBLE, sheet.processFailuresWarnMessage.getVisibility());
        // Counter at 2: the failure did not stop the run, and the second photo was still
        // processed.
        assertEquals(2, sheet.getViewModel().getCurrent());
        // The healthy photo's bytes still reached the shared images.
        assertArrayEquals(content, exported.toByteArray());
    }

    @Test
    public void abortStopsThePhotosNotYetProcessed() throws Exception {
        SafeFolderApp app = TestVault.unlockedApp();
        Photo first = TestVault.addPhoto(app, "a.png", TestVault.png(), 10);
        Photo second = TestVault.addPhoto(app, "b.png", TestVault.png(), 10);
        Photo third = TestVault.addPhoto(app, "c.png", TestVault.png(), 10);
        ViewPhotoActivity activity = ViewPhotoActivityTest.start(app, first.getId());
        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        DeleteProcessBottomSheetDialogFragment.newInstance(first.getId(), second.getId(), third.getId())
                .show(fragmentManager, null);
        fragmentManager.executePendingTransactions();
        DialogBottomSheetProcessBinding sheet = sheet(fragmentManager);
        // Applies pending bindings so the abort button's enabled state is current before it is
        // checked.
        sheet.executePendingBindings();
        assertTrue(sheet.processAbortButton.isEnabled());
        // Clicked straight after the sheet appears, without settling the main looper first.
        sheet.processAbortButton.performClick();
        TestVault.waitFor(() -> sheet.processCloseButton.getVisibility() == View.VISIBLE);

        assertEquals("Aborted", sheet.processLabel.getText().toString());
        // Only the second and third are checked; the first may already have been deleted when the
        // abort took effect.
        assertNotNull(app.getPhotoRepository().getPhoto(second.getId()));
        assertNotNull(app.getPhotoRepository().getPhoto(third.getId()));
    }
}
