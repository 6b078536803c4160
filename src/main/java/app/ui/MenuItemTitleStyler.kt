/*
 * Wraps a menu item title in a SpannableString so the whole title is drawn with the app's
 * text_appearance style.
 */
package app.ui

import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan

open class MenuItemTitleStyler : AbstractNavigationFragment() {

    fun addSpanToMenuItem(menuItemTitle: String): SpannableString {
        val spannableString = SpannableString(menuItemTitle)
        // The span runs from 0 to the title length, so it covers every character.
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge from taking the style.
        spannableString.setSpan(
            TextAppearanceSpan(requireContext(), R.style.text_appearance),
            0,
            menuItemTitle.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

}
