/*
 * A stateless singleton used only as a ViewStateMarker value, carrying no data.
 */
package app.ui

object DefaultStyleObject : ViewStateMarker
