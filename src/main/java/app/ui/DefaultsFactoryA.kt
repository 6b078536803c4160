/*
 * Empty public class with no members, arguments or behaviour.
 */
package app.ui

public class DefaultsFactoryA
