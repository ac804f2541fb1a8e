/*
 * Marks the second of three plan options as chosen. Its icon gets the selected drawable, the other
 * two get the unselected one, and selectedPlan is set to 1.
 */
package app.listeners;

import android.view.View;

import com.bj.allLanguageTranslator.PremiumActivity;
import com.bj.allLanguageTranslator.R;

public final class PremiumSelectSecondListener implements View.OnClickListener {
    public final PremiumActivity activity;

    public PremiumSelectSecondListener(PremiumActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.secondPlanIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_premium_round));
        activity.firstPlanIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_premium_round_non_select));
        activity.thirdPlanIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_premium_round_non_select));
        // The sibling listeners set 0 and 2, so the field holds the index of the plan tapped last.
        activity.selectedPlan = 1;
    }
}
