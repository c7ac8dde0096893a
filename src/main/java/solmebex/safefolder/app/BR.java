/*
 * Ids that name the bindable properties; view models pass them to notifyPropertyChanged so bound
 * views refresh only that property.
 */
package solmebex.safefolder.app;

public class BR {
    public static final int _all = 0;
    public static final int context = 6;
    public static final int current = 7;
    public static final int currentPhoto = 8;
    public static final int elementsToProcess = 10;
    public static final int password = 18;
    public static final int progressPercent = 21;
    public static final int viewModel = 26;
}
