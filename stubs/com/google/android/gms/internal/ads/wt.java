// Stand-in for an AdMob internal success outcome (obfuscated, not served): a code and the load result.
package com.google.android.gms.internal.ads;

import loading.LoadResult;

public class wt {
    public final int code;
    public final LoadResult result;

    public wt(int code, LoadResult result) {
        this.code = code;
        this.result = result;
    }
}
