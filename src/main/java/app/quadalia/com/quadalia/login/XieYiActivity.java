/*
 * Shows the page at ConstantClass.URL_USER_SERVER in a WebView whose links open in the same view,
 * with JavaScript and pinch zoom enabled, plus a back button that finishes the activity. onCreate
 * binds the views before setWebView uses webXieyi, and onDestroy destroys the WebView.
 */
package app.quadalia.com.quadalia.login;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import app.quadalia.com.quadalia.R;
import app.quadalia.com.quadalia.constant.ConstantClass;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalmebex.lib.base.BaseActivity;
import com.zhy.autolayout.AutoRelativeLayout;

public class XieYiActivity extends BaseActivity {
    @Bind(R.id.tv_back)
    TextView tvBack;
    @Bind(R.id.layout_title)
    AutoRelativeLayout layoutTitle;
    @Bind(R.id.web_xieyi)
    WebView webXieyi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xie_yi);
        ButterKnife.bind(this);
        setWebView();
    }

    private void setWebView() {
        webXieyi.loadUrl(ConstantClass.URL_USER_SERVER);
        webXieyi.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // This overload receives a request object; below level 21 it loads nothing but
                // still returns true, so the link is not opened at all.
                if (Build.VERSION.SDK_INT >= 21) {
                    view.loadUrl(String.valueOf(request.getUrl()));
                }
                return true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loads the link in this same WebView and returns true, so the WebView does not
                // also handle the navigation itself.
                view.loadUrl(url);
                return true;
            }
        });

        WebSettings webSettings = webXieyi.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //自适应屏幕
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);

        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // The null check and the nulling keep the destroyed view from being destroyed or used
            // again through this field; any exception from destroy is only logged.
            if (webXieyi != null) {
                webXieyi.destroy();
                webXieyi = null;
            }
        } catch (Exception e) {
            Log.d("appdebug", e.toString());
        }

    }
}
