/*
 * Declares an empty public class in the app.ui package with no members.
 */
package app.ui;

public class AlarmStub {
}
