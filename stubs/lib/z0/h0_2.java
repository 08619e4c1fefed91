package z0;

import android.content.Context;
import android.widget.FrameLayout;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.platform.ViewCompositionStrategy;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Compose's ComposeView under its obfuscated name. */
public class h0_2 extends FrameLayout {
    private final ComposeView composeView;

    public h0_2(Context context) {
        super(context);
        composeView = new ComposeView(context);
        addView(composeView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public final void setViewCompositionStrategy(ViewCompositionStrategy strategy) {
        composeView.setViewCompositionStrategy(strategy);
    }

    @SuppressWarnings("unchecked")
    public final void setContent(Function2 content) {
        composeView.setContent((Function2<? super Composer, ? super Integer, Unit>) content);
    }
}
