/*
 * Holds public static integer tables for UI code: up to nine numbered int fields (Index0 to
 * Index8) for each of groups 74 through 123, then int arrays of attribute ids. Nothing here
 * computes anything. Every value comes from its initializer when the class is first initialized.
 * No field is final, so any class can reassign a field or write into an array element, and every
 * later reader sees that change. Within each array the ids appear once each, in strictly ascending
 * order, so an id's position depends on how many smaller ids share its array.
 */
package app.ui;

/**
 * Attribute id arrays and small integer index tables.
 */
public final class ResourceIds84 {
    /**
     * Groups are declared in no numeric order (105, then 82, then 107), so find a group by name.
     * Across all groups the Index8 value equals the group number, here 0x69 = 105, so a new group
     * keeps that match by using its own number.
     */
    public static int group105Index0 = 0x01;
    /**
     * No initializer, so Java sets this field to 0. Index1 is 0 in every group except 74, 75 and
     * 76, which set it explicitly.
     */
    public static int group105Index1;
    public static int group105Index2 = 0x03;
    public static int group105Index3 = 0x05;
    /**
     * Index4 never decreases as the group number rises: 0x11 for group 74, 0x12 for 75 to 80, 0x13
     * for 81 to 86, 0x14 for 87 to 92, and so on up to 0x1b for 120 to 123. This group's 0x17 (23)
     * is shared by groups 104 to 107.
     */
    public static int group105Index4 = 0x17;
    /**
     * From group 80 upward, Index5 is the group number minus 50: 0x37 = 55 = 105 - 50. Below 80
     * the pattern flattens out, with 0x1c for groups 74 to 77 and 0x1d for 78 and 79.
     */
    public static int group105Index5 = 0x37;
    /**
     * Index6 rises in steps: 6 for groups 74 to 78, 7 for 79 to 92, 8 for 93 to 104, 9 for 105 to
     * 114 (this group is the first at 9), and 0x0a for 115 to 123.
     */
    public static int group105Index6 = 0x09;
    /**
     * Index7 also rises in steps: 0x0b up to group 82, 0x0c for 83 to 90, 0x0d for 91 to 98, 0x0e
     * for 99 to 105, 0x0f for 106 to 112, 0x10 for 113 to 118, and 0x11 for 119 to 123.
     */
    public static int group105Index7 = 0x0e;
    public static int group105Index8 = 0x69;
    /**
     * Index0 is 1 for every group up to 110 and 2 for groups 111 and above. Group 82 is in the
     * lower range.
     */
    public static int group82Index0 = 0x01;
    public static int group82Index1;
    /**
     * Index2 is 2 for groups 74 to 91, 3 for 92 to 119, and 4 for 120 to 123.
     */
    public static int group82Index2 = 0x02;
    /**
     * Index3 is 4 for groups 74 to 92, 5 for 93 to 112, and 6 for 113 to 123.
     */
    public static int group82Index3 = 0x04;
    public static int group82Index4 = 0x13;
    /**
     * 0x20 = 32 = 82 - 50, which follows the Index5 rule for groups from 80 up.
     */
    public static int group82Index5 = 0x20;
    public static int group82Index6 = 0x07;
    public static int group82Index7 = 0x0b;
    /**
     * 0x52 = 82, matching the group number like every Index8.
     */
    public static int group82Index8 = 0x52;
    public static int group107Index0 = 0x01;
    public static int group107Index1;
    public static int group107Index2 = 0x03;
    public static int group107Index3 = 0x05;
    public static int group107Index4 = 0x17;
    public static int group107Index5 = 0x39;
    public static int group107Index6 = 0x09;
    public static int group107Index7 = 0x0f;
    public static int group107Index8 = 0x6b;
    /**
     * Group 116 is above 110, so Index0 is 2. Index6 is 0x0a because 116 falls in the 115 to 123
     * band.
     */
    public static int group116Index0 = 0x02;
    public static int group116Index1;
    public static int group116Index2 = 0x03;
    public static int group116Index3 = 0x06;
    public static int group116Index4 = 0x1a;
    public static int group116Index5 = 0x42;
    public static int group116Index6 = 0x0a;
    public static int group116Index7 = 0x10;
    /**
     * 0x74 = 116.
     */
    public static int group116Index8 = 0x74;
    public static int group109Index0 = 0x01;
    public static int group109Index1;
    public static int group109Index2 = 0x03;
    public static int group109Index3 = 0x05;
    public static int group109Index4 = 0x18;
    public static int group109Index5 = 0x3b;
    public static int group109Index6 = 0x09;
    public static int group109Index7 = 0x0f;
    public static int group109Index8 = 0x6d;
    public static int group83Index0 = 0x01;
    public static int group83Index1;
    public static int group83Index2 = 0x02;
    public static int group83Index3 = 0x04;
    public static int group83Index4 = 0x13;
    public static int group83Index5 = 0x21;
    public static int group83Index6 = 0x07;
    public static int group83Index7 = 0x0c;
    public static int group83Index8 = 0x53;
    public static int group115Index0 = 0x02;
    public static int group115Index1;
    public static int group115Index2 = 0x03;
    public static int group115Index3 = 0x06;
    public static int group115Index4 = 0x19;
    public static int group115Index5 = 0x41;
    public static int group115Index6 = 0x0a;
    public static int group115Index7 = 0x10;
    public static int group115Index8 = 0x73;
    public static int group84Index0 = 0x01;
    public static int group84Index1;
    public static int group84Index2 = 0x02;
    public static int group84Index3 = 0x04;
    public static int group84Index4 = 0x13;
    public static int group84Index5 = 0x22;
    public static int group84Index6 = 0x07;
    public static int group84Index7 = 0x0c;
    public static int group84Index8 = 0x54;
    public static int group104Index0 = 0x01;
    public static int group104Index1;
    public static int group104Index2 = 0x03;
    public static int group104Index3 = 0x05;
    public static int group104Index4 = 0x17;
    public static int group104Index5 = 0x36;
    public static int group104Index6 = 0x08;
    public static int group104Index7 = 0x0e;
    public static int group104Index8 = 0x68;
    /**
     * For groups 118 through 123 the declared names jump from Index0 straight to Index2.
     */
    public static int group122Index0 = 0x02;
    public static int group122Index2 = 0x04;
    public static int group122Index3 = 0x06;
    public static int group122Index4 = 0x1b;
    /**
     * 0x48 = 72 = 122 - 50.
     */
    public static int group122Index5 = 0x48;
    public static int group122Index6 = 0x0a;
    public static int group122Index7 = 0x11;
    public static int group122Index8 = 0x7a;
    public static int group101Index0 = 0x01;
    public static int group101Index1;
    public static int group101Index2 = 0x03;
    public static int group101Index3 = 0x05;
    public static int group101Index4 = 0x16;
    public static int group101Index5 = 0x33;
    public static int group101Index6 = 0x08;
    public static int group101Index7 = 0x0e;
    public static int group101Index8 = 0x65;
    public static int group89Index0 = 0x01;
    public static int group89Index1;
    public static int group89Index2 = 0x02;
    public static int group89Index3 = 0x04;
    public static int group89Index4 = 0x14;
    /**
     * 0x27 = 39 = 89 - 50.
     */
    public static int group89Index5 = 0x27;
    public static int group89Index6 = 0x07;
    public static int group89Index7 = 0x0c;
    public static int group89Index8 = 0x59;
    public static int group114Index0 = 0x02;
    public static int group114Index1;
    public static int group114Index2 = 0x03;
    public static int group114Index3 = 0x06;
    public static int group114Index4 = 0x19;
    public static int group114Index5 = 0x40;
    public static int group114Index6 = 0x09;
    public static int group114Index7 = 0x10;
    public static int group114Index8 = 0x72;
    public static int group111Index0 = 0x02;
    public static int group111Index1;
    public static int group111Index2 = 0x03;
    public static int group111Index3 = 0x05;
    public static int group111Index4 = 0x18;
    public static int group111Index5 = 0x3d;
    public static int group111Index6 = 0x09;
    public static int group111Index7 = 0x0f;
    public static int group111Index8 = 0x6f;
    public static int group99Index0 = 0x01;
    public static int group99Index1;
    public static int group99Index2 = 0x03;
    public static int group99Index3 = 0x05;
    public static int group99Index4 = 0x16;
    public static int group99Index5 = 0x31;
    public static int group99Index6 = 0x08;
    public static int group99Index7 = 0x0e;
    public static int group99Index8 = 0x63;
    public static int group85Index0 = 0x01;
    public static int group85Index1;
    public static int group85Index2 = 0x02;
    public static int group85Index3 = 0x04;
    public static int group85Index4 = 0x13;
    public static int group85Index5 = 0x23;
    public static int group85Index6 = 0x07;
    public static int group85Index7 = 0x0c;
    public static int group85Index8 = 0x55;
    /**
     * Group 74 starts at Index1. Its value 0x7c = 124, like group 75's 0x7d = 125 and group 76's
     * 0x7e = 126, is the group number plus 50. These three are the only nonzero Index1 values.
     */
    public static int group74Index1 = 0x7c;
    public static int group74Index2 = 0x02;
    public static int group74Index3 = 0x04;
    public static int group74Index4 = 0x11;
    /**
     * 0x1c = 28, not 74 - 50 = 24. The Index5 rule of group minus 50 holds only from group 80 up.
     */
    public static int group74Index5 = 0x1c;
    public static int group74Index6 = 0x06;
    public static int group74Index7 = 0x0b;
    public static int group74Index8 = 0x4a;
    public static int group103Index0 = 0x01;
    public static int group103Index1;
    public static int group103Index2 = 0x03;
    public static int group103Index3 = 0x05;
    public static int group103Index4 = 0x16;
    public static int group103Index5 = 0x35;
    public static int group103Index6 = 0x08;
    public static int group103Index7 = 0x0e;
    public static int group103Index8 = 0x67;
    public static int group93Index0 = 0x01;
    public static int group93Index1;
    public static int group93Index2 = 0x03;
    public static int group93Index3 = 0x05;
    public static int group93Index4 = 0x15;
    public static int group93Index5 = 0x2b;
    public static int group93Index6 = 0x08;
    public static int group93Index7 = 0x0d;
    public static int group93Index8 = 0x5d;
    public static int group75Index0 = 0x01;
    /**
     * 0x7d = 125 = 75 + 50.
     */
    public static int group75Index1 = 0x7d;
    public static int group75Index2 = 0x02;
    public static int group75Index3 = 0x04;
    public static int group75Index4 = 0x12;
    public static int group75Index5 = 0x1c;
    public static int group75Index6 = 0x06;
    public static int group75Index7 = 0x0b;
    public static int group75Index8 = 0x4b;
    public static int group76Index0 = 0x01;
    /**
     * 0x7e = 126 = 76 + 50, the largest Index1 value in the class.
     */
    public static int group76Index1 = 0x7e;
    public static int group76Index2 = 0x02;
    public static int group76Index3 = 0x04;
    public static int group76Index4 = 0x12;
    public static int group76Index5 = 0x1c;
    public static int group76Index6 = 0x06;
    public static int group76Index7 = 0x0b;
    public static int group76Index8 = 0x4c;
    public static int group79Index0 = 0x01;
    public static int group79Index1;
    public static int group79Index2 = 0x02;
    public static int group79Index3 = 0x04;
    public static int group79Index4 = 0x12;
    /**
     * 0x1d = 29, the same value as group 78, even though 79 - 50 = 29 and 78 - 50 = 28.
     */
    public static int group79Index5 = 0x1d;
    public static int group79Index6 = 0x07;
    public static int group79Index7 = 0x0b;
    public static int group79Index8 = 0x4f;
    public static int group90Index0 = 0x01;
    public static int group90Index1;
    public static int group90Index2 = 0x02;
    public static int group90Index3 = 0x04;
    public static int group90Index4 = 0x14;
    public static int group90Index5 = 0x28;
    public static int group90Index6 = 0x07;
    public static int group90Index7 = 0x0c;
    public static int group90Index8 = 0x5a;
    public static int group112Index0 = 0x02;
    public static int group112Index1;
    public static int group112Index2 = 0x03;
    public static int group112Index3 = 0x05;
    public static int group112Index4 = 0x19;
    public static int group112Index5 = 0x3e;
    public static int group112Index6 = 0x09;
    public static int group112Index7 = 0x0f;
    public static int group112Index8 = 0x70;
    public static int group117Index0 = 0x02;
    public static int group117Index1;
    public static int group117Index2 = 0x03;
    public static int group117Index3 = 0x06;
    public static int group117Index4 = 0x1a;
    public static int group117Index5 = 0x43;
    public static int group117Index6 = 0x0a;
    public static int group117Index7 = 0x10;
    public static int group117Index8 = 0x75;
    public static int group80Index0 = 0x01;
    public static int group80Index1;
    public static int group80Index2 = 0x02;
    public static int group80Index3 = 0x04;
    public static int group80Index4 = 0x12;
    /**
     * 0x1e = 30 = 80 - 50, the lowest group where Index5 follows that rule.
     */
    public static int group80Index5 = 0x1e;
    public static int group80Index6 = 0x07;
    public static int group80Index7 = 0x0b;
    public static int group80Index8 = 0x50;
    public static int group97Index0 = 0x01;
    public static int group97Index1;
    public static int group97Index2 = 0x03;
    public static int group97Index3 = 0x05;
    public static int group97Index4 = 0x15;
    public static int group97Index5 = 0x2f;
    public static int group97Index6 = 0x08;
    public static int group97Index7 = 0x0d;
    public static int group97Index8 = 0x61;
    public static int group87Index0 = 0x01;
    public static int group87Index1;
    public static int group87Index2 = 0x02;
    public static int group87Index3 = 0x04;
    public static int group87Index4 = 0x14;
    public static int group87Index5 = 0x25;
    public static int group87Index6 = 0x07;
    public static int group87Index7 = 0x0c;
    public static int group87Index8 = 0x57;
    public static int group108Index0 = 0x01;
    public static int group108Index1;
    public static int group108Index2 = 0x03;
    public static int group108Index3 = 0x05;
    public static int group108Index4 = 0x18;
    public static int group108Index5 = 0x3a;
    public static int group108Index6 = 0x09;
    public static int group108Index7 = 0x0f;
    public static int group108Index8 = 0x6c;
    public static int group86Index0 = 0x01;
    public static int group86Index1;
    public static int group86Index2 = 0x02;
    public static int group86Index3 = 0x04;
    public static int group86Index4 = 0x13;
    public static int group86Index5 = 0x24;
    public static int group86Index6 = 0x07;
    public static int group86Index7 = 0x0c;
    public static int group86Index8 = 0x56;
    public static int group77Index0 = 0x01;
    public static int group77Index1;
    public static int group77Index2 = 0x02;
    public static int group77Index3 = 0x04;
    public static int group77Index4 = 0x12;
    public static int group77Index5 = 0x1c;
    public static int group77Index6 = 0x06;
    /**
     * Index7 stays at 0x0b from group 74 through group 82.
     */
    public static int group77Index7 = 0x0b;
    public static int group77Index8 = 0x4d;
    public static int group102Index0 = 0x01;
    public static int group102Index1;
    public static int group102Index2 = 0x03;
    public static int group102Index3 = 0x05;
    public static int group102Index4 = 0x16;
    public static int group102Index5 = 0x34;
    public static int group102Index6 = 0x08;
    public static int group102Index7 = 0x0e;
    public static int group102Index8 = 0x66;
    public static int group78Index0 = 0x01;
    public static int group78Index1;
    public static int group78Index2 = 0x02;
    public static int group78Index3 = 0x04;
    public static int group78Index4 = 0x12;
    /**
     * Group 78 shares Index5 0x1d with group 79 but keeps Index6 at 6, while group 79 moves to 7.
     */
    public static int group78Index5 = 0x1d;
    public static int group78Index6 = 0x06;
    public static int group78Index7 = 0x0b;
    public static int group78Index8 = 0x4e;
    public static int group106Index0 = 0x01;
    public static int group106Index1;
    public static int group106Index2 = 0x03;
    public static int group106Index3 = 0x05;
    public static int group106Index4 = 0x17;
    public static int group106Index5 = 0x38;
    public static int group106Index6 = 0x09;
    public static int group106Index7 = 0x0f;
    public static int group106Index8 = 0x6a;
    public static int group113Index0 = 0x02;
    public static int group113Index1;
    public static int group113Index2 = 0x03;
    public static int group113Index3 = 0x06;
    public static int group113Index4 = 0x19;
    public static int group113Index5 = 0x3f;
    public static int group113Index6 = 0x09;
    public static int group113Index7 = 0x10;
    public static int group113Index8 = 0x71;
    public static int group98Index0 = 0x01;
    public static int group98Index1;
    public static int group98Index2 = 0x03;
    public static int group98Index3 = 0x05;
    public static int group98Index4 = 0x15;
    public static int group98Index5 = 0x30;
    public static int group98Index6 = 0x08;
    public static int group98Index7 = 0x0d;
    public static int group98Index8 = 0x62;
    public static int group81Index0 = 0x01;
    public static int group81Index1;
    public static int group81Index2 = 0x02;
    public static int group81Index3 = 0x04;
    public static int group81Index4 = 0x13;
    public static int group81Index5 = 0x1f;
    public static int group81Index6 = 0x07;
    public static int group81Index7 = 0x0b;
    public static int group81Index8 = 0x51;
    public static int group120Index0 = 0x02;
    /**
     * Group 120 is the lowest group whose Index2 is 4.
     */
    public static int group120Index2 = 0x04;
    public static int group120Index3 = 0x06;
    public static int group120Index4 = 0x1b;
    public static int group120Index5 = 0x46;
    public static int group120Index6 = 0x0a;
    public static int group120Index7 = 0x11;
    public static int group120Index8 = 0x78;
    public static int group110Index0 = 0x01;
    public static int group110Index1;
    public static int group110Index2 = 0x03;
    public static int group110Index3 = 0x05;
    public static int group110Index4 = 0x18;
    public static int group110Index5 = 0x3c;
    public static int group110Index6 = 0x09;
    public static int group110Index7 = 0x0f;
    public static int group110Index8 = 0x6e;
    public static int group118Index0 = 0x02;
    public static int group118Index2 = 0x03;
    public static int group118Index3 = 0x06;
    public static int group118Index4 = 0x1a;
    public static int group118Index5 = 0x44;
    public static int group118Index6 = 0x0a;
    public static int group118Index7 = 0x10;
    public static int group118Index8 = 0x76;
    public static int group96Index0 = 0x01;
    public static int group96Index1;
    public static int group96Index2 = 0x03;
    public static int group96Index3 = 0x05;
    public static int group96Index4 = 0x15;
    public static int group96Index5 = 0x2e;
    public static int group96Index6 = 0x08;
    public static int group96Index7 = 0x0d;
    public static int group96Index8 = 0x60;
    public static int group88Index0 = 0x01;
    public static int group88Index1;
    public static int group88Index2 = 0x02;
    public static int group88Index3 = 0x04;
    public static int group88Index4 = 0x14;
    public static int group88Index5 = 0x26;
    public static int group88Index6 = 0x07;
    public static int group88Index7 = 0x0c;
    public static int group88Index8 = 0x58;
    public static int group119Index0 = 0x02;
    public static int group119Index2 = 0x03;
    public static int group119Index3 = 0x06;
    public static int group119Index4 = 0x1a;
    public static int group119Index5 = 0x45;
    public static int group119Index6 = 0x0a;
    public static int group119Index7 = 0x11;
    public static int group119Index8 = 0x77;
    public static int group94Index0 = 0x01;
    public static int group94Index1;
    public static int group94Index2 = 0x03;
    public static int group94Index3 = 0x05;
    public static int group94Index4 = 0x15;
    public static int group94Index5 = 0x2c;
    public static int group94Index6 = 0x08;
    public static int group94Index7 = 0x0d;
    public static int group94Index8 = 0x5e;
    public static int group123Index0 = 0x02;
    public static int group123Index2 = 0x04;
    public static int group123Index3 = 0x06;
    public static int group123Index4 = 0x1b;
    public static int group123Index5 = 0x49;
    public static int group123Index6 = 0x0a;
    public static int group123Index7 = 0x11;
    public static int group123Index8 = 0x7b;
    public static int group100Index0 = 0x01;
    public static int group100Index1;
    public static int group100Index2 = 0x03;
    public static int group100Index3 = 0x05;
    public static int group100Index4 = 0x16;
    public static int group100Index5 = 0x32;
    public static int group100Index6 = 0x08;
    public static int group100Index7 = 0x0e;
    public static int group100Index8 = 0x64;
    public static int group92Index0 = 0x01;
    public static int group92Index1;
    /**
     * Group 92 is the lowest group with Index2 at 3, yet its Index3 is still 4. Index3 only moves
     * to 5 at group 93.
     */
    public static int group92Index2 = 0x03;
    public static int group92Index3 = 0x04;
    public static int group92Index4 = 0x14;
    public static int group92Index5 = 0x2a;
    public static int group92Index6 = 0x07;
    public static int group92Index7 = 0x0d;
    public static int group92Index8 = 0x5c;
    public static int group121Index0 = 0x02;
    public static int group121Index2 = 0x04;
    public static int group121Index3 = 0x06;
    public static int group121Index4 = 0x1b;
    public static int group121Index5 = 0x47;
    public static int group121Index6 = 0x0a;
    public static int group121Index7 = 0x11;
    public static int group121Index8 = 0x79;
    public static int group95Index0 = 0x01;
    public static int group95Index1;
    public static int group95Index2 = 0x03;
    public static int group95Index3 = 0x05;
    public static int group95Index4 = 0x15;
    public static int group95Index5 = 0x2d;
    public static int group95Index6 = 0x08;
    public static int group95Index7 = 0x0d;
    public static int group95Index8 = 0x5f;
    public static int group91Index0 = 0x01;
    public static int group91Index1;
    public static int group91Index2 = 0x02;
    public static int group91Index3 = 0x04;
    public static int group91Index4 = 0x14;
    /**
     * 0x29 = 41 = 91 - 50.
     */
    public static int group91Index5 = 0x29;
    public static int group91Index6 = 0x07;
    public static int group91Index7 = 0x0d;
    public static int group91Index8 = 0x5b;
    /**
     * Each array name joins its first id with its length. This one starts at 0x7f040052 and has 29
     * entries, so valid positions run from 0 to 28. Adding an id in sorted place moves every later
     * id up one position.
     */
    public static int[] attrSet7f040052Of29 = new int[] { 0x7f040052, 0x7f040059, 0x7f04005a, 0x7f04016c, 0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170, 0x7f040171, 0x7f04019a, 0x7f0401bf, 0x7f0401c0, 0x7f0401e7, 0x7f040284, 0x7f04028f, 0x7f0402a1, 0x7f0402a2, 0x7f0402a6, 0x7f0402ba, 0x7f0402d7, 0x7f040366, 0x7f040400, 0x7f040449, 0x7f040452, 0x7f040453, 0x7f0404f0, 0x7f0404f4, 0x7f040595, 0x7f0405a7 };
    /**
     * A one-element array, so its only id sits at position 0.
     */
    public static int[] attrSet010100b3Of1 = new int[] { 0x010100b3 };
    public static int[] attrSet0101013fOf1 = new int[] { 0x0101013f };
    /**
     * Has length zero, so a loop over it runs no times and reading any index throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int[] emptyAttrSet = new int[] {  };
    /**
     * Shares five ids with attrSet7f040052Of29 but at other positions. For example, 0x7f040284 is
     * at index 3 here and at index 13 there, so a position found in one array cannot be reused in
     * the other.
     */
    public static int[] attrSet7f040052Of6 = new int[] { 0x7f040052, 0x7f040059, 0x7f040116, 0x7f040284, 0x7f0404f4, 0x7f0405a7 };
    public static int[] attrSet7f040214Of2 = new int[] { 0x7f040214, 0x7f0402c0 };
    /**
     * All ids with the 0x0101 prefix come before the 0x7f prefix ones. This follows from the
     * ascending order, so a single 0x010100f2 at index 0 pushes the seven 0x7f04 ids to positions
     * 1 to 7.
     */
    public static int[] attrSet010100f2Of8 = new int[] { 0x010100f2, 0x7f0400a5, 0x7f0400a8, 0x7f04035b, 0x7f04035c, 0x7f0403fa, 0x7f04049d, 0x7f0404a5 };
    /**
     * attrSet0101011cOf6Copy has the same six ids in the same order but is a separate array
     * object. Writing into one leaves the other unchanged.
     */
    public static int[] attrSet0101011cOf6 = new int[] { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
    /**
     * 0x01010199 is at index 1 here but at index 0 in attrSet01010199Of4 and attrSet01010199Of1,
     * because 0x010100d0 sorts ahead of it only in this array.
     */
    public static int[] attrSet010100d0Of2 = new int[] { 0x010100d0, 0x01010199 };
    public static int[] attrSet01010199Of4 = new int[] { 0x01010199, 0x01010449, 0x0101044a, 0x0101044b };
    public static int[] attrSet01010119Of4 = new int[] { 0x01010119, 0x7f0404cc, 0x7f040592, 0x7f040593 };
    public static int[] attrSet01010142Of4 = new int[] { 0x01010142, 0x7f04057c, 0x7f04057d, 0x7f04057e };
    public static int[] attrSet01010034Of7 = new int[] { 0x01010034, 0x0101016d, 0x0101016e, 0x0101016f, 0x01010170, 0x01010392, 0x01010393 };
    /**
     * 0x7f04025e, 0x7f040267, 0x7f040524 and 0x7f04055d appear here and in attrSet01010095Of16.
     * 0x7f04025e sits at index 16 here and at index 12 there.
     */
    public static int[] attrSet01010034Of22 = new int[] { 0x01010034, 0x7f04004b, 0x7f04004c, 0x7f04004d, 0x7f04004e, 0x7f04004f, 0x7f0401cc, 0x7f0401cd, 0x7f0401ce, 0x7f0401cf, 0x7f0401d1, 0x7f0401d2, 0x7f0401d3, 0x7f0401d4, 0x7f0401eb, 0x7f040239, 0x7f04025e, 0x7f040267, 0x7f0402fe, 0x7f040353, 0x7f040524, 0x7f04055d };
    /**
     * The largest array. It holds 127 ids, so positions run from 0 to 126. Two framework-prefixed
     * ids (0x01010057, 0x010100ae) occupy positions 0 and 1, and the 0x7f04 ids start at position
     * 2.
     */
    public static int[] attrSet01010057Of127 = new int[] { 0x01010057, 0x010100ae, 0x7f040003, 0x7f040004, 0x7f040005, 0x7f040006, 0x7f040007, 0x7f040008, 0x7f040009, 0x7f04000a, 0x7f04000b, 0x7f04000c, 0x7f04000d, 0x7f04000e, 0x7f040012, 0x7f040014, 0x7f040015, 0x7f040016, 0x7f040017, 0x7f040018, 0x7f040019, 0x7f04001a, 0x7f04001b, 0x7f04001c, 0x7f04001d, 0x7f04001e, 0x7f04001f, 0x7f040020, 0x7f040021, 0x7f040022, 0x7f040023, 0x7f040024, 0x7f040025, 0x7f040026, 0x7f04002c, 0x7f040030, 0x7f040031, 0x7f040032, 0x7f040033, 0x7f040049, 0x7f040087, 0x7f04009c, 0x7f04009d, 0x7f04009e, 0x7f04009f, 0x7f0400a0, 0x7f0400aa, 0x7f0400ab, 0x7f0400c6, 0x7f0400d2, 0x7f040123, 0x7f040124, 0x7f040126, 0x7f040128, 0x7f040129, 0x7f04012a, 0x7f04012b, 0x7f040144, 0x7f040146, 0x7f04015c, 0x7f04017b, 0x7f0401bc, 0x7f0401bd, 0x7f0401be, 0x7f0401c2, 0x7f0401c7, 0x7f0401d9, 0x7f0401da, 0x7f0401dd, 0x7f0401de, 0x7f0401df, 0x7f0402a1, 0x7f0402b3, 0x7f040357, 0x7f040358, 0x7f040359, 0x7f04035a, 0x7f04035d, 0x7f04035e, 0x7f04035f, 0x7f040360, 0x7f040361, 0x7f040362, 0x7f040363, 0x7f040364, 0x7f040365, 0x7f040427, 0x7f040428, 0x7f040429, 0x7f040448, 0x7f04044a, 0x7f04045a, 0x7f04045c, 0x7f04045d, 0x7f04045e, 0x7f04047e, 0x7f040481, 0x7f040482, 0x7f040483, 0x7f0404bc, 0x7f0404bd, 0x7f0404fe, 0x7f04053b, 0x7f04053d, 0x7f04053e, 0x7f04053f, 0x7f040541, 0x7f040542, 0x7f040543, 0x7f040544, 0x7f040550, 0x7f040551, 0x7f0405ac, 0x7f0405ad, 0x7f0405af, 0x7f0405b0, 0x7f0405eb, 0x7f040606, 0x7f040607, 0x7f040608, 0x7f040609, 0x7f04060a, 0x7f04060b, 0x7f04060c, 0x7f04060d, 0x7f04060e, 0x7f04060f };
    public static int[] attrSet7f040034Of1 = new int[] { 0x7f040034 };
    /**
     * Starts with the same id as attrSet010101a5Of2. The two names differ only in their length
     * suffix, 5 versus 2.
     */
    public static int[] attrSet010101a5Of5 = new int[] { 0x010101a5, 0x0101031f, 0x01010647, 0x7f040035, 0x7f0402ee };
    public static int[] attrSet01010107Of4 = new int[] { 0x01010107, 0x7f0400a2, 0x7f0400ac, 0x7f0400ad };
    public static int[] attrSet7f040044Of8 = new int[] { 0x7f040044, 0x7f040045, 0x7f040070, 0x7f040122, 0x7f0401d0, 0x7f04026d, 0x7f0404bb, 0x7f040569 };
    /**
     * The ids here are seven consecutive values from 0x7f04025f to 0x7f040265, so each position
     * equals the id minus 0x7f04025f. For example, 0x7f040263 is at index 4.
     */
    public static int[] attrSet7f04025fOf7 = new int[] { 0x7f04025f, 0x7f040260, 0x7f040261, 0x7f040262, 0x7f040263, 0x7f040264, 0x7f040265 };
    /**
     * 0x7f040267 at index 7 also appears in attrSet01010034Of22 and attrSet01010095Of16, each time
     * at a different index.
     */
    public static int[] attrSet01010532Of10 = new int[] { 0x01010532, 0x01010533, 0x0101053f, 0x0101056f, 0x01010570, 0x7f04025d, 0x7f040266, 0x7f040267, 0x7f040268, 0x7f0405ce };
    public static int[] attrSet0101019dOf12 = new int[] { 0x0101019d, 0x0101019e, 0x010101a1, 0x010101a2, 0x010101a3, 0x010101a4, 0x01010201, 0x0101020b, 0x01010510, 0x01010511, 0x01010512, 0x01010513 };
    public static int[] attrSet010101a5Of2 = new int[] { 0x010101a5, 0x01010514 };
    /**
     * Shares its first id, 0x010100af, with attrSet010100afOf30. The names differ only in the
     * length suffix, 9 versus 30.
     */
    public static int[] attrSet010100afOf9 = new int[] { 0x010100af, 0x010100c4, 0x01010126, 0x01010127, 0x01010128, 0x7f0401c0, 0x7f0401c5, 0x7f0403b9, 0x7f040499 };
    public static int[] attrSet010100b3Of4 = new int[] { 0x010100b3, 0x010100f4, 0x010100f5, 0x01010181 };
    public static int[] attrSet010102acOf2 = new int[] { 0x010102ac, 0x010102ad };
    /**
     * 0x0101000e is at index 0 here but at index 1 in attrSet01010002Of23, where 0x01010002 sorts
     * ahead of it.
     */
    public static int[] attrSet0101000eOf6 = new int[] { 0x0101000e, 0x010100d0, 0x01010194, 0x010101de, 0x010101df, 0x010101e0 };
    public static int[] attrSet01010002Of23 = new int[] { 0x01010002, 0x0101000e, 0x010100d0, 0x01010106, 0x01010194, 0x010101de, 0x010101df, 0x010101e1, 0x010101e2, 0x010101e3, 0x010101e4, 0x010101e5, 0x0101026f, 0x7f040013, 0x7f040027, 0x7f040029, 0x7f040036, 0x7f04016b, 0x7f0402ac, 0x7f0402ad, 0x7f040412, 0x7f040497, 0x7f0405b2 };
    public static int[] attrSet010100aeOf9 = new int[] { 0x010100ae, 0x0101012c, 0x0101012d, 0x0101012e, 0x0101012f, 0x01010130, 0x01010131, 0x7f04044f, 0x7f0404ea };
    public static int[] attrSet01010176Of3 = new int[] { 0x01010176, 0x010102c9, 0x7f04041c };
    public static int[] attrSet7f0404d7Of1 = new int[] { 0x7f0404d7 };
    public static int[] attrSet7f04041eOf2 = new int[] { 0x7f04041e, 0x7f040425 };
    /**
     * The third array named for 0x01010034, after the 7- and 22-entry ones. Only the length suffix
     * distinguishes the three.
     */
    public static int[] attrSet01010034Of29 = new int[] { 0x01010034, 0x010100da, 0x0101011f, 0x0101014f, 0x01010150, 0x01010220, 0x01010264, 0x7f04003a, 0x7f04003b, 0x7f04004a, 0x7f040051, 0x7f04005b, 0x7f04010f, 0x7f040161, 0x7f0401ac, 0x7f04027e, 0x7f040283, 0x7f04028e, 0x7f0402ae, 0x7f040301, 0x7f040457, 0x7f040458, 0x7f04047b, 0x7f04047c, 0x7f04047d, 0x7f0404ef, 0x7f0404fa, 0x7f0405e5, 0x7f0405f1 };
    /**
     * 0x7f040449 is last here at index 4. It also appears in attrSet7f040052Of29 and
     * attrSet010100afOf30.
     */
    public static int[] attrSet010100b2Of5 = new int[] { 0x010100b2, 0x01010176, 0x0101017b, 0x01010262, 0x7f040449 };
    /**
     * Same contents as attrSet0101011cOf6 but a distinct array object.
     */
    public static int[] attrSet0101011cOf6Copy = new int[] { 0x0101011c, 0x01010194, 0x01010195, 0x01010196, 0x0101030c, 0x0101030d };
    public static int[] attrSet01010199Of1 = new int[] { 0x01010199 };
    /**
     * Three framework-prefixed ids fill positions 0 to 2, and the eleven 0x7f04 ids fill positions
     * 3 to 13.
     */
    public static int[] attrSet01010124Of14 = new int[] { 0x01010124, 0x01010125, 0x01010142, 0x7f04049c, 0x7f0404c6, 0x7f0404fc, 0x7f0404fd, 0x7f0404ff, 0x7f040576, 0x7f040577, 0x7f040578, 0x7f0405b7, 0x7f0405c1, 0x7f0405c2 };
    public static int[] attrSet01010095Of16 = new int[] { 0x01010095, 0x01010096, 0x01010097, 0x01010098, 0x0101009a, 0x0101009b, 0x01010161, 0x01010162, 0x01010163, 0x01010164, 0x010103ac, 0x01010585, 0x7f04025e, 0x7f040267, 0x7f040524, 0x7f04055d };
    /**
     * The longest array after the 127-entry one. It holds 30 ids, and 0x7f04016c to 0x7f040171
     * repeat a run also found in attrSet7f040052Of29.
     */
    public static int[] attrSet010100afOf30 = new int[] { 0x010100af, 0x01010140, 0x7f0400a3, 0x7f040117, 0x7f040118, 0x7f04016c, 0x7f04016d, 0x7f04016e, 0x7f04016f, 0x7f040170, 0x7f040171, 0x7f040366, 0x7f040368, 0x7f0403b0, 0x7f0403ba, 0x7f0403fd, 0x7f0403fe, 0x7f040449, 0x7f0404f0, 0x7f0404f2, 0x7f0404f3, 0x7f040595, 0x7f04059a, 0x7f04059b, 0x7f04059c, 0x7f04059d, 0x7f04059e, 0x7f04059f, 0x7f0405a2, 0x7f0405a3 };
    /**
     * 0x010100da is at index 1 here and also at index 1 in attrSet01010034Of29.
     */
    public static int[] attrSet01010000Of5 = new int[] { 0x01010000, 0x010100da, 0x7f040420, 0x7f040423, 0x7f040568 };
    /**
     * 0x7f04005b also appears in attrSet01010034Of29, at index 11 there versus index 1 here.
     */
    public static int[] attrSet010100d4Of3 = new int[] { 0x010100d4, 0x7f04005b, 0x7f04005c };
    /**
     * 0x010100d0 is first here and in attrSet010100d0Of2. 0x010100f2, at index 1 here, is also the
     * first id of attrSet010100f2Of8.
     */
    public static int[] attrSet010100d0Of3 = new int[] { 0x010100d0, 0x010100f2, 0x010100f3 };
}
