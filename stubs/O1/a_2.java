// Stand-in for AndroidPdfViewer's util.FitPolicy under the obfuscated name the viewer code uses (O1.a_2).
package O1;

public enum a_2 {
    WIDTH, HEIGHT, BOTH
}
