/*
 * Dialog button handler whose mode picks the action: mode 0 cancels the dialog, and any other mode
 * empties the chat's message list.
 */
package app.listeners;

import android.content.DialogInterface;

import com.bj.allLanguageTranslator.AudioMessageChatActivity;

public final class ClearHistoryDialogListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final AudioMessageChatActivity activity;

    public ClearHistoryDialogListener(AudioMessageChatActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int id) {
        switch (this.mode) {
            case 0:
                dialog.cancel();
                return;
            default:
                AudioMessageChatActivity audioMessageChatActivity = activity;
                // The list is cleared in place, and the adapter is then told to redraw; without
                // notifyDataSetChanged the list would keep showing stale rows.
                audioMessageChatActivity.messageList.clear();
                audioMessageChatActivity.messageAdapter.notifyDataSetChanged();
                return;
        }
    }
}
