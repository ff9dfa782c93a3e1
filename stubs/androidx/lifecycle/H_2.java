// Stand-in for lifecycle-process's ProcessLifecycleOwner under its obfuscated name and fields (the real
// class keeps them private), handing on to the served androidx.lifecycle.ProcessLifecycleOwner:
// z = the process-wide instance, r = its lifecycle (a(observer) = addObserver, handleLifecycleEvent),
// a = started activities, b = resumed activities, c = pause sent, i = stop sent.
// (The served owner gets activity events once its initializer runs: lifecycle-process 2.3.1's
// androidx.lifecycle.ProcessLifecycleOwnerInitializer provider in the manifest.)
package androidx.lifecycle;

public final class H_2 {
    public static final H_2 z = new H_2();

    public int a;
    public int b;
    public boolean c = true;
    public boolean i = true;
    public final Registry r = new Registry();

    private H_2() {
    }

    /** The process lifecycle: the served ProcessLifecycleOwner's LifecycleRegistry. */
    public static final class Registry {
        private LifecycleRegistry registry() {
            return (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        }

        /** addObserver */
        public void a(LifecycleObserver observer) {
            registry().addObserver(observer);
        }

        public void handleLifecycleEvent(Lifecycle.Event event) {
            registry().handleLifecycleEvent(event);
        }
    }
}
