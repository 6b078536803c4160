package com.fendaria.coresdk.cgmkit.persistence.repositories

import com.fendaria.coresdk.cgmkit.persistence.entities.SessionKeyDataEntity
import com.fendaria.coresdk.cgmkit.sessionkeymanager.SessionKeyData

internal fun SessionKeyDataEntity.toData() = SessionKeyData(
    sessionId = sessionId,
    sessionEncryptionKey = sessionEncryptionKey,
    sessionDecryptionKey = sessionDecryptionKey,
    sessionSigningKey = sessionSigningKey,
    hardwareId = hardwareId
)

internal fun SessionKeyData.toEntity() = SessionKeyDataEntity(
    sessionId = sessionId,
    sessionEncryptionKey = sessionEncryptionKey,
    sessionDecryptionKey = sessionDecryptionKey,
    sessionSigningKey = sessionSigningKey,
    hardwareId = hardwareId
)
