package app.ui

/**
 * The app's alerts under the name NotificationInit and the alert-sound code use: the alert base
 * class is [TrendGraphBase] (AlertRecord, the technical alert keyed by its identifier, and the
 * "no alert" object extend it).
 */
typealias AppAlert = TrendGraphBase
