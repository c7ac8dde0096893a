/*
 * Opens the shared progress bottom sheet for an export run, with ExportProcessViewModel as the
 * per-photo step; the sheet's flow and buttons come from BaseProcessBottomSheetDialogFragment.
 */
package solmebex.safefolder.app.interfaceuser.process.export;

import android.content.Context;

import solmebex.safefolder.app.interfaceuser.process.base.BaseProcessBottomSheetDialogFragment;
import solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel;

/**
 * Exports decrypted copies of the given photos into the device's shared images.
 */
public class ExportProcessBottomSheetDialogFragment extends BaseProcessBottomSheetDialogFragment {
    /**
     * Takes one or more photo ids; ViewPhotoActivity passes only the current photo's id.
     */
    public static ExportProcessBottomSheetDialogFragment newInstance(long... photoIds) {
        return withPhotos(new ExportProcessBottomSheetDialogFragment(), photoIds);
    }

    @Override
    protected BaseProcessViewModel createViewModel(Context context, long[] photoIds) {
        return new ExportProcessViewModel(context, photoIds);
    }
}
