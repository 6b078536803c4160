/*
 * Reports whether the Clarity link card should be shown, reading the config flag again on each
 * call.
 */
package com.fendaria.appco.dexeventsui.events.history.domain.usecase

import com.fendaria.appco.dexeventsui.core.data.repository.IAppCoEventConfig

class GetDisplayClarityCardUseCase constructor(
    private val appCoEventConfig: IAppCoEventConfig
) {

    operator fun invoke(): Boolean {
        return appCoEventConfig.showClarityLinkCard
    }
}
