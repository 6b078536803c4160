package app.ui;

/**
 * Holder of int fields whose names carry their own values. Each field resourceIdN is set to
 * exactly N. Code that builds a field name from a number, or reads a number back out of a name,
 * depends on that match. When adding a field, keep the digits in the name and the value the same,
 * or the two lookups will disagree. Java forbids two fields with the same name, so the match also
 * keeps every value in this class unique.
 */
public final class StringIds {
  /**
   * These fields are static but not final, so none of them is a compile-time constant. Callers
   * read the current value at run time instead of a copy baked into their own code. A change to an
   * initializer here reaches callers without rebuilding them. Any assignment elsewhere at run time
   * is seen by every reader from then on and breaks the name-equals-value rule above.
   */
  public static int resourceId2132018090 = 2132018090;

  public static int resourceId2132020590 = 2132020590;

  public static int resourceId2132019540 = 2132019540;

  public static int resourceId2132018240 = 2132018240;

  public static int resourceId2132020740 = 2132020740;

  public static int resourceId2132018040 = 2132018040;

  public static int resourceId2132020540 = 2132020540;

  /**
   * From here on, the fields come in runs that share their last two digits. This run ends in 75 or
   * 25, and later runs end in 58 or 08, 97 or 47, 87 or 37, and 95 or 45. The grouping only shows
   * how the list is laid out. No field's value depends on its run or on its neighbours.
   */
  public static int resourceId2132017175 = 2132017175;

  public static int resourceId2132018725 = 2132018725;

  public static int resourceId2132021225 = 2132021225;

  public static int resourceId2132017575 = 2132017575;

  public static int resourceId2132020075 = 2132020075;

  public static int resourceId2132018825 = 2132018825;

  public static int resourceId2132021325 = 2132021325;

  public static int resourceId2132019275 = 2132019275;

  public static int resourceId2132018925 = 2132018925;

  public static int resourceId2132017625 = 2132017625;

  public static int resourceId2132020125 = 2132020125;

  public static int resourceId2132019225 = 2132019225;

  public static int resourceId2132017675 = 2132017675;

  public static int resourceId2132020175 = 2132020175;

  public static int resourceId2132018675 = 2132018675;

  public static int resourceId2132021175 = 2132021175;

  public static int resourceId2132019575 = 2132019575;

  public static int resourceId2132018525 = 2132018525;

  public static int resourceId2132021025 = 2132021025;

  public static int resourceId2132017925 = 2132017925;

  public static int resourceId2132020425 = 2132020425;

  public static int resourceId2132019175 = 2132019175;

  public static int resourceId2132019025 = 2132019025;

  public static int resourceId2132018425 = 2132018425;

  public static int resourceId2132020925 = 2132020925;

  public static int resourceId2132017725 = 2132017725;

  public static int resourceId2132020225 = 2132020225;

  public static int resourceId2132019675 = 2132019675;

  public static int resourceId2132018625 = 2132018625;

  public static int resourceId2132021125 = 2132021125;

  public static int resourceId2132018125 = 2132018125;

  public static int resourceId2132020625 = 2132020625;

  public static int resourceId2132017225 = 2132017225;

  public static int resourceId2132019725 = 2132019725;

  public static int resourceId2132017275 = 2132017275;

  public static int resourceId2132019775 = 2132019775;

  public static int resourceId2132017425 = 2132017425;

  public static int resourceId2132019925 = 2132019925;

  public static int resourceId2132017975 = 2132017975;

  public static int resourceId2132020475 = 2132020475;

  public static int resourceId2132019075 = 2132019075;

  public static int resourceId2132019325 = 2132019325;

  public static int resourceId2132017475 = 2132017475;

  public static int resourceId2132019975 = 2132019975;

  public static int resourceId2132018325 = 2132018325;

  public static int resourceId2132020825 = 2132020825;

  public static int resourceId2132017825 = 2132017825;

  public static int resourceId2132020325 = 2132020325;

  public static int resourceId2132018875 = 2132018875;

  public static int resourceId2132017775 = 2132017775;

  public static int resourceId2132020275 = 2132020275;

  public static int resourceId2132017325 = 2132017325;

  public static int resourceId2132019825 = 2132019825;

  public static int resourceId2132018575 = 2132018575;

  public static int resourceId2132021075 = 2132021075;

  public static int resourceId2132017375 = 2132017375;

  public static int resourceId2132019875 = 2132019875;

  public static int resourceId2132018775 = 2132018775;

  public static int resourceId2132021275 = 2132021275;

  public static int resourceId2132019125 = 2132019125;

  public static int resourceId2132018375 = 2132018375;

  public static int resourceId2132020875 = 2132020875;

  public static int resourceId2132017525 = 2132017525;

  public static int resourceId2132020025 = 2132020025;

  public static int resourceId2132019475 = 2132019475;

  public static int resourceId2132018975 = 2132018975;

  public static int resourceId2132019375 = 2132019375;

  public static int resourceId2132018275 = 2132018275;

  public static int resourceId2132020775 = 2132020775;

  public static int resourceId2132017875 = 2132017875;

  public static int resourceId2132020375 = 2132020375;

  public static int resourceId2132019425 = 2132019425;

  public static int resourceId2132018175 = 2132018175;

  public static int resourceId2132020675 = 2132020675;

  public static int resourceId2132019625 = 2132019625;

  public static int resourceId2132018475 = 2132018475;

  public static int resourceId2132020975 = 2132020975;

  public static int resourceId2132018075 = 2132018075;

  public static int resourceId2132020575 = 2132020575;

  public static int resourceId2132019525 = 2132019525;

  public static int resourceId2132018225 = 2132018225;

  public static int resourceId2132020725 = 2132020725;

  public static int resourceId2132018025 = 2132018025;

  public static int resourceId2132020525 = 2132020525;

  /**
   * Values ending in 58 or 08 start here. Like the rest, each one equals the number in its own
   * name.
   */
  public static int resourceId2132017158 = 2132017158;

  public static int resourceId2132018708 = 2132018708;

  public static int resourceId2132021208 = 2132021208;

  public static int resourceId2132017558 = 2132017558;

  public static int resourceId2132020058 = 2132020058;

  public static int resourceId2132018808 = 2132018808;

  public static int resourceId2132021308 = 2132021308;

  public static int resourceId2132019258 = 2132019258;

  public static int resourceId2132018908 = 2132018908;

  public static int resourceId2132017608 = 2132017608;

  public static int resourceId2132020108 = 2132020108;

  public static int resourceId2132019208 = 2132019208;

  public static int resourceId2132017658 = 2132017658;

  public static int resourceId2132020158 = 2132020158;

  public static int resourceId2132018658 = 2132018658;

  public static int resourceId2132021158 = 2132021158;

  public static int resourceId2132019558 = 2132019558;

  public static int resourceId2132018508 = 2132018508;

  public static int resourceId2132021008 = 2132021008;

  public static int resourceId2132017908 = 2132017908;

  public static int resourceId2132020408 = 2132020408;

  public static int resourceId2132019158 = 2132019158;

  public static int resourceId2132019008 = 2132019008;

  public static int resourceId2132018408 = 2132018408;

  public static int resourceId2132020908 = 2132020908;

  public static int resourceId2132017708 = 2132017708;

  public static int resourceId2132020208 = 2132020208;

  public static int resourceId2132019658 = 2132019658;

  public static int resourceId2132018608 = 2132018608;

  public static int resourceId2132021108 = 2132021108;

  public static int resourceId2132018108 = 2132018108;

  public static int resourceId2132020608 = 2132020608;

  public static int resourceId2132017208 = 2132017208;

  public static int resourceId2132019708 = 2132019708;

  public static int resourceId2132017258 = 2132017258;

  public static int resourceId2132019758 = 2132019758;

  public static int resourceId2132017408 = 2132017408;

  public static int resourceId2132019908 = 2132019908;

  public static int resourceId2132017958 = 2132017958;

  public static int resourceId2132020458 = 2132020458;

  public static int resourceId2132019058 = 2132019058;

  public static int resourceId2132019308 = 2132019308;

  public static int resourceId2132017458 = 2132017458;

  public static int resourceId2132019958 = 2132019958;

  public static int resourceId2132018308 = 2132018308;

  public static int resourceId2132020808 = 2132020808;

  public static int resourceId2132017808 = 2132017808;

  public static int resourceId2132020308 = 2132020308;

  public static int resourceId2132018858 = 2132018858;

  public static int resourceId2132017758 = 2132017758;

  public static int resourceId2132020258 = 2132020258;

  public static int resourceId2132017308 = 2132017308;

  public static int resourceId2132019808 = 2132019808;

  public static int resourceId2132018558 = 2132018558;

  public static int resourceId2132021058 = 2132021058;

  public static int resourceId2132017358 = 2132017358;

  public static int resourceId2132019858 = 2132019858;

  public static int resourceId2132018758 = 2132018758;

  public static int resourceId2132021258 = 2132021258;

  public static int resourceId2132019108 = 2132019108;

  public static int resourceId2132018358 = 2132018358;

  public static int resourceId2132020858 = 2132020858;

  public static int resourceId2132017508 = 2132017508;

  public static int resourceId2132020008 = 2132020008;

  public static int resourceId2132019458 = 2132019458;

  public static int resourceId2132018958 = 2132018958;

  public static int resourceId2132019358 = 2132019358;

  public static int resourceId2132018258 = 2132018258;

  public static int resourceId2132020758 = 2132020758;

  public static int resourceId2132017858 = 2132017858;

  public static int resourceId2132020358 = 2132020358;

  public static int resourceId2132019408 = 2132019408;

  public static int resourceId2132018158 = 2132018158;

  public static int resourceId2132020658 = 2132020658;

  public static int resourceId2132019608 = 2132019608;

  public static int resourceId2132018458 = 2132018458;

  public static int resourceId2132020958 = 2132020958;

  public static int resourceId2132018058 = 2132018058;

  public static int resourceId2132020558 = 2132020558;

  public static int resourceId2132019508 = 2132019508;

  public static int resourceId2132018208 = 2132018208;

  public static int resourceId2132020708 = 2132020708;

  public static int resourceId2132018008 = 2132018008;

  public static int resourceId2132020508 = 2132020508;

  /**
   * Values ending in 97 or 47 start here. Each one still equals the number in its own name.
   */
  public static int resourceId2132017197 = 2132017197;

  public static int resourceId2132018747 = 2132018747;

  public static int resourceId2132021247 = 2132021247;

  public static int resourceId2132017597 = 2132017597;

  public static int resourceId2132020097 = 2132020097;

  public static int resourceId2132018847 = 2132018847;

  public static int resourceId2132019297 = 2132019297;

  public static int resourceId2132018947 = 2132018947;

  public static int resourceId2132017647 = 2132017647;

  public static int resourceId2132020147 = 2132020147;

  public static int resourceId2132019247 = 2132019247;

  public static int resourceId2132017697 = 2132017697;

  public static int resourceId2132020197 = 2132020197;

  public static int resourceId2132018697 = 2132018697;

  public static int resourceId2132021197 = 2132021197;

  public static int resourceId2132019597 = 2132019597;

  public static int resourceId2132018547 = 2132018547;

  public static int resourceId2132021047 = 2132021047;

  public static int resourceId2132017947 = 2132017947;

  public static int resourceId2132020447 = 2132020447;

  public static int resourceId2132019197 = 2132019197;

  public static int resourceId2132019047 = 2132019047;

  public static int resourceId2132018447 = 2132018447;

  public static int resourceId2132020947 = 2132020947;

  public static int resourceId2132017747 = 2132017747;

  public static int resourceId2132020247 = 2132020247;

  public static int resourceId2132019697 = 2132019697;

  public static int resourceId2132018647 = 2132018647;

  public static int resourceId2132021147 = 2132021147;

  public static int resourceId2132018147 = 2132018147;

  public static int resourceId2132020647 = 2132020647;

  public static int resourceId2132017247 = 2132017247;

  public static int resourceId2132019747 = 2132019747;

  public static int resourceId2132017297 = 2132017297;

  public static int resourceId2132019797 = 2132019797;

  public static int resourceId2132017447 = 2132017447;

  public static int resourceId2132019947 = 2132019947;

  public static int resourceId2132017997 = 2132017997;

  public static int resourceId2132020497 = 2132020497;

  public static int resourceId2132019097 = 2132019097;

  public static int resourceId2132019347 = 2132019347;

  public static int resourceId2132017497 = 2132017497;

  public static int resourceId2132019997 = 2132019997;

  public static int resourceId2132018347 = 2132018347;

  public static int resourceId2132020847 = 2132020847;

  public static int resourceId2132017847 = 2132017847;

  public static int resourceId2132020347 = 2132020347;

  public static int resourceId2132018897 = 2132018897;

  public static int resourceId2132017797 = 2132017797;

  public static int resourceId2132020297 = 2132020297;

  public static int resourceId2132017347 = 2132017347;

  public static int resourceId2132019847 = 2132019847;

  public static int resourceId2132018597 = 2132018597;

  public static int resourceId2132021097 = 2132021097;

  public static int resourceId2132017397 = 2132017397;

  public static int resourceId2132019897 = 2132019897;

  public static int resourceId2132018797 = 2132018797;

  public static int resourceId2132021297 = 2132021297;

  public static int resourceId2132019147 = 2132019147;

  public static int resourceId2132018397 = 2132018397;

  public static int resourceId2132020897 = 2132020897;

  public static int resourceId2132017547 = 2132017547;

  public static int resourceId2132020047 = 2132020047;

  public static int resourceId2132019497 = 2132019497;

  public static int resourceId2132018997 = 2132018997;

  public static int resourceId2132019397 = 2132019397;

  public static int resourceId2132018297 = 2132018297;

  public static int resourceId2132020797 = 2132020797;

  public static int resourceId2132017897 = 2132017897;

  public static int resourceId2132020397 = 2132020397;

  public static int resourceId2132019447 = 2132019447;

  public static int resourceId2132018197 = 2132018197;

  public static int resourceId2132020697 = 2132020697;

  public static int resourceId2132019647 = 2132019647;

  public static int resourceId2132018497 = 2132018497;

  public static int resourceId2132020997 = 2132020997;

  public static int resourceId2132018097 = 2132018097;

  public static int resourceId2132020597 = 2132020597;

  public static int resourceId2132019547 = 2132019547;

  public static int resourceId2132018247 = 2132018247;

  public static int resourceId2132020747 = 2132020747;

  public static int resourceId2132018047 = 2132018047;

  public static int resourceId2132020547 = 2132020547;

  /**
   * Values ending in 87 or 37 start here. This run holds 2132021337, the largest value in the
   * class, so it sets the overflow headroom noted above.
   */
  public static int resourceId2132017187 = 2132017187;

  public static int resourceId2132018737 = 2132018737;

  public static int resourceId2132021237 = 2132021237;

  public static int resourceId2132017587 = 2132017587;

  public static int resourceId2132020087 = 2132020087;

  public static int resourceId2132018837 = 2132018837;

  public static int resourceId2132021337 = 2132021337;

  public static int resourceId2132019287 = 2132019287;

  public static int resourceId2132018937 = 2132018937;

  public static int resourceId2132017637 = 2132017637;

  public static int resourceId2132020137 = 2132020137;

  public static int resourceId2132019237 = 2132019237;

  public static int resourceId2132017687 = 2132017687;

  public static int resourceId2132020187 = 2132020187;

  public static int resourceId2132018687 = 2132018687;

  public static int resourceId2132021187 = 2132021187;

  public static int resourceId2132019587 = 2132019587;

  public static int resourceId2132018537 = 2132018537;

  public static int resourceId2132021037 = 2132021037;

  public static int resourceId2132017937 = 2132017937;

  public static int resourceId2132020437 = 2132020437;

  public static int resourceId2132019187 = 2132019187;

  public static int resourceId2132019037 = 2132019037;

  public static int resourceId2132018437 = 2132018437;

  public static int resourceId2132020937 = 2132020937;

  public static int resourceId2132017737 = 2132017737;

  public static int resourceId2132020237 = 2132020237;

  public static int resourceId2132019687 = 2132019687;

  public static int resourceId2132018637 = 2132018637;

  public static int resourceId2132021137 = 2132021137;

  public static int resourceId2132018137 = 2132018137;

  public static int resourceId2132020637 = 2132020637;

  public static int resourceId2132017237 = 2132017237;

  public static int resourceId2132019737 = 2132019737;

  public static int resourceId2132017287 = 2132017287;

  public static int resourceId2132019787 = 2132019787;

  public static int resourceId2132017437 = 2132017437;

  public static int resourceId2132019937 = 2132019937;

  public static int resourceId2132017987 = 2132017987;

  public static int resourceId2132020487 = 2132020487;

  public static int resourceId2132019087 = 2132019087;

  public static int resourceId2132019337 = 2132019337;

  public static int resourceId2132017487 = 2132017487;

  public static int resourceId2132019987 = 2132019987;

  public static int resourceId2132018337 = 2132018337;

  public static int resourceId2132020837 = 2132020837;

  public static int resourceId2132017837 = 2132017837;

  public static int resourceId2132020337 = 2132020337;

  public static int resourceId2132018887 = 2132018887;

  public static int resourceId2132017787 = 2132017787;

  public static int resourceId2132020287 = 2132020287;

  public static int resourceId2132017337 = 2132017337;

  public static int resourceId2132019837 = 2132019837;

  public static int resourceId2132018587 = 2132018587;

  public static int resourceId2132021087 = 2132021087;

  public static int resourceId2132017387 = 2132017387;

  public static int resourceId2132019887 = 2132019887;

  public static int resourceId2132018787 = 2132018787;

  public static int resourceId2132021287 = 2132021287;

  public static int resourceId2132019137 = 2132019137;

  public static int resourceId2132018387 = 2132018387;

  public static int resourceId2132020887 = 2132020887;

  public static int resourceId2132017537 = 2132017537;

  public static int resourceId2132020037 = 2132020037;

  public static int resourceId2132019487 = 2132019487;

  public static int resourceId2132018987 = 2132018987;

  public static int resourceId2132019387 = 2132019387;

  public static int resourceId2132018287 = 2132018287;

  public static int resourceId2132020787 = 2132020787;

  public static int resourceId2132017887 = 2132017887;

  public static int resourceId2132020387 = 2132020387;

  public static int resourceId2132019437 = 2132019437;

  public static int resourceId2132018187 = 2132018187;

  public static int resourceId2132020687 = 2132020687;

  public static int resourceId2132019637 = 2132019637;

  public static int resourceId2132018487 = 2132018487;

  public static int resourceId2132020987 = 2132020987;

  public static int resourceId2132018087 = 2132018087;

  public static int resourceId2132020587 = 2132020587;

  public static int resourceId2132019537 = 2132019537;

  public static int resourceId2132018237 = 2132018237;

  public static int resourceId2132020737 = 2132020737;

  public static int resourceId2132018037 = 2132018037;

  public static int resourceId2132020537 = 2132020537;

  /**
   * Values ending in 95 or 45 start here and run to the end of the class. A new field may go in
   * any run or at the end, as long as its name and value match and the name is not already taken.
   */
  public static int resourceId2132017195 = 2132017195;

  public static int resourceId2132018745 = 2132018745;

  public static int resourceId2132021245 = 2132021245;

  public static int resourceId2132017595 = 2132017595;

  public static int resourceId2132020095 = 2132020095;

  public static int resourceId2132018845 = 2132018845;

  public static int resourceId2132019295 = 2132019295;

  public static int resourceId2132018945 = 2132018945;

  public static int resourceId2132017645 = 2132017645;

  public static int resourceId2132020145 = 2132020145;

  public static int resourceId2132019245 = 2132019245;

  public static int resourceId2132017695 = 2132017695;

  public static int resourceId2132020195 = 2132020195;

  public static int resourceId2132018695 = 2132018695;

  public static int resourceId2132021195 = 2132021195;

  public static int resourceId2132019595 = 2132019595;

  public static int resourceId2132018545 = 2132018545;

  public static int resourceId2132021045 = 2132021045;

  public static int resourceId2132017945 = 2132017945;

  public static int resourceId2132020445 = 2132020445;

  public static int resourceId2132019195 = 2132019195;

  public static int resourceId2132019045 = 2132019045;

  public static int resourceId2132018445 = 2132018445;

  public static int resourceId2132020945 = 2132020945;

  public static int resourceId2132017745 = 2132017745;

  public static int resourceId2132020245 = 2132020245;

  public static int resourceId2132019695 = 2132019695;

  public static int resourceId2132018645 = 2132018645;

  public static int resourceId2132021145 = 2132021145;

  public static int resourceId2132018145 = 2132018145;

  public static int resourceId2132020645 = 2132020645;

  public static int resourceId2132017245 = 2132017245;

  public static int resourceId2132019745 = 2132019745;

  public static int resourceId2132017295 = 2132017295;

  public static int resourceId2132019795 = 2132019795;

  public static int resourceId2132017445 = 2132017445;

  public static int resourceId2132019945 = 2132019945;

  public static int resourceId2132017995 = 2132017995;

  public static int resourceId2132020495 = 2132020495;

  public static int resourceId2132019095 = 2132019095;

  public static int resourceId2132019345 = 2132019345;

  public static int resourceId2132017495 = 2132017495;

  public static int resourceId2132019995 = 2132019995;

  public static int resourceId2132018345 = 2132018345;

  public static int resourceId2132020845 = 2132020845;

  public static int resourceId2132017845 = 2132017845;

  public static int resourceId2132020345 = 2132020345;

  public static int resourceId2132018895 = 2132018895;

  public static int resourceId2132017795 = 2132017795;

  public static int resourceId2132020295 = 2132020295;

  public static int resourceId2132017345 = 2132017345;

  public static int resourceId2132019845 = 2132019845;

  public static int resourceId2132018595 = 2132018595;

  public static int resourceId2132021095 = 2132021095;

  public static int resourceId2132017395 = 2132017395;

  public static int resourceId2132019895 = 2132019895;

  public static int resourceId2132018795 = 2132018795;

  public static int resourceId2132021295 = 2132021295;

  public static int resourceId2132019145 = 2132019145;

  public static int resourceId2132018395 = 2132018395;

  public static int resourceId2132020895 = 2132020895;

  public static int resourceId2132017545 = 2132017545;

  public static int resourceId2132020045 = 2132020045;

  public static int resourceId2132019495 = 2132019495;

  public static int resourceId2132018995 = 2132018995;

  public static int resourceId2132019395 = 2132019395;

  public static int resourceId2132018295 = 2132018295;

  public static int resourceId2132020795 = 2132020795;

  public static int resourceId2132017895 = 2132017895;

  public static int resourceId2132020395 = 2132020395;

  public static int resourceId2132019445 = 2132019445;

  public static int resourceId2132018195 = 2132018195;

  public static int resourceId2132020695 = 2132020695;

  public static int resourceId2132019645 = 2132019645;

  public static int resourceId2132018495 = 2132018495;

  public static int resourceId2132020995 = 2132020995;

  public static int resourceId2132018095 = 2132018095;

  public static int resourceId2132020595 = 2132020595;
}
