package app.ui

import androidx.annotation.StringRes

data class StringResIds2(
    @StringRes val firstResId: Int,
    @StringRes val secondResId: Int,
    @StringRes val thirdResId: Int,
    @StringRes val fourthResId: Int,
    @StringRes val fifthResId: Int
)
