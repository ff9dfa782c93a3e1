// Stand-in for iText's PdfLiteral under the obfuscated name the code uses (see D_2).
package b5;

import com.itextpdf.text.pdf.PdfLiteral;

public class z_2 extends PdfLiteral implements D_2 {
    public z_2(int type, String text) {
        super(type, text);
    }
}
