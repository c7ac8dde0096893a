/*
 * Shows the photos in a ViewPager2: onCreate reads the list once and finds the page for the
 * intent's id, or shows a toast and finishes when none matches. Each page decrypts its photo as it
 * is bound. A page callback keeps ViewPhotoViewModel's current photo on the visible page, and the
 * details, delete and export actions all act on that photo.
 */
package solmebex.safefolder.app.interfaceuser.viewphoto;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.util.List;

import solmebex.safefolder.app.R;
import solmebex.safefolder.app.SafeFolderApp;
import solmebex.safefolder.app.appmodel.database.entity.Photo;
import solmebex.safefolder.app.appmodel.repositories.PhotoRepository;
import solmebex.safefolder.app.databinding.ActivityViewPhotoBinding;
import solmebex.safefolder.app.interfaceuser.process.delete.DeleteProcessBottomSheetDialogFragment;
import solmebex.safefolder.app.interfaceuser.process.export.ExportProcessBottomSheetDialogFragment;

/**
 * Pages through the vault's photos, starting at the one whose id the intent names.
 */
public class ViewPhotoActivity extends AppCompatActivity {
    public static final String EXTRA_PHOTO_ID = "solmebex.safefolder.app.PHOTO_ID";
    private static final String TAG = "ViewPhotoActivity";

    private final ViewPhotoViewModel viewModel = new ViewPhotoViewModel();
    private PhotoRepository repository;
    /**
     * Read once in onCreate; the pager, the page callback and the item count all index into this
     * same list.
     */
    private List<Photo> photos;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        repository = ((SafeFolderApp) getApplication()).getPhotoRepository();
        photos = repository.getPhotos();
        long photoId = getIntent().getLongExtra(EXTRA_PHOTO_ID, -1);
        // Linear search for the photo's position; with an empty list or no match, start ends equal
        // to photos.size().
        int start = 0;
        while (start < photos.size() && photos.get(start).getId() != photoId) {
            start++;
        }
        if (start == photos.size()) {
            Toast.makeText(this, R.string.photo_not_found, Toast.LENGTH_SHORT).show();
            finish();
            // Returns before any layout is set, so nothing below runs for a missing photo.
            return;
        }
        ActivityViewPhotoBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_view_photo);
        binding.setViewModel(viewModel);
        binding.setContext(this);
        setSupportActionBar(binding.viewPhotoToolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        binding.viewPhotoViewPager.setAdapter(new PhotoPagerAdapter());
        // Registered before setCurrentItem so a selection caused by that call also reaches the
        // view model.
        binding.viewPhotoViewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                viewModel.setCurrentPhoto(photos.get(position));
            }
        });
        binding.viewPhotoViewPager.setCurrentItem(start, false);
        // Set directly as well: when start is 0 the pager is already on that page, so
        // setCurrentItem may report no selection.
        viewModel.setCurrentPhoto(photos.get(start));
    }

    public void onDetails() {
        new DetailsBottomSheetDialog(this, viewModel.getCurrentPhoto()).show();
    }

    /**
     * Delete and export hand only the current photo's id to their process sheets.
     */
    public void onDelete() {
        DeleteProcessBottomSheetDialogFragment.newInstance(viewModel.getCurrentPhoto().getId())
                .show(getSupportFragmentManager(), null);
    }

    public void onExport() {
        ExportProcessBottomSheetDialogFragment.newInstance(viewModel.getCurrentPhoto().getId())
                .show(getSupportFragmentManager(), null);
    }

    private class PhotoPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            // ViewPager2 requires its pages to fill the pager, hence MATCH_PARENT in both
            // directions.
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return new RecyclerView.ViewHolder(imageView) { };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView imageView = (ImageView) holder.itemView;
            // Cleared first so a recycled view never keeps showing a previous photo when this one
            // fails to load.
            imageView.setImageDrawable(null);
            try {
                // Decrypts synchronously on the main thread during binding; a wrong key surfaces
                // as GeneralSecurityException and a missing file as IOException, as
                // PhotoRepositoryTest checks.
                byte[] bytes = repository.getPhotoBytes(ViewPhotoActivity.this, photos.get(position));
                imageView.setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
            } catch (IOException | GeneralSecurityException e) {
                // The page stays blank; only a warning is logged.
                Log.w(TAG, "Could not show " + photos.get(position).getFileName(), e);
            }
        }

        @Override
        public int getItemCount() {
            return photos.size();
        }
    }
}
