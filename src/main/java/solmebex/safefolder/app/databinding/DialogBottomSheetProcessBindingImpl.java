/*
 * Implements the process dialog binding. It shows a view model's progress percent on a text view
 * and a progress bar, and the current and total item counts on two more text views. It also wires
 * the abort button to cancel the model and the close button to dismiss the fragment. mDirtyFlags
 * holds one bit per source: 0x1 a new view model, 0x2 a new context, 0x4, 0x8 and 0x10 the
 * percent, current and total properties reported by the observed model, and 0x20 a full refresh.
 * Setters and onChangeViewModel set bits; executeBindings takes and clears them, then updates only
 * the views whose mask matches.
 */
package solmebex.safefolder.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import solmebex.safefolder.app.BR;
import solmebex.safefolder.app.R;

public class DialogBottomSheetProcessBindingImpl extends DialogBottomSheetProcessBinding implements solmebex.safefolder.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no bound expression. Each id maps to its slot in the
        // 12-element bindings array, slots 7 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.processLabel, 7);
        sViewsWithIds.put(R.id.processStatusImageView, 8);
        sViewsWithIds.put(R.id.processPercentLayout, 9);
        sViewsWithIds.put(R.id.processFailuresWarnMessage, 10);
        sViewsWithIds.put(R.id.processItemsProgressIndicatorLayout, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;

    public DialogBottomSheetProcessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: 0 to 4 are the expression views, 5 and 6 the two buttons, and 7 to 11 the
        // views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private DialogBottomSheetProcessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the single observed object, the view model registered as
        // field 0. Slots are passed in the base constructor's parameter order, not slot order, so
        // 10 and 11 come before 7.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        // Both buttons have their tags cleared too, since executeBindings sets their listeners and
        // enabled state. Slots 7 to 11 are left as found.
        this.processAbortButton.setTag(null);
        this.processCloseButton.setTag(null);
        setRootTag(root);
        // Each listener carries a source id, 1 for abort and 2 for close, which
        // _internalCallbackOnClick switches on. They are created once and reused across rebinds.
        mCallback7 = new solmebex.safefolder.app.generated.callback.OnClickListener(this, 1);
        mCallback8 = new solmebex.safefolder.app.generated.callback.OnClickListener(this, 2);
        // Must run after the listeners exist, because the scheduled rebind with flag 0x20 attaches
        // them to the buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every mask in executeBindings (0x22, 0x25, 0x29, 0x31 and 0x20), so a
                // full refresh rewrites every view and reattaches both listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value that is not a BaseProcessViewModel throws ClassCastException. Null is
            // accepted and leaves no model observed.
            setViewModel((solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel) variable);
        }
        else if (BR.context == variableId) {
            // A value of the wrong type throws ClassCastException. Unknown ids return false.
            setContext((solmebex.safefolder.app.interfaceuser.process.base.BaseProcessBottomSheetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel viewModel) {
        // Registers the new model as local field 0, so its property changes reach onFieldChange.
        // The previous model is no longer watched.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 is in the percent, current and total masks, so a new model refreshes those
            // views but not the abort button.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setContext(@Nullable solmebex.safefolder.app.interfaceuser.process.base.BaseProcessBottomSheetDialogFragment context) {
        this.mContext = context;
        synchronized(this) {
            // Bit 0x2 appears only in mask 0x22, so a new context re-reads canAbort and updates
            // the abort button's enabled state and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model. No other local field is registered, so any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * BR._all means all properties changed, so it dirties the whole model (0x1). Percent,
     * current and total dirty only their own bit. Any other id returns false and causes no rebind.
     */
    private boolean onChangeViewModel(solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progressPercent) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.current) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.elementsToProcess) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are taken and cleared under the lock, a property change arriving
        // during this pass sets a new bit and is handled by a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel viewModel = mViewModel;
        solmebex.safefolder.app.interfaceuser.process.base.BaseProcessBottomSheetDialogFragment context = mContext;
        // read context.canAbort
        boolean contextCanAbort = false;

        // canAbort is read only for a new context or a full refresh. Otherwise contextCanAbort
        // stays false but goes unused, since the write below has the same mask.
        if ((dirtyFlags & 0x22L) != 0) {
                if (context != null) {
                    // read context.canAbort
                    contextCanAbort = context.getCanAbort();
                }
        }
        // Mask 0x25 covers a new model, a percent change or a full refresh. For example, a percent
        // change to 42 sets only 0x4: the text gets the converter's string for 42 and the bar's
        // progress becomes 42, while the count views are skipped.
        if ((dirtyFlags & 0x25L) != 0) {
                        // read viewModel.progressPercent
                        int viewModelProgressPercent = 0;

                    // A null model yields 0, so the bar and texts reset instead of keeping stale
                    // values.
                    if (viewModel != null) {
                        // read viewModel.progressPercent
                        viewModelProgressPercent = viewModel.getProgressPercent();
                    }
                        // read BindingConverters.INSTANCE.toStringConverter(viewModel.progressPercent)
                        java.lang.String bindingConvertersINSTANCEToStringConverterViewModelProgressPercent = BindingConverters.INSTANCE.toStringConverter(viewModelProgressPercent);

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingConvertersINSTANCEToStringConverterViewModelProgressPercent);
                    this.mboundView2.setProgress(viewModelProgressPercent);
        }
        // Mask 0x29 covers a new model, a change to current, or a full refresh.
        if ((dirtyFlags & 0x29L) != 0) {
                        // read viewModel.current
                        int viewModelCurrent = 0;

                    if (viewModel != null) {
                        // read viewModel.current
                        viewModelCurrent = viewModel.getCurrent();
                    }
                        // read BindingConverters.INSTANCE.toStringConverter(viewModel.current)
                        java.lang.String bindingConvertersINSTANCEToStringConverterViewModelCurrent = BindingConverters.INSTANCE.toStringConverter(viewModelCurrent);

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingConvertersINSTANCEToStringConverterViewModelCurrent);
        }
        // Mask 0x31 covers a new model, a change to elementsToProcess, or a full refresh.
        if ((dirtyFlags & 0x31L) != 0) {
                        // read viewModel.elementsToProcess
                        int viewModelElementsToProcess = 0;

                    if (viewModel != null) {
                        // read viewModel.elementsToProcess
                        viewModelElementsToProcess = viewModel.getElementsToProcess();
                    }
                        // read BindingConverters.INSTANCE.toStringConverter(viewModel.elementsToProcess)
                        java.lang.String bindingConvertersINSTANCEToStringConverterViewModelElementsToProcess = BindingConverters.INSTANCE.toStringConverter(viewModelElementsToProcess);

                    androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindingConvertersINSTANCEToStringConverterViewModelElementsToProcess);
        }
        // Listeners are attached only on a full refresh; invalidateAll in the constructor
        // guarantees one on the first pass.
        if ((dirtyFlags & 0x20L) != 0) {
                this.processAbortButton.setOnClickListener(mCallback7);
                this.processCloseButton.setOnClickListener(mCallback8);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // The enabled state follows context.canAbort, which is not observed. A later
                // change in the fragment shows only after setContext or invalidateAll.
                this.processAbortButton.setEnabled(contextCanAbort);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // The fields are read at click time, so a model or context set after binding is
                // the one used. If it is null, the click does nothing.
                solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.cancel();
                }
                break;
            }
            case 2: {
                solmebex.safefolder.app.interfaceuser.process.base.BaseProcessBottomSheetDialogFragment context = mContext;
                if (context != null) {
                    context.dismiss();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): context
        flag 2 (0x4L): viewModel.progressPercent
        flag 3 (0x8L): viewModel.current
        flag 4 (0x10L): viewModel.elementsToProcess
        flag 5 (0x20L): null
    flag mapping end*/
}
