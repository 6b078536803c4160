/*
 * Declares an interface with no members, so implementers gain no behaviour.
 */
package app.ui

interface AnchorPointInfo
