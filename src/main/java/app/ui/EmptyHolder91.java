/*
 * Class with no state and only a public no-argument constructor.
 */
package app.ui;

public class EmptyHolder91{
	
	public EmptyHolder91() {
    }
}
