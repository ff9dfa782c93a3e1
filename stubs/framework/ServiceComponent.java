// Stand-in for a Firebase Measurement component (firebase-analytics is not served): its service and
// its stored preferences (the default event parameters).
package framework;

import android.os.Bundle;

public class ServiceComponent {

    public Object service;
    private final Preferences preferences = new Preferences();

    public Preferences preferences() {
        return preferences;
    }

    public static final class Preferences {
        public final BundleValue defaultParameters = new BundleValue();
    }

    public static final class BundleValue {
        private final Bundle value = new Bundle();

        public Bundle read() {
            return new Bundle(value);
        }
    }
}
