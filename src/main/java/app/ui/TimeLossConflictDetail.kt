package app.ui

/** The details of the [ConflictType.TimeLoss] (time loss) phone conflict. */
class TimeLossConflictDetail : ConflictDetail()
