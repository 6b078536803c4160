package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.model.ExpirationAlert

import java.util.Objects

import kotlinx.coroutines.flow.FlowCollector

// Swallows the error; nothing is emitted downstream.
internal val ExpirationAlertErrorHandler: suspend FlowCollector<String>.(Throwable) -> Unit =
    { e ->
        Objects.toString(e)
        ExpirationAlert.valueOf(
            GlucoseKeyValueRepository.DEFAULT_EXPIRATION_ALERT.name
        )
    }
