/*
 * Pins the byte-size formatting used in the details sheet.
 */
package solmebex.safefolder.app.databinding;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BindingConvertersTest {

    @Test
    public void byteSizesChangeUnitAt1024() {
        BindingConverters converters = BindingConverters.INSTANCE;

        assertEquals("0 B", converters.formatByteSizeConverter(0));
        // 1023 stays in whole bytes; 1024 is the first KB value, and 1536 = 1.5 × 1024 shows one
        // decimal.
        assertEquals("1023 B", converters.formatByteSizeConverter(1023));
        assertEquals("1.0 KB", converters.formatByteSizeConverter(1024));
        assertEquals("1.5 KB", converters.formatByteSizeConverter(1536));
        assertEquals("2.0 MB", converters.formatByteSizeConverter(2L * 1024 * 1024));
        // Long arithmetic: 3 × 1024³ = 3221225472 exceeds the int range.
        assertEquals("3.0 GB", converters.formatByteSizeConverter(3L * 1024 * 1024 * 1024));
    }
}
