/*
 * Declares an abstract, member-less base class marked with GeneratedMarker and kotlinx
 * Serializable.
 */
package app.ui

import kotlinx.serialization.Serializable

@GeneratedMarker
@Serializable
abstract class SerializableRecord
