/*
 * Holds at most one AcmService, paired with the AcmConfig it was built from, and rebuilds it only
 * when a different config is applied. setAcmApiConfig must run before acmApiInstance is read, or
 * the getter throws IllegalStateException. Each service is built from the config's URL, timeout,
 * check frequency and interceptor, plus this provider's app id, runtime info, repository, logger
 * and an injected time provider.
 */
package com.fendaria.coresdk.cgmkit.cloudcomms.acm

import com.fendaria.cgmfoundation.dexfoundation.InjectedValues
import com.fendaria.cgmfoundation.timeprovider.ITimeProvider
import com.fendaria.coresdk.cgmkit.cloudcomms.cloudcore.models.RuntimeInformation
import com.fendaria.coresdk.cgmkit.cloudservices.acm.AcmService
import com.fendaria.coresdk.cgmkit.dexlog.IDeveloperLogger
import com.fendaria.coresdk.cgmkit.persistence.repositories.AcmServiceRepository
import com.fendaria.sdkutils.reflect._u1adcu1acd
import com.fendaria.sdkutils.reflect._u1add_
import com.google.gson.annotations.SerializedName

import java.lang.ref.WeakReference
import java.util.UUID

class AcmProvider internal constructor(
    internal val acmServiceRepository: AcmServiceRepository,
    val appId: UUID,
    val runtimeInfo: RuntimeInformation,
    val developerLogger: IDeveloperLogger
) {

    data class AcmInstance(
        @SerializedName("acmConfig") val acmConfig: AcmConfig,
        @SerializedName("acmService") val acmService: AcmService
    )

    /**
     * Null until setAcmApiConfig runs; it is publicly settable, so outside writes skip the config
     * comparison.
     */
    var acmInstance: AcmInstance? = null

    private fun buildAcmInstance(acmConfig: AcmConfig): AcmInstance {
        // The time provider is looked up again from InjectedValues on every rebuild.
        val timeProvider = InjectedValues.get(ITimeProvider::class)
        val acmService = AcmService(
            acmConfig.baseUrl,
            acmConfig.networkTimeoutInMillis,
            appId,
            runtimeInfo,
            acmConfig.checkFrequencyInMillis,
            timeProvider,
            acmServiceRepository,
            developerLogger,
            acmConfig.interceptor
        )

        return AcmInstance(acmConfig, acmService)
    }

    /**
     * Guard shared by acmApiInstance; it throws IllegalStateException while no config has been
     * applied.
     */
    private fun getAcmInstanceOrThrow(): AcmInstance {
        return acmInstance ?: throw IllegalStateException(
            _u1adcu1acd.`_᫉`(
                "",
                _u1add_.`ࡡ`().let { (it.inv() or 0x4cb6) and (it or -0x4cb7) }.toShort(),
                _u1add_.`ࡡ`().let { (it.inv() and 0x53c.inv()) or (0x53c and it) }.toShort()
            )
        )
    }

    val acmApiInstance: WeakReference<AcmService>
        get() {
            val acmInstance = getAcmInstanceOrThrow()
            // A fresh WeakReference is made on each read; acmInstance keeps the strong reference
            // until it is replaced.
            return WeakReference(acmInstance.acmService)
        }

    fun setAcmApiConfig(acmConfig: AcmConfig) {
        var acmInstance = this.acmInstance
        // Uses equals, so an equal config keeps the existing service, while a differing one
        // replaces it.
        if (acmInstance == null || acmInstance.acmConfig != acmConfig) {
            acmInstance = buildAcmInstance(acmConfig)
        }

        this.acmInstance = acmInstance
    }
}
