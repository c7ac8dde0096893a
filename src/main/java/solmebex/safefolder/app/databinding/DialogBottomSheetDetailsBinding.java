/*
 * Declares the binding type for the dialog_bottom_sheet_details layout. It holds one bindable
 * variable, the DetailsBottomSheetDialog kept in mContext, and offers static factories that either
 * inflate that layout or attach to a view that is already inflated. The shorter factories pass
 * DataBindingUtil's default component on to their deprecated counterparts, which call
 * inflateInternal or bind with the layout id. The concrete subclass must implement setContext.
 */
package solmebex.safefolder.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solmebex.safefolder.app.R;
import solmebex.safefolder.app.interfaceuser.viewphoto.DetailsBottomSheetDialog;

public abstract class DialogBottomSheetDetailsBinding extends ViewDataBinding {

  /**
   * Read back through getContext. The subclass's setContext writes it and marks the bindings
   * dirty.
   */
  @Bindable
  protected DetailsBottomSheetDialog mContext;

  /**
   * The local field count is the number of observable objects the subclass watches. The details
   * subclass passes 0.
   */
  protected DialogBottomSheetDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContext(@Nullable DetailsBottomSheetDialog context);

  @Nullable
  public DetailsBottomSheetDialog getContext() {
    return mContext;
  }

  @NonNull
  public static DialogBottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with DataBindingUtil's default component. When attachToRoot
    // is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument pins the return type, so no cast is needed here, unlike the bind path
    // below.
    return ViewDataBinding.<DialogBottomSheetDetailsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the layout is inflated unattached and the caller must add
    // the view itself.
    return ViewDataBinding.<DialogBottomSheetDetailsBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_details, null, false, component);
  }

  public static DialogBottomSheetDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBottomSheetDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind needs the layout id to pick the binding for this view. It returns a general
    // ViewDataBinding, hence the cast.
    return (DialogBottomSheetDetailsBinding)bind(component, view, R.layout.dialog_bottom_sheet_details);
  }
}
