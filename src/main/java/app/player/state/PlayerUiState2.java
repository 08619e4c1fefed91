package app.player.state;

import N.U_2;
import N.h0_2;

/**
 * PlayerUiState2 — état Compose du lecteur en direct (overlay d'info, saisie de numéro, liste
 * des chaînes) et du titre VOD, partagé par les deux activités, ChannelListController et
 * l'écran Compose.
 *
 * Each state has one object; a second name used by the other activity is a second final field
 * on the same object (digits/channelInput, currentChannel/channel, channelCounter/positionText,
 * programs/epg, statusMessage/status, infoVisible/loading).
 */
public final class PlayerUiState2 {
    /** Digits typed on the remote ("" when none). */
    public final h0_2 digits        = N.d_2.J("", U_2.n);
    public final h0_2 channelInput  = digits;

    /** The current channel (a data.Channel, null before the first tune). */
    public final h0_2 currentChannel = N.d_2.J(null, U_2.n);
    public final h0_2 channel        = currentChannel;
    public final h0_2 favorite       = N.d_2.J(false, U_2.n);
    /** "3/12": position in the zapping list, "" with one channel. */
    public final h0_2 channelCounter = N.d_2.J("", U_2.n);
    public final h0_2 positionText   = channelCounter;
    /** The current channel's programmes (app.data.EpgProgram), empty until loaded. */
    public final h0_2 programs       = N.d_2.J(r3.s_2.i, U_2.n);
    public final h0_2 epg            = programs;

    /** VOD title. */
    public final h0_2 title          = N.d_2.J("", U_2.n);
    /** Reconnection / network message, null when there is none. */
    public final h0_2 statusMessage  = N.d_2.J(null, U_2.n);
    public final h0_2 status         = statusMessage;

    /** The channel info card (shown 5 s on each change). */
    public final h0_2 infoVisible    = N.d_2.J(false, U_2.n);
    public final h0_2 loading        = infoVisible;

    /** The channel-list overlay (ChannelListController). */
    public final h0_2 overlayVisible     = N.d_2.J(false, U_2.n);
    /** The channels of the list's current group (data.Channel). */
    public final h0_2 channelItems       = N.d_2.J(r3.s_2.i, U_2.n);
    /** The highlighted row of channelItems. */
    public final h0_2 selectedIndexState = N.d_2.J(0, U_2.n);
    /** The list's current group title. */
    public final h0_2 channelTitle       = N.d_2.J("", U_2.n);
}
