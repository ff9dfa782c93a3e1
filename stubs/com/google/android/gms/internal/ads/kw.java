// Stand-in for AdMob's future callback (obfuscated, not served): told of a failure or a success.
package com.google.android.gms.internal.ads;

public interface kw {
    void onFailure(Throwable error);

    void onSuccess(Object value);
}
