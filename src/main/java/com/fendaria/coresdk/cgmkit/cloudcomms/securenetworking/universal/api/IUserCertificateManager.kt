package com.fendaria.coresdk.cgmkit.cloudcomms.securenetworking.universal.api

interface IUserCertificateManager {
    suspend fun refreshUserCertificate(forceRefresh: Boolean = false)
}
