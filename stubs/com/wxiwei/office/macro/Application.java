// Stand-in for the wxiwei office engine's Application (com.wxiwei.office.macro.Application; the engine is
// a renderer and is not served). It opens doc/docx/xls/xlsx/ppt/pptx/txt with Apache POI (served),
// splits the document into pages (Word: page breaks; sheets: one page a sheet; slides: one page a
// slide; text: 50 lines a page), shows the current page's text in a plain TextView inside the parent,
// and serves the page count, sheet names, search, selection and snapshot the app asks for. Errors go
// back through the ErrorListener codes of ErrorUtil; listeners are called on the main thread.
package com.wxiwei.office.macro;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Layout;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wxiwei.office.system.ErrorUtil;
import com.wxiwei.office.system.IControl;
import com.wxiwei.office.system.MainControl;

import org.apache.poi.EncryptedDocumentException;
import org.apache.poi.hwpf.HWPFDocument;
import org.apache.poi.hwpf.extractor.WordExtractor;
import org.apache.poi.poifs.filesystem.FileMagic;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;
import org.apache.poi.sl.usermodel.Shape;
import org.apache.poi.sl.usermodel.Slide;
import org.apache.poi.sl.usermodel.SlideShow;
import org.apache.poi.sl.usermodel.SlideShowFactory;
import org.apache.poi.sl.usermodel.TextShape;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.xwpf.usermodel.IBodyElement;
import org.apache.xmlbeans.XmlCursor;
import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.apache.poi.xwpf.usermodel.XWPFRun;
import org.apache.poi.xwpf.usermodel.XWPFTable;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.xml.namespace.QName;

public class Application implements IControl {
    /** Action: the selected text of a Word document (value). */
    public static final int WP_SELECT_TEXT = 0x30000009;
    /** Action: select the text from (x1, y1) to (x2, y2), float[4]; all zeros clears the selection. */
    public static final int WP_DRAG_SELECT = 0x3000000A;
    /** Action: the text of the selected sheet cells (value). */
    public static final int SS_SELECT_TEXT = 0x40000006;
    /** Action: the text of the current slide (value). */
    public static final int PG_SLIDE_TEXT = 0x5100000B;

    private static final int LINES_PER_TEXT_PAGE = 50;

    private final ViewGroup container;
    private final MainControl control;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<ErrorListener> errorListeners = new ArrayList<>();
    private final List<OpenFileFinishListener> openFileFinishListeners = new ArrayList<>();
    private final List<TouchEventListener> touchEventListeners = new ArrayList<>();
    private final List<UpdateStatusListener> updateStatusListeners = new ArrayList<>();

    private final ScrollView scrollView;
    private final TextView textView;

    private byte applicationType = -1;
    private final List<String> pages = new ArrayList<>();
    private final List<String> sheetNames = new ArrayList<>();
    private int currentPage;
    private String findText;
    private int findPage;
    private int findIndex = -1;

    public Application(Activity activity, ViewGroup parent) {
        this.container = parent;
        this.control = new MainControl(this);
        this.scrollView = new ScrollView(activity);
        this.textView = new TextView(activity);
        textView.setTextIsSelectable(false);
        scrollView.addView(textView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        final GestureDetector detector = new GestureDetector(activity, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return fireTouch(e, null, 0f, 0f, TouchEventListener.TYPE_SINGLE_TAP_CONFIRMED);
            }

            @Override
            public void onLongPress(MotionEvent e) {
                fireTouch(e, null, 0f, 0f, TouchEventListener.TYPE_LONG_PRESS);
            }
        });
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                detector.onTouchEvent(event);
                return fireTouch(event, null, 0f, 0f, TouchEventListener.TYPE_TOUCH);
            }
        });
        if (parent != null) {
            parent.addView(scrollView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    private boolean fireTouch(MotionEvent e1, MotionEvent e2, float vx, float vy, byte type) {
        boolean handled = false;
        for (TouchEventListener l : new ArrayList<>(touchEventListeners)) {
            handled |= l.onEventMethod(textView, e1, e2, vx, vy, type);
        }
        return handled;
    }

    public ViewGroup getParent() {
        return container;
    }

    public MainControl getMainControl() {
        return control;
    }

    public void addErrorListener(ErrorListener listener) {
        errorListeners.add(listener);
    }

    public void addOpenFileFinishListener(OpenFileFinishListener listener) {
        openFileFinishListeners.add(listener);
    }

    public void addTouchEventListener(TouchEventListener listener) {
        touchEventListeners.add(listener);
    }

    public void addUpdateStatusListener(UpdateStatusListener listener) {
        updateStatusListeners.add(listener);
    }

    /** 0 Word (doc, docx, txt), 1 spreadsheet, 2 presentation; -1 before a file is open. */
    public byte getApplicationType() {
        return applicationType;
    }

    public int getPagesCount() {
        return pages.size();
    }

    /** The current page, sheet or slide, counted from 1. */
    public int getCurrentPageNumber() {
        return pages.isEmpty() ? 0 : currentPage + 1;
    }

    /** The name of a sheet, counted from 1; null outside a spreadsheet or the range. */
    public String getSheetName(int sheetNumber) {
        if (sheetNumber < 1 || sheetNumber > sheetNames.size()) return null;
        return sheetNames.get(sheetNumber - 1);
    }

    /** Opens the file in the background; the listeners hear of the end on the main thread. */
    public void openFile(final String filePath) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<String> newPages = new ArrayList<>();
                final List<String> newSheets = new ArrayList<>();
                final byte type;
                int error = -1;
                byte t = -1;
                try {
                    t = load(new File(filePath), newPages, newSheets);
                } catch (EncryptedDocumentException e) {
                    error = ErrorUtil.PASSWORD_DOCUMENT;
                } catch (IOException e) {
                    error = ErrorUtil.BAD_FILE;
                } catch (Throwable e) {
                    error = ErrorUtil.PARSE_ERROR;
                }
                type = t;
                final int errorCode = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (errorCode >= 0) {
                            for (ErrorListener l : new ArrayList<>(errorListeners)) l.error(errorCode);
                            return;
                        }
                        applicationType = type;
                        pages.clear();
                        pages.addAll(newPages);
                        sheetNames.clear();
                        sheetNames.addAll(newSheets);
                        currentPage = 0;
                        showCurrent();
                        for (OpenFileFinishListener l : new ArrayList<>(openFileFinishListeners)) l.openFileFinish();
                        for (UpdateStatusListener l : new ArrayList<>(updateStatusListeners)) l.completeLayout();
                    }
                });
            }
        }, "office-open").start();
    }

    private static byte load(File file, List<String> pages, List<String> sheets) throws IOException {
        if (!file.exists() || file.length() == 0) throw new IOException("Missing or empty file: " + file);
        String ext = extensionOf(file.getName());
        if (ext.equals("txt")) {
            splitText(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8), pages);
            return 0;
        }
        // An encrypted OOXML file is an OLE2 container holding an EncryptionInfo entry.
        try (InputStream in = new BufferedInputStream(new FileInputStream(file))) {
            if (FileMagic.valueOf(in) == FileMagic.OLE2 && (ext.endsWith("x"))) {
                try (POIFSFileSystem fs = new POIFSFileSystem(file, true)) {
                    if (fs.getRoot().hasEntry("EncryptionInfo")) {
                        throw new EncryptedDocumentException("Password protected document");
                    }
                }
            }
        }
        switch (ext) {
            case "doc":
                try (InputStream in = new FileInputStream(file); HWPFDocument doc = new HWPFDocument(in);
                     WordExtractor extractor = new WordExtractor(doc)) {
                    splitPages(extractor.getText(), pages);
                }
                return 0;
            case "docx":
                try (InputStream in = new FileInputStream(file); XWPFDocument doc = new XWPFDocument(in)) {
                    readDocx(doc, pages);
                }
                return 0;
            case "xls":
            case "xlsx":
                try (Workbook wb = WorkbookFactory.create(file, null, true)) {
                    DataFormatter formatter = new DataFormatter();
                    for (int i = 0; i < wb.getNumberOfSheets(); i++) {
                        Sheet sheet = wb.getSheetAt(i);
                        sheets.add(wb.getSheetName(i));
                        StringBuilder sb = new StringBuilder();
                        for (Row row : sheet) {
                            boolean first = true;
                            for (Cell cell : row) {
                                if (!first) sb.append('\t');
                                sb.append(formatter.formatCellValue(cell));
                                first = false;
                            }
                            sb.append('\n');
                        }
                        pages.add(sb.toString());
                    }
                }
                return 1;
            case "ppt":
            case "pptx":
                try (SlideShow<?, ?> show = SlideShowFactory.create(file, null, true)) {
                    for (Slide<?, ?> slide : show.getSlides()) {
                        StringBuilder sb = new StringBuilder();
                        for (Shape<?, ?> shape : slide.getShapes()) {
                            if (shape instanceof TextShape) {
                                String text = ((TextShape<?, ?>) shape).getText();
                                if (text != null && !text.isEmpty()) sb.append(text).append('\n');
                            }
                        }
                        pages.add(sb.toString());
                    }
                }
                return 2;
            default:
                throw new IOException("Unsupported format: " + ext);
        }
    }

    private static final String W_NS = "http://schemas.openxmlformats.org/wordprocessingml/2006/main";

    private static void readDocx(XWPFDocument doc, List<String> pages) {
        // Explicit page breaks split the pages; a document without any uses the breaks Word
        // recorded at its last layout (lastRenderedPageBreak).
        boolean explicitBreaks = false;
        for (IBodyElement element : doc.getBodyElements()) {
            if (element instanceof XWPFParagraph) {
                XWPFParagraph p = (XWPFParagraph) element;
                if (p.isPageBreak() || p.getCTP().xmlText().contains("w:type=\"page\"")) {
                    explicitBreaks = true;
                    break;
                }
            }
        }
        StringBuilder page = new StringBuilder();
        for (IBodyElement element : doc.getBodyElements()) {
            if (element instanceof XWPFParagraph) {
                XWPFParagraph p = (XWPFParagraph) element;
                if (explicitBreaks && p.isPageBreak() && page.length() > 0) newPage(page, pages);
                for (XWPFRun run : p.getRuns()) {
                    XmlCursor cursor = run.getCTR().newCursor();
                    try {
                        if (!cursor.toFirstChild()) continue;
                        do {
                            String name = cursor.getName().getLocalPart();
                            if (name.equals("t")) {
                                page.append(cursor.getTextValue());
                            } else if (name.equals("tab")) {
                                page.append('\t');
                            } else if (name.equals("br") || name.equals("cr")) {
                                String type = cursor.getAttributeText(new QName(W_NS, "type"));
                                if (explicitBreaks && "page".equals(type)) {
                                    newPage(page, pages);
                                } else {
                                    page.append('\n');
                                }
                            } else if (name.equals("lastRenderedPageBreak") && !explicitBreaks && page.length() > 0) {
                                newPage(page, pages);
                            }
                        } while (cursor.toNextSibling());
                    } finally {
                        cursor.dispose();
                    }
                }
                page.append('\n');
            } else if (element instanceof XWPFTable) {
                page.append(((XWPFTable) element).getText()).append('\n');
            }
        }
        pages.add(page.toString());
    }

    private static void newPage(StringBuilder page, List<String> pages) {
        pages.add(page.toString());
        page.setLength(0);
    }

    private static void splitPages(String text, List<String> pages) {
        for (String page : text.split("\f", -1)) pages.add(page);
        if (pages.size() > 1 && pages.get(pages.size() - 1).trim().isEmpty()) pages.remove(pages.size() - 1);
    }

    private static void splitText(String text, List<String> pages) {
        String[] lines = text.split("\n", -1);
        StringBuilder page = new StringBuilder();
        for (int i = 0; i < lines.length; i++) {
            page.append(lines[i]).append('\n');
            if ((i + 1) % LINES_PER_TEXT_PAGE == 0 && i + 1 < lines.length) newPage(page, pages);
        }
        pages.add(page.toString());
    }

    private static String extensionOf(String name) {
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }

    private void showCurrent() {
        textView.setText(pages.isEmpty() ? "" : pages.get(currentPage));
        clearSelection();
        scrollView.scrollTo(0, 0);
    }

    private void goTo(int index) {
        if (pages.isEmpty()) return;
        int page = Math.max(0, Math.min(index, pages.size() - 1));
        if (page != currentPage) {
            currentPage = page;
            showCurrent();
            for (UpdateStatusListener l : new ArrayList<>(updateStatusListeners)) l.changePage();
        }
    }

    /** Shows a Word page, counted from 0. */
    public void showPage(int index) {
        if (applicationType == 0) goTo(index);
    }

    /** Shows a sheet, counted from 0. */
    public void showSheet(int index) {
        if (applicationType == 1) goTo(index);
    }

    /** Shows a slide, counted from 0. */
    public void showSlide(int index) {
        if (applicationType == 2) goTo(index);
    }

    /** Finds the first match of the text, from the current page on; false when there is none. */
    public boolean find(String text) {
        if (text == null || text.isEmpty() || pages.isEmpty()) return false;
        findText = text;
        findPage = currentPage;
        findIndex = -1;
        return findFrom(currentPage, 0, pages.size());
    }

    /** Finds the next match of the last text searched; false when there is no further match. */
    public boolean findForward() {
        if (findText == null || pages.isEmpty()) return false;
        return findFrom(findPage, findIndex + 1, pages.size() - findPage);
    }

    private boolean findFrom(int page, int start, int pageSpan) {
        String needle = findText.toLowerCase(Locale.ROOT);
        for (int n = 0; n < pageSpan; n++) {
            int p = (page + n) % pages.size();
            int at = pages.get(p).toLowerCase(Locale.ROOT).indexOf(needle, n == 0 ? start : 0);
            if (at >= 0) {
                findPage = p;
                findIndex = at;
                goTo(p);
                select(at, at + findText.length());
                return true;
            }
        }
        return false;
    }

    private int selStart = -1;
    private int selEnd = -1;

    private void select(int start, int end) {
        selStart = Math.min(start, end);
        selEnd = Math.max(start, end);
        CharSequence text = textView.getText();
        android.text.SpannableString span = new android.text.SpannableString(text);
        span.setSpan(new android.text.style.BackgroundColorSpan(0x6633B5E5), selStart, Math.min(selEnd, text.length()), 0);
        textView.setText(span);
    }

    private void clearSelection() {
        selStart = -1;
        selEnd = -1;
        if (!pages.isEmpty()) textView.setText(pages.get(currentPage));
    }

    private int offsetAt(float x, float y) {
        Layout layout = textView.getLayout();
        if (layout == null) return -1;
        int line = layout.getLineForVertical((int) (y - textView.getTotalPaddingTop() + scrollView.getScrollY()));
        return layout.getOffsetForHorizontal(line, x - textView.getTotalPaddingLeft());
    }

    @Override
    public void actionEvent(int actionID, Object obj) {
        if (actionID == WP_DRAG_SELECT && obj instanceof float[]) {
            float[] p = (float[]) obj;
            if (p[0] == 0f && p[1] == 0f && p[2] == 0f && p[3] == 0f) {
                clearSelection();
                return;
            }
            int start = offsetAt(p[0], p[1]);
            int end = offsetAt(p[2], p[3]);
            if (start >= 0 && end >= 0 && start != end) select(start, end);
        }
    }

    @Override
    public Object getActionValue(int actionID, Object obj) {
        switch (actionID) {
            case WP_SELECT_TEXT:
            case SS_SELECT_TEXT:
                if (pages.isEmpty() || selStart < 0 || selEnd <= selStart) return null;
                String page = pages.get(currentPage);
                return page.substring(Math.min(selStart, page.length()), Math.min(selEnd, page.length()));
            case PG_SLIDE_TEXT:
                return pages.isEmpty() ? null : pages.get(currentPage);
            default:
                return null;
        }
    }

    /** Draws the shown page into the bitmap and returns it. */
    public Bitmap getSnapshot(Bitmap bitmap) {
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.translate(0, -scrollView.getScrollY());
        textView.draw(canvas);
        return bitmap;
    }
}
