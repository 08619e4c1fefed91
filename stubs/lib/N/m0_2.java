package N;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.List;

/** graphics.vector.PathBuilder under its obfuscated name. */
@SuppressWarnings("rawtypes")
public final class m0_2 {
    public final PathBuilder real = new PathBuilder();
    public final List i = real.getNodes();

    public m0_2(int id) {}

    public void s(float x, float y) { real.moveTo(x, y); }
    public void m(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    public void p(float dx) { real.horizontalLineToRelative(dx); }
    public void x(float y) { real.verticalLineTo(y); }
    public void o(float x) { real.horizontalLineTo(x); }
    public void y(float dy) { real.verticalLineToRelative(dy); }
    public void r(float dx, float dy) { real.lineToRelative(dx, dy); }
    public void k() { real.close(); }
}
