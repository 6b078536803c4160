package app.ui

import com.fendaria.coresdk.cgmkit.cloudcomms.acm.models.EnvironmentValidity
import com.fendaria.dexcomone.persistence.AppCompatRepository.AcmDisplayState

// Whether the compatibility check leaves the app in a valid environment: only an environment the
// compatibility service reports unsupported is invalid (a failed check does not block the app).
val AcmDisplayState.isInValidEnvironment: Boolean
    get() = environmentValidity != EnvironmentValidity.INVALID_UNSUPPORTED_ENVIRONMENT
