package app.ui

/** The clinic screen's events under the name its consent and CAMS callbacks use. */
typealias CamsResult = ClinicWebViewEvent
