package app.player.state;

import N.U_2;
import N.h0_2;
import kotlin.collections.CollectionsKt;

public final class PlayerUiState2 {
    public final h0_2 digits        = N.d_2.J("", U_2.n);
    public final h0_2 channelInput  = digits;

    public final h0_2 currentChannel = N.d_2.J(null, U_2.n);
    public final h0_2 channel        = currentChannel;
    public final h0_2 favorite       = N.d_2.J(false, U_2.n);
    public final h0_2 channelCounter = N.d_2.J("", U_2.n);
    public final h0_2 positionText   = channelCounter;
    public final h0_2 programs       = N.d_2.J(CollectionsKt.emptyList(), U_2.n);
    public final h0_2 epg            = programs;

    public final h0_2 title          = N.d_2.J("", U_2.n);
    public final h0_2 statusMessage  = N.d_2.J(null, U_2.n);
    public final h0_2 status         = statusMessage;

    public final h0_2 infoVisible    = N.d_2.J(false, U_2.n);
    public final h0_2 loading        = infoVisible;

    public final h0_2 overlayVisible     = N.d_2.J(false, U_2.n);
    public final h0_2 channelItems       = N.d_2.J(CollectionsKt.emptyList(), U_2.n);
    public final h0_2 selectedIndexState = N.d_2.J(0, U_2.n);
    public final h0_2 channelTitle       = N.d_2.J("", U_2.n);
}
