// Stand-in for com.github.barteksc.pdfviewer.PDFView (AndroidPdfViewer). The real view renders through
// pdfium's native code, which does not load on the JVM. This plain View takes the document source and
// password from its configurator (I1.f_2), opens the document with iText 5 to learn what it holds, and
// reports the page count, page changes and errors to the listeners the configurator carries. In place of
// the rendered page it draws the page's text as iText extracts it.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;
import com.github.barteksc.pdfviewer.source.DocumentSource;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.parser.PdfTextExtractor;

public class PDFView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private I1.f_2 config;
    private int pageCount;
    private int currentPage;
    private float currentXOffset;
    private float currentYOffset;
    private float zoom = 1f;
    private boolean recycled = true;
    private String[] pageTexts = new String[0];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    /** Called by the configurator's load: opens the source with its password on iText. */
    public void load(final I1.f_2 configurator) {
        recycle();
        this.config = configurator;
        if (configurator.scrollHandle instanceof ScrollHandle) {
            ((ScrollHandle) configurator.scrollHandle).setupLayout(this);
        }
        PdfReader reader = null;
        try {
            // The document is opened and its text extracted synchronously on the calling thread,
            // unlike the library, which decodes in a background task; only the listener calls are
            // posted to the main looper.
            reader = ((DocumentSource) configurator.source).createDocument(configurator.password);
            final int pages = reader.getNumberOfPages();
            final String[] texts = new String[pages];
            for (int i = 0; i < pages; i++) texts[i] = PdfTextExtractor.getTextFromPage(reader, i + 1);
            reader.close();
            pageTexts = texts;
            pageCount = pages;
            recycled = false;
            currentPage = Math.max(0, Math.min(configurator.defaultPage, pages - 1));
            currentXOffset = 0f;
            currentYOffset = 0f;
            zoom = 1f;
            final int page = currentPage;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (config != configurator) return;
                    if (configurator.onLoadCompleteListener instanceof OnLoadCompleteListener) {
                        ((OnLoadCompleteListener) configurator.onLoadCompleteListener).loadComplete(pages);
                    }
                    notifyPageChange(configurator, page);
                    invalidate();
                }
            });
        } catch (final Throwable t) {
            if (reader != null) reader.close();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (config != configurator) return;
                    if (configurator.onErrorListener instanceof OnErrorListener) {
                        ((OnErrorListener) configurator.onErrorListener).onError(t);
                    }
                }
            });
        }
    }

    private void notifyPageChange(I1.f_2 configurator, int page) {
        if (configurator.scrollHandle instanceof ScrollHandle) {
            ((ScrollHandle) configurator.scrollHandle).setPageNum(page + 1);
        }
        if (configurator.onPageChangeListener instanceof OnPageChangeListener) {
            ((OnPageChangeListener) configurator.onPageChangeListener).onPageChanged(page, pageCount);
        }
    }

    public void recycle() {
        if (config != null && config.scrollHandle instanceof ScrollHandle) {
            ((ScrollHandle) config.scrollHandle).destroyLayout();
        }
        recycled = true;
        pageCount = 0;
        currentPage = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(isNightMode() ? Color.BLACK : Color.WHITE);
        if (recycled || currentPage >= pageTexts.length) return;
        paint.setColor(isNightMode() ? Color.WHITE : Color.BLACK);
        paint.setTextSize(14 * getResources().getDisplayMetrics().density);
        float y = paint.getTextSize() * 2;
        // Each page is shown as its extracted text, one drawn line per newline-separated line with
        // no wrapping, where the library draws the page as rendered by pdfium.
        for (String line : pageTexts[currentPage].split("\n")) {
            canvas.drawText(line, paint.getTextSize(), y, paint);
            y += paint.getTextSize() * 1.4f;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && config != null
                && config.onTapListener instanceof OnTapListener && ((OnTapListener) config.onTapListener).onTap(event)) {
            return true;
        }
        // No swipe, fling or pinch is handled, so offsets and zoom stay at 0 and 1 after load,
        // unlike the library, which scrolls and zooms on touch.
        return event.getAction() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public float getCurrentXOffset() {
        return currentXOffset;
    }

    public float getCurrentYOffset() {
        return currentYOffset;
    }

    public float getZoom() {
        return zoom;
    }

    public boolean isSwipeVertical() {
        return config == null || !config.swipeHorizontal;
    }

    public boolean isNightMode() {
        return config != null && config.nightMode;
    }
}
