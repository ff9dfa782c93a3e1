// Stand-in for AdMob's LoadAdError (play-services-ads is not served).
package com.google.android.gms.ads;

public final class LoadAdError {
    /** AdMob's "no fill" code: the request went through but there is no ad to show. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private final int code;
    private final String message;

    public LoadAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadAdError{code=" + code + ", message=" + message + "}";
    }
}
