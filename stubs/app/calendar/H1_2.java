// Stand-in for Firebase Measurement's event listener (firebase-analytics is not served): told of each
// event logged (name, origin parameter, parameters).
package app.calendar;

import android.os.Bundle;

public interface H1_2 {
    void onEvent(String eventName, String param, Bundle bundle);
}
