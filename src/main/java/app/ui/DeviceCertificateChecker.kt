/*
 * Decides whether a usable device certificate chain is loaded, and tracks flags about replacing
 * it. The loaded and update-required flags persist through the repository. The bypass flag is held
 * per instance, while the expiring-but-valid flag lives in the companion, so every instance shares
 * it.
 */
package app.ui

import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.CertificateStatus
import com.fendaria.coresdk.cgmkit.cloudservices.certificatemanager.ICertificateManager
import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.phoenix.ui.screens.certificates.CertificatesLoadedChecker

class DeviceCertificateChecker(
    private val manager: ICertificateManager,
    private val repository: UserKeyValueRepository
) : CertificatesLoadedChecker {

    private var deviceCertUpdateBypassed = false

    override fun setDeviceCertExpiringButValid(value: Boolean?) {
        deviceCertExpiringButValid = value
    }

    override fun isValidDeviceCertificateChainLoaded() =
        when (manager.getDeviceCertificateStatus()) {
            CertificateStatus.Valid -> true
            // An about-to-expire chain is accepted only after setDeviceCertExpiringButValid(true);
            // null, whether never set or cleared, counts as false.
            CertificateStatus.AboutToExpire -> deviceCertExpiringButValid ?: false
            else -> false
        }

    override fun clearDeviceCertExpiringButValid() {
        deviceCertExpiringButValid = null
    }

    override suspend fun setNewDeviceCertificateLoaded(loaded: Boolean) {
        repository.setNewCertLoaded(loaded)
    }

    override suspend fun isNewDeviceCertificateLoaded() =
        repository.isNewCertLoaded()

    override suspend fun bypassDeviceCertificateUpdate() {
        deviceCertUpdateBypassed = true
    }

    override suspend fun setDeviceCertificateUpdateRequired(isUpdateRequired: Boolean) {
        repository.setDeviceCertificateUpdateRequired(isUpdateRequired)
    }

    override suspend fun isDeviceCertificateUpdateRequired(): Boolean {
        val update = repository.getDeviceCertificateUpdateRequired()
        // A bypass only covers the next check, so it is reset here.
        val bypassed = deviceCertUpdateBypassed
        deviceCertUpdateBypassed = false
        // Example: a stored true with a bypass set gives false, and the next call, with the bypass
        // reset, gives true again.
        return update && !bypassed
    }

    companion object {
        private var deviceCertExpiringButValid: Boolean? = null
    }
}
