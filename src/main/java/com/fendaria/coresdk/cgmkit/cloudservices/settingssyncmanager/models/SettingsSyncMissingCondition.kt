package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

/**
 * Why a settings sync could not be performed ([SettingsSyncResult.NoSync.cause]).
 * No caller names a condition yet.
 */
enum class SettingsSyncMissingCondition
