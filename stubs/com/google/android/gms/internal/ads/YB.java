// Stand-in for an obfuscated AdMob future (play-services-ads is not served): setOutcome() records the outcome once.
package com.google.android.gms.internal.ads;

public class YB {
    public Object outcome;

    public synchronized void setOutcome(Object value) {
        if (outcome == null) {
            outcome = value;
        }
    }
}
