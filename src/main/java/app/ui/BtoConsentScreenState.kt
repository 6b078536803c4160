package app.ui

/** The consent dialog's page under the name its content composable uses. */
typealias BtoConsentScreenState = ConsentScreen
