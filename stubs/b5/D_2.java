// Stand-in for iText's PdfObject under the obfuscated name the code uses (type(), which the served
// PdfObject provides); the b5 stand-ins are thin subclasses of the served iText classes (itextpdf 5.5.13.3).
package b5;

public interface D_2 {
    int type();
}
