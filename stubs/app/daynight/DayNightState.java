// Stand-in for appcompat's TwilightManager.TwilightState (package-private there); only created here.
package app.daynight;

public class DayNightState {
}
