// Stand-in for an AdMob JSON writer callback (play-services-ads is not served).
package com.google.android.gms.internal.ads;

import android.util.JsonWriter;

import java.io.IOException;

public interface aw {
    void write(JsonWriter writer) throws IOException;
}
