/*
 * Suspending EulaRepository extension that returns the result of getLegalAgreementsStrings
 * unchanged.
 */
package app.ui

public suspend fun EulaRepository.legalAgreementsContinuation()
 = getLegalAgreementsStrings()
