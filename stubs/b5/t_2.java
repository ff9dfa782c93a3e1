// Stand-in for iText's PdfDictionary under the obfuscated name the code uses (see D_2); put also takes a D_2
// value.
package b5;

import com.itextpdf.text.pdf.PdfDictionary;
import com.itextpdf.text.pdf.PdfObject;

public class t_2 extends PdfDictionary implements D_2 {
    public void put(A_2 key, D_2 value) {
        put(key, (PdfObject) value);
    }
}
