/*
 * Declares a class with no members or constructor parameters.
 */
package com.fendaria.appco.dexanalytics.domain.usecase.insights.info

class GetInsightsInfoUseCase
