// Stand-in for play-services' RemoteCall (play-services-base is not served): runs a call on a client and
// completes the task (a TaskCompletionSource).
package service;

public interface ServiceCallback {
    void execute(Object client, Object task);
}
