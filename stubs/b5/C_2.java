// Stand-in for iText's PdfNumber under the obfuscated name the code uses (see D_2).
package b5;

import com.itextpdf.text.pdf.PdfNumber;

public class C_2 extends PdfNumber implements D_2 {
    public C_2(String content) {
        super(content);
    }
}
