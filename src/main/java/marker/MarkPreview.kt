package marker

/**
 * The marker the card previews (StartEndCardLambda3..8, 25) carry: the same marker annotation as
 * the polarisui widget files beside them.
 */
typealias MarkPreview = app.ui.MarkerAnnotation
