// Stand-in for the AndroidPdfViewer configurator (PDFView.Configurator) under the obfuscated name the
// viewer code uses (I1.f_2). Fields as the code fills them: scroll handle, load-complete, page-change,
// error, render and tap listeners, default page, horizontal swipe, page snap and fling, password,
// spacing, fit policy, night mode.
// load() loads the document into the view.
package I1;

import com.github.barteksc.pdfviewer.PDFView;

public class f_2 {
    final PDFView view;
    public final Object source;
    public Object scrollHandle;
    public Object onLoadCompleteListener;
    public Object onPageChangeListener;
    public Object onErrorListener;
    public Object onRenderListener;
    public Object onTapListener;
    public int defaultPage;
    public boolean swipeHorizontal;
    public String password;
    public int spacing;
    public O1.a_2 pageFitPolicy = O1.a_2.WIDTH;
    public boolean pageSnap;
    public boolean pageFling;
    public boolean nightMode;

    public f_2(PDFView view, Object source) {
        this.view = view;
        this.source = source;
    }


    public void load() {
        view.load(this);
    }
}
