/*
 * Helpers that draw the app title and a guide programme row with an explicit Composer, and report
 * whether the device is a television, all using the Android Context read from the composition.
 */
package app.accounts;

import android.content.Context;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import app.material.Texts;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

/** Small composables of the home menu and the guide, and the TV check they share. */
@SuppressWarnings({"rawtypes", "unchecked"})
public class CommonViews {
    public static boolean isTelevision(Composer composer) {
        return ui.PlayerScreen.isTelevision(context(composer));
    }

    public static void appTitle(Modifier modifier, Composer composer, int changed) {
        Context context = context(composer);
        // The title is the app label loaded by the package manager, so it follows the device
        // locale.
        String label = String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        Texts.text(label, modifier, bridge.Ui.white(), TextUnitKt.getSp(26), FontWeight.Companion.getBold(), 0L, null, 0L, 2, false,
                1, 0, null, composer, 0, 0, 0x1d7d0);
    }

    public static void programRow(app.data.EpgProgram program, Function0 onClick, Function0 onReplay, Composer composer, int changed) {
        // A new formatter is made on each call, and times use the device time zone; for example, a
        // start of 20:00 and an end of 21:30 give "20:00 - 21:30".
        SimpleDateFormat hours = new SimpleDateFormat("HH:mm", Locale.FRANCE);
        String time = hours.format(new Date(program.startMillis)) + " - " + hours.format(new Date(program.endMillis));
        Modifier row = bridge.Ui.padding(bridge.Ui.clickable(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                Modifier.Companion, 1f), true, null, onClick), 12f, 6f);
        kotlin.jvm.functions.Function3 content = (scope, c, ch) -> {
            Composer w = (Composer) c;
            Texts.text(time, bridge.Ui.width(Modifier.Companion, 110f), bridge.Ui.withAlpha(bridge.Ui.white(), 0.7f),
                    TextUnitKt.getSp(13), null, 0L, null, 0L, 0, false, 0, 0, null, w, 0, 0, 0x1fff0);
            // weight with fill set to true lets the title take the space left beside the 110-wide
            // time column and the optional replay label.
            Texts.text(program.title, RowScopeInstance.INSTANCE.weight(Modifier.Companion, 1f, true), bridge.Ui.white(),
                    TextUnitKt.getSp(14), null, 0L, null, 0L, 2, false, 1, 0, null, w, 0, 0, 0x1d7f0);
            // The replay label appears only when a replay action is given, and it has its own
            // click target inside the clickable row.
            if (onReplay != null) {
                Texts.text("Revoir", bridge.Ui.padding(bridge.Ui.clickable(Modifier.Companion, true, null,
                        onReplay), 8f, 4f), bridge.Ui.white(),
                        TextUnitKt.getSp(13), FontWeight.Companion.getSemiBold(), 0L, null, 0L, 0, false, 0, 0, null, w, 0, 0, 0x1ffd0);
            }
            return kotlin.Unit.INSTANCE;
        };
        RowKt.Row(row, Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), content,
                composer, 0, 0);
    }

    // Reads LocalContext from the composition, so callers must be composing.
    private static Context context(Composer composer) {
        return (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
    }
}
