/*
 * Bundles eleven fixed composable snippets into one Function2 type. Each shared instance carries
 * only a kind number, and invoke(composer, changed) switches on it. Eight kinds emit a French
 * string through Texts.text, and three pass an icon vector to K.A_2.a. Every branch first checks
 * the change flags and skips its group when the composer allows it. Kind 1 builds its vector
 * lazily and keeps it in the e4.d_2.b field, so later calls reuse it.
 */
package app.accounts;

import androidx.compose.runtime.Composer;
import app.material.Texts;
import app.theme.Palette;
import kotlin.Unit;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckCircleKt;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;

public final class AccountTexts implements kotlin.jvm.functions.Function2 {
    /**
     * Shared, stateless instances. The number passed to each constructor is the switch branch that
     * invoke runs for that constant.
     */
    public static final AccountTexts REMOVE_ACCOUNT_MESSAGE = new AccountTexts(0);
    public static final AccountTexts DELETE_ICON = new AccountTexts(1);
    public static final AccountTexts PROFILE_NAME_HINT = new AccountTexts(2);
    public static final AccountTexts PROFILE_NAME_LABEL = new AccountTexts(3);
    public static final AccountTexts PASSWORD_LABEL = new AccountTexts(4);
    public static final AccountTexts USERNAME_LABEL = new AccountTexts(5);
    public static final AccountTexts SWITCH_ACCOUNT_MESSAGE = new AccountTexts(6);
    public static final AccountTexts SWITCH_ACCOUNT_TITLE = new AccountTexts(7);
    public static final AccountTexts ACCENT_ICON = new AccountTexts(8);
    public static final AccountTexts ALTERNATE_ACCENT_ICON = new AccountTexts(9);
    public static final AccountTexts VPN_DISABLED_TEXT = new AccountTexts(10);
    /**
     * Selects the branch in invoke. 10 and any value without a case of its own land in the default
     * branch, which emits the VPN text.
     */
    public final int kind;

    public AccountTexts(final int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // The cases run from 9 down to 0 with default first. Order has no effect, because every
        // branch returns before it could fall through.
        switch (kind) {
            default: {
                // o is the active Composer and o2 is the caller's change flags as a boxed number.
                // Every branch unpacks them the same way.
                final Composer composer = (Composer)o;
                final int intValue = ((Number)o2).intValue();
                // When the low two flag bits read 2 and the composer reports it may skip, nothing
                // is emitted. skipToGroupEnd keeps the earlier output for this group, and the
                // branch still returns Unit like the normal path.
                if ((intValue & 0x3) == 0x2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // This branch and kind 0 pass a color value where the other text branches pass 0L.
                // Here the color is bridge.Ui.white().
                Texts.text("VPN non activé", null, bridge.Ui.white(), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066);
                return Unit.INSTANCE;
            }
            case 9: {
                final Composer composer2 = (Composer)o;
                final int intValue2 = ((Number)o2).intValue();
                if ((intValue2 & 0x3) == 0x2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same call shape as kind 8, with only the vector changed: the filled check-circle
                // here, the plain check there, both with Palette.accent().
                K.A_2.a(CheckCircleKt.getCheckCircle(Icons.Filled.INSTANCE), null, null, Palette.accent(), composer2, 48, 4);
                return Unit.INSTANCE;
            }
            case 8: {
                final Composer composer3 = (Composer)o;
                final int intValue3 = ((Number)o2).intValue();
                if ((intValue3 & 0x3) == 0x2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                K.A_2.a(CheckKt.getCheck(Icons.Filled.INSTANCE), null, null, Palette.accent(), composer3, 48, 4);
                return Unit.INSTANCE;
            }
            case 7: {
                final Composer composer4 = (Composer)o;
                final int intValue4 = ((Number)o2).intValue();
                if ((intValue4 & 0x3) == 0x2 && composer4.getSkipping()) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The text branches for kinds 2 to 7 differ only in the string they pass. The
                // arguments after it are identical.
                Texts.text("Changer de compte", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 6: {
                final Composer composer5 = (Composer)o;
                final int intValue5 = ((Number)o2).intValue();
                if ((intValue5 & 0x3) == 0x2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Revenir à la liste des comptes ? Ce compte reste enregistré sur l'appareil.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 5: {
                final Composer composer6 = (Composer)o;
                final int intValue6 = ((Number)o2).intValue();
                if ((intValue6 & 0x3) == 0x2 && composer6.getSkipping()) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Nom d'utilisateur", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 4: {
                final Composer composer7 = (Composer)o;
                final int intValue7 = ((Number)o2).intValue();
                if ((intValue7 & 0x3) == 0x2 && composer7.getSkipping()) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Mot de passe", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 3: {
                final Composer composer8 = (Composer)o;
                final int intValue8 = ((Number)o2).intValue();
                if ((intValue8 & 0x3) == 0x2 && composer8.getSkipping()) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Nom du profil (facultatif)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 2: {
                final Composer composer9 = (Composer)o;
                final int intValue9 = ((Number)o2).intValue();
                if ((intValue9 & 0x3) == 0x2 && composer9.getSkipping()) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Texts.text("Ex. Salon, Papa…", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 131070);
                return Unit.INSTANCE;
            }
            case 1: {
                final Composer composer10 = (Composer)o;
                final int intValue10 = ((Number)o2).intValue();
                if ((intValue10 & 0x3) == 0x2 && composer10.getSkipping()) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // The delete icon is built once and cached.
                ImageVector deleteIcon = e4.d_2.b;
                if (deleteIcon == null) {
                    // The four 24.0f values are the size arguments handed to
                    // bridge.Ui.vectorBuilder, so the path coordinates below lie in a 24-by-24
                    // grid.
                    final ImageVector.Builder builder = bridge.Ui.vectorBuilder("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                    final int fillType = VectorKt.getDefaultFillType();
                    // The path is filled with solid black at build time. The color given at the
                    // K.A_2.a call is a separate argument.
                    final Brush fill = bridge.Ui.solidColor(bridge.Ui.black());
                    final PathBuilder path = new PathBuilder();
                    // First subpath, the body, traced: (6,19), curve to (8,21), right 8 to
                    // (16,21), curve to (18,19), up to (18,7), left to (6,7), down 12 to (6,19).
                    // This gives a box spanning x 6..18 and y 7..21 with rounded bottom corners.
                    path.moveTo(6.0f, 19.0f);
                    path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                    path.horizontalLineToRelative(8.0f);
                    path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                    path.verticalLineTo(7.0f);
                    path.horizontalLineTo(6.0f);
                    path.verticalLineToRelative(12.0f);
                    path.close();
                    // Second subpath, the lid, traced: (19,4), left 3.5 to (15.5,4), up-left to
                    // (14.5,3), left 5 to (9.5,3), down-left to (8.5,4), left to (5,4), down 2,
                    // right 14 to (19,6), up to (19,4). This is a bar from x 5 to 19 with a raised
                    // tab from 8.5 to 15.5.
                    path.moveTo(19.0f, 4.0f);
                    path.horizontalLineToRelative(-3.5f);
                    path.lineToRelative(-1.0f, -1.0f);
                    path.horizontalLineToRelative(-5.0f);
                    path.lineToRelative(-1.0f, 1.0f);
                    path.horizontalLineTo(5.0f);
                    path.verticalLineToRelative(2.0f);
                    path.horizontalLineToRelative(14.0f);
                    path.verticalLineTo(4.0f);
                    path.close();
                    // Both subpaths are in one node list with one fill. This must happen before
                    // build() or the vector would be empty.
                    bridge.Ui.addPath(builder, path.getNodes(), fill);
                    deleteIcon = builder.build();
                    // Storing the built vector makes the null check above fail on later calls, so
                    // the path is not rebuilt on each recomposition.
                    e4.d_2.b = deleteIcon;
                }
                // Unlike the check icons, this one passes Palette.danger, read as a field rather
                // than through a call.
                K.A_2.a(deleteIcon, null, null, Palette.danger, composer10, 3120, 4);
                return Unit.INSTANCE;
            }
            case 0: {
                final Composer composer11 = (Composer)o;
                final int intValue11 = ((Number)o2).intValue();
                if ((intValue11 & 0x3) == 0x2 && composer11.getSkipping()) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // Same argument pattern as the VPN branch, with Palette.mutedText as the color
                // value.
                Texts.text("Le compte sera retiré de cet appareil. Vous pourrez le rajouter plus tard.", null, Palette.mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 390, 0, 131066);
                return Unit.INSTANCE;
            }
        }
    }
}
