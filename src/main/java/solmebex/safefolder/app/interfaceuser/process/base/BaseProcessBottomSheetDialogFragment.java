/*
 * The view model is made and started in onCreate and lives as long as the fragment, while the
 * binding lives only between onCreateView and onDestroyView. Property changes from the model
 * redraw the sheet through showState, skipped while there is no view, and onCreateView draws the
 * current state so a view made later catches up. Subclasses supply the concrete view model and
 * build their instances through withPhotos.
 */
package solmebex.safefolder.app.interfaceuser.process.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import solmebex.safefolder.app.R;
import solmebex.safefolder.app.databinding.DialogBottomSheetProcessBinding;

/**
 * A bottom sheet that runs its view model on the photos in its arguments and shows how far it got:
 * counters and abort while running, then finished or aborted, any failures, and close.
 */
public abstract class BaseProcessBottomSheetDialogFragment extends BottomSheetDialogFragment {
    private static final String ARG_PHOTO_IDS = "photoIds";

    protected BaseProcessViewModel viewModel;
    private DialogBottomSheetProcessBinding binding;

    /**
     * Stores the ids in the arguments Bundle, which onCreate reads back for the view model.
     */
    protected static <T extends BaseProcessBottomSheetDialogFragment> T withPhotos(T fragment, long... photoIds) {
        Bundle arguments = new Bundle();
        arguments.putLongArray(ARG_PHOTO_IDS, photoIds);
        fragment.setArguments(arguments);
        return fragment;
    }

    protected abstract BaseProcessViewModel createViewModel(Context context, long[] photoIds);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if the fragment was created without arguments.
        viewModel = createViewModel(requireContext(), requireArguments().getLongArray(ARG_PHOTO_IDS));
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Callbacks can arrive while no view exists, for example after onDestroyView; the
                // state is drawn again when the next view is made.
                if (binding != null) {
                    showState();
                }
            }
        });
        // Started only after the callback is added, so even the immediate finish of an empty id
        // list is reported to it.
        viewModel.start();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        binding = DialogBottomSheetProcessBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        // Draws the state reached so far, since changes made while there was no binding were
        // skipped.
        showState();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the binding makes the callback skip redraws until a new view exists.
        binding = null;
    }

    /**
     * After cancel() this is false at once, although isFinished stays false until the photo in
     * progress returns.
     */
    public boolean getCanAbort() {
        return !viewModel.isFinished() && !viewModel.isCancelled();
    }

    private void showState() {
        boolean finished = viewModel.isFinished();
        binding.setContext(this);
        // Running until finished; then aborted if a cancel was requested, else finished.
        binding.processLabel.setText(!finished ? R.string.process_running
                : viewModel.isCancelled() ? R.string.process_aborted : R.string.process_finished);
        // The image is chosen even while hidden, so it is already right when the finish makes it
        // visible.
        binding.processStatusImageView.setImageResource(viewModel.isCancelled()
                ? R.drawable.process_aborted : R.drawable.process_finished);
        binding.processStatusImageView.setVisibility(finished ? View.VISIBLE : View.GONE);
        binding.processPercentLayout.setVisibility(finished ? View.GONE : View.VISIBLE);
        binding.processItemsProgressIndicatorLayout.setVisibility(finished ? View.GONE : View.VISIBLE);
        // Shown as soon as the first failure is counted, whether the run is still going or not.
        binding.processFailuresWarnMessage.setVisibility(viewModel.getFailures() > 0 ? View.VISIBLE : View.GONE);
        binding.processAbortButton.setVisibility(finished ? View.GONE : View.VISIBLE);
        binding.processCloseButton.setVisibility(finished ? View.VISIBLE : View.GONE);
    }
}
