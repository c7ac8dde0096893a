/*
 * Declares the binding type for the dialog_bottom_sheet_process layout. It exposes seven of the
 * layout's views as public final fields and holds two bindable variables: a BaseProcessViewModel
 * and a BaseProcessBottomSheetDialogFragment. The protected constructor receives those views
 * already looked up by the concrete subclass, which also implements the abstract setters. The
 * static inflate and bind methods either inflate the layout or wrap an existing view, supplying
 * DataBindingUtil's default component when none is given.
 */
package solmebex.safefolder.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import solmebex.safefolder.app.R;
import solmebex.safefolder.app.interfaceuser.process.base.BaseProcessBottomSheetDialogFragment;
import solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel;

public abstract class DialogBottomSheetProcessBinding extends ViewDataBinding {

  /**
   * These view fields are set once by the constructor from the subclass's mapped views, and
   * callers reach the layout's views through them.
   */
  @NonNull
  public final Button processAbortButton;

  @NonNull
  public final Button processCloseButton;

  @NonNull
  public final TextView processFailuresWarnMessage;

  @NonNull
  public final LinearLayout processItemsProgressIndicatorLayout;

  @NonNull
  public final TextView processLabel;

  @NonNull
  public final LinearLayout processPercentLayout;

  @NonNull
  public final ImageView processStatusImageView;

  /**
   * The subclass watches this as local field 0, so property changes on the model, not only
   * replacing it, trigger a rebind.
   */
  @Bindable
  protected BaseProcessViewModel mViewModel;

  /**
   * Unlike mViewModel, replacing this reference is the only change that reaches the views. The
   * fragment's properties are read during a rebind but not observed.
   */
  @Bindable
  protected BaseProcessBottomSheetDialogFragment mContext;

  /**
   * The local field count is the number of observable objects the subclass registers. The process
   * subclass passes 1, for the view model.
   */
  protected DialogBottomSheetProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button processAbortButton, Button processCloseButton,
      TextView processFailuresWarnMessage, LinearLayout processItemsProgressIndicatorLayout,
      TextView processLabel, LinearLayout processPercentLayout, ImageView processStatusImageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.processAbortButton = processAbortButton;
    this.processCloseButton = processCloseButton;
    this.processFailuresWarnMessage = processFailuresWarnMessage;
    this.processItemsProgressIndicatorLayout = processItemsProgressIndicatorLayout;
    this.processLabel = processLabel;
    this.processPercentLayout = processPercentLayout;
    this.processStatusImageView = processStatusImageView;
  }

  public abstract void setViewModel(@Nullable BaseProcessViewModel viewModel);

  @Nullable
  public BaseProcessViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setContext(@Nullable BaseProcessBottomSheetDialogFragment context);

  @Nullable
  public BaseProcessBottomSheetDialogFragment getContext() {
    return mContext;
  }

  @NonNull
  public static DialogBottomSheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the inflated layout to root when attachToRoot is true, using DataBindingUtil's default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_process, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call means no cast is needed here, unlike the bind path.
    return ViewDataBinding.<DialogBottomSheetProcessBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_process, root, attachToRoot, component);
  }

  @NonNull
  public static DialogBottomSheetProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_bottom_sheet_process, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogBottomSheetProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root element's layout parameters are not applied and the
    // view is not attached.
    return ViewDataBinding.<DialogBottomSheetProcessBinding>inflateInternal(inflater, R.layout.dialog_bottom_sheet_process, null, false, component);
  }

  public static DialogBottomSheetProcessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogBottomSheetProcessBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets bind choose the binding for this view. The cast narrows the general
    // ViewDataBinding result.
    return (DialogBottomSheetProcessBinding)bind(component, view, R.layout.dialog_bottom_sheet_process);
  }
}
