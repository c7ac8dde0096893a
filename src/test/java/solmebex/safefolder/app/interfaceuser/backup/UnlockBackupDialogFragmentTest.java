/*
 * Drives UnlockBackupDialogFragment inside MainActivity. The dialog gets a bcrypt hash of the
 * backup password. A matching entry is handed back as a fragment result, while anything else shows
 * the warning and leaves the dialog open.
 */
package solmebex.safefolder.app.interfaceuser.backup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.mindrot.jbcrypt.BCrypt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import solmebex.safefolder.app.TestVault;
import solmebex.safefolder.app.databinding.DialogBackupUnlockBinding;
import solmebex.safefolder.app.interfaceuser.MainActivity;
import solmebex.safefolder.app.interfaceuser.components.PasswordEditText;

@RunWith(RobolectricTestRunner.class)
public class UnlockBackupDialogFragmentTest {
    private static final String BACKUP_PASSWORD = "backup secret";

    /**
     * Every password delivered under REQUEST_KEY, in order; empty means nothing was handed back.
     */
    private final List<String> handedBack = new ArrayList<>();
    private FragmentManager fragmentManager;
    private UnlockBackupDialogFragment dialog;

    /**
     * Opens the dialog from MainActivity as a restore flow would, listening for the password.
     */
    private DialogBackupUnlockBinding open() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        fragmentManager = activity.getSupportFragmentManager();
        // Tied to the activity's lifecycle; setupActivity has already resumed it, so results are
        // delivered as soon as they are set.
        fragmentManager.setFragmentResultListener(UnlockBackupDialogFragment.REQUEST_KEY, activity,
                (key, result) -> handedBack.add(result.getString(UnlockBackupDialogFragment.RESULT_PASSWORD)));
        // Cost 4, the lowest bcrypt allows, keeps hashing quick in tests.
        dialog = UnlockBackupDialogFragment.newInstance(BCrypt.hashpw(BACKUP_PASSWORD, BCrypt.gensalt(4)));
        dialog.show(fragmentManager, "unlock");
        // Makes show take effect now so requireView and the binding exist; settle then runs posted
        // main-thread work.
        fragmentManager.executePendingTransactions();
        TestVault.settle();
        return DataBindingUtil.getBinding(dialog.requireView());
    }

    private static void unlockWith(DialogBackupUnlockBinding binding, String password) {
        // Goes by child position: 0 is the password field and 2 the unlock button, so reordering
        // the layout breaks these tests.
        ViewGroup root = (ViewGroup) binding.getRoot();
        ((PasswordEditText) root.getChildAt(0)).setText(password);
        root.getChildAt(2).performClick();
        TestVault.settle();
    }

    @Test
    public void theRightPasswordIsHandedBackAndTheDialogCloses() {
        DialogBackupUnlockBinding binding = open();

        unlockWith(binding, BACKUP_PASSWORD);

        assertEquals(BACKUP_PASSWORD, binding.getViewModel().getPassword());
        assertEquals(List.of(BACKUP_PASSWORD), handedBack);
        // Dismissed on success, so the tag no longer resolves.
        assertNull(fragmentManager.findFragmentByTag("unlock"));
    }

    @Test
    public void aWrongOrEmptyPasswordShowsTheWarningAndKeepsTheDialog() {
        DialogBackupUnlockBinding binding = open();

        // Empty input is rejected like a wrong password.
        unlockWith(binding, "");
        assertEquals(View.VISIBLE, binding.unlockBackupWrongPasswordWarning.getVisibility());
        unlockWith(binding, "not the password");

        assertEquals(View.VISIBLE, binding.unlockBackupWrongPasswordWarning.getVisibility());
        assertEquals(List.of(), handedBack);
        // Still the same dialog instance, neither dismissed nor recreated.
        assertSame(dialog, fragmentManager.findFragmentByTag("unlock"));
    }
}
