// Stand-in for an AdMob internal error outcome (obfuscated, not served): a message and an error code.
package com.google.android.gms.internal.ads;

public class gx {
    public final String message;
    public final int code;

    public gx(String message, int code) {
        this.message = message;
        this.code = code;
    }
}
