/*
 * Holds a flat table of public static int fields and has no methods, so all its behaviour is field
 * reads by other classes. Fields are set in the order they are written, when the class is first
 * initialized, which the first read of any field triggers. The earlier fields each hold an int
 * literal whose digits match the digits at the end of the field's own name. The later fields
 * instead copy their value from a field of R.string at that same moment. None of the fields is
 * final, so each read is a run-time load of the current value, and code holding the class can
 * reassign any of them.
 */
package app;

// Integer resource ID constants.
public final class StringIds {
    /**
     * Each field in this run is initialized from a literal equal to the number after the
     * resourceId prefix, so resourceId2132018653 holds 2132018653, and a renamed field or edited
     * literal must keep the two in step for name-based lookups to see matching numbers. Because
     * the fields are not final they are not constant expressions, so callers load them when they
     * run rather than having the number copied into their own code. The same fact means none of
     * them can appear as a case label in a switch statement.
     */
    public static int resourceId2132018653 = 2132018653;
    /**
     * Every literal in the table lies between 2132017156 and 2132021339, both below
     * Integer.MAX_VALUE of 2147483647. The largest therefore leaves a margin of 2147483647 -
     * 2132021339 = 15462308, so no value overflows to a negative int.
     */
    public static int resourceId2132021153 = 2132021153;
    /**
     * Field order here is not numeric order. 2132021153 sits just above 2132019553, so code that
     * needs sorted values has to sort them itself rather than rely on the declaration sequence.
     */
    public static int resourceId2132019553 = 2132019553;
    public static int resourceId2132018503 = 2132018503;
    public static int resourceId2132021003 = 2132021003;
    public static int resourceId2132017903 = 2132017903;
    public static int resourceId2132020403 = 2132020403;
    public static int resourceId2132019153 = 2132019153;
    public static int resourceId2132019003 = 2132019003;
    public static int resourceId2132018403 = 2132018403;
    public static int resourceId2132020903 = 2132020903;
    public static int resourceId2132017703 = 2132017703;
    public static int resourceId2132020203 = 2132020203;
    public static int resourceId2132019653 = 2132019653;
    public static int resourceId2132018603 = 2132018603;
    public static int resourceId2132021103 = 2132021103;
    public static int resourceId2132018103 = 2132018103;
    public static int resourceId2132020603 = 2132020603;
    public static int resourceId2132017203 = 2132017203;
    public static int resourceId2132019703 = 2132019703;
    public static int resourceId2132017253 = 2132017253;
    public static int resourceId2132019753 = 2132019753;
    public static int resourceId2132017403 = 2132017403;
    public static int resourceId2132019903 = 2132019903;
    public static int resourceId2132017953 = 2132017953;
    public static int resourceId2132020453 = 2132020453;
    public static int resourceId2132019053 = 2132019053;
    public static int resourceId2132019303 = 2132019303;
    public static int resourceId2132017453 = 2132017453;
    public static int resourceId2132019953 = 2132019953;
    public static int resourceId2132018303 = 2132018303;
    public static int resourceId2132020803 = 2132020803;
    public static int resourceId2132017803 = 2132017803;
    public static int resourceId2132020303 = 2132020303;
    /**
     * The run that starts at the top keeps to values whose last two digits are 03 or 53, stepping
     * by 50. A new entry placed here that breaks that pattern changes nothing at run time, since
     * nothing in this class checks the digits.
     */
    public static int resourceId2132018853 = 2132018853;
    public static int resourceId2132017753 = 2132017753;
    public static int resourceId2132020253 = 2132020253;
    public static int resourceId2132017303 = 2132017303;
    public static int resourceId2132019803 = 2132019803;
    public static int resourceId2132018553 = 2132018553;
    public static int resourceId2132021053 = 2132021053;
    public static int resourceId2132017353 = 2132017353;
    public static int resourceId2132019853 = 2132019853;
    public static int resourceId2132018753 = 2132018753;
    public static int resourceId2132021253 = 2132021253;
    public static int resourceId2132019103 = 2132019103;
    public static int resourceId2132018353 = 2132018353;
    public static int resourceId2132020853 = 2132020853;
    public static int resourceId2132017503 = 2132017503;
    public static int resourceId2132020003 = 2132020003;
    public static int resourceId2132019453 = 2132019453;
    public static int resourceId2132018953 = 2132018953;
    public static int resourceId2132019353 = 2132019353;
    public static int resourceId2132018253 = 2132018253;
    public static int resourceId2132020753 = 2132020753;
    public static int resourceId2132017853 = 2132017853;
    public static int resourceId2132020353 = 2132020353;
    public static int resourceId2132019403 = 2132019403;
    public static int resourceId2132018153 = 2132018153;
    public static int resourceId2132020653 = 2132020653;
    public static int resourceId2132019603 = 2132019603;
    public static int resourceId2132018453 = 2132018453;
    public static int resourceId2132020953 = 2132020953;
    public static int resourceId2132018053 = 2132018053;
    public static int resourceId2132020553 = 2132020553;
    public static int resourceId2132019503 = 2132019503;
    public static int resourceId2132018203 = 2132018203;
    public static int resourceId2132020703 = 2132020703;
    public static int resourceId2132018003 = 2132018003;
    public static int resourceId2132020503 = 2132020503;
    /**
     * A new run begins here in which each value ends in 06 or 56, again in steps of 50. Duplicate
     * field names are rejected by the compiler, but a duplicate value under a different name would
     * be accepted silently, so uniqueness of the numbers rests on keeping each literal equal to
     * its name.
     */
    public static int resourceId2132017156 = 2132017156;
    public static int resourceId2132018706 = 2132018706;
    public static int resourceId2132021206 = 2132021206;
    public static int resourceId2132017556 = 2132017556;
    public static int resourceId2132020056 = 2132020056;
    public static int resourceId2132018806 = 2132018806;
    public static int resourceId2132021306 = 2132021306;
    public static int resourceId2132019256 = 2132019256;
    public static int resourceId2132018906 = 2132018906;
    public static int resourceId2132017606 = 2132017606;
    public static int resourceId2132020106 = 2132020106;
    public static int resourceId2132019206 = 2132019206;
    public static int resourceId2132017656 = 2132017656;
    public static int resourceId2132020156 = 2132020156;
    public static int resourceId2132018656 = 2132018656;
    public static int resourceId2132021156 = 2132021156;
    public static int resourceId2132019556 = 2132019556;
    public static int resourceId2132018506 = 2132018506;
    public static int resourceId2132021006 = 2132021006;
    public static int resourceId2132017906 = 2132017906;
    public static int resourceId2132020406 = 2132020406;
    public static int resourceId2132019156 = 2132019156;
    public static int resourceId2132019006 = 2132019006;
    public static int resourceId2132018406 = 2132018406;
    public static int resourceId2132020906 = 2132020906;
    public static int resourceId2132017706 = 2132017706;
    public static int resourceId2132020206 = 2132020206;
    public static int resourceId2132019656 = 2132019656;
    public static int resourceId2132018606 = 2132018606;
    public static int resourceId2132021106 = 2132021106;
    public static int resourceId2132018106 = 2132018106;
    public static int resourceId2132020606 = 2132020606;
    public static int resourceId2132017206 = 2132017206;
    public static int resourceId2132019706 = 2132019706;
    public static int resourceId2132017256 = 2132017256;
    public static int resourceId2132019756 = 2132019756;
    public static int resourceId2132017406 = 2132017406;
    public static int resourceId2132019906 = 2132019906;
    public static int resourceId2132017956 = 2132017956;
    public static int resourceId2132020456 = 2132020456;
    public static int resourceId2132019056 = 2132019056;
    public static int resourceId2132019306 = 2132019306;
    public static int resourceId2132017456 = 2132017456;
    public static int resourceId2132019956 = 2132019956;
    /**
     * Like every literal field above it, this one is written once by the class initializer and
     * then keeps that value unless some caller assigns a new one. Such an assignment is seen by
     * every later reader in the same class loader.
     */
    public static int resourceId2132018306 = 2132018306;
    public static int resourceId2132020806 = 2132020806;
    public static int resourceId2132017806 = 2132017806;
    public static int resourceId2132020306 = 2132020306;
    public static int resourceId2132018856 = 2132018856;
    public static int resourceId2132017756 = 2132017756;
    public static int resourceId2132020256 = 2132020256;
    public static int resourceId2132017306 = 2132017306;
    public static int resourceId2132019806 = 2132019806;
    public static int resourceId2132018556 = 2132018556;
    public static int resourceId2132021056 = 2132021056;
    public static int resourceId2132017356 = 2132017356;
    public static int resourceId2132019856 = 2132019856;
    public static int resourceId2132018756 = 2132018756;
    public static int resourceId2132021256 = 2132021256;
    public static int resourceId2132019106 = 2132019106;
    public static int resourceId2132018356 = 2132018356;
    public static int resourceId2132020856 = 2132020856;
    public static int resourceId2132017506 = 2132017506;
    public static int resourceId2132020006 = 2132020006;
    public static int resourceId2132019456 = 2132019456;
    public static int resourceId2132018956 = 2132018956;
    public static int resourceId2132019356 = 2132019356;
    public static int resourceId2132018256 = 2132018256;
    public static int resourceId2132020756 = 2132020756;
    public static int resourceId2132017856 = 2132017856;
    public static int resourceId2132020356 = 2132020356;
    public static int resourceId2132019406 = 2132019406;
    public static int resourceId2132018156 = 2132018156;
    public static int resourceId2132020656 = 2132020656;
    public static int resourceId2132019606 = 2132019606;
    public static int resourceId2132018456 = 2132018456;
    public static int resourceId2132020956 = 2132020956;
    public static int resourceId2132018056 = 2132018056;
    public static int resourceId2132020556 = 2132020556;
    public static int resourceId2132019506 = 2132019506;
    public static int resourceId2132018206 = 2132018206;
    public static int resourceId2132020706 = 2132020706;
    public static int resourceId2132018006 = 2132018006;
    public static int resourceId2132020506 = 2132020506;
    /**
     * Here the values switch to endings of 17 or 67. As before, the declaration order does not
     * follow numeric order: 2132017167 is followed by 2132018717 and then 2132021217.
     */
    public static int resourceId2132017167 = 2132017167;
    public static int resourceId2132018717 = 2132018717;
    public static int resourceId2132021217 = 2132021217;
    public static int resourceId2132017567 = 2132017567;
    public static int resourceId2132020067 = 2132020067;
    public static int resourceId2132018817 = 2132018817;
    public static int resourceId2132021317 = 2132021317;
    public static int resourceId2132019267 = 2132019267;
    public static int resourceId2132018917 = 2132018917;
    public static int resourceId2132017617 = 2132017617;
    public static int resourceId2132020117 = 2132020117;
    public static int resourceId2132019217 = 2132019217;
    public static int resourceId2132017667 = 2132017667;
    public static int resourceId2132020167 = 2132020167;
    public static int resourceId2132018667 = 2132018667;
    public static int resourceId2132021167 = 2132021167;
    public static int resourceId2132019567 = 2132019567;
    public static int resourceId2132018517 = 2132018517;
    public static int resourceId2132021017 = 2132021017;
    public static int resourceId2132017917 = 2132017917;
    public static int resourceId2132020417 = 2132020417;
    public static int resourceId2132019167 = 2132019167;
    public static int resourceId2132019017 = 2132019017;
    public static int resourceId2132018417 = 2132018417;
    public static int resourceId2132020917 = 2132020917;
    public static int resourceId2132017717 = 2132017717;
    public static int resourceId2132020217 = 2132020217;
    public static int resourceId2132019667 = 2132019667;
    public static int resourceId2132018617 = 2132018617;
    public static int resourceId2132021117 = 2132021117;
    public static int resourceId2132018117 = 2132018117;
    public static int resourceId2132020617 = 2132020617;
    public static int resourceId2132017217 = 2132017217;
    public static int resourceId2132019717 = 2132019717;
    public static int resourceId2132017267 = 2132017267;
    public static int resourceId2132019767 = 2132019767;
    public static int resourceId2132017417 = 2132017417;
    public static int resourceId2132019917 = 2132019917;
    public static int resourceId2132017967 = 2132017967;
    public static int resourceId2132020467 = 2132020467;
    /**
     * The literal is an ordinary int, so reading it costs a static field load. Any two fields in
     * this table can be compared with == to test whether they name the same number.
     */
    public static int resourceId2132019067 = 2132019067;
    public static int resourceId2132019317 = 2132019317;
    public static int resourceId2132017467 = 2132017467;
    public static int resourceId2132019967 = 2132019967;
    public static int resourceId2132018317 = 2132018317;
    public static int resourceId2132020817 = 2132020817;
    public static int resourceId2132017817 = 2132017817;
    public static int resourceId2132020317 = 2132020317;
    public static int resourceId2132018867 = 2132018867;
    public static int resourceId2132017767 = 2132017767;
    public static int resourceId2132020267 = 2132020267;
    public static int resourceId2132017317 = 2132017317;
    public static int resourceId2132019817 = 2132019817;
    public static int resourceId2132018567 = 2132018567;
    public static int resourceId2132021067 = 2132021067;
    public static int resourceId2132017367 = 2132017367;
    public static int resourceId2132019867 = 2132019867;
    public static int resourceId2132018767 = 2132018767;
    public static int resourceId2132021267 = 2132021267;
    public static int resourceId2132019117 = 2132019117;
    public static int resourceId2132018367 = 2132018367;
    public static int resourceId2132020867 = 2132020867;
    public static int resourceId2132017517 = 2132017517;
    public static int resourceId2132020017 = 2132020017;
    public static int resourceId2132019467 = 2132019467;
    public static int resourceId2132018967 = 2132018967;
    public static int resourceId2132019367 = 2132019367;
    public static int resourceId2132018267 = 2132018267;
    public static int resourceId2132020767 = 2132020767;
    public static int resourceId2132017867 = 2132017867;
    public static int resourceId2132020367 = 2132020367;
    public static int resourceId2132019417 = 2132019417;
    public static int resourceId2132018167 = 2132018167;
    public static int resourceId2132020667 = 2132020667;
    public static int resourceId2132019617 = 2132019617;
    public static int resourceId2132018467 = 2132018467;
    public static int resourceId2132020967 = 2132020967;
    public static int resourceId2132018067 = 2132018067;
    public static int resourceId2132020567 = 2132020567;
    public static int resourceId2132019517 = 2132019517;
    public static int resourceId2132018217 = 2132018217;
    public static int resourceId2132020717 = 2132020717;
    public static int resourceId2132018017 = 2132018017;
    public static int resourceId2132020517 = 2132020517;
    /**
     * From here the values end in 39 or 89, still in steps of 50 within the run. The largest
     * literal in the whole class, 2132021339, belongs to this run.
     */
    public static int resourceId2132017189 = 2132017189;
    public static int resourceId2132018739 = 2132018739;
    public static int resourceId2132021239 = 2132021239;
    public static int resourceId2132017589 = 2132017589;
    public static int resourceId2132020089 = 2132020089;
    public static int resourceId2132018839 = 2132018839;
    public static int resourceId2132021339 = 2132021339;
    public static int resourceId2132019289 = 2132019289;
    public static int resourceId2132018939 = 2132018939;
    public static int resourceId2132017639 = 2132017639;
    public static int resourceId2132020139 = 2132020139;
    public static int resourceId2132019239 = 2132019239;
    public static int resourceId2132017689 = 2132017689;
    public static int resourceId2132020189 = 2132020189;
    public static int resourceId2132018689 = 2132018689;
    public static int resourceId2132021189 = 2132021189;
    public static int resourceId2132019589 = 2132019589;
    public static int resourceId2132018539 = 2132018539;
    public static int resourceId2132021039 = 2132021039;
    public static int resourceId2132017939 = 2132017939;
    public static int resourceId2132020439 = 2132020439;
    public static int resourceId2132019189 = 2132019189;
    public static int resourceId2132019039 = 2132019039;
    public static int resourceId2132018439 = 2132018439;
    public static int resourceId2132020939 = 2132020939;
    public static int resourceId2132017739 = 2132017739;
    public static int resourceId2132020239 = 2132020239;
    public static int resourceId2132019689 = 2132019689;
    public static int resourceId2132018639 = 2132018639;
    public static int resourceId2132021139 = 2132021139;
    public static int resourceId2132018139 = 2132018139;
    public static int resourceId2132020639 = 2132020639;
    public static int resourceId2132017239 = 2132017239;
    public static int resourceId2132019739 = 2132019739;
    public static int resourceId2132017289 = 2132017289;
    public static int resourceId2132019789 = 2132019789;
    public static int resourceId2132017439 = 2132017439;
    public static int resourceId2132019939 = 2132019939;
    public static int resourceId2132017989 = 2132017989;
    public static int resourceId2132020489 = 2132020489;
    public static int resourceId2132019089 = 2132019089;
    public static int resourceId2132019339 = 2132019339;
    public static int resourceId2132017489 = 2132017489;
    public static int resourceId2132019989 = 2132019989;
    public static int resourceId2132018339 = 2132018339;
    public static int resourceId2132020839 = 2132020839;
    /**
     * Being public and static, this field is reachable without an instance of the class. The class
     * is final, so no subclass can hide or shadow it.
     */
    public static int resourceId2132017839 = 2132017839;
    public static int resourceId2132020339 = 2132020339;
    public static int resourceId2132018889 = 2132018889;
    public static int resourceId2132017789 = 2132017789;
    public static int resourceId2132020289 = 2132020289;
    public static int resourceId2132017339 = 2132017339;
    public static int resourceId2132019839 = 2132019839;
    public static int resourceId2132018589 = 2132018589;
    public static int resourceId2132021089 = 2132021089;
    public static int resourceId2132017389 = 2132017389;
    public static int resourceId2132019889 = 2132019889;
    public static int resourceId2132018789 = 2132018789;
    public static int resourceId2132021289 = 2132021289;
    public static int resourceId2132019139 = 2132019139;
    public static int resourceId2132018389 = 2132018389;
    public static int resourceId2132020889 = 2132020889;
    public static int resourceId2132017539 = 2132017539;
    public static int resourceId2132020039 = 2132020039;
    public static int resourceId2132019489 = 2132019489;
    public static int resourceId2132018989 = 2132018989;
    public static int resourceId2132019389 = 2132019389;
    public static int resourceId2132018289 = 2132018289;
    public static int resourceId2132020789 = 2132020789;
    public static int resourceId2132017889 = 2132017889;
    public static int resourceId2132020389 = 2132020389;
    public static int resourceId2132019439 = 2132019439;
    public static int resourceId2132018189 = 2132018189;
    public static int resourceId2132020689 = 2132020689;
    public static int resourceId2132019639 = 2132019639;
    public static int resourceId2132018489 = 2132018489;
    public static int resourceId2132020989 = 2132020989;
    public static int resourceId2132018089 = 2132018089;
    public static int resourceId2132020589 = 2132020589;
    public static int resourceId2132019539 = 2132019539;
    public static int resourceId2132018239 = 2132018239;
    public static int resourceId2132020739 = 2132020739;
    public static int resourceId2132018039 = 2132018039;
    public static int resourceId2132020539 = 2132020539;
    /**
     * Values from here end in 44 or 94. This run has one fewer entry than the run ending in 39 or
     * 89. There is no 2132021344 to match 2132021339, so code that walks the two runs in parallel
     * cannot assume equal lengths.
     */
    public static int resourceId2132017194 = 2132017194;
    public static int resourceId2132018744 = 2132018744;
    public static int resourceId2132021244 = 2132021244;
    public static int resourceId2132017594 = 2132017594;
    public static int resourceId2132020094 = 2132020094;
    public static int resourceId2132018844 = 2132018844;
    public static int resourceId2132019294 = 2132019294;
    public static int resourceId2132018944 = 2132018944;
    public static int resourceId2132017644 = 2132017644;
    public static int resourceId2132020144 = 2132020144;
    public static int resourceId2132019244 = 2132019244;
    public static int resourceId2132017694 = 2132017694;
    public static int resourceId2132020194 = 2132020194;
    public static int resourceId2132018694 = 2132018694;
    public static int resourceId2132021194 = 2132021194;
    public static int resourceId2132019594 = 2132019594;
    public static int resourceId2132018544 = 2132018544;
    public static int resourceId2132021044 = 2132021044;
    public static int resourceId2132017944 = 2132017944;
    public static int resourceId2132020444 = 2132020444;
    public static int resourceId2132019194 = 2132019194;
    public static int resourceId2132019044 = 2132019044;
    public static int resourceId2132018444 = 2132018444;
    public static int resourceId2132020944 = 2132020944;
    public static int resourceId2132017744 = 2132017744;
    public static int resourceId2132020244 = 2132020244;
    public static int resourceId2132019694 = 2132019694;
    public static int resourceId2132018644 = 2132018644;
    public static int resourceId2132021144 = 2132021144;
    public static int resourceId2132018144 = 2132018144;
    public static int resourceId2132020644 = 2132020644;
    public static int resourceId2132017244 = 2132017244;
    public static int resourceId2132019744 = 2132019744;
    public static int resourceId2132017294 = 2132017294;
    public static int resourceId2132019794 = 2132019794;
    public static int resourceId2132017444 = 2132017444;
    public static int resourceId2132019944 = 2132019944;
    public static int resourceId2132017994 = 2132017994;
    public static int resourceId2132020494 = 2132020494;
    public static int resourceId2132019094 = 2132019094;
    public static int resourceId2132019344 = 2132019344;
    public static int resourceId2132017494 = 2132017494;
    public static int resourceId2132019994 = 2132019994;
    public static int resourceId2132018344 = 2132018344;
    public static int resourceId2132020844 = 2132020844;
    public static int resourceId2132017844 = 2132017844;
    public static int resourceId2132020344 = 2132020344;
    public static int resourceId2132018894 = 2132018894;
    public static int resourceId2132017794 = 2132017794;
    public static int resourceId2132020294 = 2132020294;
    public static int resourceId2132017344 = 2132017344;
    public static int resourceId2132019844 = 2132019844;
    /**
     * Reading this or any other field in the table forces class initialization first. That runs
     * every initializer in this class, including the copies from R.string further down, so a
     * failure while reading R.string would surface on the first access to any field here.
     */
    public static int resourceId2132018594 = 2132018594;
    public static int resourceId2132021094 = 2132021094;
    public static int resourceId2132017394 = 2132017394;
    public static int resourceId2132019894 = 2132019894;
    public static int resourceId2132018794 = 2132018794;
    public static int resourceId2132021294 = 2132021294;
    public static int resourceId2132019144 = 2132019144;
    public static int resourceId2132018394 = 2132018394;
    public static int resourceId2132020894 = 2132020894;
    public static int resourceId2132017544 = 2132017544;
    public static int resourceId2132020044 = 2132020044;
    public static int resourceId2132019494 = 2132019494;
    public static int resourceId2132018994 = 2132018994;
    public static int resourceId2132019394 = 2132019394;
    public static int resourceId2132018294 = 2132018294;
    public static int resourceId2132020794 = 2132020794;
    public static int resourceId2132017894 = 2132017894;
    public static int resourceId2132020394 = 2132020394;
    public static int resourceId2132019444 = 2132019444;
    public static int resourceId2132018194 = 2132018194;
    public static int resourceId2132020694 = 2132020694;
    public static int resourceId2132019644 = 2132019644;
    public static int resourceId2132018494 = 2132018494;
    public static int resourceId2132020994 = 2132020994;
    public static int resourceId2132018094 = 2132018094;
    public static int resourceId2132020594 = 2132020594;
    public static int resourceId2132019544 = 2132019544;
    public static int resourceId2132018244 = 2132018244;
    public static int resourceId2132020744 = 2132020744;
    public static int resourceId2132018044 = 2132018044;
    public static int resourceId2132020544 = 2132020544;
    /**
     * The last literal run is short, with six values ending in 07 or 57. It runs up to the first
     * field whose value comes from R.string rather than from a literal.
     */
    public static int resourceId2132017157 = 2132017157;
    public static int resourceId2132018707 = 2132018707;
    public static int resourceId2132021207 = 2132021207;
    public static int resourceId2132017557 = 2132017557;
    public static int resourceId2132020057 = 2132020057;
    /**
     * This is the final literal-initialized field. Every field declared after it takes its value
     * from R.string when the class initializes.
     */
    public static int resourceId2132018807 = 2132018807;
    // The unit-of-measure confirmation screens' texts, read by name (ConfirmUomViewModel, ConfirmForcedUomViewModel).
    public static int changeUomToMgdText = R.string.change_uom_to_mgd_text;
    /**
     * The name spells UoM with a capital o and a capital M, unlike changeUomToMgdText just above
     * it. Field names are case sensitive, so a by-name lookup must use this exact spelling or it
     * will not find the field.
     */
    public static int changeUoMToMmolText = R.string.change_uom_to_mmol_text;
    /**
     * Each of these copies an int out of R.string once, during initialization. Because int is a
     * primitive, the copy is a value and not a link, so a later change to the R.string field would
     * not appear here.
     */
    public static int confirmForcedUomTitle = R.string.confirm_forced_uom_title;
    // The alert delay/repeat dialogs' titles and labels, read by name (DelayHoursMinutesViewModel).
    public static int highAlertDelayTitle = R.string.high_alert_delay_title;
    /**
     * Initializers run in textual order, so highAlertDelayTitle is set before this field and
     * signalLossLabel last. No field in this class reads another field of this class, so that
     * order does not affect any value.
     */
    public static int alertRepeatTitle = R.string.alert_repeat_title;
    /**
     * Like its neighbours this field is not final. A caller that reassigns it changes what every
     * later reader of StringIds.signalLossTitle receives, while R.string keeps its own value.
     */
    public static int signalLossTitle = R.string.signal_loss_title;
    /**
     * The label fields follow the title fields and use the same copy-once rule. Each simply
     * mirrors the matching R.string field as read at class initialization.
     */
    public static int highAlertDelayLabel = R.string.high_alert_delay_label;
    public static int highAlertRepeatLabel = R.string.high_alert_repeat_label;
    /**
     * The low-alert repeat text uses two fields: this label and the suffix field after it. A
     * reader that needs both has to fetch each field separately, because nothing in this class
     * joins them.
     */
    public static int lowAlertRepeatLabel = R.string.low_alert_repeat_label;
    /**
     * This field holds a separate value from lowAlertRepeatLabel. Replacing one of the pair in a
     * by-name lookup leaves the other unchanged.
     */
    public static int lowAlertRepeatLabelSuffix = R.string.low_alert_repeat_label_suffix;
    /**
     * This is the last field in the class, and its initializer is the final step of class
     * initialization. After it runs, every field holds its starting value and the class is ready
     * for reads.
     */
    public static int signalLossLabel = R.string.signal_loss_label;
}
