/*
 * Opens AudioMessageChatActivity from the Home screen when the bound view is clicked, using an
 * explicit intent that carries no extras.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.bj.allLanguageTranslator.AudioMessageChatActivity;
import com.bj.allLanguageTranslator.Home;

public final class HomeAudioChatClickListener
  implements View.OnClickListener {
    public final Home home;

    public HomeAudioChatClickListener(Home activity) {
        this.home = activity;
    }

    @Override
    public void onClick(View view) {
        Intent audioMessages = new Intent(home, AudioMessageChatActivity.class);
        home.startActivity(audioMessages);
    }
}
