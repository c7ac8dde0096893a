/*
 * Abstract base that the main layout's binding extends; it holds the views found by id and the
 * MainActivity variable, whose setter the generated implementation supplies.
 */
package solmebex.safefolder.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the main layout binding: the nav host container and the root, with the activity as
 * its only variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final androidx.fragment.app.FragmentContainerView mainNavHostFragment;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    @Bindable
    protected solmebex.safefolder.app.interfaceuser.MainActivity mContext;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the layout watches; the
     * two views arrive already found in the inflated tree.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.fragment.app.FragmentContainerView mainNavHostFragment
            , androidx.constraintlayout.widget.ConstraintLayout rootView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mainNavHostFragment = mainNavHostFragment;
        this.rootView = rootView;
    }

    public abstract void setContext(@Nullable solmebex.safefolder.app.interfaceuser.MainActivity context);

    @Nullable
    public solmebex.safefolder.app.interfaceuser.MainActivity getContext() {
        return mContext;
    }
}
