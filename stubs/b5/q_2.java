// Stand-in for iText's PRTokeniser under the obfuscated name the code uses: tokenCode = the token
// type as ordinal + 1.
package b5;

import com.itextpdf.text.pdf.PRTokeniser;
import com.itextpdf.text.pdf.RandomAccessFileOrArray;

public class q_2 extends PRTokeniser {
    public q_2(RandomAccessFileOrArray file) {
        super(file);
    }

    public int getTokenCode() {
        return getTokenType().ordinal() + 1;
    }
}
