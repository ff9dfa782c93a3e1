// Stand-in for a play-services client (obfuscated) whose service is a ResponseStub.
package requests;

import common.TaskSource;

public class RequestHolder implements TaskSource {
    private final ResponseStub service;

    public RequestHolder(ResponseStub service) {
        this.service = service;
    }

    @Override
    public Object getService() {
        return service;
    }
}
