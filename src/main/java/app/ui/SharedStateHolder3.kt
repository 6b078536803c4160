/*
 * Created once, when this file's class loads, by StateFactory3 from RegisterNavigatorAction's
 * declaration.
 */
package app.ui

val sharedStateHolder3: DiModule2 = StateFactory3.create(moduleDeclaration = RegisterNavigatorAction.instance)
