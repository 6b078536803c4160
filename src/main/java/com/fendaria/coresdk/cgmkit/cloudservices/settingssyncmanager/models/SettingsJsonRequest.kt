package com.fendaria.coresdk.cgmkit.cloudservices.settingssyncmanager.models

/**
 *   Marker interface for settings JSON requests.
 **/
interface SettingsJsonRequest
