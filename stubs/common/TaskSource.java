// Stand-in for play-services binder plumbing (obfuscated, not served): a client that hands out its remote service.
package common;

public interface TaskSource {
    Object getService();
}
