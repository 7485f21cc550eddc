/*
 * Stand-in for io.github.kexanie.library:MathView, a TeX renderer in a WebView, which no registry
 * here serves. It renders nothing: setText puts the given text, as it is, in a plain HTML page
 * and loads that page into this WebView.
 */
package io.github.kexanie.library;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MathView extends WebView {

    public MathView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setText(String text) {
        loadDataWithBaseURL(null, "<html><body>" + text + "</body></html>", "text/html", "utf-8", null);
    }
}
