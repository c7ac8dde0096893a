/*
 * Checks that MainActivity sets its content through data binding, gives the binding itself as
 * context, and contains the navigation host view.
 */
package solmebex.safefolder.app.interfaceuser;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import solmebex.safefolder.app.R;
import solmebex.safefolder.app.databinding.ActivityMainBinding;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithItsLayoutBound() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The first child of android.R.id.content is the activity's layout root, from which the
        // binding is recovered.
        ActivityMainBinding binding = DataBindingUtil.getBinding(content.getChildAt(0));

        assertNotNull(binding);
        assertSame(activity, binding.getContext());
        // The binding's field and a lookup by id must find the same view.
        assertSame(binding.mainNavHostFragment, activity.findViewById(R.id.mainNavHostFragment));
    }
}
