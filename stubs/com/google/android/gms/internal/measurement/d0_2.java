// Stand-in for Firebase Measurement's event-listener wrapper (firebase-analytics is not served).
package com.google.android.gms.internal.measurement;

public class d0_2 {
    public final U3.b_2 listener;

    public d0_2(U3.b_2 listener) {
        this.listener = listener;
    }
}
