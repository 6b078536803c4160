/*
 * Provides a suspend collector lambda that emits exactly one value: the repository's
 * DEFAULT_EXPIRATION_ALERT, converted to ExpirationAlert by matching its name.
 */
package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert

import kotlinx.coroutines.flow.FlowCollector

internal val DefaultExpirationAlertEmitter: suspend FlowCollector<ExpirationAlert>.() -> Unit =
    {
        emit(
            ExpirationAlert.valueOf(
                GlucoseKeyValueRepository.DEFAULT_EXPIRATION_ALERT.name
            )
        )
    }
