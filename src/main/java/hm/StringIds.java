package hm;

// Resource identifiers.
public final class StringIds {

    /**
     * The fields are static but not final, so none of them is a compile-time constant. Callers
     * read the current value at run time instead of copying the number into their own code. An
     * assignment from anywhere changes the value for every later reader loaded by the same class
     * loader. For the same reason these fields cannot be used as switch case labels or as
     * annotation arguments.
     */
    public static int resourceId2132020749 = 2132020749;

    public static int resourceId2132018049 = 2132018049;

    public static int resourceId2132020549 = 2132020549;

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
     * Fields are still plain int from here on. Moving one to another position in the class changes
     * only initialization order, not its value.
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

    public static int resourceId2132017188 = 2132017188;

    public static int resourceId2132018738 = 2132018738;

    public static int resourceId2132021238 = 2132021238;

    public static int resourceId2132017588 = 2132017588;

    public static int resourceId2132020088 = 2132020088;

    public static int resourceId2132018838 = 2132018838;

    /**
     * 2132021338 is the largest value in the class, 4176 above the smallest.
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
     * 2132017162 is the smallest value in the class.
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
}
