/*
 * Bottom sheet whose layout is bound to this dialog itself and reads the photo back through
 * getPhoto.
 */
package solmebex.safefolder.app.interfaceuser.viewphoto;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import solmebex.safefolder.app.appmodel.database.entity.Photo;
import solmebex.safefolder.app.databinding.DialogBottomSheetDetailsBinding;

/**
 * Shows a photo's file name, import date, type and size.
 */
public class DetailsBottomSheetDialog extends BottomSheetDialog {
    private final Photo photo;

    public DetailsBottomSheetDialog(@NonNull Context context, Photo photo) {
        super(context);
        // Stored before the layout is inflated and bound, so getPhoto already has the photo when
        // the binding reads it.
        this.photo = photo;
        DialogBottomSheetDetailsBinding binding = DialogBottomSheetDetailsBinding.inflate(getLayoutInflater());
        binding.setContext(this);
        setContentView(binding.getRoot());
    }

    public Photo getPhoto() {
        return photo;
    }
}
