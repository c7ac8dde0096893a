/*
 * Holds the typed backup password as an observable property; setPassword notifies BR.password only
 * on a real change, which keeps a two-way binding from bouncing the same value back and forth.
 */
package solmebex.safefolder.app.interfaceuser.backup;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import solmebex.safefolder.app.BR;

public class UnlockBackupViewModel extends BaseObservable {
    private String password = "";

    @Bindable
    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        if (!password.equals(this.password)) {
            this.password = password;
            notifyPropertyChanged(BR.password);
        }
    }
}
