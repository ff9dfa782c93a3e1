// Stand-in for Glide's engine Resource under the code's name: the loaded value.
package engine;

public interface Resource {
    Object get();
}
