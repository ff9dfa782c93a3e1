// Stand-in for a play-services API client (obfuscated); only its type is used.
package requests;

public class CallbackHolder {
}
