/*
 * Checks whether the agreement for a settings record has been accepted.
 */
package app.ui

class StateHolder8(private val record: SettingsRecord2) {

    private var currentState = record
    /**
     * Built once, from the record's name and target at construction.
     */
    private val repository = AgreementRepository(ResourceFetcher2(currentState.name, currentState.target))
    
    /**
     * Looks up acceptance by the record's id.
     */
    suspend fun checkAgreement(): Boolean = repository.isAccepted(currentState.id)
}
