/*
 * Implements the details layout binding: it keeps a LinearLayout root and four TextViews and fills
 * the text views from the Photo exposed by the DetailsBottomSheetDialog variable. Changes are
 * tracked in mDirtyFlags, where bit 0x1 marks a new context and bit 0x2 a full refresh. setContext
 * and invalidateAll set these bits and request a rebind. executeBindings later takes and clears
 * the flags under the instance lock, then writes the file name, formatted import date, type text
 * and formatted size into the views. Nothing inside the context or photo is observed, so edits to
 * the photo appear only after setContext or invalidateAll runs again.
 */
package solmebex.safefolder.app.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import solmebex.safefolder.app.BR;
import solmebex.safefolder.app.appmodel.database.entity.Photo;
import solmebex.safefolder.app.appmodel.database.entity.PhotoType;

public class DialogBottomSheetDetailsBindingImpl extends DialogBottomSheetDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null: there are no included layouts and no extra views looked up by id.
        // The five slots read in the constructor are the only views kept.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public DialogBottomSheetDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated hierarchy and returns an array of 5 slots, one per bound
        // view, which the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    @SuppressLint("UnsafeOptInUsageError")
    private DialogBottomSheetDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag is cleared once its view is captured. setRootTag then associates this binding
        // with the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Without this first full refresh the views would stay as inflated until setContext is
        // called. With a null context they get null name and type and the converters' output for
        // 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x2 alone means refresh everything, and
                // executeBindings tests mask 0x3, so either bit rebinds all four texts.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from a setContext or invalidateAll until the next executeBindings, which zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.context == variableId) {
            // The cast throws ClassCastException for any other type. Other ids return false,
            // telling the caller this layout has no such variable.
            setContext((solmebex.safefolder.app.interfaceuser.viewphoto.DetailsBottomSheetDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContext(@Nullable solmebex.safefolder.app.interfaceuser.viewphoto.DetailsBottomSheetDialog context) {
        this.mContext = context;
        synchronized(this) {
            // The OR keeps a pending 0x2 refresh bit. The lock stops executeBindings from clearing
            // the flags at the same moment.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding learn that the context property changed. requestRebind then
        // schedules executeBindings rather than running it at once.
        notifyPropertyChanged(BR.context);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is registered, so no field change
        // can dirty this binding.
        return false;
    }

    @Override
    @SuppressLint("UnsafeOptInUsageError")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step. A setContext arriving after this
            // sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        solmebex.safefolder.app.interfaceuser.viewphoto.DetailsBottomSheetDialog context = mContext;
        java.lang.String contextPhotoFileName = null;
        java.lang.String bindingConvertersINSTANCEFormatByteSizeConverterContextPhotoSize = null;
        java.lang.String bindingConvertersINSTANCEMillisToFormattedDateConverterContextPhotoImportedAt = null;
        java.lang.String contextPhotoTypeToString = null;

        // Either bit of 0x3, a new context or a full refresh, recomputes all four values.
        if ((dirtyFlags & 0x3L) != 0) {
                // read context.photo.size
                long contextPhotoSize = 0;
                // read context.photo.type
                PhotoType contextPhotoType = null;
                // read context.photo.importedAt
                long contextPhotoImportedAt = 0;
                // read context.photo
                Photo contextPhoto = (context != null) ? context.getPhoto() : null;

                // With a null context or photo, size and importedAt stay 0 and still pass through
                // the converters. Those two views then show the converters' output for 0 rather
                // than going blank, while name and type become null.
                if (contextPhoto != null) {
                    // read context.photo.size
                    contextPhotoSize = contextPhoto.getSize();
                    // read context.photo.type
                    contextPhotoType = contextPhoto.getType();
                    // read context.photo.fileName
                    contextPhotoFileName = contextPhoto.getFileName();
                    // read context.photo.importedAt
                    contextPhotoImportedAt = contextPhoto.getImportedAt();
                }
                // read BindingConverters.INSTANCE.formatByteSizeConverter(context.photo.size)
                bindingConvertersINSTANCEFormatByteSizeConverterContextPhotoSize = BindingConverters.INSTANCE.formatByteSizeConverter(contextPhotoSize);
                // read BindingConverters.INSTANCE.millisToFormattedDateConverter(context.photo.importedAt)
                bindingConvertersINSTANCEMillisToFormattedDateConverterContextPhotoImportedAt = BindingConverters.INSTANCE.millisToFormattedDateConverter(contextPhotoImportedAt);
                // read context.photo.type.toString()
                contextPhotoTypeToString = (contextPhotoType != null) ? contextPhotoType.toString() : null;
        }
        // Uses the same mask as above, so views are written only when their values were
        // recomputed. mboundView1 to 4 receive name, import date, type and size, in that order.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, contextPhotoFileName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingConvertersINSTANCEMillisToFormattedDateConverterContextPhotoImportedAt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, contextPhotoTypeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindingConvertersINSTANCEFormatByteSizeConverterContextPhotoSize);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): context
        flag 1 (0x2L): null
    flag mapping end*/
}
