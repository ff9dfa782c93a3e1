// Stand-in for Firebase encoders' ValueEncoder (firebase-encoders is not served); only a map value
// type here.
package app.encoders;

public interface ValueWriter {
}
