/*
 * Holds app-level flags such as onboarding, express mode and education progress in an immutable
 * Gson-mapped record.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * The three Boolean fields must be given in a constructor call, while the warmup minutes and the
 * conflicts JSON text default to null.
 */
@Keep
data class AppSettingsState(

    @SerializedName("")
    @field:Keep
    val onBoardingComplete: Boolean,

    @SerializedName("")
    @field:Keep
    val expressEnabled: Boolean,

    @SerializedName("")
    @field:Keep
    val appEducationCompleted: Boolean,

    @SerializedName("")
    @field:Keep
    val warmupRemainingMinutes: Long? = null,

    @SerializedName("")
    @field:Keep
    val phoneConflictsJson: String? = null,
) {
}
