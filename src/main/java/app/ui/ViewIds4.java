/*
 * Holds one public, non-final static view resource id.
 */
package app.ui;

public final class ViewIds4
{
	public static int viewId = 2131362791;
}
