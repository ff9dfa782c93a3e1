// Stand-in for the visitor type of a library's named values (obfuscated internals): what a
// Labelled value is handed to.
package visiting;

public interface Visitor {
}
