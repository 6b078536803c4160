/*
 * Holds a flat set of public static int fields, each starting with the number spelled in its own
 * name. They have no methods and no logic; other code reads them directly by field name. The
 * fields are static but not final, so they are not compile-time constants. Java therefore does not
 * inline them at the reading site, and they cannot be used as switch case labels. Because they are
 * mutable shared state, an assignment anywhere changes the value every later reader sees. Nothing
 * here makes such a write visible across threads, since none of the fields is volatile or guarded
 * by a lock.
 */
package app.ui;

/**
 * Symbolic resource identifiers.
 */
public final class ResourceIds72 {

    /**
     * Starts at 2131361828, the same digits as its name; renaming the field or changing the value
     * breaks that match for anyone who relies on it.
     */
    public static int resourceId2131361828 = 2131361828;

    public static int resourceId2131366294 = 2131366294;

    public static int resourceId2131362560 = 2131362560;

    public static int resourceId2131362702 = 2131362702;

    public static int resourceId2131365956 = 2131365956;

    public static int resourceId2131366051 = 2131366051;

    public static int resourceId2131365767 = 2131365767;

    public static int resourceId2131365870 = 2131365870;

    public static int resourceId2131366160 = 2131366160;

    public static int resourceId2131361805 = 2131361805;

    public static int resourceId2131366224 = 2131366224;

    public static int resourceId2131362494 = 2131362494;

    public static int resourceId2131362643 = 2131362643;

    public static int resourceId2131365898 = 2131365898;

    public static int resourceId2131366001 = 2131366001;

    public static int resourceId2131362759 = 2131362759;

    public static int resourceId2131365840 = 2131365840;

    public static int resourceId2131366128 = 2131366128;

    public static int resourceId2131361830 = 2131361830;

    /**
     * Holds 2131366297, the largest value among these fields.
     */
    public static int resourceId2131366297 = 2131366297;

    public static int resourceId2131362564 = 2131362564;

    public static int resourceId2131362704 = 2131362704;

    public static int resourceId2131365958 = 2131365958;

    public static int resourceId2131366053 = 2131366053;

    public static int resourceId2131365792 = 2131365792;

    public static int resourceId2131365872 = 2131365872;

    public static int resourceId2131366162 = 2131366162;

    public static int resourceId2131361839 = 2131361839;

    public static int resourceId2131362596 = 2131362596;

    public static int resourceId2131362714 = 2131362714;

    public static int resourceId2131365967 = 2131365967;

    public static int resourceId2131366063 = 2131366063;

    public static int resourceId2131365812 = 2131365812;

    public static int resourceId2131365882 = 2131365882;

    public static int resourceId2131366177 = 2131366177;

    public static int resourceId2131361832 = 2131361832;

    public static int resourceId2131362580 = 2131362580;

    public static int resourceId2131362706 = 2131362706;

    public static int resourceId2131365960 = 2131365960;

    public static int resourceId2131366055 = 2131366055;

    public static int resourceId2131365795 = 2131365795;

    public static int resourceId2131365874 = 2131365874;

    public static int resourceId2131366164 = 2131366164;

    public static int resourceId2131361806 = 2131361806;

    public static int resourceId2131366231 = 2131366231;

    public static int resourceId2131362504 = 2131362504;

    public static int resourceId2131362644 = 2131362644;

    public static int resourceId2131365899 = 2131365899;

    public static int resourceId2131366003 = 2131366003;

    public static int resourceId2131362760 = 2131362760;

    public static int resourceId2131365841 = 2131365841;

    public static int resourceId2131366129 = 2131366129;

    public static int resourceId2131361838 = 2131361838;

    public static int resourceId2131362595 = 2131362595;

    public static int resourceId2131362713 = 2131362713;

    public static int resourceId2131365966 = 2131365966;

    public static int resourceId2131366061 = 2131366061;

    public static int resourceId2131365810 = 2131365810;

    public static int resourceId2131365881 = 2131365881;

    public static int resourceId2131366174 = 2131366174;

    public static int resourceId2131361807 = 2131361807;

    public static int resourceId2131366232 = 2131366232;

    public static int resourceId2131362506 = 2131362506;

    public static int resourceId2131362645 = 2131362645;

    public static int resourceId2131365900 = 2131365900;

    public static int resourceId2131366005 = 2131366005;

    public static int resourceId2131362762 = 2131362762;

    public static int resourceId2131365842 = 2131365842;

    public static int resourceId2131366130 = 2131366130;

    public static int resourceId2131361827 = 2131361827;

    public static int resourceId2131366293 = 2131366293;

    public static int resourceId2131362558 = 2131362558;

    public static int resourceId2131362682 = 2131362682;

    public static int resourceId2131365955 = 2131365955;

    public static int resourceId2131366050 = 2131366050;

    public static int resourceId2131365766 = 2131365766;

    public static int resourceId2131365864 = 2131365864;

    public static int resourceId2131366159 = 2131366159;

    public static int resourceId2131361850 = 2131361850;

    public static int resourceId2131362614 = 2131362614;

    public static int resourceId2131362729 = 2131362729;

    public static int resourceId2131365979 = 2131365979;

    public static int resourceId2131366102 = 2131366102;

    public static int resourceId2131365822 = 2131365822;

    public static int resourceId2131365888 = 2131365888;

    public static int resourceId2131366203 = 2131366203;

    public static int resourceId2131361824 = 2131361824;

    public static int resourceId2131366279 = 2131366279;

    public static int resourceId2131362543 = 2131362543;

    public static int resourceId2131362667 = 2131362667;

    public static int resourceId2131365945 = 2131365945;

    public static int resourceId2131366044 = 2131366044;

    public static int resourceId2131365759 = 2131365759;

    public static int resourceId2131365861 = 2131365861;

    public static int resourceId2131366156 = 2131366156;

    public static int resourceId2131361812 = 2131361812;

    public static int resourceId2131366240 = 2131366240;

    public static int resourceId2131362514 = 2131362514;

    public static int resourceId2131362652 = 2131362652;

    public static int resourceId2131365921 = 2131365921;

    public static int resourceId2131366024 = 2131366024;

    public static int resourceId2131362791 = 2131362791;

    public static int resourceId2131365847 = 2131365847;

    public static int resourceId2131366135 = 2131366135;

    public static int resourceId2131361837 = 2131361837;

    public static int resourceId2131362592 = 2131362592;

    public static int resourceId2131362711 = 2131362711;

    public static int resourceId2131365965 = 2131365965;

    public static int resourceId2131366060 = 2131366060;

    public static int resourceId2131365802 = 2131365802;

    public static int resourceId2131365880 = 2131365880;

    public static int resourceId2131366173 = 2131366173;

    public static int resourceId2131361834 = 2131361834;

    public static int resourceId2131362587 = 2131362587;

    public static int resourceId2131362708 = 2131362708;

    public static int resourceId2131365962 = 2131365962;

    public static int resourceId2131366057 = 2131366057;

    public static int resourceId2131365797 = 2131365797;

    public static int resourceId2131365877 = 2131365877;

    public static int resourceId2131366166 = 2131366166;

    public static int resourceId2131361822 = 2131361822;

    public static int resourceId2131366277 = 2131366277;

    public static int resourceId2131362541 = 2131362541;

    public static int resourceId2131362665 = 2131362665;

    public static int resourceId2131365942 = 2131365942;

    public static int resourceId2131366039 = 2131366039;

    public static int resourceId2131362831 = 2131362831;

    public static int resourceId2131365857 = 2131365857;

    public static int resourceId2131366154 = 2131366154;

    public static int resourceId2131361808 = 2131361808;

    public static int resourceId2131366236 = 2131366236;

    public static int resourceId2131362508 = 2131362508;

    public static int resourceId2131362646 = 2131362646;

    public static int resourceId2131365914 = 2131365914;

    public static int resourceId2131366006 = 2131366006;

    public static int resourceId2131362763 = 2131362763;

    public static int resourceId2131365843 = 2131365843;

    public static int resourceId2131366131 = 2131366131;

    public static int resourceId2131366205 = 2131366205;

    public static int resourceId2131361854 = 2131361854;

    public static int resourceId2131362621 = 2131362621;

    public static int resourceId2131365890 = 2131365890;

    public static int resourceId2131365981 = 2131365981;

    public static int resourceId2131362738 = 2131362738;

    public static int resourceId2131365824 = 2131365824;

    public static int resourceId2131366104 = 2131366104;

    public static int resourceId2131361826 = 2131361826;

    public static int resourceId2131366292 = 2131366292;

    public static int resourceId2131362554 = 2131362554;

    public static int resourceId2131362674 = 2131362674;

    public static int resourceId2131365947 = 2131365947;

    public static int resourceId2131366046 = 2131366046;

    public static int resourceId2131365761 = 2131365761;

    public static int resourceId2131365863 = 2131365863;

    public static int resourceId2131366158 = 2131366158;

    public static int resourceId2131361816 = 2131361816;

    public static int resourceId2131366247 = 2131366247;

    public static int resourceId2131362528 = 2131362528;

    public static int resourceId2131362658 = 2131362658;

    public static int resourceId2131365925 = 2131365925;

    public static int resourceId2131366031 = 2131366031;

    public static int resourceId2131362822 = 2131362822;

    public static int resourceId2131365851 = 2131365851;

    public static int resourceId2131366143 = 2131366143;

    /**
     * Holds 2131361793, the smallest value among these fields, so all of them lie between
     * 2131361793 and 2131366297.
     */
    public static int resourceId2131361793 = 2131361793;

    public static int resourceId2131366206 = 2131366206;

    public static int resourceId2131361855 = 2131361855;

    public static int resourceId2131362622 = 2131362622;

    public static int resourceId2131365891 = 2131365891;

    public static int resourceId2131365982 = 2131365982;

    public static int resourceId2131362740 = 2131362740;

    public static int resourceId2131365829 = 2131365829;

    public static int resourceId2131366105 = 2131366105;

    public static int resourceId2131361794 = 2131361794;

    public static int resourceId2131366210 = 2131366210;

    public static int resourceId2131361856 = 2131361856;

    public static int resourceId2131362629 = 2131362629;

    public static int resourceId2131365892 = 2131365892;

    public static int resourceId2131365983 = 2131365983;

    public static int resourceId2131362746 = 2131362746;

    public static int resourceId2131365833 = 2131365833;

    public static int resourceId2131366117 = 2131366117;

    public static int resourceId2131361801 = 2131361801;

    public static int resourceId2131366216 = 2131366216;

    public static int resourceId2131362491 = 2131362491;

    public static int resourceId2131362638 = 2131362638;

    public static int resourceId2131365895 = 2131365895;

    public static int resourceId2131365987 = 2131365987;

    public static int resourceId2131362755 = 2131362755;

    public static int resourceId2131365837 = 2131365837;

    public static int resourceId2131366124 = 2131366124;

    public static int resourceId2131361813 = 2131361813;

    public static int resourceId2131366244 = 2131366244;

    public static int resourceId2131362517 = 2131362517;

    public static int resourceId2131362653 = 2131362653;

    public static int resourceId2131365922 = 2131365922;

    public static int resourceId2131366025 = 2131366025;

    public static int resourceId2131362801 = 2131362801;

    public static int resourceId2131365848 = 2131365848;

    public static int resourceId2131366136 = 2131366136;

    public static int resourceId2131361835 = 2131361835;

    public static int resourceId2131362588 = 2131362588;

    public static int resourceId2131362709 = 2131362709;

    public static int resourceId2131365963 = 2131365963;

    public static int resourceId2131366058 = 2131366058;

    public static int resourceId2131365798 = 2131365798;

    public static int resourceId2131365878 = 2131365878;

    public static int resourceId2131366170 = 2131366170;

    public static int resourceId2131361845 = 2131361845;

    public static int resourceId2131362597 = 2131362597;

    public static int resourceId2131362715 = 2131362715;

    public static int resourceId2131365968 = 2131365968;

    public static int resourceId2131366064 = 2131366064;

    public static int resourceId2131365813 = 2131365813;

    public static int resourceId2131365883 = 2131365883;

    public static int resourceId2131366179 = 2131366179;

    public static int resourceId2131361802 = 2131361802;

    public static int resourceId2131366218 = 2131366218;

    public static int resourceId2131362492 = 2131362492;

    public static int resourceId2131362640 = 2131362640;

    public static int resourceId2131365896 = 2131365896;

    public static int resourceId2131365991 = 2131365991;

    public static int resourceId2131362757 = 2131362757;

    public static int resourceId2131365838 = 2131365838;

    public static int resourceId2131366125 = 2131366125;

    public static int resourceId2131361820 = 2131361820;

    public static int resourceId2131366275 = 2131366275;

    public static int resourceId2131362539 = 2131362539;

    public static int resourceId2131362663 = 2131362663;

    public static int resourceId2131365940 = 2131365940;

    public static int resourceId2131366037 = 2131366037;

    public static int resourceId2131362828 = 2131362828;

    public static int resourceId2131365855 = 2131365855;

    public static int resourceId2131366148 = 2131366148;

    public static int resourceId2131361810 = 2131361810;

    public static int resourceId2131366238 = 2131366238;

    public static int resourceId2131362511 = 2131362511;

    public static int resourceId2131362649 = 2131362649;

    public static int resourceId2131365917 = 2131365917;

    public static int resourceId2131366020 = 2131366020;

    public static int resourceId2131362789 = 2131362789;

    public static int resourceId2131365845 = 2131365845;

    public static int resourceId2131366133 = 2131366133;

    public static int resourceId2131361831 = 2131361831;

    public static int resourceId2131362579 = 2131362579;

    public static int resourceId2131362705 = 2131362705;

    public static int resourceId2131365959 = 2131365959;

    public static int resourceId2131366054 = 2131366054;

    public static int resourceId2131365793 = 2131365793;

    public static int resourceId2131365873 = 2131365873;

    public static int resourceId2131366163 = 2131366163;

    public static int resourceId2131361809 = 2131361809;

    public static int resourceId2131366237 = 2131366237;

    public static int resourceId2131362509 = 2131362509;

    public static int resourceId2131362648 = 2131362648;

    public static int resourceId2131365916 = 2131365916;

    public static int resourceId2131366011 = 2131366011;

    public static int resourceId2131362766 = 2131362766;

    public static int resourceId2131365844 = 2131365844;

    public static int resourceId2131366132 = 2131366132;

    public static int resourceId2131361798 = 2131361798;

    public static int resourceId2131366214 = 2131366214;

    public static int resourceId2131362489 = 2131362489;

    public static int resourceId2131362630 = 2131362630;

    public static int resourceId2131365893 = 2131365893;

    public static int resourceId2131365984 = 2131365984;

    public static int resourceId2131362753 = 2131362753;

    public static int resourceId2131365834 = 2131365834;

    public static int resourceId2131366118 = 2131366118;

    public static int resourceId2131361825 = 2131361825;

    public static int resourceId2131366290 = 2131366290;

    public static int resourceId2131362553 = 2131362553;

    public static int resourceId2131362668 = 2131362668;

    public static int resourceId2131365946 = 2131365946;

    public static int resourceId2131366045 = 2131366045;

    public static int resourceId2131365760 = 2131365760;

    public static int resourceId2131365862 = 2131365862;

    public static int resourceId2131366157 = 2131366157;

    public static int resourceId2131361800 = 2131361800;

    public static int resourceId2131366215 = 2131366215;

    public static int resourceId2131362490 = 2131362490;

    public static int resourceId2131362637 = 2131362637;

    public static int resourceId2131365894 = 2131365894;

    public static int resourceId2131365985 = 2131365985;

    public static int resourceId2131362754 = 2131362754;

    public static int resourceId2131365836 = 2131365836;

    public static int resourceId2131366123 = 2131366123;

    public static int resourceId2131361829 = 2131361829;

    public static int resourceId2131366295 = 2131366295;

    public static int resourceId2131362563 = 2131362563;

    public static int resourceId2131362703 = 2131362703;

    public static int resourceId2131365957 = 2131365957;

    public static int resourceId2131366052 = 2131366052;

    public static int resourceId2131365775 = 2131365775;

    public static int resourceId2131365871 = 2131365871;

    public static int resourceId2131366161 = 2131366161;

    public static int resourceId2131361836 = 2131361836;

    public static int resourceId2131362589 = 2131362589;

    public static int resourceId2131362710 = 2131362710;

    public static int resourceId2131365964 = 2131365964;

    public static int resourceId2131366059 = 2131366059;

    public static int resourceId2131365799 = 2131365799;

    public static int resourceId2131365879 = 2131365879;

    public static int resourceId2131366171 = 2131366171;

    public static int resourceId2131361821 = 2131361821;

    public static int resourceId2131366276 = 2131366276;

    public static int resourceId2131362540 = 2131362540;

    public static int resourceId2131362664 = 2131362664;

    public static int resourceId2131365941 = 2131365941;

    public static int resourceId2131366038 = 2131366038;

    public static int resourceId2131362830 = 2131362830;

    public static int resourceId2131365856 = 2131365856;

    public static int resourceId2131366153 = 2131366153;

    public static int resourceId2131361804 = 2131361804;

    public static int resourceId2131366223 = 2131366223;

    public static int resourceId2131362493 = 2131362493;

    public static int resourceId2131362642 = 2131362642;

    public static int resourceId2131365897 = 2131365897;

    public static int resourceId2131366000 = 2131366000;

    public static int resourceId2131362758 = 2131362758;

    public static int resourceId2131365839 = 2131365839;

    public static int resourceId2131366126 = 2131366126;

    public static int resourceId2131361848 = 2131361848;

    public static int resourceId2131362608 = 2131362608;

    public static int resourceId2131362722 = 2131362722;

    public static int resourceId2131365974 = 2131365974;

    public static int resourceId2131366100 = 2131366100;

    public static int resourceId2131365818 = 2131365818;

    public static int resourceId2131365886 = 2131365886;

    public static int resourceId2131366201 = 2131366201;

    public static int resourceId2131361833 = 2131361833;

    public static int resourceId2131362584 = 2131362584;

    public static int resourceId2131362707 = 2131362707;

    public static int resourceId2131365961 = 2131365961;

    public static int resourceId2131366056 = 2131366056;

    public static int resourceId2131365796 = 2131365796;

    public static int resourceId2131365875 = 2131365875;

    public static int resourceId2131366165 = 2131366165;

    public static int resourceId2131361846 = 2131361846;

    public static int resourceId2131362598 = 2131362598;

    public static int resourceId2131362716 = 2131362716;

    public static int resourceId2131365971 = 2131365971;

    public static int resourceId2131366091 = 2131366091;

    public static int resourceId2131365815 = 2131365815;

    public static int resourceId2131365884 = 2131365884;

    public static int resourceId2131366180 = 2131366180;

    public static int resourceId2131361819 = 2131361819;

    public static int resourceId2131366274 = 2131366274;

    public static int resourceId2131362538 = 2131362538;

    public static int resourceId2131362661 = 2131362661;

    public static int resourceId2131365938 = 2131365938;

    public static int resourceId2131366036 = 2131366036;

    public static int resourceId2131362826 = 2131362826;

    public static int resourceId2131365854 = 2131365854;

    public static int resourceId2131366146 = 2131366146;

    public static int resourceId2131361811 = 2131361811;

    public static int resourceId2131366239 = 2131366239;

    public static int resourceId2131362513 = 2131362513;

    public static int resourceId2131362651 = 2131362651;

    public static int resourceId2131365920 = 2131365920;

    public static int resourceId2131366023 = 2131366023;

    public static int resourceId2131362790 = 2131362790;

    public static int resourceId2131365846 = 2131365846;

    public static int resourceId2131366134 = 2131366134;

    public static int resourceId2131361847 = 2131361847;

    public static int resourceId2131362599 = 2131362599;

    public static int resourceId2131362717 = 2131362717;

    public static int resourceId2131365972 = 2131365972;

    public static int resourceId2131366097 = 2131366097;

    public static int resourceId2131365817 = 2131365817;

    public static int resourceId2131365885 = 2131365885;

    public static int resourceId2131366181 = 2131366181;

    public static int resourceId2131361817 = 2131361817;

    public static int resourceId2131366249 = 2131366249;

    public static int resourceId2131362529 = 2131362529;

    public static int resourceId2131362659 = 2131362659;

    public static int resourceId2131365926 = 2131365926;

    public static int resourceId2131366033 = 2131366033;

    public static int resourceId2131362823 = 2131362823;

    public static int resourceId2131365852 = 2131365852;

    public static int resourceId2131366144 = 2131366144;

    public static int resourceId2131361851 = 2131361851;

    public static int resourceId2131362620 = 2131362620;

    public static int resourceId2131362731 = 2131362731;

    public static int resourceId2131365980 = 2131365980;

    public static int resourceId2131366103 = 2131366103;

    public static int resourceId2131365823 = 2131365823;

    public static int resourceId2131365889 = 2131365889;

    public static int resourceId2131366204 = 2131366204;

    public static int resourceId2131361823 = 2131361823;

    public static int resourceId2131366278 = 2131366278;

    public static int resourceId2131362542 = 2131362542;

    public static int resourceId2131362666 = 2131362666;

    public static int resourceId2131365944 = 2131365944;

    public static int resourceId2131366040 = 2131366040;

    public static int resourceId2131362832 = 2131362832;

    public static int resourceId2131365859 = 2131365859;

    public static int resourceId2131366155 = 2131366155;

    public static int resourceId2131361815 = 2131361815;

    public static int resourceId2131366246 = 2131366246;

    public static int resourceId2131362526 = 2131362526;

    public static int resourceId2131362657 = 2131362657;

    public static int resourceId2131365924 = 2131365924;

    public static int resourceId2131366030 = 2131366030;

    public static int resourceId2131362820 = 2131362820;

    public static int resourceId2131365850 = 2131365850;

    public static int resourceId2131366139 = 2131366139;

    public static int resourceId2131361849 = 2131361849;

    public static int resourceId2131362611 = 2131362611;

    public static int resourceId2131362723 = 2131362723;

    public static int resourceId2131365978 = 2131365978;

    public static int resourceId2131366101 = 2131366101;

    public static int resourceId2131365819 = 2131365819;

    public static int resourceId2131365887 = 2131365887;

    public static int resourceId2131366202 = 2131366202;

    public static int resourceId2131361818 = 2131361818;

    public static int resourceId2131366272 = 2131366272;

    public static int resourceId2131362535 = 2131362535;

    public static int resourceId2131362660 = 2131362660;

    public static int resourceId2131365937 = 2131365937;

    public static int resourceId2131366034 = 2131366034;

    public static int resourceId2131362824 = 2131362824;

    public static int resourceId2131365853 = 2131365853;

    public static int resourceId2131366145 = 2131366145;

    public static int resourceId2131361814 = 2131361814;

    public static int resourceId2131366245 = 2131366245;

    public static int resourceId2131362520 = 2131362520;

    public static int resourceId2131362655 = 2131362655;

    public static int resourceId2131365923 = 2131365923;

    public static int resourceId2131366026 = 2131366026;

    public static int resourceId2131362807 = 2131362807;

    public static int resourceId2131365849 = 2131365849;

    /**
     * Declares the last field; the order of declaration follows no numeric sort, so position in
     * the file says nothing about the value.
     */
    public static int resourceId2131366138 = 2131366138;
}
