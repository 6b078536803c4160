package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

/**
 * Why named values could not be retrieved although the server raised no error ([NamedValuesResult.NoSync.cause]).
 * No caller names a condition yet.
 */
enum class NamedValuesMissingCondition
