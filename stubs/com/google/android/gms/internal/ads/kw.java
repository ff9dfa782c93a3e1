// Stand-in for AdMob's future callback (obfuscated, not served): t = failure, c = success.
package com.google.android.gms.internal.ads;

public interface kw {
    void t(Throwable error);

    void c(Object value);
}
