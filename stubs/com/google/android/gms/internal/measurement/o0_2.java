// Stand-in for Firebase Measurement's queued listener registration (firebase-analytics is not
// served): registers the wrapper with the service once it runs.
package com.google.android.gms.internal.measurement;

public class o0_2 implements Runnable {
    public final f0_2 owner;
    public final d0_2 wrapper;

    public o0_2(f0_2 owner, d0_2 wrapper) {
        this.owner = owner;
        this.wrapper = wrapper;
    }

    @Override
    public void run() {
        if (owner.service != null) {
            owner.service.registerOnMeasurementEventListener(wrapper);
        }
    }
}
