/*
 * Class with no fields or methods besides an empty public constructor.
 */
package app.ui;

public class Placeholder43 {

    public Placeholder43() { }
}
