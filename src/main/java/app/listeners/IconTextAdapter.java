/*
 * List adapter that renders each LanguageItem as a list_view_item_row showing its icon and title
 * in bold 15-size text. A null slot hides the row's card. The context must be an Activity, because
 * getView inflates through its layout inflater.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bj.allLanguageTranslator.R;

import items.LanguageItem;

public final class IconTextAdapter extends ArrayAdapter {
    public final Context context;
    /**
     * This is the same array handed to the superclass, and getView reads each row's data from
     * here.
     */
    public LanguageItem[] items = null;
    public final int layoutRes;

    public IconTextAdapter(Context context, LanguageItem[] languageItems) {
        super(context, R.layout.list_view_item_row, languageItems);
        this.layoutRes = R.layout.list_view_item_row;
        this.context = context;
        this.items = languageItems;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup viewGroup) {
        // convertView is ignored, so every call inflates a new row instead of reusing one.
        View row = ((Activity) this.context).getLayoutInflater().inflate(this.layoutRes, viewGroup, false);
        ImageView imageView = row.findViewById(R.id.imageViewIcon);
        TextView textView = row.findViewById(R.id.textViewName);
        textView.setTextSize(15.0f);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        View layCard = row.findViewById(R.id.layCard);
        // position indexes this array directly and must lie within the array given at
        // construction.
        LanguageItem languageItem = this.items[position];
        // a null entry leaves the row hidden
        if (languageItem != null) {
            imageView.setImageResource(languageItem.iconRes);
            textView.setText(languageItem.title);
            layCard.setVisibility(View.VISIBLE);
        } else {
            layCard.setVisibility(View.GONE);
        }
        return row;
    }
}
