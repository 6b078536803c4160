package com.fendaria.coresdk.cgmkit.cloudcomms.acm.models

/**
 * The app-compatibility verdict for the phone's environment. Stored by name.
 */
enum class EnvironmentValidity {
    VALID_ENVIRONMENT,
    VALID_ENVIRONMENT_WARN,
    INVALID_UNSUPPORTED_ENVIRONMENT,
    SUPPRESS_MESSAGE_VISIBILITY
}
