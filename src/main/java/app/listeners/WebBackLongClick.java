/*
 * Long-press listener that moves the WebView back one page when it has history. It returns true,
 * so the long press counts as consumed either way.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.MyDic;

public final class WebBackLongClick implements View.OnLongClickListener {
    public final MyDic myDic;

    public WebBackLongClick(MyDic myDic) {
        this.myDic = myDic;
    }

    public final boolean onLongClick(View view) {
        if (myDic.webView.canGoBack()) {
            myDic.webView.goBack();
        }
        return true;
    }
}
