// Stand-in for a Firebase client-info holder (firebase is not served).
package app.settings;

public class ClientInfo {
    public Object info;
}
