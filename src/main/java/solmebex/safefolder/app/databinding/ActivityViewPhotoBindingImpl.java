/*
 * Drives the photo viewer screen by showing the current photo's file name in a TextView and
 * sending three clicks to the ViewPhotoActivity. Setting the view model registers it for property
 * changes. Those changes, the setters and invalidateAll set bits in mDirtyFlags and request a
 * rebind; executeBindings later reads and clears the bits to decide what to refresh. Click
 * handlers are attached on the teardown bit and look up mContext only when a click arrives.
 */
package solmebex.safefolder.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import solmebex.safefolder.app.BR;
import solmebex.safefolder.app.R;

public class ActivityViewPhotoBindingImpl extends ActivityViewPhotoBinding implements solmebex.safefolder.app.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids take slots 4 to 7 of the bindings array. Slots 0 to 3 are the root and
        // the three tagged views, so mapBindings needs 8 slots.
        sViewsWithIds.put(R.id.viewPhotoAppBarLayout, 4);
        sViewsWithIds.put(R.id.viewPhotoToolbar, 5);
        sViewsWithIds.put(R.id.viewPhotoViewPager, 6);
        sViewsWithIds.put(R.id.viewPhotoBottomToolbarLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback13;

    public ActivityViewPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityViewPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 matches the single observed object, the view model at field id
        // 0.
        super(bindingComponent, root, 1
                , (com.google.android.material.appbar.AppBarLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[5]
                , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.viewPhotoLayout.setTag(null);
        setRootTag(root);
// listeners
        mCallback14 = new solmebex.safefolder.app.generated.callback.OnClickListener(this, 2);
        mCallback15 = new solmebex.safefolder.app.generated.callback.OnClickListener(this, 3);
        mCallback13 = new solmebex.safefolder.app.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the teardown bit 0x8 is set, but executeBindings tests it in both masks. A full
            // pass therefore reattaches the listeners and rereads the file name.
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
            setViewModel((solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoViewModel) variable);
        }
        else if (BR.context == variableId) {
            setContext((solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoViewModel viewModel) {
        // Moves the property listener from any previous view model to this one under field id 0.
        // Passing null just drops the old registration.
        updateRegistration(0, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setContext(@Nullable solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoActivity context) {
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
                return onChangeViewModel((solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoViewModel viewModel, int fieldId) {
        // _all marks the whole view model dirty. BR.currentPhoto sets flag 2. Any other property
        // returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.currentPhoto) {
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
            // Copying and zeroing the flags under the lock means changes that arrive during this
            // pass set new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCurrentPhotoFileName = null;
        solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoViewModel viewModel = mViewModel;
        solmebex.safefolder.app.appmodel.database.entity.Photo viewModelCurrentPhoto = null;

        // 0xd is flags 0, 2 and 3 (0x1 | 0x4 | 0x8), so a context change alone (0x2) leaves the
        // text untouched.
        if ((dirtyFlags & 0xdL) != 0) {



                // If the view model or its current photo is null, the name stays null and the text
                // is still set with it.
                if (viewModel != null) {
                    // read viewModel.currentPhoto
                    viewModelCurrentPhoto = viewModel.getCurrentPhoto();
                }


                if (viewModelCurrentPhoto != null) {
                    // read viewModel.currentPhoto.fileName
                    viewModelCurrentPhotoFileName = viewModelCurrentPhoto.getFileName();
                }
        }
        // Example: setViewModel alone sets flags to 0x1. That passes the 0xd test and refreshes
        // the text but skips this block, so the listeners set on the first pass stay in place.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback13);
            this.mboundView2.setOnClickListener(mCallback14);
            this.mboundView3.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCurrentPhotoFileName);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoActivity context = mContext;
        // With no context set, clicks are ignored. The context is read here at click time, so a
        // context-only change has nothing to redraw.
        if (context != null) {
            // Trace: tapping mboundView2 arrives with sourceId 2 and calls onDelete. An id outside
            // 1 to 3 matches no case and does nothing.
            switch(sourceId) {
                case 2: {
                    context.onDelete();
                    break;
                }
                case 3: {
                    context.onExport();
                    break;
                }
                case 1: {
                    context.onDetails();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): context
        flag 2 (0x4L): viewModel.currentPhoto
        flag 3 (0x8L): null teardown
    flag mapping end*/
}
