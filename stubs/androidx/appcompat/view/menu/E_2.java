// Stand-in for an obfuscated Firebase Measurement accessor (firebase-analytics is not served): the
// service client of a measurement service, made once.
package androidx.appcompat.view.menu;

import app.calendar.ServiceClient;
import app.calendar.ServiceImpl;

public final class E_2 {
    private E_2() {
    }

    public static synchronized ServiceClient getClient(ServiceImpl service) {
        if (service.client == null) {
            service.client = new ServiceClient(service);
        }
        return service.client;
    }
}
