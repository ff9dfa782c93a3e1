// Stand-in for Firebase Measurement's phenotype flag (firebase-analytics is not served): a flag
// that answers its default value, as the flags do when no flag service is present.
package com.google.android.gms.internal.measurement;

public final class FlagValue {

    private final Object defaultValue;

    public FlagValue(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a() {
        return defaultValue;
    }
}
