/*
 * Covers ViewPhotoActivity: opening on the named photo with its page decrypted, following page
 * changes in the toolbar's file name, closing for an unknown id, and the details sheet's four
 * values. start and fileNameView are shared with ProcessBottomSheetTest.
 */
package solmebex.safefolder.app.interfaceuser.viewphoto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import solmebex.safefolder.app.R;
import solmebex.safefolder.app.SafeFolderApp;
import solmebex.safefolder.app.TestVault;
import solmebex.safefolder.app.appmodel.database.entity.Photo;
import solmebex.safefolder.app.databinding.BindingConverters;

@RunWith(RobolectricTestRunner.class)
public class ViewPhotoActivityTest {

    public static ViewPhotoActivity start(SafeFolderApp app, long photoId) {
        Intent intent = new Intent(app, ViewPhotoActivity.class).putExtra(ViewPhotoActivity.EXTRA_PHOTO_ID, photoId);
        // setup drives create, start and resume; settle then lets the pager lay out and bind its
        // pages.
        ViewPhotoActivity activity = Robolectric.buildActivity(ViewPhotoActivity.class, intent).setup().get();
        TestVault.settle();
        return activity;
    }

    public static TextView fileNameView(ViewPhotoActivity activity) {
        // Relies on the file name being the toolbar's first child.
        return (TextView) ((ViewGroup) activity.findViewById(R.id.viewPhotoToolbar)).getChildAt(0);
    }

    @Test
    public void showsTheNamedPhotoDecryptedAndFollowsSwipes() throws Exception {
        SafeFolderApp app = TestVault.unlockedApp();
        byte[] content = TestVault.png();
        Photo first = TestVault.addPhoto(app, "beach.png", content, content.length);
        Photo second = TestVault.addPhoto(app, "city.png", content, content.length);

        // Opening on the second of two photos puts the pager at index 1.
        ViewPhotoActivity activity = start(app, second.getId());
        ViewPager2 pager = activity.findViewById(R.id.viewPhotoViewPager);
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        // ViewPager2 keeps its pages in an inner RecyclerView, its first child; position 1 is the
        // page for city.png.
        ImageView page = (ImageView) pages.getLayoutManager().findViewByPosition(1);

        assertEquals(1, pager.getCurrentItem());
        assertEquals("city.png", fileNameView(activity).getText().toString());
        // A non-null bitmap means the page was decrypted and decoded during binding.
        assertNotNull(((BitmapDrawable) page.getDrawable()).getBitmap());

        // Changing page fires onPageSelected, which updates the view model and so the toolbar text
        // after settle.
        pager.setCurrentItem(0);
        TestVault.settle();
        assertEquals(first.getFileName(), fileNameView(activity).getText().toString());
    }

    @Test
    public void anIntentNamingNoPhotoClosesTheScreen() throws Exception {
        SafeFolderApp app = TestVault.unlockedApp();
        Photo photo = TestVault.addPhoto(app, "beach.png", TestVault.png(), 10);

        // Only one photo exists, so id + 1 matches no entry and onCreate finishes.
        assertTrue(start(app, photo.getId() + 1).isFinishing());
    }

    @Test
    public void tappingTheFileNameShowsThePhotosDetails() throws Exception {
        SafeFolderApp app = TestVault.unlockedApp();
        // 2 × 1024 × 1024 bytes, so the size line reads 2.0 MB.
        Photo photo = TestVault.addPhoto(app, "beach.png", TestVault.png(), 2L * 1024 * 1024);
        ViewPhotoActivity activity = start(app, photo.getId());

        fileNameView(activity).performClick();
        TestVault.settle();

        DetailsBottomSheetDialog dialog = (DetailsBottomSheetDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // design_bottom_sheet is the Material container the dialog's content goes into; its first
        // child is the details layout root.
        ViewGroup details = (ViewGroup) ((ViewGroup) dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet)).getChildAt(0);
        assertEquals("beach.png", ((TextView) details.getChildAt(0)).getText().toString());
        // Formatted with the same converter so the check does not depend on locale or time zone.
        assertEquals(BindingConverters.INSTANCE.millisToFormattedDateConverter(photo.getImportedAt()),
                ((TextView) details.getChildAt(1)).getText().toString());
        assertEquals("PNG", ((TextView) details.getChildAt(2)).getText().toString());
        assertEquals("2.0 MB", ((TextView) details.getChildAt(3)).getText().toString());
    }
}
