package a;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;

/** R8 bucket: the Icons.Filled.Notifications getter. */
public final class a_2 {
    private a_2() {}

    /** Icons.Filled.Notifications */
    public static m0.f_2 z() { return new m0.f_2(NotificationsKt.getNotifications(Icons.Filled.INSTANCE)); }
}
