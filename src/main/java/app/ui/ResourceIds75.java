/*
 * Holds a flat table of int resource ids as public static fields that other code reads by name.
 * Fields 001 through 167 are fixed literals, and the last two take their values from R.string
 * entries. The first read of any field initializes the class, which assigns all 169 fields at
 * once. None of the fields is final, so any code may overwrite one, and every later reader then
 * gets the new value.
 */
package app.ui;

/**
 * Field order and numeric order differ: resourceId001 is 2132017868 and resourceId002 is
 * 2132020010, a gap of 2142, so callers must pick a field by its name, never by its position or by
 * arithmetic on a neighbour's value.
 */
public final class ResourceIds75 {
    /**
     * The fields are neither volatile nor synchronized, so a value changed on one thread is not
     * guaranteed to be seen on another. Every literal below lies between 2132017158 and
     * 2132020997, inside the positive int range, so none is zero or negative.
     */
    public static int resourceId001 = 2132017868;
    public static int resourceId002 = 2132020010;
    public static int resourceId003 = 2132020138;
    public static int resourceId004 = 2132017165;
    public static int resourceId005 = 2132019862;
    public static int resourceId006 = 2132020115;
    public static int resourceId007 = 2132020438;
    public static int resourceId008 = 2132017870;
    public static int resourceId009 = 2132020012;
    public static int resourceId010 = 2132020140;
    public static int resourceId011 = 2132018685;
    public static int resourceId012 = 2132020099;
    public static int resourceId013 = 2132020149;
    public static int resourceId014 = 2132017872;
    /**
     * The consecutive run 2132020010 to 2132020015 is scattered over resourceId002, 115, 009, 097,
     * 015 and 131.
     */
    public static int resourceId015 = 2132020014;
    public static int resourceId016 = 2132020142;
    public static int resourceId017 = 2132017166;
    public static int resourceId018 = 2132019863;
    public static int resourceId019 = 2132020116;
    public static int resourceId020 = 2132020439;
    public static int resourceId021 = 2132018683;
    public static int resourceId022 = 2132020098;
    public static int resourceId023 = 2132020148;
    public static int resourceId024 = 2132017167;
    public static int resourceId025 = 2132019864;
    public static int resourceId026 = 2132020117;
    public static int resourceId027 = 2132020440;
    /**
     * resourceId028 is 2132017867, exactly one below resourceId001, so adjacent values can sit far
     * apart in the field list.
     */
    public static int resourceId028 = 2132017867;
    public static int resourceId029 = 2132020009;
    public static int resourceId030 = 2132020137;
    public static int resourceId031 = 2132019767;
    public static int resourceId032 = 2132020105;
    public static int resourceId033 = 2132020155;
    public static int resourceId034 = 2132017184;
    public static int resourceId035 = 2132020006;
    public static int resourceId036 = 2132020134;
    public static int resourceId037 = 2132017172;
    public static int resourceId038 = 2132019994;
    public static int resourceId039 = 2132020122;
    /**
     * resourceId040 (2132020920) and resourceId078 (2132020921) are consecutive values
     * thirty-eight fields apart.
     */
    public static int resourceId040 = 2132020920;
    public static int resourceId041 = 2132018441;
    public static int resourceId042 = 2132020097;
    public static int resourceId043 = 2132020147;
    public static int resourceId044 = 2132018144;
    public static int resourceId045 = 2132020094;
    public static int resourceId046 = 2132020144;
    public static int resourceId047 = 2132017182;
    public static int resourceId048 = 2132020004;
    public static int resourceId049 = 2132020132;
    public static int resourceId050 = 2132017168;
    public static int resourceId051 = 2132019865;
    public static int resourceId052 = 2132020118;
    public static int resourceId053 = 2132020705;
    public static int resourceId054 = 2132019854;
    public static int resourceId055 = 2132020107;
    public static int resourceId056 = 2132020160;
    public static int resourceId057 = 2132017812;
    public static int resourceId058 = 2132020008;
    public static int resourceId059 = 2132020136;
    public static int resourceId060 = 2132017176;
    public static int resourceId061 = 2132019998;
    public static int resourceId062 = 2132020126;
    /**
     * resourceId063 holds the smallest literal of the table, 2132017158. The next four values up,
     * 2132017159 through 2132017162, are spread over resourceId067, 103, 110 and 071.
     */
    public static int resourceId063 = 2132017158;
    public static int resourceId064 = 2132019855;
    public static int resourceId065 = 2132020108;
    public static int resourceId066 = 2132020162;
    public static int resourceId067 = 2132017159;
    public static int resourceId068 = 2132019856;
    public static int resourceId069 = 2132020109;
    public static int resourceId070 = 2132020163;
    public static int resourceId071 = 2132017162;
    public static int resourceId072 = 2132019859;
    public static int resourceId073 = 2132020112;
    public static int resourceId074 = 2132020166;
    public static int resourceId075 = 2132017173;
    public static int resourceId076 = 2132019995;
    public static int resourceId077 = 2132020123;
    public static int resourceId078 = 2132020921;
    public static int resourceId079 = 2132018145;
    public static int resourceId080 = 2132020095;
    public static int resourceId081 = 2132020145;
    public static int resourceId082 = 2132018740;
    public static int resourceId083 = 2132020100;
    public static int resourceId084 = 2132020150;
    public static int resourceId085 = 2132017163;
    public static int resourceId086 = 2132019860;
    public static int resourceId087 = 2132020113;
    public static int resourceId088 = 2132020435;
    public static int resourceId089 = 2132017180;
    public static int resourceId090 = 2132020002;
    public static int resourceId091 = 2132020130;
    public static int resourceId092 = 2132017170;
    public static int resourceId093 = 2132019867;
    public static int resourceId094 = 2132020120;
    public static int resourceId095 = 2132020711;
    public static int resourceId096 = 2132017871;
    public static int resourceId097 = 2132020013;
    public static int resourceId098 = 2132020141;
    public static int resourceId099 = 2132017169;
    public static int resourceId100 = 2132019866;
    public static int resourceId101 = 2132020119;
    public static int resourceId102 = 2132020706;
    public static int resourceId103 = 2132017160;
    public static int resourceId104 = 2132019857;
    public static int resourceId105 = 2132020110;
    public static int resourceId106 = 2132020164;
    public static int resourceId107 = 2132017743;
    public static int resourceId108 = 2132020007;
    public static int resourceId109 = 2132020135;
    public static int resourceId110 = 2132017161;
    public static int resourceId111 = 2132019858;
    public static int resourceId112 = 2132020111;
    public static int resourceId113 = 2132020165;
    public static int resourceId114 = 2132017869;
    public static int resourceId115 = 2132020011;
    public static int resourceId116 = 2132020139;
    public static int resourceId117 = 2132018252;
    public static int resourceId118 = 2132020096;
    public static int resourceId119 = 2132020146;
    public static int resourceId120 = 2132017181;
    public static int resourceId121 = 2132020003;
    public static int resourceId122 = 2132020131;
    public static int resourceId123 = 2132017164;
    public static int resourceId124 = 2132019861;
    public static int resourceId125 = 2132020114;
    public static int resourceId126 = 2132020437;
    public static int resourceId127 = 2132019629;
    public static int resourceId128 = 2132020103;
    public static int resourceId129 = 2132020153;
    public static int resourceId130 = 2132018143;
    public static int resourceId131 = 2132020015;
    public static int resourceId132 = 2132020143;
    public static int resourceId133 = 2132018753;
    public static int resourceId134 = 2132020101;
    public static int resourceId135 = 2132020151;
    public static int resourceId136 = 2132017179;
    public static int resourceId137 = 2132020001;
    public static int resourceId138 = 2132020129;
    public static int resourceId139 = 2132017171;
    public static int resourceId140 = 2132019868;
    public static int resourceId141 = 2132020121;
    public static int resourceId142 = 2132020712;
    public static int resourceId143 = 2132018754;
    public static int resourceId144 = 2132020102;
    public static int resourceId145 = 2132020152;
    public static int resourceId146 = 2132017177;
    public static int resourceId147 = 2132019999;
    public static int resourceId148 = 2132020127;
    public static int resourceId149 = 2132019853;
    public static int resourceId150 = 2132020106;
    public static int resourceId151 = 2132020159;
    public static int resourceId152 = 2132017183;
    public static int resourceId153 = 2132020005;
    public static int resourceId154 = 2132020133;
    public static int resourceId155 = 2132017175;
    public static int resourceId156 = 2132019997;
    public static int resourceId157 = 2132020125;
    public static int resourceId158 = 2132019678;
    public static int resourceId159 = 2132020104;
    public static int resourceId160 = 2132020154;
    public static int resourceId161 = 2132017178;
    public static int resourceId162 = 2132020000;
    public static int resourceId163 = 2132020128;
    public static int resourceId164 = 2132017174;
    public static int resourceId165 = 2132019996;
    public static int resourceId166 = 2132020124;
    /**
     * resourceId167 holds the largest literal, 2132020997. Replacing any literal changes which
     * resource every reader of that field receives, and nothing in this class checks the new
     * number.
     */
    public static int resourceId167 = 2132020997;
    /**
     * Unlike the numbered fields, these two take their values from R.string entries instead of a
     * literal, so they track whatever that table assigns to argument_key_id and menu_id.
     */
    public static int argumentKeyId = R.string.argument_key_id;
    public static int menuId = R.string.menu_id;
}
