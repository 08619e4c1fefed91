/*
 * Callback for a speed measurement in megabits per second.
 */
package app.player.state;

public interface SpeedListener {
    void onSpeed(double mbps);
}
