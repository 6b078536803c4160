/*
 * Carries eight string resource ids as one value with generated equals, hashCode and copy.
 */
package app.ui

import androidx.annotation.StringRes

/**
 * Lint checks each argument against the StringRes annotation.
 */
data class StringResBundle3(
    @StringRes val primaryRes: Int,
    @StringRes val secondaryRes: Int,
    @StringRes val tertiaryRes: Int,
    @StringRes val quaternaryRes: Int,
    @StringRes val quinaryRes: Int,
    @StringRes val senaryRes: Int,
    @StringRes val hintRes: Int,
    @StringRes val subtitleRes: Int,
)
