/*
 * Holds one shared value, built by StateFactory3.create from false and
 * AverageDayDelegateRegistrar.
 */
package app.ui

@MarkerAnnotation
object RuleGroupF {
    /**
     * Created once, when RuleGroupF is first accessed.
     */
    val defaultState: DiModule2 = StateFactory3.create(false, AverageDayDelegateRegistrar)
}
