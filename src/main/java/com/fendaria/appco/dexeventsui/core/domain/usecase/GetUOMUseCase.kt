package com.fendaria.appco.dexeventsui.core.domain.usecase

import com.fendaria.coresdk.cgmkit.persistence.repositories.UserKeyValueRepository

/**
 * Checks for user selected UOM if exists return user selected UOM,
 * if not return false.
 */
class GetUOMUseCase(
    private val userKeyValueRepository: UserKeyValueRepository,
) {
    suspend operator fun invoke(): Boolean {
        return if (userKeyValueRepository.hasUserSelectedUom()) {
            userKeyValueRepository.getUnitsOfMeasure()
        } else {
            false
        }
    }
}
