/*
 * Member-less class whose only constructor takes no arguments and stores nothing.
 */
package app.ui

class Holder4()
