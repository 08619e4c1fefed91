package app.player.state;

/** Receives the speed measured so far by a speed-test phase, in Mbit/s (every 250 ms). */
public interface SpeedListener {
    void onSpeed(double mbps);
}
