// Stand-in for ML Kit's text recognition result (com.google.mlkit.vision.text.Text) under the obfuscated
// name the viewer code uses (U4.d_2); field text is the recognized text.
package U4;

public class d_2 {
    public final String text;

    public d_2(String text) {
        this.text = text;
    }
}
