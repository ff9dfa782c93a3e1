// Stand-in for the AndroidPdfViewer configurator (PDFView.Configurator) under the obfuscated name the
// viewer code uses (I1.f_2). Fields as the code fills them: b scroll handle, c load-complete, d page-change,
// e error, f render and g tap listener, i default page, j/o/p horizontal swipe, page snap and fling, k password, m spacing, n fit policy, q night mode.
// a() loads the document into the view.
package I1;

import com.github.barteksc.pdfviewer.PDFView;

public class f_2 {
    final PDFView view;
    public final Object source;
    public Object b;
    public Object c;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public int i;
    public boolean j;
    public String k;
    public int m;
    public O1.a_2 n = O1.a_2.WIDTH;
    public boolean o;
    public boolean p;
    public boolean q;

    public f_2(PDFView view, Object source) {
        this.view = view;
        this.source = source;
    }


    public void a() {
        view.load(this);
    }
}
