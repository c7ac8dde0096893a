/*
 * processNext forms a chain: on the main thread it checks for the end and hands one photo to the
 * background executor, whose result is posted back to the main thread, where the counters change
 * and processNext runs again. So at most one photo of a run is being worked on at a time, and
 * provided start() is called on the main thread, current, failures and finished change only there.
 * Subclasses give the per-photo step and use the protected repository and application context.
 */
package solmebex.safefolder.app.interfaceuser.process.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import solmebex.safefolder.app.BR;
import solmebex.safefolder.app.SafeFolderApp;
import solmebex.safefolder.app.appmodel.database.entity.Photo;
import solmebex.safefolder.app.appmodel.repositories.PhotoRepository;

/**
 * Runs a step on each photo, one at a time, off the main thread. The counters change on the main
 * thread only, after each photo; a photo whose step fails counts as a failure and the rest go on.
 * cancel() stops the photos not yet started.
 */
public abstract class BaseProcessViewModel extends BaseObservable {
    private static final String TAG = "BaseProcessViewModel";
    /**
     * One thread shared by every process view model, so runs from different sheets queue behind
     * each other instead of overlapping.
     */
    private static final Executor EXECUTOR = Executors.newSingleThreadExecutor();

    protected final Context context;
    protected final PhotoRepository repository;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final long[] photoIds;
    private int current;
    private int failures;
    private boolean finished;
    /**
     * volatile because the executor thread reads it while cancel() may write it from another
     * thread.
     */
    private volatile boolean cancelled;

    protected BaseProcessViewModel(Context context, long[] photoIds) {
        // The application context is kept, so a model outliving a view holds no activity; it must
        // be the SafeFolderApp for the cast to succeed.
        this.context = context.getApplicationContext();
        this.repository = ((SafeFolderApp) this.context).getPhotoRepository();
        this.photoIds = photoIds;
    }

    /**
     * The step for one photo; any exception counts the photo as failed.
     */
    protected abstract void process(Photo photo) throws Exception;

    public void start() {
        processNext();
    }

    private void processNext() {
        // Ends the run when every id is done or a cancel was seen. Example: with 3 ids, the fourth
        // call finds current == 3 and sets finished; with no ids the first call finishes at once.
        if (cancelled || current == photoIds.length) {
            finished = true;
            notifyChange();
            return;
        }
        long photoId = photoIds[current];
        // Only the id is passed on; the row is loaded on the executor thread.
        EXECUTOR.execute(() -> {
            // A cancel made while this task waited in the queue skips the photo, and posting
            // processNext lets the main thread mark the run finished.
            if (cancelled) {
                mainHandler.post(this::processNext);
                return;
            }
            boolean succeeded = process(photoId);
            // The counters change on the main thread before the next photo is queued, so no photo
            // starts before the previous result is counted.
            mainHandler.post(() -> {
                if (!succeeded) {
                    failures++;
                }
                current++;
                notifyPropertyChanged(BR.current);
                notifyPropertyChanged(BR.progressPercent);
                processNext();
            });
        });
    }

    /**
     * Turns every outcome into true or false; a missing row is thrown as FileNotFoundException so
     * that it is logged and counted like any other failure.
     */
    private boolean process(long photoId) {
        try {
            Photo photo = repository.getPhoto(photoId);
            if (photo == null) {
                throw new FileNotFoundException("No photo " + photoId);
            }
            process(photo);
            return true;
        } catch (Exception e) {
            Log.w(TAG, "Photo " + photoId + " failed", e);
            return false;
        }
    }

    /**
     * notifyChange refreshes every bound property at once. A photo already in progress still
     * completes, and finished is set when its result comes back.
     */
    public void cancel() {
        cancelled = true;
        notifyChange();
    }

    @Bindable
    public int getProgressPercent() {
        // Integer division rounds down: 2 of 3 done gives 200 / 3 = 66. An empty list reads as
        // 100, so it shows complete.
        return photoIds.length == 0 ? 100 : current * 100 / photoIds.length;
    }

    @Bindable
    public int getCurrent() {
        return current;
    }

    @Bindable
    public int getElementsToProcess() {
        return photoIds.length;
    }

    public int getFailures() {
        return failures;
    }

    public boolean isFinished() {
        return finished;
    }

    public boolean isCancelled() {
        return cancelled;
    }
}
