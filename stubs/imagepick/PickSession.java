// Stand-in for the CanHub cropper's image pick launcher state (library internals): the activity that
// launched the pick and the camera output uri.
package imagepick;

public class PickSession {
    public Object host;
    public Object pendingUri;
}
