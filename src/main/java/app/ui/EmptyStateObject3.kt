/*
 * A singleton object that adds no members to ConstructorBase, so only one shared instance exists.
 */
package app.ui

import app.ui.ConstructorBase

internal object EmptyStateObject3 : ConstructorBase()
