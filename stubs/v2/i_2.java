// Stand-in for an AdMob ad-request builder (play-services-ads is not served): S3 builds a request
// whose result is answered at once; with no ads SDK no ad is requested.
package v2;

import android.os.Bundle;

public class i_2 {

    public Object c;

    public Request S3(Object context, Object size, String format, Object a, Object b, int flags, Object c, Bundle extras, Object d) {
        return new Request(format, extras);
    }

    public static final class Request {
        public final Result b;

        Request(String format, Bundle extras) {
            b = new Result();
        }
    }

    public static final class Result {
        public Object h() {
            return new O3.c_2();
        }
    }
}
