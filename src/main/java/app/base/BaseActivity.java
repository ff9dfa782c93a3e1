package app.base;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.rendanex.zalrorio.R;
import com.rendanex.zalrorio.model.FileInfo;
import com.rendanex.zalrorio.ui.capture.ScreenshotEditorActivity;
import com.rendanex.zalrorio.ui.viewer.office.OfficeViewerActivity;
import com.rendanex.zalrorio.ui.viewer.pdf.PDFViewerActivity;
import com.rendanex.zalrorio.ui.viewer.unk.UnknownViewerActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.AdHelper;
import ads.AdManager;
import binding.BindingHolder;
import common.AdsHolder;
import consent.ConsentManager;

/**
 * Base of every screen: onCreate runs initViews (which sets the binding), shows the binding's root
 * and then runs initData. It also holds the ad objects, runs background jobs and serves the
 * fragments as their BridgeHost.
 */
public abstract class BaseActivity<VB extends BindingHolder> extends AppCompatActivity implements BridgeHost {

    private static final String TAG = "BaseActivity";

    /**
     * Static, so every screen shares one cached pool; each task gets a thread at once, and idle
     * threads are reused.
     */
    private static final ExecutorService TASK_EXECUTOR = Executors.newCachedThreadPool();

    /** Consent is asked once per process; later screens skip it. */
    private static boolean consentChecked = false;

    private VB binding;

    private boolean resumed;

    private ProgressDialog progressDialog;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /** Jobs registered for the result of a task name, told when a task of that name ends. */
    private final Map<String, List<AsyncJob<?, ?>>> taskListeners = new HashMap<>();

    public AdManager adManager;

    public AdHelper adHelper;

    public ConsentManager consentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adManager = AdsHolder.getAdManager();
        adHelper = AdsHolder.getAdHelper();
        consentManager = new ConsentManager();
        // Runs before initViews; only the first screen created in the process sends the request.
        checkAdConsent();
        // initViews must call setBinding; otherwise getRoot below throws a NullPointerException.
        initViews();
        View root = binding.getRoot();
        setContentView(root);
        // Insets are passed on but returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(root, (view, insets) -> {
            applyInsets(insets.getInsets(WindowInsetsCompat.Type.navigationBars()),
                    insets.getInsets(WindowInsetsCompat.Type.statusBars()));
            return insets;
        });
        // Runs after the content view is set, so it can use the binding's views.
        initData();
    }

    /** Sets the binding; its root becomes the content view. */
    public abstract void initViews();

    public abstract void initData();

    public VB getBinding() {
        return binding;
    }

    public void setBinding(VB binding) {
        this.binding = binding;
    }

    /**
     * Throws instead of returning null when called before initViews has set the binding.
     */
    public VB requireBinding() {
        if (binding == null) {
            throw new IllegalStateException("binding is not set");
        }
        return binding;
    }

    /** Asks for ad consent once per session; the splash screen does it itself. */
    public void checkAdConsent() {
        if (!consentChecked) {
            // Set before the request, so a screen created while consent is pending does not ask
            // again.
            consentChecked = true;
            // The callback only logs; nothing in this screen depends on the consent outcome.
            consentManager.requestConsent(this, error -> Log.d(TAG, "consent gathered"));
        }
    }

    /** Back press hook: returns true when the screen handled it, false for the default back. */
    public boolean handleBackPress() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (!handleBackPress()) {
            super.onBackPressed();
        }
    }

    /** Whether the screen may show an ad now. */
    public boolean allowsAds() {
        return true;
    }

    /** Receives the navigation bar (bottom) and status bar (top) insets of the content view. */
    public void applyInsets(Insets bottomInsets, Insets topInsets) {
    }

    public boolean getResumed() {
        return resumed;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True only between onResume and onPause; getResumed reports it.
        resumed = true;
    }

    @Override
    protected void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // A dialog still showing when the activity is destroyed would leak its window.
        dismissLoading();
        super.onDestroy();
    }

    public void showLoading() {
        // Created once and reused; back presses cannot cancel it.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this, R.style.ThemeDialog);
            progressDialog.setCancelable(false);
        }
        // Calling showLoading twice still shows one dialog.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void dismissLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void dismissProgress() {
        dismissLoading();
    }

    /** Runs the job's doInBackground on a worker thread and hands its result on the main thread. */
    @Override
    public void executeTask(String name, AsyncJob<?, ?> job) {
        Log.d(TAG, "executeTask: " + name);
        // The after-callback runs on the main thread, once the job's own onResult has run.
        job.start(TASK_EXECUTOR, mainHandler, (result, error) -> {
            // A task with no registered listeners only reaches its own onResult.
            List<AsyncJob<?, ?>> listeners = taskListeners.get(name);
            if (listeners != null) {
                // Iterates a copy, so a listener may register more jobs while results are
                // delivered.
                for (AsyncJob<?, ?> listener : new ArrayList<>(listeners)) {
                    listener.deliver(result, error);
                }
            }
        });
    }

    /** Registers a job that receives the result of every task run under this name. */
    @Override
    public void register(String name, AsyncJob<?, ?> task) {
        // Listeners are never removed; a job registered twice under one name gets each result
        // twice.
        List<AsyncJob<?, ?>> listeners = taskListeners.get(name);
        if (listeners == null) {
            listeners = new ArrayList<>();
            taskListeners.put(name, listeners);
        }
        listeners.add(task);
    }

    public void showKeyboard(View view) {
        // A null view leaves focus and keyboard unchanged.
        if (view == null) return;
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public void hideKeyboard(View view) {
        // With no view given, the decor view's window token is used.
        View target = view != null ? view : getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(target.getWindowToken(), 0);
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(String text, AsyncJob<?, ?> type) {
        // The job argument is ignored here; a null text shows nothing.
        if (text != null) showToast(text);
    }

    /** A SEND intent for the file through the app's FileProvider. */
    @Override
    public Intent createShareIntent(FileInfo file) {
        File f = new File(file.getPath());
        // The authority must match the provider declared in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", f);
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // An unknown extension gives a null type.
        intent.setType(MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileInfo.getExtension(f.getPath())));
        // Lets the receiving app read the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /**
     * The intent that opens the file in its viewer: PDF, office documents and text, images in the
     * editor, anything else in the "open as" screen.
     */
    public Intent createViewerIntent(FileInfo info) {
        Class<?> viewer;
        switch (info.getFileType()) {
            case FileInfo.TYPE_PDF:
                viewer = PDFViewerActivity.class;
                break;
            case FileInfo.TYPE_WORD:
            case FileInfo.TYPE_PPT:
            case FileInfo.TYPE_EXCEL:
            case FileInfo.TYPE_TXT:
                viewer = OfficeViewerActivity.class;
                break;
            case FileInfo.TYPE_IMAGE:
                viewer = ScreenshotEditorActivity.class;
                break;
            // Any type not listed above opens in the unknown viewer.
            default:
                viewer = UnknownViewerActivity.class;
                break;
        }
        Intent intent = new Intent(this, viewer);
        // The path travels under the "arg_path" key, the same key for every viewer.
        intent.putExtra("arg_path", info.getPath());
        return intent;
    }
}
