package com.fendaria.phoenix.ui.screens.settings

/** The settings screen the profile tab opens on, when it is not the tab's own start screen. */
enum class ProfileTabStartupScreen {
    TARGET_RANGE_SETTINGS_SCREEN,
    EVENTS_SETTINGS_SCREEN,
}
