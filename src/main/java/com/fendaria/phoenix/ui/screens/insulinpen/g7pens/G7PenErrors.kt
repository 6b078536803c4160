package com.fendaria.phoenix.ui.screens.insulinpen.g7pens

/** Why pairing or searching for a pen could not go on; the pairing errors dialog shows one of them. */
enum class G7PenErrors {
    PHONE_BLUETOOTH,
    APP_BLUETOOTH,
    PHONE_LOCATION,
    APP_LOCATION,
    SEARCH_WAS_CANCELED,
}
