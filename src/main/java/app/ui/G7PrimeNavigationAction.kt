/*
 * Adapts a fragment and a view into an Int callback that hands each received value to the
 * fragment's navigateTo, together with the view.
 */
package app.ui

import android.view.View
import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.priming.G7PensWhatIsPrimeFragment

class G7PrimeNavigationAction(
    val fragment: G7PensWhatIsPrimeFragment,
    val view: View
) : Function1<Int, Unit> {

    override fun invoke(p1: Int) {
        fragment.navigateTo(view, p1)
    }
}
