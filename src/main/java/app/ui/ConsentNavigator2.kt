/*
 * Wraps a fragment and a fixed view as an (Int) -> Unit function, so code expecting a lambda can
 * trigger navigation.
 */
package app.ui

import android.view.View

import com.fendaria.phoenix.ui.screens.insulinpen.onboarding.consent.G7PensReReviewConsentFragment

//----------------------------------------------------------
// G7 PENS RE-REVIEW CONSENT FRAGMENT BRIDGE
//----------------------------------------------------------
class ConsentNavigator2(private val fragment: G7PensReReviewConsentFragment, private val view: View) : (Int) -> Unit {
   /**
    * The same view is reused on every call.
    */
   override fun invoke(p0: Int) {
      fragment.navigateTo(view, p0)
   }
}
