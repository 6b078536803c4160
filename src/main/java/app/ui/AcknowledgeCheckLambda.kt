/*
 * Implements a one-argument function that ignores its AcknowledgeCheckArgument and returns Unit.
 */
package app.ui

class AcknowledgeCheckLambda : Function1<AcknowledgeCheckArgument, Unit> {
    override fun invoke(arg: AcknowledgeCheckArgument) {
    }
}
