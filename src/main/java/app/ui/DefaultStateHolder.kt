/*
 * Holds one shared default state, built by AlertRuleFactory from UseCaseModule.
 */
package app.ui

object DefaultStateHolder {
    val defaultState = AlertRuleFactory.create(UseCaseModule)
}
