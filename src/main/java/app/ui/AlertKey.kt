package app.ui

/**
 * The app's alerts under the name G7CgmCoreLiveDataHub and the alert-priority code use: the alert
 * base class is [TrendGraphBase] (its AlertRecord, NoSensor and "no alert" object are the keys).
 */
typealias AlertKey = TrendGraphBase
