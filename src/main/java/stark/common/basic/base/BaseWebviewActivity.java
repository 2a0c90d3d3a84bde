/*
 * Shows one web page under a title, both taken from the extras that open() puts in the intent; the
 * layout is built in code, with no layout resource.
 */
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows a url in a web view under a title.
 */
public class BaseWebviewActivity extends Activity {
    private static final String KEY_URL = "url";
    private static final String KEY_TITLE = "title";

    public static void open(Context context, String url, String title) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_TITLE, title);
        // Starting an activity from a context that is not an activity, such as the application,
        // needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setFitsSystemWindows(true);
        TextView titleView = new TextView(this);
        titleView.setTextSize(18);
        // The 24 here is in pixels, while setTextSize(18) above is in scaled pixels.
        titleView.setPadding(24, 24, 24, 24);
        titleView.setText(getIntent().getStringExtra(KEY_TITLE));
        WebView webView = new WebView(this);
        // With its own WebViewClient, the view loads the links the user follows itself instead of
        // handing them to another app.
        webView.setWebViewClient(new WebViewClient());
        layout.addView(titleView);
        // A height of 0 with weight 1 lets the web view take all the height left under the title.
        layout.addView(webView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
        webView.loadUrl(getIntent().getStringExtra(KEY_URL));
    }
}
