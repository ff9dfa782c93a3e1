// Stand-in for a Firebase Measurement cloneable record (firebase-analytics is not served).
package com.google.android.gms.internal.measurement;

public class c_2 implements Cloneable {
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
