/*
 * Pairs a flow with an initial value that is held alongside it.
 */
package com.fendaria.coresdk.cgmkit.alertsservice

import kotlinx.coroutines.flow.Flow

class InitialValueFlow<T>(
    val flow: Flow<T>,
    val initialValue: T,
)
