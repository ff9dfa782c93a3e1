// Stand-in for webkit's WebViewFeatureInternal WEB_MESSAGE_ARRAY_BUFFER under an obfuscated name.
// webkit 1.4.0 (the served version) has no such feature, so it is not supported.
package O0;

public final class n_2 {

    public static final n_2 WEB_MESSAGE_ARRAY_BUFFER = new n_2();

    /**
     * Always false here. The real feature asks the installed WebView.
     */
    public boolean isSupportedByWebView() {
        return false;
    }
}
