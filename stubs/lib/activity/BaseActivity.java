package activity;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

/** androidx.activity.ComponentActivity under an invented name. */
public class BaseActivity extends ComponentActivity {
    public final OnBackPressedDispatcher getBackDispatcher() {
        return getOnBackPressedDispatcher();
    }
}
