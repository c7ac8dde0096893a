/*
 * Declares the typed binding for the photo viewer screen. It holds public references to the app
 * bar, toolbar, ViewPager2, bottom toolbar and root RelativeLayout, plus two bindable variables:
 * the ViewPhotoViewModel and the ViewPhotoActivity that receives clicks. Subclasses implement the
 * two setters and decide when views refresh; the getters here only return the stored values. The
 * static inflate methods build the activity_view_photo layout, and bind attaches to a view that is
 * already inflated.
 */
package solmebex.safefolder.app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityViewPhotoBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout viewPhotoAppBarLayout;
    @NonNull
    public final android.widget.LinearLayout viewPhotoBottomToolbarLayout;
    @NonNull
    public final android.widget.RelativeLayout viewPhotoLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar viewPhotoToolbar;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPhotoViewPager;
    @Bindable
    protected solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoViewModel mViewModel;
    @Bindable
    protected solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoActivity mContext;

    /**
     * Receives views the subclass has already located. _localFieldCount tells the base class how
     * many observable fields it will track.
     */
    protected ActivityViewPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
            , com.google.android.material.appbar.AppBarLayout viewPhotoAppBarLayout
            , android.widget.LinearLayout viewPhotoBottomToolbarLayout
            , android.widget.RelativeLayout viewPhotoLayout
            , androidx.appcompat.widget.Toolbar viewPhotoToolbar
            , androidx.viewpager2.widget.ViewPager2 viewPhotoViewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPhotoAppBarLayout = viewPhotoAppBarLayout;
        this.viewPhotoBottomToolbarLayout = viewPhotoBottomToolbarLayout;
        this.viewPhotoLayout = viewPhotoLayout;
        this.viewPhotoToolbar = viewPhotoToolbar;
        this.viewPhotoViewPager = viewPhotoViewPager;
    }

    public abstract void setViewModel(@Nullable solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoViewModel viewModel);

    @Nullable
    public solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setContext(@Nullable solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoActivity context);

    @Nullable
    public solmebex.safefolder.app.interfaceuser.viewphoto.ViewPhotoActivity getContext() {
        return mContext;
    }

    @NonNull
    public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null unless one has been set
        // through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_view_photo under root and attaches it only when
        // attachToRoot is true. The layout id ties this class to that one layout.
        return ViewDataBinding.<ActivityViewPhotoBinding>inflateInternal(inflater, solmebex.safefolder.app.R.layout.activity_view_photo, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityViewPhotoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the returned view has no parent and the
        // caller must place it.
        return ViewDataBinding.<ActivityViewPhotoBinding>inflateInternal(inflater, solmebex.safefolder.app.R.layout.activity_view_photo, null, false, component);
    }

    public static ActivityViewPhotoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityViewPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // Casts the result of the base bind for activity_view_photo, so the view must come from
        // that layout.
        return (ActivityViewPhotoBinding)bind(component, view, solmebex.safefolder.app.R.layout.activity_view_photo);
    }
}
