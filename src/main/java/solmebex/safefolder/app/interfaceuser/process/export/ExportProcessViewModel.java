/*
 * Per-photo step of an export run: each photo handed to process goes to the repository's export,
 * together with the base class's context.
 */
package solmebex.safefolder.app.interfaceuser.process.export;

import android.content.Context;

import solmebex.safefolder.app.appmodel.database.entity.Photo;
import solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel;

public class ExportProcessViewModel extends BaseProcessViewModel {
    public ExportProcessViewModel(Context context, long[] photoIds) {
        super(context, photoIds);
    }

    @Override
    protected void process(Photo photo) throws Exception {
        repository.export(context, photo);
    }
}
