/*
 * Declares an empty public class with no members, state or behaviour.
 */
package app.ui

public class Placeholder16
