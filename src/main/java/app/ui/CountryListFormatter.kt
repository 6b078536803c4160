package app.ui

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BulletSpan

/** The supported countries shown where the country of residence is not supported (login and splash screens). */
object CountryListFormatter {

    /** One bulleted line per string resource in [countryIds], the bullet [gapWidth] pixels from its text. */
    fun formatCountryList(context: Context, countryIds: List<Int>, gapWidth: Int): CharSequence {
        val builder = SpannableStringBuilder()
        countryIds.forEachIndexed { index, id ->
            if (index > 0) builder.append('\n')
            val country = SpannableString(context.getString(id))
            country.setSpan(BulletSpan(gapWidth), 0, country.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            builder.append(country)
        }
        return builder
    }
}
