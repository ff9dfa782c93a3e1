// Stand-in for Firebase Measurement's analytics service (firebase-analytics is not served): C = the
// service root when started, n() = its worker that runs event jobs.
package app.calendar;

public class y1_2 {
    public m0_2 C;
    private final Worker worker = new Worker();

    public Worker n() {
        return worker;
    }

    public static class Worker {
        public void A(Runnable job) {
            job.run();
        }
    }
}
