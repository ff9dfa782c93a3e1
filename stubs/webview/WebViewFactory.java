// Stand-in for androidx.webkit's internal WebViewProviderFactory, with the three members the code implements.
package webview;

import android.webkit.WebView;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public interface WebViewFactory {
    String[] getSupportedFeatures();

    StaticsBoundaryInterface getStatics();

    WebViewProviderBoundaryInterface createWebView(WebView webView);
}
