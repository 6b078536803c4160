/*
 * Compose content lambda for a trend graph fragment. It draws the insulin dose log widget from the
 * fragment's view model state and then sizes the fragment's two insulin dose log views. Every
 * composition reads the state again. Both views get the same margins and height, which depend on
 * the showInsulinDoseLog flag.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.constraintlayout.widget.ConstraintLayout
import com.fendaria.appco.dexpolarisui.widget.insulindoselog.InsulinDoseState
import com.fendaria.dexcomone.ui.screens.glucose.trendgraph.TrendGraphFragment

class TrendGraphLayoutUpdater(val trendGraphFragment: TrendGraphFragment) :
    Function2<Composer, Int, Unit> {
    override fun invoke(p0: Composer, p1: Int) {
        // Skip when the inputs are unchanged since the last composition
        if ((p1 and 11) == 2 && p0.skipping) {
            p0.skipToGroupEnd()
            return
        }

        // Two new click handlers are built on each composition, and each wraps the same fragment;
        // the trailing arguments are the stability value of InsulinDoseState and 0.
        AnimationPojoConstructor.InsulinDoseLogWidget(
            trendGraphFragment.trendGraphComposeViewModel.insulinDoseState,
            TrendGraphItemClickHandler(trendGraphFragment),
            TrendGraphConnectClickHandler(trendGraphFragment),
            p0,
            InsulinDoseState.`$stable`,
            0
        )

        (trendGraphFragment.binding.insulinDoseLogView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The layout params object is changed in place. For example, when showInsulinDoseLog
            // is false, topMargin and height become 0 but leftMargin still takes the dimension
            // value.
            topMargin =
                if (trendGraphFragment.trendGraphComposeViewModel.insulinDoseState.showInsulinDoseLog) {
                    trendGraphFragment.resources.getDimensionPixelSize(DimenIds.insulinDoseLogTopMargin)
                } else {
                    0
                }
            leftMargin =
                trendGraphFragment.resources.getDimensionPixelSize(DimenIds.insulinDoseLogLeftMargin)
            // A height of 0 equals ConstraintLayout.LayoutParams.MATCH_CONSTRAINT, so the size the
            // view ends up with follows its constraints.
            height =
                if (trendGraphFragment.trendGraphComposeViewModel.insulinDoseState.showInsulinDoseLog) {
                    trendGraphFragment.resources.getDimensionPixelSize(DimenIds.insulinDoseLogHeight)
                } else {
                    0
                }
        }

        (trendGraphFragment.binding.insulinDoseLogSecondaryView.layoutParams as ConstraintLayout.LayoutParams).apply {
            // The secondary view gets exactly the same values as the primary one, so a change to
            // either block needs the same change in the other to keep them matching.
            topMargin =
                if (trendGraphFragment.trendGraphComposeViewModel.insulinDoseState.showInsulinDoseLog) {
                    trendGraphFragment.resources.getDimensionPixelSize(DimenIds.insulinDoseLogTopMargin)
                } else {
                    0
                }
            leftMargin =
                trendGraphFragment.resources.getDimensionPixelSize(DimenIds.insulinDoseLogLeftMargin)
            height =
                if (trendGraphFragment.trendGraphComposeViewModel.insulinDoseState.showInsulinDoseLog) {
                    trendGraphFragment.resources.getDimensionPixelSize(DimenIds.insulinDoseLogHeight)
                } else {
                    0
                }
        }
    }
}
