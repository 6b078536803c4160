package app.ui

/**
 * A place on the body where a sensor is worn, as the app environment checks it against the wear locations the
 * configuration allows (IAppEnvironmentConfig.isWearLocationValidAt). No caller names a location.
 */
enum class WearLocation
