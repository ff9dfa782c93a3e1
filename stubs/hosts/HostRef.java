// Stand-in for the CanHub cropper's reference to the activity owning a pick launcher (library
// internals).
package hosts;

public class HostRef {
    public Object owner;

    public HostRef(Object owner) {
        this.owner = owner;
    }
}
