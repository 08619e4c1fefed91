package m0;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

/** ImageVector.Builder under its obfuscated name. */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class e_2 {
    public final ImageVector.Builder real;

    public e_2(String name, float defaultWidth, float defaultHeight, float viewportWidth, float viewportHeight,
            long tintColor, int tintBlendMode, boolean autoMirror, int defaultMask) {
        this.real = bridge.Ui.vectorBuilder(name, defaultWidth, defaultHeight, viewportWidth, viewportHeight,
                tintColor, tintBlendMode, autoMirror, defaultMask);
    }

    public static void a(e_2 builder, List nodes, g0.W_2 fill) {
        bridge.Ui.addPath(builder.real, nodes, fill == null ? null : fill.real);
    }

    public f_2 b() { return new f_2(real.build()); }
}
