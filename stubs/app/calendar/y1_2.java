// Stand-in for Firebase Measurement's analytics service (firebase-analytics is not served): service = the
// service root when started, worker() = its worker that runs event jobs.
package app.calendar;

public class y1_2 {
    public m0_2 service;
    private final Worker worker = new Worker();

    public Worker worker() {
        return worker;
    }

    public static class Worker {
        public void execute(Runnable job) {
            job.run();
        }
    }
}
