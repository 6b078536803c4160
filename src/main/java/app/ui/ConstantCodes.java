/*
 * Defines 59 named int constants, each a hex literal from 0x00 to 0x3A, for other code to use by
 * name; the class has no methods and no state that changes. Together the values cover every
 * integer from 0 through 58 exactly once, so no two names share a value.
 */
package app.ui;

/**
 * Each field is static final with a literal initializer, which makes it a compile-time constant:
 * javac copies its value into every class that reads it, so after a value here changes, each
 * reader must be recompiled or it keeps the old number.
 */
public class ConstantCodes {
    public static final int constantCode1 = 0x1F;
    public static final int constantCode2 = 0x08;
    public static final int constantCode3 = 0x3A;
    /**
     * constantCode8 holds the smallest value, 0, and constantCode3 above holds the largest, 0x3A
     * or 58; a new constant needs 0x3B (59) or more if values are to stay distinct.
     */
    public static final int constantCode4 = 0x21;
    public static final int constantCode5 = 0x2A;
    public static final int constantCode6 = 0x23;
    public static final int constantCode7 = 0x09;
    public static final int constantCode8 = 0x00;
    public static final int constantCode9 = 0x29;
    public static final int constantCode10 = 0x0A;
    public static final int constantCode11 = 0x1E;
    public static final int constantCode12 = 0x30;
    public static final int constantCode13 = 0x1B;
    public static final int constantCode14 = 0x0F;
    public static final int constantCode15 = 0x28;
    public static final int constantCode16 = 0x25;
    public static final int constantCode17 = 0x19;
    public static final int constantCode18 = 0x0B;
    public static final int constantCode19 = 0x32;
    public static final int constantCode20 = 0x1D;
    public static final int constantCode21 = 0x13;
    public static final int constantCode22 = 0x01;
    public static final int constantCode23 = 0x33;
    /**
     * Each value fits in a byte, so a caller may write byte b = ConstantCodes.constantCode60;
     * without a cast, and each may serve as a switch case label, where a repeated value would be
     * rejected at compile time.
     */
    public static final int constantCode60 = 0x02;
    public static final int constantCode61 = 0x34;
    public static final int constantCode62 = 0x05;
    public static final int constantCode63 = 0x37;
    public static final int constantCode64 = 0x10;
    public static final int constantCode65 = 0x26;
    public static final int constantCode66 = 0x2B;
    public static final int constantCode67 = 0x06;
    public static final int constantCode68 = 0x38;
    public static final int constantCode69 = 0x17;
    public static final int constantCode70 = 0x0D;
    public static final int constantCode71 = 0x22;
    public static final int constantCode72 = 0x0C;
    public static final int constantCode73 = 0x03;
    public static final int constantCode74 = 0x35;
    public static final int constantCode75 = 0x1C;
    public static final int constantCode76 = 0x04;
    public static final int constantCode77 = 0x36;
    public static final int constantCode78 = 0x20;
    public static final int constantCode79 = 0x27;
    public static final int constantCode80 = 0x18;
    public static final int constantCode81 = 0x07;
    public static final int constantCode82 = 0x39;
    public static final int constantCode83 = 0x2E;
    public static final int constantCode84 = 0x24;
    public static final int constantCode85 = 0x2C;
    public static final int constantCode86 = 0x16;
    public static final int constantCode87 = 0x0E;
    public static final int constantCode88 = 0x2D;
    public static final int constantCode89 = 0x14;
    public static final int constantCode90 = 0x31;
    public static final int constantCode91 = 0x1A;
    public static final int constantCode92 = 0x12;
    public static final int constantCode93 = 0x2F;
    public static final int constantCode94 = 0x15;
    public static final int constantCode59 = 0x11;
}
