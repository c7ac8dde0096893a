/*
 * Holds the photo on screen for data binding; each setCurrentPhoto notifies BR.currentPhoto, so
 * bound views such as the toolbar's file name re-read getCurrentPhoto.
 */
package solmebex.safefolder.app.interfaceuser.viewphoto;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import solmebex.safefolder.app.BR;
import solmebex.safefolder.app.appmodel.database.entity.Photo;

public class ViewPhotoViewModel extends BaseObservable {
    private Photo currentPhoto;

    @Bindable
    public Photo getCurrentPhoto() {
        return currentPhoto;
    }

    public void setCurrentPhoto(Photo currentPhoto) {
        this.currentPhoto = currentPhoto;
        notifyPropertyChanged(BR.currentPhoto);
    }
}
