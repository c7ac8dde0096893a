/*
 * Binds the backup unlock dialog in both directions: the view model's password fills a
 * PasswordEditText, and each text change in that field is written back through setPassword. A
 * button sends its click to the dialog fragment's onUnlock. Property changes on the view model and
 * calls to the setters set dirty bits. executeBindings reads and clears those bits, pushing the
 * password into the field or, on the teardown bit, attaching the text watcher and click listener.
 */
package solmebex.safefolder.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import solmebex.safefolder.app.BR;
import solmebex.safefolder.app.R;

public class DialogBackupUnlockBindingImpl extends DialogBackupUnlockBinding implements solmebex.safefolder.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The warning view takes slot 3. Slots 0 to 2 are the root, the password field and the
        // button, so mapBindings builds 4 slots.
        sViewsWithIds.put(R.id.unlockBackupWrongPasswordWarning, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final solmebex.safefolder.app.interfaceuser.components.PasswordEditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback4;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change reported through the watcher attached in executeBindings. It
        // reads mViewModel at that moment, so text typed while no view model is set is not stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.password: viewModel.setPassword(callbackArg_0)
            java.lang.String callbackArg_0 = mboundView1.getTextValue();
            // localize variables for thread safety
            solmebex.safefolder.app.interfaceuser.backup.UnlockBackupViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.setPassword(callbackArg_0);
            }
        }
    };

    public DialogBackupUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogBackupUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the view model observed at field id 0.
        super(bindingComponent, root, 1
                , (android.widget.TextView) bindings[3]
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (solmebex.safefolder.app.interfaceuser.components.PasswordEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
// listeners
        mCallback4 = new solmebex.safefolder.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The teardown bit alone passes both 0xd tests and the 0x8 test. The next pass
            // therefore sets the text and also attaches the watcher and the listener.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((solmebex.safefolder.app.interfaceuser.backup.UnlockBackupViewModel) variable);
        }
        else if (BR.context == variableId) {
            setContext((solmebex.safefolder.app.interfaceuser.backup.UnlockBackupDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable solmebex.safefolder.app.interfaceuser.backup.UnlockBackupViewModel viewModel) {
        // Moves the property listener to the new view model so its password changes reach
        // onChangeViewModel. Passing null removes the old listener.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable solmebex.safefolder.app.interfaceuser.backup.UnlockBackupDialogFragment context) {
        this.mContext = context;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((solmebex.safefolder.app.interfaceuser.backup.UnlockBackupViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(solmebex.safefolder.app.interfaceuser.backup.UnlockBackupViewModel viewModel, int fieldId) {
        // _all marks the whole view model dirty. BR.password sets flag 2. Other properties return
        // false and schedule nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.password) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock keeps any bits set during this pass for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPassword = null;
        solmebex.safefolder.app.interfaceuser.backup.UnlockBackupViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xdL) != 0) {



                // Without a view model the password stays null, and the field is still updated
                // with null.
                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
        }
        // Example: typing into the field calls setPassword. If the view model then reports
        // BR.password, flag 0x4 passes this test and the value is written back into the field.
        if ((dirtyFlags & 0xdL) != 0) {

            solmebex.safefolder.app.interfaceuser.components.PasswordEditText.BindingAdapters.setTextValueAdapter(this.mboundView1, viewModelPassword);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Attached only on the teardown bit, so a new view model reuses the existing watcher,
            // which reads the current mViewModel on every change.
            solmebex.safefolder.app.interfaceuser.components.PasswordEditText.BindingAdapters.setTextWatcherAdapter(this.mboundView1, null, mboundView1androidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        solmebex.safefolder.app.interfaceuser.backup.UnlockBackupDialogFragment context = mContext;
        // A click with no fragment set does nothing.
        if (context != null) {
            context.onUnlock();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): context
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): null teardown
    flag mapping end*/
}
