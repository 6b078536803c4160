/*
 * Bundles an environment notice's text and validity and derives a display severity from them. The
 * enabled flag forces Error; otherwise validity picks the branch, and title plus updateText pick
 * the variant. Each instance gets a fresh random uuid unless one is passed in.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import java.util.UUID

data class EnvironmentNotice(
    val enabled: Boolean,

    val body: String,
    val summary: String? = null,
    val state: ValidityCheckState = ValidityCheckState.UnableToCheckValidity,
    val validity: EnvironmentValidity = EnvironmentValidity.VALID_ENVIRONMENT,
    val title: String? = null,
    val footer: String? = null,
    val updateText: String? = null,
    val uuid: UUID = UUID.randomUUID(),
) {

    /** Display-only helper that picks a severity. */
    val severity: AcmSeverity?
        get() {
            // When the flag is set, we always show an error
            if (enabled) return AcmSeverity.Error

            // This when has no else branch, so any new EnvironmentValidity constant must get a
            // branch here before the code compiles.
            return when (validity) {
                EnvironmentValidity.VALID_ENVIRONMENT -> {
                    // A notice without a title shows nothing, and a titled notice becomes Update
                    // only when updateText is non-empty.
                    if (title.isNullOrEmpty()) null
                    else if (updateText.isNullOrEmpty()) AcmSeverity.Notice
                    else AcmSeverity.Update
                }
                EnvironmentValidity.VALID_ENVIRONMENT_WARN -> {
                    // The update variant needs both title and updateText, so a null title with
                    // updateText "y" still gives Warning.
                    if (title.isNullOrEmpty()) AcmSeverity.Warning
                    else if (updateText.isNullOrEmpty()) AcmSeverity.Warning
                    else AcmSeverity.Update
                }
                EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT -> {
                    if (title.isNullOrEmpty()) AcmSeverity.Incompatible
                    else if (updateText.isNullOrEmpty()) AcmSeverity.Incompatible
                    else AcmSeverity.IncompatibleWithUpdate
                }
                EnvironmentValidity.SUPPRESS_MESSAGE_VISIBILITY -> null
            }
        }
}
