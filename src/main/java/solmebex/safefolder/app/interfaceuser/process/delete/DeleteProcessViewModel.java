/*
 * Deletes each photo's encrypted file and then its row through the repository; an exception from
 * either counts the photo as failed and the run moves on to the next one.
 */
package solmebex.safefolder.app.interfaceuser.process.delete;

import android.content.Context;

import solmebex.safefolder.app.appmodel.database.entity.Photo;
import solmebex.safefolder.app.interfaceuser.process.base.BaseProcessViewModel;

public class DeleteProcessViewModel extends BaseProcessViewModel {
    public DeleteProcessViewModel(Context context, long[] photoIds) {
        super(context, photoIds);
    }

    @Override
    protected void process(Photo photo) throws Exception {
        repository.delete(context, photo);
    }
}
