/*
 * Forwards a click on its view to onBackPressed of the held MyDic instance, mirroring the Back
 * key.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.MyDic;

public final class MyDicBackClickListener implements View.OnClickListener {

    public final MyDic dic;

    public MyDicBackClickListener(final MyDic activity) {
        this.dic = activity;
    }

    @Override
    public void onClick(final View v) {
        this.dic.onBackPressed();
    }
}
