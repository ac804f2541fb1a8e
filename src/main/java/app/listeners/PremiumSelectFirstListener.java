/*
 * Marks the first of three plan options as chosen. Its icon gets the selected drawable, the other
 * two get the unselected one, and selectedPlan is set to 0.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.PremiumActivity;
import com.bj.allLanguageTranslator.R;

public final class PremiumSelectFirstListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumSelectFirstListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.firstPlanIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_premium_round));
        activity.secondPlanIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_premium_round_non_select));
        activity.thirdPlanIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_premium_round_non_select));
        // The sibling listeners set 1 and 2, so the field holds the index of the plan tapped last.
        activity.selectedPlan = 0;
    }
}
