/*
 * Holds a flat table of named int values in one final class with no methods, so other code reads
 * them as static fields such as StringIds.resourceId2132020749. Each field's value is the same
 * number written in its name, and the only difference between the two prefixes, resourceId and id,
 * is the name itself. None of the fields is final, so the class's static initializer assigns them
 * when the class is first initialized. Callers read each value through the field at run time
 * instead of getting it copied in as a compile-time constant.
 */
package hm;

// Resource identifiers.
public final class StringIds {

    /**
     * Declaration order is not numeric order. This value, 2132020749, is followed by the smaller
     * 2132018049, so any code that needs the values sorted must sort them itself. These first few
     * fields all leave a remainder of 49 when divided by 50, for example 2132020749 − 49 =
     * 2132020700 = 50 × 42640414.
     */
    public static int resourceId2132020749 = 2132020749;

    /**
     * Each field is public, static and non-final, so any class that can see StringIds can assign
     * it a new number. After such an assignment, later reads through StringIds return the assigned
     * number rather than the one spelled in the field's name.
     */
    public static int resourceId2132018049 = 2132018049;

    public static int resourceId2132020549 = 2132020549;

    /**
     * From here the suffixes end in 78 or 28, so each value in this run is 28 more than a multiple
     * of 50. For example, 2132017178 − 28 = 2132017150 = 50 × 42640343. Nothing in the class
     * enforces this pattern, so a field added here that breaks it still compiles.
     */
    public static int resourceId2132017178 = 2132017178;

    public static int resourceId2132018728 = 2132018728;

    public static int resourceId2132021228 = 2132021228;

    public static int resourceId2132017578 = 2132017578;

    public static int resourceId2132020078 = 2132020078;

    public static int resourceId2132018828 = 2132018828;

    public static int resourceId2132021328 = 2132021328;

    public static int resourceId2132019278 = 2132019278;

    public static int resourceId2132018928 = 2132018928;

    public static int resourceId2132017628 = 2132017628;

    public static int resourceId2132020128 = 2132020128;

    public static int resourceId2132019228 = 2132019228;

    public static int resourceId2132017678 = 2132017678;

    public static int resourceId2132020178 = 2132020178;

    public static int resourceId2132018678 = 2132018678;

    public static int resourceId2132021178 = 2132021178;

    public static int resourceId2132019578 = 2132019578;

    public static int resourceId2132018528 = 2132018528;

    public static int resourceId2132021028 = 2132021028;

    public static int resourceId2132017928 = 2132017928;

    public static int resourceId2132020428 = 2132020428;

    public static int resourceId2132019178 = 2132019178;

    public static int resourceId2132019028 = 2132019028;

    public static int resourceId2132018428 = 2132018428;

    public static int resourceId2132020928 = 2132020928;

    public static int resourceId2132017728 = 2132017728;

    public static int resourceId2132020228 = 2132020228;

    public static int resourceId2132019678 = 2132019678;

    public static int resourceId2132018628 = 2132018628;

    public static int resourceId2132021128 = 2132021128;

    public static int resourceId2132018128 = 2132018128;

    public static int resourceId2132020628 = 2132020628;

    public static int resourceId2132017228 = 2132017228;

    public static int resourceId2132019728 = 2132019728;

    public static int resourceId2132017278 = 2132017278;

    public static int resourceId2132019778 = 2132019778;

    public static int resourceId2132017428 = 2132017428;

    public static int resourceId2132019928 = 2132019928;

    public static int resourceId2132017978 = 2132017978;

    public static int resourceId2132020478 = 2132020478;

    public static int resourceId2132019078 = 2132019078;

    public static int resourceId2132019328 = 2132019328;

    public static int resourceId2132017478 = 2132017478;

    public static int resourceId2132019978 = 2132019978;

    public static int resourceId2132018328 = 2132018328;

    public static int resourceId2132020828 = 2132020828;

    public static int resourceId2132017828 = 2132017828;

    public static int resourceId2132020328 = 2132020328;

    public static int resourceId2132018878 = 2132018878;

    public static int resourceId2132017778 = 2132017778;

    public static int resourceId2132020278 = 2132020278;

    public static int resourceId2132017328 = 2132017328;

    public static int resourceId2132019828 = 2132019828;

    public static int resourceId2132018578 = 2132018578;

    public static int resourceId2132021078 = 2132021078;

    public static int resourceId2132017378 = 2132017378;

    public static int resourceId2132019878 = 2132019878;

    public static int resourceId2132018778 = 2132018778;

    public static int resourceId2132021278 = 2132021278;

    public static int resourceId2132019128 = 2132019128;

    public static int resourceId2132018378 = 2132018378;

    public static int resourceId2132020878 = 2132020878;

    public static int resourceId2132017528 = 2132017528;

    public static int resourceId2132020028 = 2132020028;

    public static int resourceId2132019478 = 2132019478;

    public static int resourceId2132018978 = 2132018978;

    public static int resourceId2132019378 = 2132019378;

    public static int resourceId2132018278 = 2132018278;

    public static int resourceId2132020778 = 2132020778;

    public static int resourceId2132017878 = 2132017878;

    public static int resourceId2132020378 = 2132020378;

    public static int resourceId2132019428 = 2132019428;

    public static int resourceId2132018178 = 2132018178;

    public static int resourceId2132020678 = 2132020678;

    public static int resourceId2132019628 = 2132019628;

    public static int resourceId2132018478 = 2132018478;

    public static int resourceId2132020978 = 2132020978;

    public static int resourceId2132018078 = 2132018078;

    public static int resourceId2132020578 = 2132020578;

    public static int resourceId2132019528 = 2132019528;

    public static int resourceId2132018228 = 2132018228;

    public static int resourceId2132020728 = 2132020728;

    public static int resourceId2132018028 = 2132018028;

    public static int resourceId2132020528 = 2132020528;

    /**
     * This run switches to suffixes ending in 66 or 16, a remainder of 16 modulo 50. It starts at
     * 2132017166, which is 2132017150 + 16, just above the same multiple of 50 that the previous
     * run started from.
     */
    public static int resourceId2132017166 = 2132017166;

    public static int resourceId2132018716 = 2132018716;

    public static int resourceId2132021216 = 2132021216;

    public static int resourceId2132017566 = 2132017566;

    public static int resourceId2132020066 = 2132020066;

    public static int resourceId2132018816 = 2132018816;

    public static int resourceId2132021316 = 2132021316;

    public static int resourceId2132019266 = 2132019266;

    public static int resourceId2132018916 = 2132018916;

    public static int resourceId2132017616 = 2132017616;

    public static int resourceId2132020116 = 2132020116;

    public static int resourceId2132019216 = 2132019216;

    public static int resourceId2132017666 = 2132017666;

    public static int resourceId2132020166 = 2132020166;

    public static int resourceId2132018666 = 2132018666;

    public static int resourceId2132021166 = 2132021166;

    public static int resourceId2132019566 = 2132019566;

    public static int resourceId2132018516 = 2132018516;

    public static int resourceId2132021016 = 2132021016;

    public static int resourceId2132017916 = 2132017916;

    public static int resourceId2132020416 = 2132020416;

    public static int resourceId2132019166 = 2132019166;

    public static int resourceId2132019016 = 2132019016;

    public static int resourceId2132018416 = 2132018416;

    public static int resourceId2132020916 = 2132020916;

    public static int resourceId2132017716 = 2132017716;

    public static int resourceId2132020216 = 2132020216;

    public static int resourceId2132019666 = 2132019666;

    public static int resourceId2132018616 = 2132018616;

    public static int resourceId2132021116 = 2132021116;

    public static int resourceId2132018116 = 2132018116;

    public static int resourceId2132020616 = 2132020616;

    public static int resourceId2132017216 = 2132017216;

    public static int resourceId2132019716 = 2132019716;

    public static int resourceId2132017266 = 2132017266;

    public static int resourceId2132019766 = 2132019766;

    public static int resourceId2132017416 = 2132017416;

    public static int resourceId2132019916 = 2132019916;

    public static int resourceId2132017966 = 2132017966;

    public static int resourceId2132020466 = 2132020466;

    public static int resourceId2132019066 = 2132019066;

    public static int resourceId2132019316 = 2132019316;

    public static int resourceId2132017466 = 2132017466;

    public static int resourceId2132019966 = 2132019966;

    public static int resourceId2132018316 = 2132018316;

    public static int resourceId2132020816 = 2132020816;

    public static int resourceId2132017816 = 2132017816;

    public static int resourceId2132020316 = 2132020316;

    public static int resourceId2132018866 = 2132018866;

    public static int resourceId2132017766 = 2132017766;

    public static int resourceId2132020266 = 2132020266;

    public static int resourceId2132017316 = 2132017316;

    public static int resourceId2132019816 = 2132019816;

    public static int resourceId2132018566 = 2132018566;

    public static int resourceId2132021066 = 2132021066;

    public static int resourceId2132017366 = 2132017366;

    public static int resourceId2132019866 = 2132019866;

    public static int resourceId2132018766 = 2132018766;

    public static int resourceId2132021266 = 2132021266;

    public static int resourceId2132019116 = 2132019116;

    public static int resourceId2132018366 = 2132018366;

    public static int resourceId2132020866 = 2132020866;

    public static int resourceId2132017516 = 2132017516;

    public static int resourceId2132020016 = 2132020016;

    public static int resourceId2132019466 = 2132019466;

    public static int resourceId2132018966 = 2132018966;

    public static int resourceId2132019366 = 2132019366;

    public static int resourceId2132018266 = 2132018266;

    public static int resourceId2132020766 = 2132020766;

    public static int resourceId2132017866 = 2132017866;

    public static int resourceId2132020366 = 2132020366;

    public static int resourceId2132019416 = 2132019416;

    public static int resourceId2132018166 = 2132018166;

    public static int resourceId2132020666 = 2132020666;

    public static int resourceId2132019616 = 2132019616;

    public static int resourceId2132018466 = 2132018466;

    public static int resourceId2132020966 = 2132020966;

    public static int resourceId2132018066 = 2132018066;

    public static int resourceId2132020566 = 2132020566;

    public static int resourceId2132019516 = 2132019516;

    public static int resourceId2132018216 = 2132018216;

    public static int resourceId2132020716 = 2132020716;

    public static int resourceId2132018016 = 2132018016;

    public static int resourceId2132020516 = 2132020516;

    /**
     * Suffixes in this run end in 91 or 41, a remainder of 41 modulo 50. For example, 2132018741 −
     * 41 = 2132018700 = 50 × 42640374.
     */
    public static int resourceId2132017191 = 2132017191;

    public static int resourceId2132018741 = 2132018741;

    public static int resourceId2132021241 = 2132021241;

    public static int resourceId2132017591 = 2132017591;

    public static int resourceId2132020091 = 2132020091;

    public static int resourceId2132018841 = 2132018841;

    public static int resourceId2132019291 = 2132019291;

    public static int resourceId2132018941 = 2132018941;

    public static int resourceId2132017641 = 2132017641;

    public static int resourceId2132020141 = 2132020141;

    public static int resourceId2132019241 = 2132019241;

    public static int resourceId2132017691 = 2132017691;

    public static int resourceId2132020191 = 2132020191;

    public static int resourceId2132018691 = 2132018691;

    public static int resourceId2132021191 = 2132021191;

    public static int resourceId2132019591 = 2132019591;

    public static int resourceId2132018541 = 2132018541;

    public static int resourceId2132021041 = 2132021041;

    public static int resourceId2132017941 = 2132017941;

    public static int resourceId2132020441 = 2132020441;

    public static int resourceId2132019191 = 2132019191;

    public static int resourceId2132019041 = 2132019041;

    public static int resourceId2132018441 = 2132018441;

    public static int resourceId2132020941 = 2132020941;

    public static int resourceId2132017741 = 2132017741;

    public static int resourceId2132020241 = 2132020241;

    public static int resourceId2132019691 = 2132019691;

    public static int resourceId2132018641 = 2132018641;

    public static int resourceId2132021141 = 2132021141;

    public static int resourceId2132018141 = 2132018141;

    public static int resourceId2132020641 = 2132020641;

    public static int resourceId2132017241 = 2132017241;

    public static int resourceId2132019741 = 2132019741;

    public static int resourceId2132017291 = 2132017291;

    public static int resourceId2132019791 = 2132019791;

    public static int resourceId2132017441 = 2132017441;

    public static int resourceId2132019941 = 2132019941;

    public static int resourceId2132017991 = 2132017991;

    public static int resourceId2132020491 = 2132020491;

    public static int resourceId2132019091 = 2132019091;

    public static int resourceId2132019341 = 2132019341;

    public static int resourceId2132017491 = 2132017491;

    public static int resourceId2132019991 = 2132019991;

    public static int resourceId2132018341 = 2132018341;

    public static int resourceId2132020841 = 2132020841;

    public static int resourceId2132017841 = 2132017841;

    public static int resourceId2132020341 = 2132020341;

    public static int resourceId2132018891 = 2132018891;

    public static int resourceId2132017791 = 2132017791;

    public static int resourceId2132020291 = 2132020291;

    public static int resourceId2132017341 = 2132017341;

    public static int resourceId2132019841 = 2132019841;

    public static int resourceId2132018591 = 2132018591;

    public static int resourceId2132021091 = 2132021091;

    public static int resourceId2132017391 = 2132017391;

    public static int resourceId2132019891 = 2132019891;

    public static int resourceId2132018791 = 2132018791;

    public static int resourceId2132021291 = 2132021291;

    public static int resourceId2132019141 = 2132019141;

    public static int resourceId2132018391 = 2132018391;

    public static int resourceId2132020891 = 2132020891;

    public static int resourceId2132017541 = 2132017541;

    public static int resourceId2132020041 = 2132020041;

    public static int resourceId2132019491 = 2132019491;

    public static int resourceId2132018991 = 2132018991;

    public static int resourceId2132019391 = 2132019391;

    public static int resourceId2132018291 = 2132018291;

    public static int resourceId2132020791 = 2132020791;

    public static int resourceId2132017891 = 2132017891;

    public static int resourceId2132020391 = 2132020391;

    public static int resourceId2132019441 = 2132019441;

    public static int resourceId2132018191 = 2132018191;

    public static int resourceId2132020691 = 2132020691;

    public static int resourceId2132019641 = 2132019641;

    public static int resourceId2132018491 = 2132018491;

    public static int resourceId2132020991 = 2132020991;

    public static int resourceId2132018091 = 2132018091;

    public static int resourceId2132020591 = 2132020591;

    public static int resourceId2132019541 = 2132019541;

    public static int resourceId2132018241 = 2132018241;

    public static int resourceId2132020741 = 2132020741;

    public static int resourceId2132018041 = 2132018041;

    public static int resourceId2132020541 = 2132020541;

    /**
     * Values here end in 88 or 38, a remainder of 38 modulo 50. For example, 2132021238 − 38 =
     * 2132021200 = 50 × 42640424.
     */
    public static int resourceId2132017188 = 2132017188;

    public static int resourceId2132018738 = 2132018738;

    public static int resourceId2132021238 = 2132021238;

    public static int resourceId2132017588 = 2132017588;

    public static int resourceId2132020088 = 2132020088;

    public static int resourceId2132018838 = 2132018838;

    /**
     * No field in the table holds a larger value than this one. Arithmetic on it overflows int
     * once more than 15462309 is added, since 2147483647 − 2132021338 = 15462309.
     */
    public static int resourceId2132021338 = 2132021338;

    public static int resourceId2132019288 = 2132019288;

    public static int resourceId2132018938 = 2132018938;

    public static int resourceId2132017638 = 2132017638;

    public static int resourceId2132020138 = 2132020138;

    public static int resourceId2132019238 = 2132019238;

    public static int resourceId2132017688 = 2132017688;

    public static int resourceId2132020188 = 2132020188;

    public static int resourceId2132018688 = 2132018688;

    public static int resourceId2132021188 = 2132021188;

    public static int resourceId2132019588 = 2132019588;

    public static int resourceId2132018538 = 2132018538;

    public static int resourceId2132021038 = 2132021038;

    public static int resourceId2132017938 = 2132017938;

    public static int resourceId2132020438 = 2132020438;

    public static int resourceId2132019188 = 2132019188;

    public static int resourceId2132019038 = 2132019038;

    public static int resourceId2132018438 = 2132018438;

    public static int resourceId2132020938 = 2132020938;

    public static int resourceId2132017738 = 2132017738;

    public static int resourceId2132020238 = 2132020238;

    public static int resourceId2132019688 = 2132019688;

    public static int resourceId2132018638 = 2132018638;

    public static int resourceId2132021138 = 2132021138;

    public static int resourceId2132018138 = 2132018138;

    public static int resourceId2132020638 = 2132020638;

    public static int resourceId2132017238 = 2132017238;

    public static int resourceId2132019738 = 2132019738;

    public static int resourceId2132017288 = 2132017288;

    public static int resourceId2132019788 = 2132019788;

    public static int resourceId2132017438 = 2132017438;

    public static int resourceId2132019938 = 2132019938;

    public static int resourceId2132017988 = 2132017988;

    public static int resourceId2132020488 = 2132020488;

    public static int resourceId2132019088 = 2132019088;

    public static int resourceId2132019338 = 2132019338;

    public static int resourceId2132017488 = 2132017488;

    public static int resourceId2132019988 = 2132019988;

    public static int resourceId2132018338 = 2132018338;

    public static int resourceId2132020838 = 2132020838;

    public static int resourceId2132017838 = 2132017838;

    public static int resourceId2132020338 = 2132020338;

    public static int resourceId2132018888 = 2132018888;

    public static int resourceId2132017788 = 2132017788;

    public static int resourceId2132020288 = 2132020288;

    public static int resourceId2132017338 = 2132017338;

    public static int resourceId2132019838 = 2132019838;

    public static int resourceId2132018588 = 2132018588;

    public static int resourceId2132021088 = 2132021088;

    public static int resourceId2132017388 = 2132017388;

    public static int resourceId2132019888 = 2132019888;

    public static int resourceId2132018788 = 2132018788;

    public static int resourceId2132021288 = 2132021288;

    public static int resourceId2132019138 = 2132019138;

    public static int resourceId2132018388 = 2132018388;

    public static int resourceId2132020888 = 2132020888;

    public static int resourceId2132017538 = 2132017538;

    public static int resourceId2132020038 = 2132020038;

    public static int resourceId2132019488 = 2132019488;

    public static int resourceId2132018988 = 2132018988;

    public static int resourceId2132019388 = 2132019388;

    public static int resourceId2132018288 = 2132018288;

    public static int resourceId2132020788 = 2132020788;

    public static int resourceId2132017888 = 2132017888;

    public static int resourceId2132020388 = 2132020388;

    public static int resourceId2132019438 = 2132019438;

    public static int resourceId2132018188 = 2132018188;

    public static int resourceId2132020688 = 2132020688;

    public static int resourceId2132019638 = 2132019638;

    public static int resourceId2132018488 = 2132018488;

    public static int resourceId2132020988 = 2132020988;

    public static int resourceId2132018088 = 2132018088;

    public static int resourceId2132020588 = 2132020588;

    public static int resourceId2132019538 = 2132019538;

    public static int resourceId2132018238 = 2132018238;

    public static int resourceId2132020738 = 2132020738;

    public static int resourceId2132018038 = 2132018038;

    public static int resourceId2132020538 = 2132020538;

    /**
     * This run ends in 76 or 26, a remainder of 26 modulo 50. Its first value, 2132017176, is
     * 2132017150 + 26.
     */
    public static int resourceId2132017176 = 2132017176;

    public static int resourceId2132018726 = 2132018726;

    public static int resourceId2132021226 = 2132021226;

    public static int resourceId2132017576 = 2132017576;

    public static int resourceId2132020076 = 2132020076;

    public static int resourceId2132018826 = 2132018826;

    public static int resourceId2132021326 = 2132021326;

    public static int resourceId2132019276 = 2132019276;

    public static int resourceId2132018926 = 2132018926;

    public static int resourceId2132017626 = 2132017626;

    public static int resourceId2132020126 = 2132020126;

    public static int resourceId2132019226 = 2132019226;

    public static int resourceId2132017676 = 2132017676;

    public static int resourceId2132020176 = 2132020176;

    public static int resourceId2132018676 = 2132018676;

    public static int resourceId2132021176 = 2132021176;

    public static int resourceId2132019576 = 2132019576;

    public static int resourceId2132018526 = 2132018526;

    public static int resourceId2132021026 = 2132021026;

    public static int resourceId2132017926 = 2132017926;

    public static int resourceId2132020426 = 2132020426;

    public static int resourceId2132019176 = 2132019176;

    public static int resourceId2132019026 = 2132019026;

    public static int resourceId2132018426 = 2132018426;

    public static int resourceId2132020926 = 2132020926;

    public static int resourceId2132017726 = 2132017726;

    public static int resourceId2132020226 = 2132020226;

    public static int resourceId2132019676 = 2132019676;

    public static int resourceId2132018626 = 2132018626;

    public static int resourceId2132021126 = 2132021126;

    public static int resourceId2132018126 = 2132018126;

    public static int resourceId2132020626 = 2132020626;

    public static int resourceId2132017226 = 2132017226;

    public static int resourceId2132019726 = 2132019726;

    public static int resourceId2132017276 = 2132017276;

    public static int resourceId2132019776 = 2132019776;

    public static int resourceId2132017426 = 2132017426;

    public static int resourceId2132019926 = 2132019926;

    public static int resourceId2132017976 = 2132017976;

    public static int resourceId2132020476 = 2132020476;

    public static int resourceId2132019076 = 2132019076;

    public static int resourceId2132019326 = 2132019326;

    public static int resourceId2132017476 = 2132017476;

    public static int resourceId2132019976 = 2132019976;

    public static int resourceId2132018326 = 2132018326;

    public static int resourceId2132020826 = 2132020826;

    public static int resourceId2132017826 = 2132017826;

    public static int resourceId2132020326 = 2132020326;

    public static int resourceId2132018876 = 2132018876;

    public static int resourceId2132017776 = 2132017776;

    public static int resourceId2132020276 = 2132020276;

    public static int resourceId2132017326 = 2132017326;

    public static int resourceId2132019826 = 2132019826;

    public static int resourceId2132018576 = 2132018576;

    public static int resourceId2132021076 = 2132021076;

    public static int resourceId2132017376 = 2132017376;

    public static int resourceId2132019876 = 2132019876;

    public static int resourceId2132018776 = 2132018776;

    public static int resourceId2132021276 = 2132021276;

    public static int resourceId2132019126 = 2132019126;

    public static int resourceId2132018376 = 2132018376;

    public static int resourceId2132020876 = 2132020876;

    public static int resourceId2132017526 = 2132017526;

    public static int resourceId2132020026 = 2132020026;

    public static int resourceId2132019476 = 2132019476;

    public static int resourceId2132018976 = 2132018976;

    public static int resourceId2132019376 = 2132019376;

    public static int resourceId2132018276 = 2132018276;

    public static int resourceId2132020776 = 2132020776;

    public static int resourceId2132017876 = 2132017876;

    public static int resourceId2132020376 = 2132020376;

    public static int resourceId2132019426 = 2132019426;

    public static int resourceId2132018176 = 2132018176;

    public static int resourceId2132020676 = 2132020676;

    public static int resourceId2132019626 = 2132019626;

    public static int resourceId2132018476 = 2132018476;

    public static int resourceId2132020976 = 2132020976;

    public static int resourceId2132018076 = 2132018076;

    public static int resourceId2132020576 = 2132020576;

    public static int resourceId2132019526 = 2132019526;

    public static int resourceId2132018226 = 2132018226;

    public static int resourceId2132020726 = 2132020726;

    public static int resourceId2132018026 = 2132018026;

    public static int resourceId2132020526 = 2132020526;

    /**
     * A short run ending in 62 or 12, a remainder of 12 modulo 50. It starts at 2132017162 =
     * 2132017150 + 12 and stops at 2132017662, where the field prefix changes.
     */
    public static int resourceId2132017162 = 2132017162;

    public static int resourceId2132018712 = 2132018712;

    public static int resourceId2132021212 = 2132021212;

    public static int resourceId2132017562 = 2132017562;

    public static int resourceId2132020062 = 2132020062;

    public static int resourceId2132018812 = 2132018812;

    public static int resourceId2132021312 = 2132021312;

    public static int resourceId2132019262 = 2132019262;

    public static int resourceId2132018912 = 2132018912;

    public static int resourceId2132017612 = 2132017612;

    public static int resourceId2132020112 = 2132020112;

    public static int resourceId2132019212 = 2132019212;

    public static int resourceId2132017662 = 2132017662;

    /**
     * Fields from here to the blank line use the id prefix instead of resourceId. Both kinds are
     * plain public static int fields, so the prefix changes nothing about how a field is stored or
     * read. Each name carries its own value and Java rejects two fields with the same name, so no
     * two fields in the class share a value. For example, id2132017164 and resourceId2132017165
     * differ by 1 and are distinct. This run ends in 07 or 57, a remainder of 7 modulo 50:
     * 2132021307 − 7 = 2132021300 = 50 × 42640426.
     */
    public static int id2132021307 = 2132021307;
    public static int id2132019257 = 2132019257;
    public static int id2132018907 = 2132018907;
    public static int id2132017607 = 2132017607;
    public static int id2132020107 = 2132020107;
    public static int id2132019207 = 2132019207;
    public static int id2132017657 = 2132017657;
    public static int id2132020157 = 2132020157;
    public static int id2132018657 = 2132018657;
    public static int id2132021157 = 2132021157;
    public static int id2132019557 = 2132019557;
    public static int id2132018507 = 2132018507;
    public static int id2132021007 = 2132021007;
    public static int id2132017907 = 2132017907;
    public static int id2132020407 = 2132020407;
    public static int id2132019157 = 2132019157;
    public static int id2132019007 = 2132019007;
    public static int id2132018407 = 2132018407;
    public static int id2132020907 = 2132020907;
    public static int id2132017707 = 2132017707;
    public static int id2132020207 = 2132020207;
    public static int id2132019657 = 2132019657;
    public static int id2132018607 = 2132018607;
    public static int id2132021107 = 2132021107;
    public static int id2132018107 = 2132018107;
    public static int id2132020607 = 2132020607;
    public static int id2132017207 = 2132017207;
    public static int id2132019707 = 2132019707;
    public static int id2132017257 = 2132017257;
    public static int id2132019757 = 2132019757;
    public static int id2132017407 = 2132017407;
    public static int id2132019907 = 2132019907;
    public static int id2132017957 = 2132017957;
    public static int id2132020457 = 2132020457;
    public static int id2132019057 = 2132019057;
    public static int id2132019307 = 2132019307;
    public static int id2132017457 = 2132017457;
    public static int id2132019957 = 2132019957;
    public static int id2132018307 = 2132018307;
    public static int id2132020807 = 2132020807;
    public static int id2132017807 = 2132017807;
    public static int id2132020307 = 2132020307;
    public static int id2132018857 = 2132018857;
    public static int id2132017757 = 2132017757;
    public static int id2132020257 = 2132020257;
    public static int id2132017307 = 2132017307;
    public static int id2132019807 = 2132019807;
    public static int id2132018557 = 2132018557;
    public static int id2132021057 = 2132021057;
    public static int id2132017357 = 2132017357;
    public static int id2132019857 = 2132019857;
    public static int id2132018757 = 2132018757;
    public static int id2132021257 = 2132021257;
    public static int id2132019107 = 2132019107;
    public static int id2132018357 = 2132018357;
    public static int id2132020857 = 2132020857;
    public static int id2132017507 = 2132017507;
    public static int id2132020007 = 2132020007;
    public static int id2132019457 = 2132019457;
    public static int id2132018957 = 2132018957;
    public static int id2132019357 = 2132019357;
    public static int id2132018257 = 2132018257;
    public static int id2132020757 = 2132020757;
    public static int id2132017857 = 2132017857;
    public static int id2132020357 = 2132020357;
    public static int id2132019407 = 2132019407;
    public static int id2132018157 = 2132018157;
    public static int id2132020657 = 2132020657;
    public static int id2132019607 = 2132019607;
    public static int id2132018457 = 2132018457;
    public static int id2132020957 = 2132020957;
    public static int id2132018057 = 2132018057;
    public static int id2132020557 = 2132020557;
    public static int id2132019507 = 2132019507;
    public static int id2132018207 = 2132018207;
    public static int id2132020707 = 2132020707;
    public static int id2132018007 = 2132018007;
    public static int id2132020507 = 2132020507;
    /**
     * Values here end in 74 or 24, a remainder of 24 modulo 50. For example, 2132017174 =
     * 2132017150 + 24.
     */
    public static int id2132017174 = 2132017174;
    public static int id2132018724 = 2132018724;
    public static int id2132021224 = 2132021224;
    public static int id2132017574 = 2132017574;
    public static int id2132020074 = 2132020074;
    public static int id2132018824 = 2132018824;
    public static int id2132021324 = 2132021324;
    public static int id2132019274 = 2132019274;
    public static int id2132018924 = 2132018924;
    public static int id2132017624 = 2132017624;
    public static int id2132020124 = 2132020124;
    public static int id2132019224 = 2132019224;
    public static int id2132017674 = 2132017674;
    public static int id2132020174 = 2132020174;
    public static int id2132018674 = 2132018674;
    public static int id2132021174 = 2132021174;
    public static int id2132019574 = 2132019574;
    public static int id2132018524 = 2132018524;
    public static int id2132021024 = 2132021024;
    public static int id2132017924 = 2132017924;
    public static int id2132020424 = 2132020424;
    public static int id2132019174 = 2132019174;
    public static int id2132019024 = 2132019024;
    public static int id2132018424 = 2132018424;
    public static int id2132020924 = 2132020924;
    public static int id2132017724 = 2132017724;
    public static int id2132020224 = 2132020224;
    public static int id2132019674 = 2132019674;
    public static int id2132018624 = 2132018624;
    public static int id2132021124 = 2132021124;
    public static int id2132018124 = 2132018124;
    public static int id2132020624 = 2132020624;
    public static int id2132017224 = 2132017224;
    public static int id2132019724 = 2132019724;
    public static int id2132017274 = 2132017274;
    public static int id2132019774 = 2132019774;
    public static int id2132017424 = 2132017424;
    public static int id2132019924 = 2132019924;
    public static int id2132017974 = 2132017974;
    public static int id2132020474 = 2132020474;
    public static int id2132019074 = 2132019074;
    public static int id2132019324 = 2132019324;
    public static int id2132017474 = 2132017474;
    public static int id2132019974 = 2132019974;
    public static int id2132018324 = 2132018324;
    public static int id2132020824 = 2132020824;
    public static int id2132017824 = 2132017824;
    public static int id2132020324 = 2132020324;
    public static int id2132018874 = 2132018874;
    public static int id2132017774 = 2132017774;
    public static int id2132020274 = 2132020274;
    public static int id2132017324 = 2132017324;
    public static int id2132019824 = 2132019824;
    public static int id2132018574 = 2132018574;
    public static int id2132021074 = 2132021074;
    public static int id2132017374 = 2132017374;
    public static int id2132019874 = 2132019874;
    public static int id2132018774 = 2132018774;
    public static int id2132021274 = 2132021274;
    public static int id2132019124 = 2132019124;
    public static int id2132018374 = 2132018374;
    public static int id2132020874 = 2132020874;
    public static int id2132017524 = 2132017524;
    public static int id2132020024 = 2132020024;
    public static int id2132019474 = 2132019474;
    public static int id2132018974 = 2132018974;
    public static int id2132019374 = 2132019374;
    public static int id2132018274 = 2132018274;
    public static int id2132020774 = 2132020774;
    public static int id2132017874 = 2132017874;
    public static int id2132020374 = 2132020374;
    public static int id2132019424 = 2132019424;
    public static int id2132018174 = 2132018174;
    public static int id2132020674 = 2132020674;
    public static int id2132019624 = 2132019624;
    public static int id2132018474 = 2132018474;
    public static int id2132020974 = 2132020974;
    public static int id2132018074 = 2132018074;
    public static int id2132020574 = 2132020574;
    public static int id2132019524 = 2132019524;
    public static int id2132018224 = 2132018224;
    public static int id2132020724 = 2132020724;
    public static int id2132018024 = 2132018024;
    public static int id2132020524 = 2132020524;
    /**
     * This run ends in 64 or 14, a remainder of 14 modulo 50, beginning with 2132017164 =
     * 2132017150 + 14.
     */
    public static int id2132017164 = 2132017164;
    public static int id2132018714 = 2132018714;
    public static int id2132021214 = 2132021214;
    public static int id2132017564 = 2132017564;
    public static int id2132020064 = 2132020064;
    public static int id2132018814 = 2132018814;
    public static int id2132021314 = 2132021314;
    public static int id2132019264 = 2132019264;
    public static int id2132018914 = 2132018914;
    public static int id2132017614 = 2132017614;
    public static int id2132020114 = 2132020114;
    public static int id2132019214 = 2132019214;
    public static int id2132017664 = 2132017664;
    public static int id2132020164 = 2132020164;
    public static int id2132018664 = 2132018664;
    public static int id2132021164 = 2132021164;
    public static int id2132019564 = 2132019564;
    public static int id2132018514 = 2132018514;
    public static int id2132021014 = 2132021014;
    public static int id2132017914 = 2132017914;
    public static int id2132020414 = 2132020414;
    public static int id2132019164 = 2132019164;
    public static int id2132019014 = 2132019014;
    public static int id2132018414 = 2132018414;
    public static int id2132020914 = 2132020914;
    public static int id2132017714 = 2132017714;
    public static int id2132020214 = 2132020214;
    public static int id2132019664 = 2132019664;
    public static int id2132018614 = 2132018614;
    public static int id2132021114 = 2132021114;
    public static int id2132018114 = 2132018114;
    public static int id2132020614 = 2132020614;
    public static int id2132017214 = 2132017214;
    public static int id2132019714 = 2132019714;
    public static int id2132017264 = 2132017264;
    public static int id2132019764 = 2132019764;
    public static int id2132017414 = 2132017414;
    public static int id2132019914 = 2132019914;
    public static int id2132017964 = 2132017964;
    public static int id2132020464 = 2132020464;
    public static int id2132019064 = 2132019064;
    public static int id2132019314 = 2132019314;
    public static int id2132017464 = 2132017464;
    public static int id2132019964 = 2132019964;
    public static int id2132018314 = 2132018314;
    public static int id2132020814 = 2132020814;
    public static int id2132017814 = 2132017814;
    public static int id2132020314 = 2132020314;
    public static int id2132018864 = 2132018864;
    public static int id2132017764 = 2132017764;
    public static int id2132020264 = 2132020264;
    public static int id2132017314 = 2132017314;
    public static int id2132019814 = 2132019814;
    public static int id2132018564 = 2132018564;
    public static int id2132021064 = 2132021064;
    public static int id2132017364 = 2132017364;
    public static int id2132019864 = 2132019864;
    public static int id2132018764 = 2132018764;
    public static int id2132021264 = 2132021264;
    public static int id2132019114 = 2132019114;
    public static int id2132018364 = 2132018364;
    public static int id2132020864 = 2132020864;
    public static int id2132017514 = 2132017514;
    public static int id2132020014 = 2132020014;
    public static int id2132019464 = 2132019464;
    public static int id2132018964 = 2132018964;
    public static int id2132019364 = 2132019364;
    public static int id2132018264 = 2132018264;
    public static int id2132020764 = 2132020764;
    public static int id2132017864 = 2132017864;
    public static int id2132020364 = 2132020364;
    public static int id2132019414 = 2132019414;
    public static int id2132018164 = 2132018164;
    public static int id2132020664 = 2132020664;
    public static int id2132019614 = 2132019614;
    public static int id2132018464 = 2132018464;
    public static int id2132020964 = 2132020964;
    public static int id2132018064 = 2132018064;
    public static int id2132020564 = 2132020564;
    public static int id2132019514 = 2132019514;
    public static int id2132018214 = 2132018214;
    public static int id2132020714 = 2132020714;
    public static int id2132018014 = 2132018014;
    public static int id2132020514 = 2132020514;
    /**
     * Values in this run end in 85 or 35, a remainder of 35 modulo 50. For example, 2132017185 =
     * 2132017150 + 35.
     */
    public static int id2132017185 = 2132017185;
    public static int id2132018735 = 2132018735;
    public static int id2132021235 = 2132021235;
    public static int id2132017585 = 2132017585;
    public static int id2132020085 = 2132020085;
    public static int id2132018835 = 2132018835;
    public static int id2132021335 = 2132021335;
    public static int id2132019285 = 2132019285;
    public static int id2132018935 = 2132018935;
    public static int id2132017635 = 2132017635;
    public static int id2132020135 = 2132020135;
    public static int id2132019235 = 2132019235;
    public static int id2132017685 = 2132017685;
    public static int id2132020185 = 2132020185;
    public static int id2132018685 = 2132018685;
    public static int id2132021185 = 2132021185;
    public static int id2132019585 = 2132019585;
    public static int id2132018535 = 2132018535;
    public static int id2132021035 = 2132021035;
    public static int id2132017935 = 2132017935;
    public static int id2132020435 = 2132020435;
    public static int id2132019185 = 2132019185;
    public static int id2132019035 = 2132019035;
    public static int id2132018435 = 2132018435;
    public static int id2132020935 = 2132020935;
    public static int id2132017735 = 2132017735;
    public static int id2132020235 = 2132020235;
    public static int id2132019685 = 2132019685;
    public static int id2132018635 = 2132018635;
    public static int id2132021135 = 2132021135;
    public static int id2132018135 = 2132018135;
    public static int id2132020635 = 2132020635;
    public static int id2132017235 = 2132017235;
    public static int id2132019735 = 2132019735;
    public static int id2132017285 = 2132017285;
    public static int id2132019785 = 2132019785;
    public static int id2132017435 = 2132017435;
    public static int id2132019935 = 2132019935;
    public static int id2132017985 = 2132017985;
    public static int id2132020485 = 2132020485;
    public static int id2132019085 = 2132019085;
    public static int id2132019335 = 2132019335;
    public static int id2132017485 = 2132017485;
    public static int id2132019985 = 2132019985;
    public static int id2132018335 = 2132018335;
    public static int id2132020835 = 2132020835;
    public static int id2132017835 = 2132017835;
    public static int id2132020335 = 2132020335;
    public static int id2132018885 = 2132018885;
    public static int id2132017785 = 2132017785;
    public static int id2132020285 = 2132020285;
    public static int id2132017335 = 2132017335;
    public static int id2132019835 = 2132019835;
    public static int id2132018585 = 2132018585;
    public static int id2132021085 = 2132021085;
    public static int id2132017385 = 2132017385;
    public static int id2132019885 = 2132019885;
    public static int id2132018785 = 2132018785;
    public static int id2132021285 = 2132021285;
    public static int id2132019135 = 2132019135;
    public static int id2132018385 = 2132018385;
    public static int id2132020885 = 2132020885;
    public static int id2132017535 = 2132017535;
    public static int id2132020035 = 2132020035;
    public static int id2132019485 = 2132019485;
    public static int id2132018985 = 2132018985;
    public static int id2132019385 = 2132019385;
    public static int id2132018285 = 2132018285;
    public static int id2132020785 = 2132020785;
    public static int id2132017885 = 2132017885;
    public static int id2132020385 = 2132020385;
    public static int id2132019435 = 2132019435;
    public static int id2132018185 = 2132018185;
    public static int id2132020685 = 2132020685;
    public static int id2132019635 = 2132019635;
    public static int id2132018485 = 2132018485;
    public static int id2132020985 = 2132020985;
    public static int id2132018085 = 2132018085;
    public static int id2132020585 = 2132020585;
    public static int id2132019535 = 2132019535;
    public static int id2132018235 = 2132018235;
    public static int id2132020735 = 2132020735;
    public static int id2132018035 = 2132018035;
    public static int id2132020535 = 2132020535;
    /**
     * This run ends in 63 or 13, a remainder of 13 modulo 50, and starts at 2132017163 =
     * 2132017150 + 13.
     */
    public static int id2132017163 = 2132017163;
    public static int id2132018713 = 2132018713;
    public static int id2132021213 = 2132021213;
    public static int id2132017563 = 2132017563;
    public static int id2132020063 = 2132020063;
    public static int id2132018813 = 2132018813;
    public static int id2132021313 = 2132021313;
    public static int id2132019263 = 2132019263;
    public static int id2132018913 = 2132018913;
    public static int id2132017613 = 2132017613;
    public static int id2132020113 = 2132020113;
    public static int id2132019213 = 2132019213;
    public static int id2132017663 = 2132017663;
    public static int id2132020163 = 2132020163;
    public static int id2132018663 = 2132018663;
    public static int id2132021163 = 2132021163;
    public static int id2132019563 = 2132019563;
    public static int id2132018513 = 2132018513;
    public static int id2132021013 = 2132021013;
    public static int id2132017913 = 2132017913;
    public static int id2132020413 = 2132020413;
    public static int id2132019163 = 2132019163;
    public static int id2132019013 = 2132019013;
    public static int id2132018413 = 2132018413;
    public static int id2132020913 = 2132020913;
    public static int id2132017713 = 2132017713;
    public static int id2132020213 = 2132020213;
    public static int id2132019663 = 2132019663;
    public static int id2132018613 = 2132018613;
    public static int id2132021113 = 2132021113;
    public static int id2132018113 = 2132018113;
    public static int id2132020613 = 2132020613;
    public static int id2132017213 = 2132017213;
    public static int id2132019713 = 2132019713;
    public static int id2132017263 = 2132017263;
    public static int id2132019763 = 2132019763;
    public static int id2132017413 = 2132017413;
    public static int id2132019913 = 2132019913;
    public static int id2132017963 = 2132017963;
    public static int id2132020463 = 2132020463;
    public static int id2132019063 = 2132019063;
    public static int id2132019313 = 2132019313;
    public static int id2132017463 = 2132017463;
    public static int id2132019963 = 2132019963;
    public static int id2132018313 = 2132018313;
    public static int id2132020813 = 2132020813;
    public static int id2132017813 = 2132017813;
    public static int id2132020313 = 2132020313;
    public static int id2132018863 = 2132018863;
    public static int id2132017763 = 2132017763;
    public static int id2132020263 = 2132020263;
    public static int id2132017313 = 2132017313;
    public static int id2132019813 = 2132019813;
    public static int id2132018563 = 2132018563;
    public static int id2132021063 = 2132021063;
    public static int id2132017363 = 2132017363;
    public static int id2132019863 = 2132019863;
    public static int id2132018763 = 2132018763;
    public static int id2132021263 = 2132021263;
    public static int id2132019113 = 2132019113;
    public static int id2132018363 = 2132018363;
    public static int id2132020863 = 2132020863;
    public static int id2132017513 = 2132017513;
    public static int id2132020013 = 2132020013;
    public static int id2132019463 = 2132019463;
    public static int id2132018963 = 2132018963;
    public static int id2132019363 = 2132019363;
    public static int id2132018263 = 2132018263;
    public static int id2132020763 = 2132020763;
    public static int id2132017863 = 2132017863;
    public static int id2132020363 = 2132020363;
    public static int id2132019413 = 2132019413;
    public static int id2132018163 = 2132018163;
    public static int id2132020663 = 2132020663;
    public static int id2132019613 = 2132019613;
    public static int id2132018463 = 2132018463;
    public static int id2132020963 = 2132020963;
    public static int id2132018063 = 2132018063;
    public static int id2132020563 = 2132020563;
    public static int id2132019513 = 2132019513;
    public static int id2132018213 = 2132018213;
    public static int id2132020713 = 2132020713;
    public static int id2132018013 = 2132018013;
    public static int id2132020513 = 2132020513;
    /**
     * A short closing run of id fields ending in 54 or 04, a remainder of 4 modulo 50. Its first
     * value, 2132017154 = 2132017150 + 4, is the smallest number held by any field in the class.
     */
    public static int id2132017154 = 2132017154;
    public static int id2132018704 = 2132018704;
    public static int id2132021204 = 2132021204;
    public static int id2132017554 = 2132017554;
    public static int id2132020054 = 2132020054;

    /**
     * From here to the end the fields use the resourceId prefix again and are declared without
     * blank lines between them, which has no effect on their values. This first group ends in 45,
     * a remainder of 45 modulo 50. For example, 2132019545 − 45 = 2132019500 = 50 × 42639990.
     */
    public static int resourceId2132019545 = 2132019545;
    public static int resourceId2132018245 = 2132018245;
    public static int resourceId2132020745 = 2132020745;
    public static int resourceId2132018045 = 2132018045;
    public static int resourceId2132020545 = 2132020545;
    /**
     * Values here end in 73 or 23, a remainder of 23 modulo 50, starting at 2132017173 =
     * 2132017150 + 23.
     */
    public static int resourceId2132017173 = 2132017173;
    public static int resourceId2132018723 = 2132018723;
    public static int resourceId2132021223 = 2132021223;
    public static int resourceId2132017573 = 2132017573;
    public static int resourceId2132020073 = 2132020073;
    public static int resourceId2132018823 = 2132018823;
    public static int resourceId2132021323 = 2132021323;
    public static int resourceId2132019273 = 2132019273;
    public static int resourceId2132018923 = 2132018923;
    public static int resourceId2132017623 = 2132017623;
    public static int resourceId2132020123 = 2132020123;
    public static int resourceId2132019223 = 2132019223;
    public static int resourceId2132017673 = 2132017673;
    public static int resourceId2132020173 = 2132020173;
    public static int resourceId2132018673 = 2132018673;
    public static int resourceId2132021173 = 2132021173;
    public static int resourceId2132019573 = 2132019573;
    public static int resourceId2132018523 = 2132018523;
    public static int resourceId2132021023 = 2132021023;
    public static int resourceId2132017923 = 2132017923;
    public static int resourceId2132020423 = 2132020423;
    public static int resourceId2132019173 = 2132019173;
    public static int resourceId2132019023 = 2132019023;
    public static int resourceId2132018423 = 2132018423;
    public static int resourceId2132020923 = 2132020923;
    public static int resourceId2132017723 = 2132017723;
    public static int resourceId2132020223 = 2132020223;
    public static int resourceId2132019673 = 2132019673;
    public static int resourceId2132018623 = 2132018623;
    public static int resourceId2132021123 = 2132021123;
    public static int resourceId2132018123 = 2132018123;
    public static int resourceId2132020623 = 2132020623;
    public static int resourceId2132017223 = 2132017223;
    public static int resourceId2132019723 = 2132019723;
    public static int resourceId2132017273 = 2132017273;
    public static int resourceId2132019773 = 2132019773;
    public static int resourceId2132017423 = 2132017423;
    public static int resourceId2132019923 = 2132019923;
    public static int resourceId2132017973 = 2132017973;
    public static int resourceId2132020473 = 2132020473;
    public static int resourceId2132019073 = 2132019073;
    public static int resourceId2132019323 = 2132019323;
    public static int resourceId2132017473 = 2132017473;
    public static int resourceId2132019973 = 2132019973;
    public static int resourceId2132018323 = 2132018323;
    public static int resourceId2132020823 = 2132020823;
    public static int resourceId2132017823 = 2132017823;
    public static int resourceId2132020323 = 2132020323;
    public static int resourceId2132018873 = 2132018873;
    public static int resourceId2132017773 = 2132017773;
    public static int resourceId2132020273 = 2132020273;
    public static int resourceId2132017323 = 2132017323;
    public static int resourceId2132019823 = 2132019823;
    public static int resourceId2132018573 = 2132018573;
    public static int resourceId2132021073 = 2132021073;
    public static int resourceId2132017373 = 2132017373;
    public static int resourceId2132019873 = 2132019873;
    public static int resourceId2132018773 = 2132018773;
    public static int resourceId2132021273 = 2132021273;
    public static int resourceId2132019123 = 2132019123;
    public static int resourceId2132018373 = 2132018373;
    public static int resourceId2132020873 = 2132020873;
    public static int resourceId2132017523 = 2132017523;
    public static int resourceId2132020023 = 2132020023;
    public static int resourceId2132019473 = 2132019473;
    public static int resourceId2132018973 = 2132018973;
    public static int resourceId2132019373 = 2132019373;
    public static int resourceId2132018273 = 2132018273;
    public static int resourceId2132020773 = 2132020773;
    public static int resourceId2132017873 = 2132017873;
    public static int resourceId2132020373 = 2132020373;
    public static int resourceId2132019423 = 2132019423;
    public static int resourceId2132018173 = 2132018173;
    public static int resourceId2132020673 = 2132020673;
    public static int resourceId2132019623 = 2132019623;
    public static int resourceId2132018473 = 2132018473;
    public static int resourceId2132020973 = 2132020973;
    public static int resourceId2132018073 = 2132018073;
    public static int resourceId2132020573 = 2132020573;
    public static int resourceId2132019523 = 2132019523;
    public static int resourceId2132018223 = 2132018223;
    public static int resourceId2132020723 = 2132020723;
    public static int resourceId2132018023 = 2132018023;
    public static int resourceId2132020523 = 2132020523;
    /**
     * This run ends in 65 or 15, a remainder of 15 modulo 50. Its first value is 2132017165 =
     * 2132017150 + 15.
     */
    public static int resourceId2132017165 = 2132017165;
    public static int resourceId2132018715 = 2132018715;
    public static int resourceId2132021215 = 2132021215;
    public static int resourceId2132017565 = 2132017565;
    public static int resourceId2132020065 = 2132020065;
    public static int resourceId2132018815 = 2132018815;
    public static int resourceId2132021315 = 2132021315;
    public static int resourceId2132019265 = 2132019265;
    public static int resourceId2132018915 = 2132018915;
    public static int resourceId2132017615 = 2132017615;
    public static int resourceId2132020115 = 2132020115;
    public static int resourceId2132019215 = 2132019215;
    public static int resourceId2132017665 = 2132017665;
    public static int resourceId2132020165 = 2132020165;
    public static int resourceId2132018665 = 2132018665;
    public static int resourceId2132021165 = 2132021165;
    public static int resourceId2132019565 = 2132019565;
    public static int resourceId2132018515 = 2132018515;
    public static int resourceId2132021015 = 2132021015;
    public static int resourceId2132017915 = 2132017915;
    public static int resourceId2132020415 = 2132020415;
    public static int resourceId2132019165 = 2132019165;
    public static int resourceId2132019015 = 2132019015;
    public static int resourceId2132018415 = 2132018415;
    public static int resourceId2132020915 = 2132020915;
    public static int resourceId2132017715 = 2132017715;
    public static int resourceId2132020215 = 2132020215;
    public static int resourceId2132019665 = 2132019665;
    public static int resourceId2132018615 = 2132018615;
    public static int resourceId2132021115 = 2132021115;
    public static int resourceId2132018115 = 2132018115;
    public static int resourceId2132020615 = 2132020615;
    public static int resourceId2132017215 = 2132017215;
    public static int resourceId2132019715 = 2132019715;
    public static int resourceId2132017265 = 2132017265;
    public static int resourceId2132019765 = 2132019765;
    public static int resourceId2132017415 = 2132017415;
    public static int resourceId2132019915 = 2132019915;
    public static int resourceId2132017965 = 2132017965;
    public static int resourceId2132020465 = 2132020465;
    public static int resourceId2132019065 = 2132019065;
    public static int resourceId2132019315 = 2132019315;
    public static int resourceId2132017465 = 2132017465;
    public static int resourceId2132019965 = 2132019965;
    public static int resourceId2132018315 = 2132018315;
    public static int resourceId2132020815 = 2132020815;
    public static int resourceId2132017815 = 2132017815;
    public static int resourceId2132020315 = 2132020315;
    public static int resourceId2132018865 = 2132018865;
    public static int resourceId2132017765 = 2132017765;
    public static int resourceId2132020265 = 2132020265;
    public static int resourceId2132017315 = 2132017315;
    public static int resourceId2132019815 = 2132019815;
    public static int resourceId2132018565 = 2132018565;
    public static int resourceId2132021065 = 2132021065;
    public static int resourceId2132017365 = 2132017365;
    public static int resourceId2132019865 = 2132019865;
    public static int resourceId2132018765 = 2132018765;
    public static int resourceId2132021265 = 2132021265;
    public static int resourceId2132019115 = 2132019115;
    public static int resourceId2132018365 = 2132018365;
    public static int resourceId2132020865 = 2132020865;
    public static int resourceId2132017515 = 2132017515;
    public static int resourceId2132020015 = 2132020015;
    public static int resourceId2132019465 = 2132019465;
    public static int resourceId2132018965 = 2132018965;
    public static int resourceId2132019365 = 2132019365;
    public static int resourceId2132018265 = 2132018265;
    public static int resourceId2132020765 = 2132020765;
    public static int resourceId2132017865 = 2132017865;
    public static int resourceId2132020365 = 2132020365;
    public static int resourceId2132019415 = 2132019415;
    public static int resourceId2132018165 = 2132018165;
    public static int resourceId2132020665 = 2132020665;
    public static int resourceId2132019615 = 2132019615;
    public static int resourceId2132018465 = 2132018465;
    public static int resourceId2132020965 = 2132020965;
    public static int resourceId2132018065 = 2132018065;
    public static int resourceId2132020565 = 2132020565;
    public static int resourceId2132019515 = 2132019515;
    public static int resourceId2132018215 = 2132018215;
    public static int resourceId2132020715 = 2132020715;
    public static int resourceId2132018015 = 2132018015;
    public static int resourceId2132020515 = 2132020515;
    /**
     * Suffixes in this run end in 96 or 46, a remainder of 46 modulo 50. For example, 2132017196 =
     * 2132017150 + 46.
     */
    public static int resourceId2132017196 = 2132017196;
    public static int resourceId2132018746 = 2132018746;
    public static int resourceId2132021246 = 2132021246;
    public static int resourceId2132017596 = 2132017596;
    public static int resourceId2132020096 = 2132020096;
    public static int resourceId2132018846 = 2132018846;
    public static int resourceId2132019296 = 2132019296;
    public static int resourceId2132018946 = 2132018946;
    public static int resourceId2132017646 = 2132017646;
    public static int resourceId2132020146 = 2132020146;
    public static int resourceId2132019246 = 2132019246;
    public static int resourceId2132017696 = 2132017696;
    public static int resourceId2132020196 = 2132020196;
    public static int resourceId2132018696 = 2132018696;
    public static int resourceId2132021196 = 2132021196;
    public static int resourceId2132019596 = 2132019596;
    public static int resourceId2132018546 = 2132018546;
    public static int resourceId2132021046 = 2132021046;
    public static int resourceId2132017946 = 2132017946;
    public static int resourceId2132020446 = 2132020446;
    public static int resourceId2132019196 = 2132019196;
    public static int resourceId2132019046 = 2132019046;
    public static int resourceId2132018446 = 2132018446;
    public static int resourceId2132020946 = 2132020946;
    public static int resourceId2132017746 = 2132017746;
    public static int resourceId2132020246 = 2132020246;
    public static int resourceId2132019696 = 2132019696;
    public static int resourceId2132018646 = 2132018646;
    public static int resourceId2132021146 = 2132021146;
    public static int resourceId2132018146 = 2132018146;
    public static int resourceId2132020646 = 2132020646;
    public static int resourceId2132017246 = 2132017246;
    public static int resourceId2132019746 = 2132019746;
    public static int resourceId2132017296 = 2132017296;
    public static int resourceId2132019796 = 2132019796;
    public static int resourceId2132017446 = 2132017446;
    public static int resourceId2132019946 = 2132019946;
    public static int resourceId2132017996 = 2132017996;
    public static int resourceId2132020496 = 2132020496;
    public static int resourceId2132019096 = 2132019096;
    public static int resourceId2132019346 = 2132019346;
    public static int resourceId2132017496 = 2132017496;
    public static int resourceId2132019996 = 2132019996;
    public static int resourceId2132018346 = 2132018346;
    public static int resourceId2132020846 = 2132020846;
    public static int resourceId2132017846 = 2132017846;
    public static int resourceId2132020346 = 2132020346;
    public static int resourceId2132018896 = 2132018896;
    public static int resourceId2132017796 = 2132017796;
    public static int resourceId2132020296 = 2132020296;
    public static int resourceId2132017346 = 2132017346;
    public static int resourceId2132019846 = 2132019846;
    public static int resourceId2132018596 = 2132018596;
    public static int resourceId2132021096 = 2132021096;
    public static int resourceId2132017396 = 2132017396;
    public static int resourceId2132019896 = 2132019896;
    public static int resourceId2132018796 = 2132018796;
    public static int resourceId2132021296 = 2132021296;
    public static int resourceId2132019146 = 2132019146;
    public static int resourceId2132018396 = 2132018396;
    public static int resourceId2132020896 = 2132020896;
    public static int resourceId2132017546 = 2132017546;
    public static int resourceId2132020046 = 2132020046;
    public static int resourceId2132019496 = 2132019496;
    public static int resourceId2132018996 = 2132018996;
    public static int resourceId2132019396 = 2132019396;
    public static int resourceId2132018296 = 2132018296;
    public static int resourceId2132020796 = 2132020796;
    public static int resourceId2132017896 = 2132017896;
    public static int resourceId2132020396 = 2132020396;
    public static int resourceId2132019446 = 2132019446;
    public static int resourceId2132018196 = 2132018196;
    public static int resourceId2132020696 = 2132020696;
    public static int resourceId2132019646 = 2132019646;
    public static int resourceId2132018496 = 2132018496;
    public static int resourceId2132020996 = 2132020996;
    public static int resourceId2132018096 = 2132018096;
    public static int resourceId2132020596 = 2132020596;
    public static int resourceId2132019546 = 2132019546;
    public static int resourceId2132018246 = 2132018246;
    public static int resourceId2132020746 = 2132020746;
    public static int resourceId2132018046 = 2132018046;
    public static int resourceId2132020546 = 2132020546;
    /**
     * Values here end in 71 or 21, a remainder of 21 modulo 50, starting at 2132017171 =
     * 2132017150 + 21.
     */
    public static int resourceId2132017171 = 2132017171;
    public static int resourceId2132018721 = 2132018721;
    public static int resourceId2132021221 = 2132021221;
    public static int resourceId2132017571 = 2132017571;
    public static int resourceId2132020071 = 2132020071;
    public static int resourceId2132018821 = 2132018821;
    public static int resourceId2132021321 = 2132021321;
    public static int resourceId2132019271 = 2132019271;
    public static int resourceId2132018921 = 2132018921;
    public static int resourceId2132017621 = 2132017621;
    public static int resourceId2132020121 = 2132020121;
    public static int resourceId2132019221 = 2132019221;
    public static int resourceId2132017671 = 2132017671;
    public static int resourceId2132020171 = 2132020171;
    public static int resourceId2132018671 = 2132018671;
    public static int resourceId2132021171 = 2132021171;
    public static int resourceId2132019571 = 2132019571;
    public static int resourceId2132018521 = 2132018521;
    public static int resourceId2132021021 = 2132021021;
    public static int resourceId2132017921 = 2132017921;
    public static int resourceId2132020421 = 2132020421;
    public static int resourceId2132019171 = 2132019171;
    public static int resourceId2132019021 = 2132019021;
    public static int resourceId2132018421 = 2132018421;
    public static int resourceId2132020921 = 2132020921;
    public static int resourceId2132017721 = 2132017721;
    public static int resourceId2132020221 = 2132020221;
    public static int resourceId2132019671 = 2132019671;
    public static int resourceId2132018621 = 2132018621;
    public static int resourceId2132021121 = 2132021121;
    public static int resourceId2132018121 = 2132018121;
    public static int resourceId2132020621 = 2132020621;
    public static int resourceId2132017221 = 2132017221;
    public static int resourceId2132019721 = 2132019721;
    public static int resourceId2132017271 = 2132017271;
    public static int resourceId2132019771 = 2132019771;
    public static int resourceId2132017421 = 2132017421;
    public static int resourceId2132019921 = 2132019921;
    public static int resourceId2132017971 = 2132017971;
    public static int resourceId2132020471 = 2132020471;
    public static int resourceId2132019071 = 2132019071;
    public static int resourceId2132019321 = 2132019321;
    public static int resourceId2132017471 = 2132017471;
    public static int resourceId2132019971 = 2132019971;
    public static int resourceId2132018321 = 2132018321;
    public static int resourceId2132020821 = 2132020821;
    public static int resourceId2132017821 = 2132017821;
    public static int resourceId2132020321 = 2132020321;
    public static int resourceId2132018871 = 2132018871;
    public static int resourceId2132017771 = 2132017771;
    public static int resourceId2132020271 = 2132020271;
    public static int resourceId2132017321 = 2132017321;
    public static int resourceId2132019821 = 2132019821;
    public static int resourceId2132018571 = 2132018571;
    public static int resourceId2132021071 = 2132021071;
    public static int resourceId2132017371 = 2132017371;
    public static int resourceId2132019871 = 2132019871;
    public static int resourceId2132018771 = 2132018771;
    public static int resourceId2132021271 = 2132021271;
    public static int resourceId2132019121 = 2132019121;
    public static int resourceId2132018371 = 2132018371;
    public static int resourceId2132020871 = 2132020871;
    public static int resourceId2132017521 = 2132017521;
    public static int resourceId2132020021 = 2132020021;
    public static int resourceId2132019471 = 2132019471;
    public static int resourceId2132018971 = 2132018971;
    public static int resourceId2132019371 = 2132019371;
    public static int resourceId2132018271 = 2132018271;
    public static int resourceId2132020771 = 2132020771;
    public static int resourceId2132017871 = 2132017871;
    public static int resourceId2132020371 = 2132020371;
    public static int resourceId2132019421 = 2132019421;
    public static int resourceId2132018171 = 2132018171;
    public static int resourceId2132020671 = 2132020671;
    public static int resourceId2132019621 = 2132019621;
    public static int resourceId2132018471 = 2132018471;
    public static int resourceId2132020971 = 2132020971;
    public static int resourceId2132018071 = 2132018071;
    public static int resourceId2132020571 = 2132020571;
    public static int resourceId2132019521 = 2132019521;
    public static int resourceId2132018221 = 2132018221;
    public static int resourceId2132020721 = 2132020721;
    public static int resourceId2132018021 = 2132018021;
    public static int resourceId2132020521 = 2132020521;
    /**
     * The final run holds exact multiples of 50, ending in 00 or 50. For example, 2132017200 = 50
     * × 42640344.
     */
    public static int resourceId2132017200 = 2132017200;
    public static int resourceId2132018750 = 2132018750;
    public static int resourceId2132021250 = 2132021250;
    public static int resourceId2132017600 = 2132017600;
    public static int resourceId2132020100 = 2132020100;
    public static int resourceId2132018850 = 2132018850;
    public static int resourceId2132019300 = 2132019300;
    public static int resourceId2132018950 = 2132018950;
    public static int resourceId2132017650 = 2132017650;
    public static int resourceId2132020150 = 2132020150;
    public static int resourceId2132019250 = 2132019250;
    public static int resourceId2132017700 = 2132017700;
    public static int resourceId2132020200 = 2132020200;
    public static int resourceId2132018700 = 2132018700;
    public static int resourceId2132021200 = 2132021200;
    public static int resourceId2132019600 = 2132019600;
    public static int resourceId2132018550 = 2132018550;
    public static int resourceId2132021050 = 2132021050;
    public static int resourceId2132017950 = 2132017950;
    public static int resourceId2132020450 = 2132020450;
    public static int resourceId2132019200 = 2132019200;
    public static int resourceId2132019050 = 2132019050;
    public static int resourceId2132018450 = 2132018450;
    public static int resourceId2132020950 = 2132020950;
    public static int resourceId2132017750 = 2132017750;
    public static int resourceId2132020250 = 2132020250;
    public static int resourceId2132019700 = 2132019700;
    public static int resourceId2132018650 = 2132018650;
    public static int resourceId2132021150 = 2132021150;
    public static int resourceId2132018150 = 2132018150;
    public static int resourceId2132020650 = 2132020650;
    public static int resourceId2132017250 = 2132017250;
    public static int resourceId2132019750 = 2132019750;
    public static int resourceId2132017300 = 2132017300;
    public static int resourceId2132019800 = 2132019800;
    public static int resourceId2132017450 = 2132017450;
    public static int resourceId2132019950 = 2132019950;
    public static int resourceId2132018000 = 2132018000;
    public static int resourceId2132020500 = 2132020500;
    public static int resourceId2132019100 = 2132019100;
    public static int resourceId2132019350 = 2132019350;
    public static int resourceId2132017500 = 2132017500;
    public static int resourceId2132020000 = 2132020000;
    public static int resourceId2132018350 = 2132018350;
    public static int resourceId2132020850 = 2132020850;
    public static int resourceId2132017850 = 2132017850;
    public static int resourceId2132020350 = 2132020350;
    public static int resourceId2132018900 = 2132018900;
    public static int resourceId2132017800 = 2132017800;
    public static int resourceId2132020300 = 2132020300;
    public static int resourceId2132017350 = 2132017350;
    public static int resourceId2132019850 = 2132019850;
    public static int resourceId2132018600 = 2132018600;
    public static int resourceId2132021100 = 2132021100;
    public static int resourceId2132017400 = 2132017400;
    public static int resourceId2132019900 = 2132019900;
    public static int resourceId2132018800 = 2132018800;
    public static int resourceId2132021300 = 2132021300;
    public static int resourceId2132019150 = 2132019150;
    public static int resourceId2132018400 = 2132018400;
    public static int resourceId2132020900 = 2132020900;
    public static int resourceId2132017550 = 2132017550;
    public static int resourceId2132020050 = 2132020050;
    public static int resourceId2132019500 = 2132019500;
    public static int resourceId2132019000 = 2132019000;
    public static int resourceId2132019400 = 2132019400;
    public static int resourceId2132018300 = 2132018300;
    public static int resourceId2132020800 = 2132020800;
    public static int resourceId2132017900 = 2132017900;
    public static int resourceId2132020400 = 2132020400;
    public static int resourceId2132019450 = 2132019450;
    public static int resourceId2132018200 = 2132018200;
    public static int resourceId2132020700 = 2132020700;
    public static int resourceId2132019650 = 2132019650;
    public static int resourceId2132018500 = 2132018500;
    public static int resourceId2132021000 = 2132021000;
    public static int resourceId2132018100 = 2132018100;
    public static int resourceId2132020600 = 2132020600;
    public static int resourceId2132019550 = 2132019550;
    /**
     * The table ends with this field. Its value, 2132018250 = 50 × 42640365, is still a multiple
     * of 50 like the rest of the final run.
     */
    public static int resourceId2132018250 = 2132018250;
}
