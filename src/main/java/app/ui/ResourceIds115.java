/*
 * Holds eighteen mutable static int identifiers whose values form one consecutive run, assigned
 * out of declaration order. They are not final, so they can be reassigned at run time, and readers
 * should not treat them as fixed constants.
 */
package app.ui;

public final class ResourceIds115 { public static int idOne = 0x7f0c0007; public static int idTwo = 0x7f0c0008; public static int idThree = 0x7f0c0009; public static int idFour = 0x7f0c000e; public static int idFive = 0x7f0c000a; public static int idSix = 0x7f0c0000; public static int idSeven = 0x7f0c0001; public static int idEight = 0x7f0c0004; public static int idNine = 0x7f0c000f; public static int idTen = 0x7f0c0005; public static int idEleven = 0x7f0c000c; public static int idTwelve = 0x7f0c000b; public static int idThirteen = 0x7f0c0002; public static int idFourteen = 0x7f0c0003; public static int idFifteen = 0x7f0c0006; public static int idSixteen = 0x7f0c000d; public static int idSeventeen = 0x7f0c0011; public static int idEighteen = 0x7f0c0010; }
