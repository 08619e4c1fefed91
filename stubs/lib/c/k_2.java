package c;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwner;

/** androidx.activity.ComponentActivity under its obfuscated name. */
public class k_2 extends activity.BaseActivity {
    public final Dispatcher a() {
        return new Dispatcher(getOnBackPressedDispatcher());
    }

    public static final class Dispatcher {
        private final OnBackPressedDispatcher real;

        Dispatcher(OnBackPressedDispatcher real) {
            this.real = real;
        }

        public void a(LifecycleOwner owner, OnBackPressedCallback callback) {
            real.addCallback(owner, callback);
        }
    }
}
