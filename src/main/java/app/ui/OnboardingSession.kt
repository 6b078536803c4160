/*
 * Mutable holder for a session's id, dates, label and nullable version.
 */
package app.ui

import java.util.Date

class OnboardingSession(var id: String,
                        var startDate: Date,
                        var endDate: Date,
                        var label: String,
                        var version: Int?)
