// Stand-in for iText's PdfArray under the obfuscated name the code uses (see D_2); items = its items.
package b5;

import com.itextpdf.text.pdf.PdfArray;

import java.util.List;

public class r_2 extends PdfArray implements D_2 {
    @SuppressWarnings({"unchecked", "rawtypes"})
    public List<Object> getItems() {
        return (List) arrayList;
    }
}
