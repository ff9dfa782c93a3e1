// Stand-in for an AdMob ad session (play-services-ads is not served); finish() finishes it.
package com.google.android.gms.internal.ads;

public class fs {
    public boolean finished;

    public void finish() {
        finished = true;
    }
}
