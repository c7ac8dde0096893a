/*
 * Maps the app's layouts to their binding classes. getDataBinder builds the binding for an
 * inflated single-root layout, and getLayoutId turns a root view's tag back into its layout id, so
 * a binding can be found from a view alone. Unknown layout ids and tags fall through to null and
 * 0, which tell the caller this mapper has nothing for them.
 */
package solmebex.safefolder.app;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import solmebex.safefolder.app.databinding.ActivityMainBindingImpl;
import solmebex.safefolder.app.databinding.ActivityViewPhotoBindingImpl;
import solmebex.safefolder.app.databinding.DialogBackupUnlockBindingImpl;
import solmebex.safefolder.app.databinding.DialogBottomSheetDetailsBindingImpl;
import solmebex.safefolder.app.databinding.DialogBottomSheetProcessBindingImpl;

/**
 * Maps this app's layouts to their bindings. R ids are not constants in this build, so the
 * lookups are if/else chains instead of switches.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.activity_main) {
            return new ActivityMainBindingImpl(component, view);
        } else if (layoutId == R.layout.activity_view_photo) {
            return new ActivityViewPhotoBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_backup_unlock) {
            return new DialogBackupUnlockBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_bottom_sheet_details) {
            return new DialogBottomSheetDetailsBindingImpl(component, view);
        } else if (layoutId == R.layout.dialog_bottom_sheet_process) {
            return new DialogBottomSheetProcessBindingImpl(component, view);
        }
        // Null means this mapper has no binding for the layout, so a merged mapper can go on to
        // its other mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of this app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // The root view of each layout carries a tag such as layout/activity_main_0; calling
        // equals on the literal means a null tag simply matches nothing instead of throwing.
        if ("layout/activity_main_0".equals(tag)) {
            return R.layout.activity_main;
        } else if ("layout/activity_view_photo_0".equals(tag)) {
            return R.layout.activity_view_photo;
        } else if ("layout/dialog_backup_unlock_0".equals(tag)) {
            return R.layout.dialog_backup_unlock;
        } else if ("layout/dialog_bottom_sheet_details_0".equals(tag)) {
            return R.layout.dialog_bottom_sheet_details;
        } else if ("layout/dialog_bottom_sheet_process_0".equals(tag)) {
            return R.layout.dialog_bottom_sheet_process;
        }
        // 0 is never a valid resource id, so callers read it as no layout for this tag.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so no property id is turned back into its name through this
        // mapper.
        return null;
    }
}
