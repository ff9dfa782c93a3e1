// Stand-in for webkit's WebMessagePayloadBoundaryInterface (newer than the served webkit 1.4.0):
// the typed payload of a web message.
package org.chromium.support_lib_boundary;

public interface WebMessagePayloadBoundaryInterface {
    int getType();

    String getAsString();

    byte[] getAsArrayBuffer();
}
