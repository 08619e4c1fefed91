package a;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.NotificationsKt;

/** An R8 bucket (Icons.Filled.Notifications) under its obfuscated name. */
public final class a_2 {

    public static m0.f_2 z() { return new m0.f_2(NotificationsKt.getNotifications(Icons.Filled.INSTANCE)); }
}
