/*
 * Item-click handler shared by two lists and chosen by kind. For kind 0 the target is a Home, and
 * each drawer menu row opens a screen, the store page, an email or share chooser, the privacy page
 * or an exit dialog. For any other kind the target is a SpinnerPopup: the picked item is
 * committed, reported to the spinner's own item listener, and then the popup is dismissed. The
 * target is cast on every click, so the target passed in must match kind or the cast throws
 * ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.bj.allLanguageTranslator.Home;
import com.bj.allLanguageTranslator.MyDic;
import com.bj.allLanguageTranslator.PremiumActivity;
import com.bj.allLanguageTranslator.Read;
import com.bj.allLanguageTranslator.Settings;
import com.bj.allLanguageTranslator.Speak;
import com.karumi.dexter.R;

import widgets.SpinnerPopup;

// kind 0 handles the navigation menu of Home, any other kind the dropdown of a SpinnerPopup
public final class ItemClickDispatcher implements AdapterView.OnItemClickListener {
    /**
     * Cast on each click to Home for kind 0, or to SpinnerPopup for any other kind.
     */
    public final KeyEvent.Callback target;
    /**
     * kind is not final, so changing it switches behaviour from the next click on.
     */
    public int kind;

    public ItemClickDispatcher(KeyEvent.Callback callback, int kind) {
        this.kind = kind;
        this.target = callback;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0:
                Home home = (Home) target;
                // Rows are offset by one, so position 1 maps to case 0 and position 11 to case 10.
                // Position 0 and any position above 11 fall to default and only reach the log call
                // below.
                switch (position - 1) {
                    case 0:
                        // Instead of closing the drawer, this row starts a new Home and finishes
                        // the current one.
                        home.startActivity(new Intent(home, Home.class));
                        home.finish();
                        break;
                    case 1:
                        home.startActivity(new Intent(home, PremiumActivity.class));
                        // Each launcher row closes the drawer after starting its screen, so the
                        // drawer is already shut when the user returns.
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 2:
                        home.startActivity(new Intent(home, MyDic.class));
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 3:
                        home.startActivity(new Intent(home, Read.class));
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 4:
                        home.startActivity(new Intent(home, Speak.class));
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 5:
                        home.startActivity(new Intent(home, Settings.class));
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 6:
                        try {
                            // The market URI is tried first. If no app handles it,
                            // ActivityNotFoundException sends the user to the web store page for
                            // the same package name.
                            home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + home.getPackageName())));
                        } catch (ActivityNotFoundException ignored) {
                            home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://play.google.com/store/apps/details?id=" + home.getPackageName())));
                        }
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 7:
                        try {
                            // SENDTO with a mailto URI limits the chooser to email apps, and the
                            // subject is URI-encoded so its spaces and symbols survive in the
                            // query.
                            Intent intent = new Intent("android.intent.action.SENDTO");
                            intent.setData(Uri.parse("mailto:" + Uri.encode("support@mail.example") + "?subject=" + Uri.encode("⚡ Feedback for " + "Chhattisgarhi Translator App" + " ⚡") + "&body=" + Uri.encode("")));
                            home.startActivity(Intent.createChooser(intent, "send email"));
                        } catch (Exception ignored) {
                        }
                        // Any failure to build or start the chooser is swallowed, and the drawer
                        // is closed either way.
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 8:
                        try {
                            // Shares a plain-text recommendation whose link is built from the
                            // running package name.
                            Intent intent2 = new Intent("android.intent.action.SEND");
                            intent2.setType("text/plain");
                            intent2.putExtra("android.intent.extra.SUBJECT", home.getResources().getString(R.string.app_name));
                            intent2.putExtra("android.intent.extra.TEXT", "Let me recommend Best Chhattisgarhi Translator app for you.\nhttps://play.google.com/store/apps/details?id=" + home.getPackageName());
                            home.startActivity(Intent.createChooser(intent2, "choose one"));
                        } catch (Exception ignored) {
                        }
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 9:
                        // Opens the URL held in the privacyPolicy string resource as a VIEW
                        // intent.
                        home.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(home.getResources().getString(com.bj.allLanguageTranslator.R.string.privacyPolicy))));
                        home.drawerLayout.closeDrawer(home.drawerView);
                        break;
                    case 10:
                        // The exit dialog is rebuilt on each tap. cancle gets a
                        // DialogCancelListener, exit gets a DialogDismissFinishListener holding
                        // home, and the drawer stays open behind the dialog.
                        Dialog dialog = new Dialog(home, com.bj.allLanguageTranslator.R.style.ExitDialogStyle);
                        // The feature has to be requested before setContentView.
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(com.bj.allLanguageTranslator.R.layout.dialog_app_exit);
                        // A tap outside the dialog also cancels it.
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.findViewById(com.bj.allLanguageTranslator.R.id.cancle).setOnClickListener(new DialogCancelListener(dialog));
                        dialog.findViewById(com.bj.allLanguageTranslator.R.id.exit).setOnClickListener(new DialogDismissFinishListener(home, dialog));
                        dialog.show();
                        break;
                    default:
                        break;
                }
                // Every menu case breaks rather than returns, so this log call runs after each
                // one, including successful ones.
                Log.e("MainActivity", "Error in creating fragment");
                return;
            default:
                SpinnerPopup spinnerPopup = (SpinnerPopup) target;
                Object selectedItem;
                // A negative position means no row was clicked, so the item comes from the popup's
                // own selection, or is null when the popup is not showing.
                if (position < 0) {
                    ListPopupWindow listPopup = spinnerPopup.popup;
                    selectedItem = !listPopup.isShowing() ? null : listPopup.getSelectedItem();
                } else {
                    // A real row click reads the item straight from the popup's adapter.
                    selectedItem = spinnerPopup.getAdapter().getItem(position);
                }
                // The item is committed to the spinner before its own listener is told about the
                // click.
                SpinnerPopup.selectItem(spinnerPopup, selectedItem);
                AdapterView.OnItemClickListener onItemClickListener = spinnerPopup.getOnItemClickListener();
                ListPopupWindow popup = spinnerPopup.popup;
                if (onItemClickListener != null) {
                    View clickedView;
                    // without a clicked row, report the popup's current selection instead
                    if (view == null || position < 0) {
                        // Example: with the popup hidden and no row clicked, the listener receives
                        // a null view, position -1 and id Long.MIN_VALUE.
                        clickedView = popup.isShowing() ? popup.getSelectedView() : null;
                        if (!popup.isShowing()) {
                            position = -1;
                        } else {
                            position = popup.getSelectedItemPosition();
                        }
                        if (!popup.isShowing()) {
                            id = Long.MIN_VALUE;
                        } else {
                            id = popup.getSelectedItemId();
                        }
                    } else {
                        clickedView = view;
                    }
                    // The listener receives the popup's list as its AdapterView, not the adapterView
                    // passed in here.
                    onItemClickListener.onItemClick(popup.getListView(), clickedView, position, id);
                }
                // The popup is dismissed on every path, whether or not an item listener is set.
                popup.dismiss();
                return;
        }
    }

    /**
     * Shortcut for the Home drawer menu that fixes kind at 0.
     */
    public ItemClickDispatcher(Home home) {
        this(home, 0);
    }
}
