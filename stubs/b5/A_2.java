// Stand-in for iText's PdfName under the obfuscated name the code uses (see D_2).
package b5;

import com.itextpdf.text.pdf.PdfName;

public class A_2 extends PdfName implements D_2 {
    public A_2(String name, boolean lengthCheck) {
        super(name, lengthCheck);
    }
}
