/*
 * A detail-view item singleton whose three constructor arguments are all null.
 */
package app.ui

data object DetailScreenSingletons : DetailViewItem(null, null, null)
