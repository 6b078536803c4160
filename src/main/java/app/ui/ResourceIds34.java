/*
 * Holds five integer ids as mutable static fields, so any code can reassign them.
 */
package app.ui;

public final class ResourceIds34 {

    public static int firstId = 2131427328;

    public static int secondId = 2131427329;

    public static int thirdId = 2131427405;

    public static int fourthId = 2131427333;

    public static int fifthId = 2131427335;

}
