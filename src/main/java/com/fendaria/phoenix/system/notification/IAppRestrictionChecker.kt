/*
 * Declares the restriction flags an app restriction checker exposes, plus one query asking whether
 * any restriction applies.
 */
package com.fendaria.phoenix.system.notification

interface IAppRestrictionChecker {
    val isAlarmsOff: Boolean
    val isBackgroundRestrictionEnabled: Boolean
    val isDndRestricted: Boolean
    val isLanguageRestricted: Boolean

    fun hasRestriction(): Boolean
}
