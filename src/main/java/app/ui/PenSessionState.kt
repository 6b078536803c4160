/*
 * Forwards a source, a connection count and three optional extra values unchanged to
 * PenSessionBase, adding only an empty companion object.
 */
package app.ui

class PenSessionState(
    scanning: PenSessionSource,
    connections: Int = 0,
    additionalInfo1: Long = 0L,
    additionalInfo2: PenSessionEvent? = null,
    additionalInfo3: PenSessionError? = null,
) : PenSessionBase(
    scanning = scanning,
    connections = connections,
    additionalInfo1 = additionalInfo1,
    additionalInfo2 = additionalInfo2,
    additionalInfo3 = additionalInfo3,
) {
    companion object
}
