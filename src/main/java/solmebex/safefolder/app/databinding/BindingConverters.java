package solmebex.safefolder.app.databinding;

import java.text.DateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns the values that layouts bind into the text they show.
 */
public final class BindingConverters {
    public static final BindingConverters INSTANCE = new BindingConverters();

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private BindingConverters() {
    }

    /**
     * Bytes below 1024 are shown whole ("512 B"); larger sizes in the largest unit that keeps the
     * number at 1 or more, with one decimal ("2.0 MB").
     */
    public String formatByteSizeConverter(long bytes) {
        // Negative sizes also land here and show whole.
        if (bytes < 1024) {
            return bytes + " B";
        }
        double size = bytes;
        int unit = 0;
        // Stops at TB. For example, 3,500,000 bytes gives 3.3 MB, and 2^50 bytes shows as "1024.0
        // TB".
        while (size >= 1024 && unit < UNITS.length - 1) {
            size /= 1024;
            unit++;
        }
        // The default locale picks the decimal mark, for example "2,0 MB" in German.
        return String.format(Locale.getDefault(), "%.1f %s", size, UNITS[unit]);
    }

    public String millisToFormattedDateConverter(long millis) {
        // Uses the device's default locale and time zone.
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(millis));
    }

    public String toStringConverter(int value) {
        return String.valueOf(value);
    }
}
