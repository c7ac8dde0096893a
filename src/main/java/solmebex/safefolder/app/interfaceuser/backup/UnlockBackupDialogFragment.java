/*
 * Dialog whose layout is bound both to a view model holding the typed password and to this
 * fragment. The hash travels in the arguments, so it survives the fragment being recreated. Once
 * the password matches, it is handed to the parent fragment manager and the dialog closes; a wrong
 * or empty one only shows the warning.
 */
package solmebex.safefolder.app.interfaceuser.backup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import org.mindrot.jbcrypt.BCrypt;

import solmebex.safefolder.app.databinding.DialogBackupUnlockBinding;

/**
 * Asks for a backup's password and checks it against the backup's bcrypt hash. The right password
 * goes back to the opener as the fragment result REQUEST_KEY, under RESULT_PASSWORD.
 */
public class UnlockBackupDialogFragment extends DialogFragment {
    public static final String REQUEST_KEY = "unlockBackup";
    public static final String RESULT_PASSWORD = "password";
    private static final String ARG_PASSWORD_HASH = "passwordHash";

    /**
     * Made with the fragment and not saved, so after recreation the typed password starts empty
     * again.
     */
    private final UnlockBackupViewModel viewModel = new UnlockBackupViewModel();
    private DialogBackupUnlockBinding binding;

    public static UnlockBackupDialogFragment newInstance(String backupPasswordHash) {
        Bundle arguments = new Bundle();
        arguments.putString(ARG_PASSWORD_HASH, backupPasswordHash);
        UnlockBackupDialogFragment fragment = new UnlockBackupDialogFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the dialog attaches the returned root itself.
        binding = DialogBackupUnlockBinding.inflate(inflater, container, false);
        binding.setViewModel(viewModel);
        binding.setContext(this);
        return binding.getRoot();
    }

    public void onUnlock() {
        String password = viewModel.getPassword();
        // An empty password is rejected before any hashing; BCrypt.checkpw hashes the attempt with
        // the salt held in the stored hash and compares the results.
        if (password.isEmpty() || !BCrypt.checkpw(password, requireArguments().getString(ARG_PASSWORD_HASH))) {
            // Nothing here hides the warning again, so once shown it stays visible.
            binding.unlockBackupWrongPasswordWarning.setVisibility(View.VISIBLE);
            return;
        }
        Bundle result = new Bundle();
        result.putString(RESULT_PASSWORD, password);
        // The result goes to whatever listener is registered for REQUEST_KEY on the parent
        // fragment manager.
        getParentFragmentManager().setFragmentResult(REQUEST_KEY, result);
        dismiss();
    }
}
