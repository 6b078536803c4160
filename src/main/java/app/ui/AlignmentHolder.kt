/*
 * Mutable alignment model whose alignment starts as CENTER and can be reassigned.
 */
package app.ui

data class AlignmentHolder(
    var alignment: Alignment2 = Alignment2.CENTER
) : AlignmentModel
