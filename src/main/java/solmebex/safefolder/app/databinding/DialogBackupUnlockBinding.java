/*
 * Declares the typed binding for the backup unlock dialog. It exposes the wrong-password warning
 * TextView and two bindable variables: the UnlockBackupViewModel and the
 * UnlockBackupDialogFragment that receives the unlock click. The implementing subclass supplies
 * the setters, and the static inflate and bind methods create or attach the dialog_backup_unlock
 * layout.
 */
package solmebex.safefolder.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBackupUnlockBinding extends ViewDataBinding {
    /**
     * Only the warning view is exposed; the password field and the button stay private to the
     * implementing class.
     */
    @NonNull
    public final android.widget.TextView unlockBackupWrongPasswordWarning;
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected solmebex.safefolder.app.interfaceuser.backup.UnlockBackupViewModel mViewModel;
    @Bindable
    protected solmebex.safefolder.app.interfaceuser.backup.UnlockBackupDialogFragment mContext;

    /**
     * Views arrive already resolved from the bindings array that the subclass builds.
     */
    protected DialogBackupUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.TextView unlockBackupWrongPasswordWarning
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.unlockBackupWrongPasswordWarning = unlockBackupWrongPasswordWarning;
    }

    public abstract void setViewModel(@Nullable solmebex.safefolder.app.interfaceuser.backup.UnlockBackupViewModel viewModel);

    @Nullable
    public solmebex.safefolder.app.interfaceuser.backup.UnlockBackupViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setContext(@Nullable solmebex.safefolder.app.interfaceuser.backup.UnlockBackupDialogFragment context);

    @Nullable
    public solmebex.safefolder.app.interfaceuser.backup.UnlockBackupDialogFragment getContext() {
        return mContext;
    }

    @NonNull
    public static DialogBackupUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates using the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBackupUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated layout is added to root.
        return ViewDataBinding.<DialogBackupUnlockBinding>inflateInternal(inflater, solmebex.safefolder.app.R.layout.dialog_backup_unlock, root, attachToRoot, component);
    }

    @NonNull
    public static DialogBackupUnlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogBackupUnlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, leaving placement to the caller.
        return ViewDataBinding.<DialogBackupUnlockBinding>inflateInternal(inflater, solmebex.safefolder.app.R.layout.dialog_backup_unlock, null, false, component);
    }

    public static DialogBackupUnlockBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogBackupUnlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here must match the view's layout for the cast to hold.
        return (DialogBackupUnlockBinding)bind(component, view, solmebex.safefolder.app.R.layout.dialog_backup_unlock);
    }
}
