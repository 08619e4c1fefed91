package a1;

import java.util.List;

/** Brush.Companion's gradients under their obfuscated names. */
@SuppressWarnings("rawtypes")
public final class b_2 {

    public static g0.F_2 u(List colors) { return new g0.F_2(bridge.Ui.linearGradient(bridge.Ui.colors(colors))); }

    public static g0.F_2 x(List colors) { return new g0.F_2(bridge.Ui.verticalGradient(bridge.Ui.colors(colors))); }
}
