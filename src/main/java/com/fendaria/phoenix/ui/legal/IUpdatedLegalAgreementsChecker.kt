package com.fendaria.phoenix.ui.legal

import app.ui.EventLabel2

interface IUpdatedLegalAgreementsChecker {

    /**
     * Accepts any updated legal agreements.
     */
    suspend fun autoAcceptAgreements()

    /**
     * Checks whether there is an updated EULA and caches the result.
     */
    suspend fun checkForUpdatedEulaAndCacheResult(): Boolean

    /**
     * Gets the legal agreements strings, or null.
     */
    suspend fun getLegalAgreementsStrings(): EventLabel2?
}
