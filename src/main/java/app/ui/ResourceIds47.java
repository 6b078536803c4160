/*
 * Holds eighteen Android resource ids as static ints that other code reads. The values form one
 * contiguous run of eighteen, but the numbers in the names do not follow the order of the ids.
 */
package app.ui;

final public class ResourceIds47 {

    /**
     * These fields are not final, so any code can reassign them at run time, and readers see
     * whatever value is current.
     */
    public static int resourceIdOne = 2131492871;
    public static int resourceIdTwo = 2131492872;
    public static int resourceIdThree = 2131492873;
    public static int resourceIdFour = 2131492878;
    public static int resourceIdFive = 2131492874;
    public static int resourceIdSix = 2131492864;
    public static int resourceIdSeven = 2131492865;
    public static int resourceIdEight = 2131492868;
    public static int resourceIdNine = 2131492879;
    public static int resourceIdTen = 2131492869;
    public static int resourceIdEleven = 2131492876;
    public static int resourceIdTwelve = 2131492875;
    public static int resourceIdThirteen = 2131492866;
    public static int resourceIdFourteen = 2131492867;
    public static int resourceIdFifteen = 2131492870;
    public static int resourceIdSixteen = 2131492877;
    public static int resourceIdSeventeen = 2131492881;
    public static int resourceIdEighteen = 2131492880;


}
