package app.ui;

// This file is one section of a larger class that holds resource identifier constants.
// This section declares a run of those constants, each set to its resource value.
public final class ResourceIds79 {

    /**
     * Each field's name is "d" followed by the exact value it holds, so d2132018804 holds
     * 2132018804. Keep the name and the value in step when editing, because a reader locating a
     * field by the number in its name will otherwise read a different value. These fields are not
     * final, so Java does not treat them as constant expressions. Callers read the current value
     * at run time rather than a copy inlined at compile time. A changed assignment is therefore
     * seen by every reader, and none of these fields can serve as a switch case label.
     */
    public static int d2132018804 = 2132018804;
    /**
     * Declaration order carries no meaning. Every initializer is a plain literal that depends on
     * no other field, so lines can be moved or sorted without changing any value.
     */
    public static int d2132021304 = 2132021304;
    /**
     * In this first run every value ends in 04 or 54, so any two values in it differ by a multiple
     * of 50. For example, 2132018804 and 2132021304 differ by 2500, and 2132019254 and 2132018804
     * differ by 450.
     */
    public static int d2132019254 = 2132019254;
    public static int d2132018904 = 2132018904;
    /**
     * Every value here is a positive int. The largest in this section, 2132021333, is 15462314
     * below Integer.MAX_VALUE (2147483647), so none of these literals needs a long or wraps when
     * stored.
     */
    public static int d2132017604 = 2132017604;
    /**
     * No two fields in this section share a name, since Java rejects duplicate field names in one
     * class. Because each name spells out its value, that also means no value appears twice here.
     */
    public static int d2132020104 = 2132020104;
    public static int d2132019204 = 2132019204;
    public static int d2132017654 = 2132017654;
    public static int d2132020154 = 2132020154;
    public static int d2132018654 = 2132018654;
    public static int d2132021154 = 2132021154;
    public static int d2132019554 = 2132019554;
    public static int d2132018504 = 2132018504;
    public static int d2132021004 = 2132021004;
    public static int d2132017904 = 2132017904;
    public static int d2132020404 = 2132020404;
    public static int d2132019154 = 2132019154;
    public static int d2132019004 = 2132019004;
    public static int d2132018404 = 2132018404;
    public static int d2132020904 = 2132020904;
    public static int d2132017704 = 2132017704;
    public static int d2132020204 = 2132020204;
    /**
     * All values lie between 2132017155 and 2132021333 inclusive. A new entry outside that span
     * would not follow the pattern of this section.
     */
    public static int d2132019654 = 2132019654;
    public static int d2132018604 = 2132018604;
    public static int d2132021104 = 2132021104;
    public static int d2132018104 = 2132018104;
    public static int d2132020604 = 2132020604;
    public static int d2132017204 = 2132017204;
    public static int d2132019704 = 2132019704;
    public static int d2132017254 = 2132017254;
    public static int d2132019754 = 2132019754;
    public static int d2132017404 = 2132017404;
    public static int d2132019904 = 2132019904;
    public static int d2132017954 = 2132017954;
    public static int d2132020454 = 2132020454;
    public static int d2132019054 = 2132019054;
    public static int d2132019304 = 2132019304;
    public static int d2132017454 = 2132017454;
    public static int d2132019954 = 2132019954;
    public static int d2132018304 = 2132018304;
    public static int d2132020804 = 2132020804;
    public static int d2132017804 = 2132017804;
    public static int d2132020304 = 2132020304;
    public static int d2132018854 = 2132018854;
    public static int d2132017754 = 2132017754;
    public static int d2132020254 = 2132020254;
    public static int d2132017304 = 2132017304;
    public static int d2132019804 = 2132019804;
    public static int d2132018554 = 2132018554;
    public static int d2132021054 = 2132021054;
    public static int d2132017354 = 2132017354;
    public static int d2132019854 = 2132019854;
    public static int d2132018754 = 2132018754;
    public static int d2132021254 = 2132021254;
    public static int d2132019104 = 2132019104;
    public static int d2132018354 = 2132018354;
    public static int d2132020854 = 2132020854;
    public static int d2132017504 = 2132017504;
    public static int d2132020004 = 2132020004;
    public static int d2132019454 = 2132019454;
    public static int d2132018954 = 2132018954;
    public static int d2132019354 = 2132019354;
    public static int d2132018254 = 2132018254;
    public static int d2132020754 = 2132020754;
    public static int d2132017854 = 2132017854;
    public static int d2132020354 = 2132020354;
    public static int d2132019404 = 2132019404;
    public static int d2132018154 = 2132018154;
    public static int d2132020654 = 2132020654;
    public static int d2132019604 = 2132019604;
    public static int d2132018454 = 2132018454;
    public static int d2132020954 = 2132020954;
    public static int d2132018054 = 2132018054;
    public static int d2132020554 = 2132020554;
    public static int d2132019504 = 2132019504;
    public static int d2132018204 = 2132018204;
    public static int d2132020704 = 2132020704;
    public static int d2132018004 = 2132018004;
    public static int d2132020504 = 2132020504;
    /**
     * A new run starts here in which every value ends in 29 or 79. Values again differ by
     * multiples of 50 within the run; for example, 2132018729 and 2132021229 differ by 2500.
     */
    public static int d2132017179 = 2132017179;
    public static int d2132018729 = 2132018729;
    public static int d2132021229 = 2132021229;
    public static int d2132017579 = 2132017579;
    public static int d2132020079 = 2132020079;
    public static int d2132018829 = 2132018829;
    public static int d2132021329 = 2132021329;
    public static int d2132019279 = 2132019279;
    public static int d2132018929 = 2132018929;
    public static int d2132017629 = 2132017629;
    public static int d2132020129 = 2132020129;
    public static int d2132019229 = 2132019229;
    public static int d2132017679 = 2132017679;
    public static int d2132020179 = 2132020179;
    public static int d2132018679 = 2132018679;
    public static int d2132021179 = 2132021179;
    public static int d2132019579 = 2132019579;
    public static int d2132018529 = 2132018529;
    public static int d2132021029 = 2132021029;
    public static int d2132017929 = 2132017929;
    public static int d2132020429 = 2132020429;
    public static int d2132019179 = 2132019179;
    public static int d2132019029 = 2132019029;
    public static int d2132018429 = 2132018429;
    public static int d2132020929 = 2132020929;
    public static int d2132017729 = 2132017729;
    public static int d2132020229 = 2132020229;
    public static int d2132019679 = 2132019679;
    public static int d2132018629 = 2132018629;
    public static int d2132021129 = 2132021129;
    public static int d2132018129 = 2132018129;
    public static int d2132020629 = 2132020629;
    public static int d2132017229 = 2132017229;
    public static int d2132019729 = 2132019729;
    public static int d2132017279 = 2132017279;
    public static int d2132019779 = 2132019779;
    public static int d2132017429 = 2132017429;
    public static int d2132019929 = 2132019929;
    public static int d2132017979 = 2132017979;
    public static int d2132020479 = 2132020479;
    public static int d2132019079 = 2132019079;
    public static int d2132019329 = 2132019329;
    public static int d2132017479 = 2132017479;
    public static int d2132019979 = 2132019979;
    public static int d2132018329 = 2132018329;
    public static int d2132020829 = 2132020829;
    public static int d2132017829 = 2132017829;
    public static int d2132020329 = 2132020329;
    public static int d2132018879 = 2132018879;
    public static int d2132017779 = 2132017779;
    public static int d2132020279 = 2132020279;
    public static int d2132017329 = 2132017329;
    public static int d2132019829 = 2132019829;
    public static int d2132018579 = 2132018579;
    public static int d2132021079 = 2132021079;
    public static int d2132017379 = 2132017379;
    public static int d2132019879 = 2132019879;
    public static int d2132018779 = 2132018779;
    public static int d2132021279 = 2132021279;
    public static int d2132019129 = 2132019129;
    public static int d2132018379 = 2132018379;
    public static int d2132020879 = 2132020879;
    public static int d2132017529 = 2132017529;
    public static int d2132020029 = 2132020029;
    public static int d2132019479 = 2132019479;
    public static int d2132018979 = 2132018979;
    public static int d2132019379 = 2132019379;
    public static int d2132018279 = 2132018279;
    public static int d2132020779 = 2132020779;
    public static int d2132017879 = 2132017879;
    public static int d2132020379 = 2132020379;
    public static int d2132019429 = 2132019429;
    public static int d2132018179 = 2132018179;
    public static int d2132020679 = 2132020679;
    public static int d2132019629 = 2132019629;
    public static int d2132018479 = 2132018479;
    public static int d2132020979 = 2132020979;
    public static int d2132018079 = 2132018079;
    public static int d2132020579 = 2132020579;
    public static int d2132019529 = 2132019529;
    public static int d2132018229 = 2132018229;
    public static int d2132020729 = 2132020729;
    public static int d2132018029 = 2132018029;
    public static int d2132020529 = 2132020529;
    /**
     * The next run's values end in 55 or 05. For example, 2132017155 and 2132017555 differ by 400.
     */
    public static int d2132017155 = 2132017155;
    public static int d2132018705 = 2132018705;
    public static int d2132021205 = 2132021205;
    public static int d2132017555 = 2132017555;
    public static int d2132020055 = 2132020055;
    public static int d2132018805 = 2132018805;
    public static int d2132021305 = 2132021305;
    public static int d2132019255 = 2132019255;
    public static int d2132018905 = 2132018905;
    public static int d2132017605 = 2132017605;
    public static int d2132020105 = 2132020105;
    public static int d2132019205 = 2132019205;
    public static int d2132017655 = 2132017655;
    public static int d2132020155 = 2132020155;
    public static int d2132018655 = 2132018655;
    public static int d2132021155 = 2132021155;
    public static int d2132019555 = 2132019555;
    public static int d2132018505 = 2132018505;
    public static int d2132021005 = 2132021005;
    public static int d2132017905 = 2132017905;
    public static int d2132020405 = 2132020405;
    public static int d2132019155 = 2132019155;
    public static int d2132019005 = 2132019005;
    public static int d2132018405 = 2132018405;
    public static int d2132020905 = 2132020905;
    public static int d2132017705 = 2132017705;
    public static int d2132020205 = 2132020205;
    public static int d2132019655 = 2132019655;
    public static int d2132018605 = 2132018605;
    public static int d2132021105 = 2132021105;
    public static int d2132018105 = 2132018105;
    public static int d2132020605 = 2132020605;
    public static int d2132017205 = 2132017205;
    public static int d2132019705 = 2132019705;
    public static int d2132017255 = 2132017255;
    public static int d2132019755 = 2132019755;
    public static int d2132017405 = 2132017405;
    public static int d2132019905 = 2132019905;
    public static int d2132017955 = 2132017955;
    public static int d2132020455 = 2132020455;
    public static int d2132019055 = 2132019055;
    public static int d2132019305 = 2132019305;
    public static int d2132017455 = 2132017455;
    public static int d2132019955 = 2132019955;
    public static int d2132018305 = 2132018305;
    public static int d2132020805 = 2132020805;
    public static int d2132017805 = 2132017805;
    public static int d2132020305 = 2132020305;
    public static int d2132018855 = 2132018855;
    public static int d2132017755 = 2132017755;
    public static int d2132020255 = 2132020255;
    public static int d2132017305 = 2132017305;
    public static int d2132019805 = 2132019805;
    public static int d2132018555 = 2132018555;
    public static int d2132021055 = 2132021055;
    public static int d2132017355 = 2132017355;
    public static int d2132019855 = 2132019855;
    public static int d2132018755 = 2132018755;
    public static int d2132021255 = 2132021255;
    public static int d2132019105 = 2132019105;
    public static int d2132018355 = 2132018355;
    public static int d2132020855 = 2132020855;
    public static int d2132017505 = 2132017505;
    public static int d2132020005 = 2132020005;
    public static int d2132019455 = 2132019455;
    public static int d2132018955 = 2132018955;
    public static int d2132019355 = 2132019355;
    public static int d2132018255 = 2132018255;
    public static int d2132020755 = 2132020755;
    public static int d2132017855 = 2132017855;
    public static int d2132020355 = 2132020355;
    public static int d2132019405 = 2132019405;
    public static int d2132018155 = 2132018155;
    public static int d2132020655 = 2132020655;
    public static int d2132019605 = 2132019605;
    public static int d2132018455 = 2132018455;
    public static int d2132020955 = 2132020955;
    public static int d2132018055 = 2132018055;
    public static int d2132020555 = 2132020555;
    public static int d2132019505 = 2132019505;
    public static int d2132018205 = 2132018205;
    public static int d2132020705 = 2132020705;
    public static int d2132018005 = 2132018005;
    public static int d2132020505 = 2132020505;
    /**
     * The next run's values end in 83 or 33. For example, 2132018733 and 2132021233 differ by
     * 2500.
     */
    public static int d2132017183 = 2132017183;
    public static int d2132018733 = 2132018733;
    public static int d2132021233 = 2132021233;
    public static int d2132017583 = 2132017583;
    public static int d2132020083 = 2132020083;
    public static int d2132018833 = 2132018833;
    public static int d2132021333 = 2132021333;
    public static int d2132019283 = 2132019283;
    public static int d2132018933 = 2132018933;
    public static int d2132017633 = 2132017633;
    public static int d2132020133 = 2132020133;
    public static int d2132019233 = 2132019233;
    public static int d2132017683 = 2132017683;
    public static int d2132020183 = 2132020183;
    public static int d2132018683 = 2132018683;
    public static int d2132021183 = 2132021183;
    public static int d2132019583 = 2132019583;
    public static int d2132018533 = 2132018533;
    public static int d2132021033 = 2132021033;
    public static int d2132017933 = 2132017933;
    public static int d2132020433 = 2132020433;
    public static int d2132019183 = 2132019183;
    public static int d2132019033 = 2132019033;
    public static int d2132018433 = 2132018433;
    public static int d2132020933 = 2132020933;
    public static int d2132017733 = 2132017733;
    public static int d2132020233 = 2132020233;
    public static int d2132019683 = 2132019683;
    public static int d2132018633 = 2132018633;
    public static int d2132021133 = 2132021133;
    public static int d2132018133 = 2132018133;
    public static int d2132020633 = 2132020633;
    public static int d2132017233 = 2132017233;
    public static int d2132019733 = 2132019733;
    public static int d2132017283 = 2132017283;
    public static int d2132019783 = 2132019783;
    public static int d2132017433 = 2132017433;
    public static int d2132019933 = 2132019933;
    public static int d2132017983 = 2132017983;
    public static int d2132020483 = 2132020483;
    public static int d2132019083 = 2132019083;
    public static int d2132019333 = 2132019333;
    public static int d2132017483 = 2132017483;
    public static int d2132019983 = 2132019983;
    public static int d2132018333 = 2132018333;
    public static int d2132020833 = 2132020833;
    public static int d2132017833 = 2132017833;
    public static int d2132020333 = 2132020333;
    public static int d2132018883 = 2132018883;
    public static int d2132017783 = 2132017783;
    public static int d2132020283 = 2132020283;
    public static int d2132017333 = 2132017333;
    public static int d2132019833 = 2132019833;
    public static int d2132018583 = 2132018583;
    public static int d2132021083 = 2132021083;
    public static int d2132017383 = 2132017383;
    public static int d2132019883 = 2132019883;
    public static int d2132018783 = 2132018783;
    public static int d2132021283 = 2132021283;
    public static int d2132019133 = 2132019133;
    public static int d2132018383 = 2132018383;
    public static int d2132020883 = 2132020883;
    public static int d2132017533 = 2132017533;
    public static int d2132020033 = 2132020033;
    public static int d2132019483 = 2132019483;
    public static int d2132018983 = 2132018983;
    public static int d2132019383 = 2132019383;
    public static int d2132018283 = 2132018283;
    public static int d2132020783 = 2132020783;
    public static int d2132017883 = 2132017883;
    public static int d2132020383 = 2132020383;
    public static int d2132019433 = 2132019433;
    public static int d2132018183 = 2132018183;
    public static int d2132020683 = 2132020683;
    public static int d2132019633 = 2132019633;
    public static int d2132018483 = 2132018483;
    public static int d2132020983 = 2132020983;
    public static int d2132018083 = 2132018083;
    public static int d2132020583 = 2132020583;
    public static int d2132019533 = 2132019533;
    public static int d2132018233 = 2132018233;
    public static int d2132020733 = 2132020733;
    public static int d2132018033 = 2132018033;
    public static int d2132020533 = 2132020533;
    /**
     * The last run's values end in 90 or 40. For example, 2132017190 and 2132017590 differ by 400.
     */
    public static int d2132017190 = 2132017190;
    public static int d2132018740 = 2132018740;
    public static int d2132021240 = 2132021240;
    public static int d2132017590 = 2132017590;
    public static int d2132020090 = 2132020090;
    public static int d2132018840 = 2132018840;
    public static int d2132019290 = 2132019290;
    public static int d2132018940 = 2132018940;
    public static int d2132017640 = 2132017640;
    public static int d2132020140 = 2132020140;
    public static int d2132019240 = 2132019240;
    public static int d2132017690 = 2132017690;
    public static int d2132020190 = 2132020190;
    public static int d2132018690 = 2132018690;
    public static int d2132021190 = 2132021190;
    public static int d2132019590 = 2132019590;
    public static int d2132018540 = 2132018540;
    public static int d2132021040 = 2132021040;
    public static int d2132017940 = 2132017940;
    public static int d2132020440 = 2132020440;
    public static int d2132019190 = 2132019190;
    public static int d2132019040 = 2132019040;
    public static int d2132018440 = 2132018440;
    public static int d2132020940 = 2132020940;
    public static int d2132017740 = 2132017740;
    public static int d2132020240 = 2132020240;
    public static int d2132019690 = 2132019690;
    public static int d2132018640 = 2132018640;
    public static int d2132021140 = 2132021140;
    public static int d2132018140 = 2132018140;
    public static int d2132020640 = 2132020640;
    public static int d2132017240 = 2132017240;
    public static int d2132019740 = 2132019740;
    public static int d2132017290 = 2132017290;
    public static int d2132019790 = 2132019790;
    public static int d2132017440 = 2132017440;
    public static int d2132019940 = 2132019940;
    public static int d2132017990 = 2132017990;
    public static int d2132020490 = 2132020490;
    public static int d2132019090 = 2132019090;
    public static int d2132019340 = 2132019340;
    public static int d2132017490 = 2132017490;
    public static int d2132019990 = 2132019990;
    public static int d2132018340 = 2132018340;
    public static int d2132020840 = 2132020840;
    public static int d2132017840 = 2132017840;
    public static int d2132020340 = 2132020340;
    public static int d2132018890 = 2132018890;
    public static int d2132017790 = 2132017790;
    public static int d2132020290 = 2132020290;
    public static int d2132017340 = 2132017340;
    public static int d2132019840 = 2132019840;
    public static int d2132018590 = 2132018590;
    public static int d2132021090 = 2132021090;
    public static int d2132017390 = 2132017390;
    public static int d2132019890 = 2132019890;
    public static int d2132018790 = 2132018790;
    public static int d2132021290 = 2132021290;
    public static int d2132019140 = 2132019140;
    public static int d2132018390 = 2132018390;
    public static int d2132020890 = 2132020890;
    public static int d2132017540 = 2132017540;
    public static int d2132020040 = 2132020040;
    public static int d2132019490 = 2132019490;
    public static int d2132018990 = 2132018990;
    public static int d2132019390 = 2132019390;
    public static int d2132018290 = 2132018290;
    public static int d2132020790 = 2132020790;
    public static int d2132017890 = 2132017890;
    public static int d2132020390 = 2132020390;
    public static int d2132019440 = 2132019440;
    public static int d2132018190 = 2132018190;
    public static int d2132020690 = 2132020690;
    public static int d2132019640 = 2132019640;
    public static int d2132018490 = 2132018490;
    public static int d2132020990 = 2132020990;
}
