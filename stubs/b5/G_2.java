// Stand-in for iText's PdfString under the obfuscated name the code uses (see D_2).
package b5;

import com.itextpdf.text.pdf.PdfString;

public class G_2 extends PdfString implements D_2 {
    public G_2(String value, String encoding) {
        super(value, encoding);
    }
}
