// Stand-in for iText's PRTokeniser under the obfuscated names the code uses: d() = nextToken(),
// c = the token type as ordinal + 1, d = the token's string value, g = whether it is a hex string.
package b5;

import com.itextpdf.text.pdf.PRTokeniser;
import com.itextpdf.text.pdf.RandomAccessFileOrArray;

import java.io.IOException;

public class q_2 extends PRTokeniser {
    public q_2(RandomAccessFileOrArray file) {
        super(file);
    }

    public boolean d() throws IOException {
        return nextToken();
    }

    public int getC() {
        return getTokenType().ordinal() + 1;
    }

    public String getD() {
        return getStringValue();
    }

    public boolean getG() {
        return isHexString();
    }
}
