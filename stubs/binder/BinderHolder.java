// Stand-in for a play-services client (obfuscated) whose service is a BinderProxy.
package binder;

import common.TaskSource;

public class BinderHolder implements TaskSource {
    private final BinderProxy service;

    public BinderHolder(BinderProxy service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
