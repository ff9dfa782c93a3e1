// Stand-in for an AdMob ad-request builder (play-services-ads is not served): buildRequest builds a request
// whose result is answered at once; with no ads SDK no ad is requested.
package v2;

import android.os.Bundle;

public class i_2 {

    public Object context;

    public Request buildRequest(Object context, Object size, String format, Object a, Object b, int flags, Object c, Bundle extras, Object d) {
        return new Request(format, extras);
    }

    public static final class Request {
        public final Result result;

        Request(String format, Bundle extras) {
            result = new Result();
        }
    }

    public static final class Result {
        public O3.c_2 get() {
            return new O3.c_2();
        }
    }
}
