package N;

import androidx.compose.ui.graphics.vector.PathBuilder;
import java.util.List;

/** graphics.vector.PathBuilder (R8 put it in N; new m0_2(4) = the merged class' id) under its obfuscated name; i = its live node list. */
@SuppressWarnings("rawtypes")
public final class m0_2 {
    public final PathBuilder real = new PathBuilder();
    public final List i = real.getNodes();

    public m0_2(int id) {}

    /** moveTo */
    public void s(float x, float y) { real.moveTo(x, y); }
    /** curveToRelative */
    public void m(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) { real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3); }
    /** horizontalLineToRelative */
    public void p(float dx) { real.horizontalLineToRelative(dx); }
    /** verticalLineTo */
    public void x(float y) { real.verticalLineTo(y); }
    /** horizontalLineTo */
    public void o(float x) { real.horizontalLineTo(x); }
    /** verticalLineToRelative */
    public void y(float dy) { real.verticalLineToRelative(dy); }
    /** lineToRelative */
    public void r(float dx, float dy) { real.lineToRelative(dx, dy); }
    /** close */
    public void k() { real.close(); }
}
