/*
 * Composable content lambda that draws either a single text line or one remote image. Both kinds
 * return early through skipToGroupEnd when the changed flags and the composer allow skipping.
 */
package app.accounts;

import app.common.Strings;
import kotlin.Unit;
import app.images.RemoteImages;
import app.material.Texts;
import app.model.Account;
import androidx.compose.runtime.Composer;
import app.model.MediaEntry;
import androidx.compose.ui.Modifier;
import app.widgets.PlayerScreen;
import kotlin.jvm.functions.Function2;
import theme.AppColors;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.layout.ContentScale;
import bridge.Ui;

/**
 * Kind 0 shows the delete prompt for an Account, and any other kind shows a MediaEntry thumbnail.
 * value must match the kind or the cast throws.
 */
public final class DialogLambda implements Function2 {
    public final int kind;
    public final Object value;

    public DialogLambda(int i, Object obj) {
        this.kind = i;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    // A low-two-bit value of 2 together with getSkipping() means the previous
                    // output can be kept, so nothing is redrawn.
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        Account account = (Account) this.value;
                        // The label places the account name between guillemets inside the fixed
                        // French prefix and suffix, and draws it in Ui.white(). Every other
                        // styling argument keeps its default.
                        Texts.text(Strings.concat(new StringBuilder("Supprimer \u00ab "), account.name, " \u00bb ?"), null, bridge.Ui.white(), 0L,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 384, 0, 131066);
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) obj;
                    if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        MediaEntry item = (MediaEntry) this.value;
                        ContentScale scale = ContentScale.Companion.getCrop();
                        // The width is fixed at 180, and aspectRatio 0.6666667 is width over
                        // height, so the box is 180 by 270. It is clipped to a radius-12 rounded
                        // shape and then passed on with AppColors.placeholderColor() and a
                        // rectangle shape.
                        Modifier modifier = androidx.compose.foundation.a_2.b(PlayerScreen.clip(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(Ui.width(Modifier.Companion,
                                180), 0.6666667F, false), bridge.Ui.rounded(12)), AppColors.placeholderColor(), RectangleShapeKt.getRectangleShape());
                        String title = item.title;
                        // Crop scaling fills the whole 180 by 270 box and cuts off the overflow.
                        // The entry title goes with the URL as the image's second argument.
                        RemoteImages.image(item.imageUrl, title, modifier, scale, composer, 1572864, 4024);
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
