// Stand-in for an AdMob ad session (play-services-ads is not served); a() finishes it.
package com.google.android.gms.internal.ads;

public class fs {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
