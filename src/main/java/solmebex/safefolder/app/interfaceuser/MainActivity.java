/*
 * Hosts the main layout, which holds the navigation host container.
 */
package solmebex.safefolder.app.interfaceuser;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import solmebex.safefolder.app.R;
import solmebex.safefolder.app.databinding.ActivityMainBinding;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityMainBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Sets the binding's context variable to this activity so the layout's expressions can
        // reach it.
        binding.setContext(this);
    }
}
