package com.fendaria.coresdk.cgmkit.osservices.applifecyclemanager

/**
 * Application lifecycle events published by the lifecycle manager.
 */
enum class AppLifeCycleEvent {
    ApplicationWillEnterForeground
}
