/*
 * Declares an empty public class with no members or constructor parameters.
 */
package app.ui

class TerminationBannerDefaults
