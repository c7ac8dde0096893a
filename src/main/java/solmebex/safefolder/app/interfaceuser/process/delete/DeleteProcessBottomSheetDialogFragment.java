package solmebex.safefolder.app.interfaceuser.process.delete;

import android.content.Context;
import android.content.DialogInterface;

import androidx.annotation.NonNull;

import solmebex.safefolder.app.interfaceuser.process.base.BaseProcessBottomSheetDialogFragment;
import solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel;

/**
 * Deletes the given photos, rows and files. When the sheet goes away after a photo was deleted,
 * the screen behind it is closed so that no deleted photo stays on show.
 */
public class DeleteProcessBottomSheetDialogFragment extends BaseProcessBottomSheetDialogFragment {
    public static DeleteProcessBottomSheetDialogFragment newInstance(long... photoIds) {
        return withPhotos(new DeleteProcessBottomSheetDialogFragment(), photoIds);
    }

    @Override
    protected BaseProcessViewModel createViewModel(Context context, long[] photoIds) {
        return new DeleteProcessViewModel(context, photoIds);
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        // current > failures means at least one photo was deleted. For example, 3 done with 1
        // failure means 2 were deleted. getActivity() is null once the fragment is detached.
        if (viewModel.getCurrent() > viewModel.getFailures() && getActivity() != null) {
            getActivity().finish();
        }
    }
}
