package app.ui

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository
import com.fendaria.phoenix.ui.legal.IUpdatedLegalAgreementsChecker
import com.fendaria.phoenix.ui.legal.WebLegalApi

/**
 * The legal agreements (EULA) as the legal server reports them for the signed-in user: whether an updated agreement
 * waits for acceptance (cached in the user's key-value store, where the start and the navigation read it), the texts
 * of the update dialog, and the acceptance the user gives in it.
 *
 * A failed request throws to the caller and leaves the cached state as it was: a server that cannot be reached never
 * counts as an acceptance.
 */
class EulaRepository(
    private val webLegalApi: WebLegalApi,
    private val userKeyValueRepository: UserKeyValueRepository
) : IUpdatedLegalAgreementsChecker {

    companion object {
        /** The key the legal server knows this app by; hidden in the build like the tree's other strings. */
        const val ACCEPTANCE_KEY: String = ""

        /** The resources the update dialog shows, requested from the legal server: its title, subtitle and code. */
        fun getItems(): List<String> = listOf("", "", "")
    }

    override suspend fun autoAcceptAgreements() {
        webLegalApi.autoAcceptLegalAgreements(ACCEPTANCE_KEY)
        userKeyValueRepository.setLegalAgreementSubmitted(true)
        userKeyValueRepository.setNewEulaMustBeAccepted(false)
    }

    override suspend fun checkForUpdatedEulaAndCacheResult(): Boolean {
        val hasUpdatedEula = !webLegalApi.getAcceptanceStatus(ACCEPTANCE_KEY).areAllAccepted
        userKeyValueRepository.setNewEulaMustBeAccepted(hasUpdatedEula)
        return hasUpdatedEula
    }

    // Null when the server does not give every text the dialog shows
    override suspend fun getLegalAgreementsStrings(): EventLabel2? {
        val items = getItems()
        val resources = webLegalApi.getResources(items, ACCEPTANCE_KEY).associate { it.key to it.value }
        val texts = items.mapNotNull { item -> resources[item]?.takeIf { it.isNotEmpty() } }
        if (texts.size != items.size) {
            return null
        }
        val (title, subtitle, code) = texts
        return EventLabel2(title = title, subtitle = subtitle, code = code)
    }
}
