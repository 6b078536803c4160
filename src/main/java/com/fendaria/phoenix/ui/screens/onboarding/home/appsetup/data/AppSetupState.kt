package com.fendaria.phoenix.ui.screens.onboarding.home.appsetup.data

/** The steps of the onboarding app setup: the permissions and settings the app asks for. */
enum class AppSetupState {
    NOTIFICATIONS,
    LOCATION,
    BLUETOOTH_PERMISSIONS,
    BLUETOOTH,
    DO_NOT_DISTURB_ACCESS,
    BATTERY_OPTIMIZATION,
}
