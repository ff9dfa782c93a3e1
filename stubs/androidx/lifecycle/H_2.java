// Stand-in for lifecycle-process's ProcessLifecycleOwner under its obfuscated name and fields (the real
// class keeps them private), handing on to the served androidx.lifecycle.ProcessLifecycleOwner:
// instance = the process-wide instance, registry = its lifecycle (addObserver, handleLifecycleEvent),
// startedCounter = started activities, resumedCounter = resumed activities, pauseSent, stopSent.
// (The served owner gets activity events once its initializer runs: lifecycle-process 2.3.1's
// androidx.lifecycle.ProcessLifecycleOwnerInitializer provider in the manifest.)
package androidx.lifecycle;

public final class H_2 {
    public static final H_2 instance = new H_2();

    public int startedCounter;
    public int resumedCounter;
    public boolean pauseSent = true;
    public boolean stopSent = true;
    public final Registry registry = new Registry();

    private H_2() {
    }

    /** The process lifecycle: the served ProcessLifecycleOwner's LifecycleRegistry. */
    public static final class Registry {
        private LifecycleRegistry registry() {
            return (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        }

        public void addObserver(LifecycleObserver observer) {
            registry().addObserver(observer);
        }

        public void handleLifecycleEvent(Lifecycle.Event event) {
            registry().handleLifecycleEvent(event);
        }
    }
}
