/*
 * Holds the results of a speed measurement as four nullable values: ping and server time as Long,
 * download and upload as Double. copy builds a new result where chosen fields keep their old
 * values. equals, hashCode and toString compare, hash and print all four fields, with null treated
 * as a value of its own.
 */
package app.accounts;

import kotlin.jvm.internal.Intrinsics;

public final class SpeedResult {
    public final Long pingMs;
    public final Double downMbps;
    public final Double upMbps;
    public final Long serverMs;

    public SpeedResult(Long pingMs,
                       Double downMbps,
                       Double upMbps,
                       Long serverMs) {
        this.pingMs = pingMs;
        this.downMbps = downMbps;
        this.upMbps = upMbps;
        this.serverMs = serverMs;
    }

    public static SpeedResult copy(SpeedResult value,
                                   Long pingMs,
                                   Double downMbps,
                                   Double upMbps,
                                   Long serverMs,
                                   int mask) {

        // A set mask bit keeps the original field and a clear bit takes the passed argument.
        // Example: mask 0x5 keeps pingMs and upMbps and takes the new downMbps and serverMs.
        if ((mask & 0x1) != 0) {
            pingMs = value.pingMs;
        }

        if ((mask & 0x2) != 0) {
            downMbps = value.downMbps;
        }

        if ((mask & 0x4) != 0) {
            upMbps = value.upMbps;
        }

        if ((mask & 0x8) != 0) {
            serverMs = value.serverMs;
        }

        return new SpeedResult(pingMs, downMbps, upMbps, serverMs);
    }

    public boolean equals(Object other) {

        if (this == other) return true;
        if (!(other instanceof SpeedResult)) return false;

        SpeedResult o =
                (SpeedResult) other;

        // areEqual is null-safe: two nulls match, and null never matches a value. The Doubles go
        // through Double.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(this.pingMs, o.pingMs)) return false;
        if (!Intrinsics.areEqual((Object) this.downMbps, o.downMbps)) return false;
        if (!Intrinsics.areEqual((Object) this.upMbps, o.upMbps)) return false;
        if (!Intrinsics.areEqual(this.serverMs, o.serverMs)) return false;

        return true;
    }

    public int hashCode() {

        // A null field adds 0 and each step multiplies by 31, so results equal under equals share
        // a hash.
        int result =
                (this.pingMs == null) ? 0 : this.pingMs.hashCode();

        result = result * 31 + ((this.downMbps == null) ? 0 : this.downMbps.hashCode());
        result = result * 31 + ((this.upMbps == null) ? 0 : this.upMbps.hashCode());
        result = result * 31 + ((this.serverMs == null) ? 0 : this.serverMs.hashCode());

        return result;
    }

    public String toString() {
        return "SpeedResult(pingMs=" + this.pingMs + ", downMbps=" + this.downMbps + ", upMbps=" + this.upMbps + ", serverMs=" + this.serverMs + ")";
    }
}
