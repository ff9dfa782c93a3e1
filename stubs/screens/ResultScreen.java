// Stand-in for a screen told that an activity result arrived.
package screens;

public interface ResultScreen {
    void onResultReceived();
}
