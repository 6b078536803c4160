/*
 * Forwards each click to the card interface of the fragment's view model, whatever view was
 * clicked, even null.
 */
package app.ui

import android.view.View
import com.fendaria.clarity.sdk_clarity_card.ClarityCardFragment

class ClarityCardClickListener(private val fragment: ClarityCardFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.clarityCardViewModel.clarityCardInterface.onCardClicked()
    }
}
