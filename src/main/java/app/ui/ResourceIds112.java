/*
 * Holds 335 public static int fields and nothing else: no methods, no constructor logic and no
 * instance state.
 */
package app.ui;

/**
 * All members are static, so code reads them through the class and never needs an instance.
 */
public final class ResourceIds112 {
    /**
     * None of the fields is final, so none is a compile-time constant. Readers in other classes
     * load the value at run time, so changing an initializer here takes effect without recompiling
     * them. Any code can also assign a new value, and every later reader sees it.
     */
    public static int resourceId1 = 2132017794;
    /**
     * The first read of any field initializes the class, which assigns all 335 initial values at
     * once.
     */
    public static int resourceId2 = 2132019587;
    public static int resourceId3 = 2132019897;
    public static int resourceId4 = 2132020141;
    public static int resourceId5 = 2132021053;
    public static int resourceId6 = 2132019947;
    public static int resourceId7 = 2132020013;
    public static int resourceId8 = 2132017165;
    public static int resourceId9 = 2132018274;
    public static int resourceId10 = 2132019874;
    public static int resourceId11 = 2132020118;
    public static int resourceId12 = 2132020526;
    public static int resourceId13 = 2132019924;
    public static int resourceId14 = 2132019974;
    public static int resourceId15 = 2132017867;
    public static int resourceId16 = 2132019678;
    public static int resourceId17 = 2132019899;
    public static int resourceId18 = 2132020143;
    public static int resourceId19 = 2132021114;
    public static int resourceId20 = 2132019949;
    public static int resourceId21 = 2132020015;
    public static int resourceId22 = 2132018096;
    public static int resourceId23 = 2132019858;
    public static int resourceId24 = 2132019908;
    public static int resourceId25 = 2132020152;
    public static int resourceId26 = 2132019958;
    public static int resourceId27 = 2132020102;
    public static int resourceId28 = 2132017869;
    public static int resourceId29 = 2132019698;
    public static int resourceId30 = 2132019901;
    public static int resourceId31 = 2132020145;
    public static int resourceId32 = 2132021152;
    public static int resourceId33 = 2132019951;
    public static int resourceId34 = 2132020095;
    public static int resourceId35 = 2132017166;
    public static int resourceId36 = 2132018275;
    public static int resourceId37 = 2132019875;
    public static int resourceId38 = 2132020119;
    public static int resourceId39 = 2132020527;
    public static int resourceId40 = 2132019925;
    public static int resourceId41 = 2132019975;
    public static int resourceId42 = 2132018095;
    public static int resourceId43 = 2132019857;
    public static int resourceId44 = 2132019907;
    public static int resourceId45 = 2132020151;
    public static int resourceId46 = 2132019957;
    public static int resourceId47 = 2132020101;
    public static int resourceId48 = 2132017167;
    public static int resourceId49 = 2132018276;
    public static int resourceId50 = 2132019876;
    public static int resourceId51 = 2132020120;
    public static int resourceId52 = 2132020528;
    public static int resourceId53 = 2132019926;
    public static int resourceId54 = 2132019976;
    public static int resourceId55 = 2132017743;
    public static int resourceId56 = 2132018754;
    public static int resourceId57 = 2132019896;
    public static int resourceId58 = 2132020140;
    public static int resourceId59 = 2132020997;
    public static int resourceId60 = 2132019946;
    public static int resourceId61 = 2132020012;
    public static int resourceId62 = 2132018145;
    public static int resourceId63 = 2132019864;
    public static int resourceId64 = 2132019914;
    public static int resourceId65 = 2132020161;
    public static int resourceId66 = 2132019964;
    public static int resourceId67 = 2132020108;
    public static int resourceId68 = 2132017184;
    public static int resourceId69 = 2132018685;
    public static int resourceId70 = 2132019893;
    public static int resourceId71 = 2132020137;
    public static int resourceId72 = 2132020994;
    public static int resourceId73 = 2132019943;
    public static int resourceId74 = 2132020009;
    public static int resourceId75 = 2132017172;
    public static int resourceId76 = 2132018281;
    public static int resourceId77 = 2132019881;
    public static int resourceId78 = 2132020125;
    public static int resourceId79 = 2132020533;
    public static int resourceId80 = 2132019931;
    public static int resourceId81 = 2132019997;
    public static int resourceId82 = 2132018094;
    public static int resourceId83 = 2132019856;
    public static int resourceId84 = 2132019906;
    public static int resourceId85 = 2132020150;
    public static int resourceId86 = 2132019956;
    public static int resourceId87 = 2132020100;
    public static int resourceId88 = 2132017871;
    public static int resourceId89 = 2132019853;
    public static int resourceId90 = 2132019903;
    public static int resourceId91 = 2132020147;
    public static int resourceId92 = 2132019953;
    public static int resourceId93 = 2132020097;
    public static int resourceId94 = 2132017182;
    public static int resourceId95 = 2132018641;
    public static int resourceId96 = 2132019891;
    public static int resourceId97 = 2132020135;
    public static int resourceId98 = 2132020920;
    public static int resourceId99 = 2132019941;
    public static int resourceId100 = 2132020007;
    public static int resourceId101 = 2132017168;
    public static int resourceId102 = 2132018277;
    public static int resourceId103 = 2132019877;
    public static int resourceId104 = 2132020121;
    public static int resourceId105 = 2132020529;
    public static int resourceId106 = 2132019927;
    public static int resourceId107 = 2132019977;
    public static int resourceId108 = 2132018257;
    public static int resourceId109 = 2132019866;
    public static int resourceId110 = 2132020110;
    public static int resourceId111 = 2132020240;
    public static int resourceId112 = 2132019916;
    public static int resourceId113 = 2132019966;
    public static int resourceId114 = 2132017741;
    public static int resourceId115 = 2132018753;
    public static int resourceId116 = 2132019895;
    public static int resourceId117 = 2132020139;
    public static int resourceId118 = 2132020996;
    public static int resourceId119 = 2132019945;
    public static int resourceId120 = 2132020011;
    public static int resourceId121 = 2132017176;
    public static int resourceId122 = 2132018285;
    public static int resourceId123 = 2132019885;
    public static int resourceId124 = 2132020129;
    public static int resourceId125 = 2132020586;
    public static int resourceId126 = 2132019935;
    public static int resourceId127 = 2132020001;
    public static int resourceId128 = 2132017158;
    public static int resourceId129 = 2132018258;
    public static int resourceId130 = 2132019867;
    public static int resourceId131 = 2132020111;
    public static int resourceId132 = 2132020243;
    public static int resourceId133 = 2132019917;
    public static int resourceId134 = 2132019967;
    public static int resourceId135 = 2132017159;
    public static int resourceId136 = 2132018268;
    public static int resourceId137 = 2132019868;
    public static int resourceId138 = 2132020112;
    public static int resourceId139 = 2132020435;
    public static int resourceId140 = 2132019918;
    public static int resourceId141 = 2132019968;
    public static int resourceId142 = 2132017162;
    public static int resourceId143 = 2132018271;
    public static int resourceId144 = 2132019871;
    public static int resourceId145 = 2132020115;
    public static int resourceId146 = 2132020439;
    public static int resourceId147 = 2132019921;
    public static int resourceId148 = 2132019971;
    public static int resourceId149 = 2132017173;
    public static int resourceId150 = 2132018282;
    public static int resourceId151 = 2132019882;
    public static int resourceId152 = 2132020126;
    public static int resourceId153 = 2132020534;
    public static int resourceId154 = 2132019932;
    public static int resourceId155 = 2132019998;
    public static int resourceId156 = 2132017872;
    public static int resourceId157 = 2132019854;
    public static int resourceId158 = 2132019904;
    public static int resourceId159 = 2132020148;
    public static int resourceId160 = 2132019954;
    public static int resourceId161 = 2132020098;
    public static int resourceId162 = 2132018097;
    public static int resourceId163 = 2132019859;
    public static int resourceId164 = 2132019909;
    public static int resourceId165 = 2132020153;
    public static int resourceId166 = 2132019959;
    public static int resourceId167 = 2132020103;
    public static int resourceId168 = 2132017163;
    public static int resourceId169 = 2132018272;
    public static int resourceId170 = 2132019872;
    public static int resourceId171 = 2132020116;
    public static int resourceId172 = 2132020440;
    public static int resourceId173 = 2132019922;
    public static int resourceId174 = 2132019972;
    public static int resourceId175 = 2132017180;
    public static int resourceId176 = 2132018612;
    public static int resourceId177 = 2132019889;
    public static int resourceId178 = 2132020133;
    public static int resourceId179 = 2132020712;
    public static int resourceId180 = 2132019939;
    public static int resourceId181 = 2132020005;
    public static int resourceId182 = 2132017170;
    public static int resourceId183 = 2132018279;
    public static int resourceId184 = 2132019879;
    public static int resourceId185 = 2132020123;
    public static int resourceId186 = 2132020531;
    public static int resourceId187 = 2132019929;
    public static int resourceId188 = 2132019995;
    public static int resourceId189 = 2132017868;
    public static int resourceId190 = 2132019691;
    public static int resourceId191 = 2132019900;
    public static int resourceId192 = 2132020144;
    public static int resourceId193 = 2132021151;
    public static int resourceId194 = 2132019950;
    public static int resourceId195 = 2132020094;
    public static int resourceId196 = 2132017169;
    public static int resourceId197 = 2132018278;
    public static int resourceId198 = 2132019878;
    public static int resourceId199 = 2132020122;
    public static int resourceId200 = 2132020530;
    public static int resourceId201 = 2132019928;
    public static int resourceId202 = 2132019994;
    public static int resourceId203 = 2132017160;
    public static int resourceId204 = 2132018269;
    public static int resourceId205 = 2132019869;
    public static int resourceId206 = 2132020113;
    public static int resourceId207 = 2132020437;
    public static int resourceId208 = 2132019919;
    public static int resourceId209 = 2132019969;
    public static int resourceId210 = 2132017740;
    public static int resourceId211 = 2132018740;
    public static int resourceId212 = 2132019894;
    public static int resourceId213 = 2132020138;
    public static int resourceId214 = 2132020995;
    public static int resourceId215 = 2132019944;
    public static int resourceId216 = 2132020010;
    public static int resourceId217 = 2132017161;
    public static int resourceId218 = 2132018270;
    public static int resourceId219 = 2132019870;
    public static int resourceId220 = 2132020114;
    public static int resourceId221 = 2132020438;
    public static int resourceId222 = 2132019920;
    public static int resourceId223 = 2132019970;
    public static int resourceId224 = 2132017812;
    public static int resourceId225 = 2132019629;
    public static int resourceId226 = 2132019898;
    public static int resourceId227 = 2132020142;
    public static int resourceId228 = 2132021064;
    public static int resourceId229 = 2132019948;
    public static int resourceId230 = 2132020014;
    public static int resourceId231 = 2132018093;
    public static int resourceId232 = 2132019855;
    public static int resourceId233 = 2132019905;
    public static int resourceId234 = 2132020149;
    public static int resourceId235 = 2132019955;
    public static int resourceId236 = 2132020099;
    public static int resourceId237 = 2132017181;
    public static int resourceId238 = 2132018639;
    public static int resourceId239 = 2132019890;
    public static int resourceId240 = 2132020134;
    public static int resourceId241 = 2132020735;
    public static int resourceId242 = 2132019940;
    public static int resourceId243 = 2132020006;
    public static int resourceId244 = 2132017164;
    public static int resourceId245 = 2132018273;
    public static int resourceId246 = 2132019873;
    public static int resourceId247 = 2132020117;
    public static int resourceId248 = 2132020525;
    public static int resourceId249 = 2132019923;
    public static int resourceId250 = 2132019973;
    public static int resourceId251 = 2132018143;
    public static int resourceId252 = 2132019862;
    public static int resourceId253 = 2132019912;
    public static int resourceId254 = 2132020159;
    public static int resourceId255 = 2132019962;
    public static int resourceId256 = 2132020106;
    public static int resourceId257 = 2132017870;
    public static int resourceId258 = 2132019767;
    public static int resourceId259 = 2132019902;
    public static int resourceId260 = 2132020146;
    public static int resourceId261 = 2132019952;
    public static int resourceId262 = 2132020096;
    public static int resourceId263 = 2132018098;
    public static int resourceId264 = 2132019860;
    public static int resourceId265 = 2132019910;
    public static int resourceId266 = 2132020154;
    public static int resourceId267 = 2132019960;
    public static int resourceId268 = 2132020104;
    public static int resourceId269 = 2132017179;
    public static int resourceId270 = 2132018441;
    public static int resourceId271 = 2132019888;
    public static int resourceId272 = 2132020132;
    public static int resourceId273 = 2132020711;
    public static int resourceId274 = 2132019938;
    public static int resourceId275 = 2132020004;
    public static int resourceId276 = 2132017171;
    public static int resourceId277 = 2132018280;
    public static int resourceId278 = 2132019880;
    public static int resourceId279 = 2132020124;
    public static int resourceId280 = 2132020532;
    public static int resourceId281 = 2132019930;
    public static int resourceId282 = 2132019996;
    public static int resourceId283 = 2132018099;
    public static int resourceId284 = 2132019861;
    public static int resourceId285 = 2132019911;
    public static int resourceId286 = 2132020155;
    public static int resourceId287 = 2132019961;
    public static int resourceId288 = 2132020105;
    public static int resourceId289 = 2132017177;
    public static int resourceId290 = 2132018407;
    public static int resourceId291 = 2132019886;
    public static int resourceId292 = 2132020130;
    public static int resourceId293 = 2132020705;
    public static int resourceId294 = 2132019936;
    public static int resourceId295 = 2132020002;
    public static int resourceId296 = 2132018252;
    public static int resourceId297 = 2132019865;
    public static int resourceId298 = 2132019915;
    public static int resourceId299 = 2132020203;
    public static int resourceId300 = 2132019965;
    public static int resourceId301 = 2132020109;
    public static int resourceId302 = 2132017183;
    public static int resourceId303 = 2132018683;
    public static int resourceId304 = 2132019892;
    public static int resourceId305 = 2132020136;
    public static int resourceId306 = 2132020921;
    public static int resourceId307 = 2132019942;
    public static int resourceId308 = 2132020008;
    public static int resourceId309 = 2132017175;
    public static int resourceId310 = 2132018284;
    public static int resourceId311 = 2132019884;
    public static int resourceId312 = 2132020128;
    public static int resourceId313 = 2132020585;
    public static int resourceId314 = 2132019934;
    public static int resourceId315 = 2132020000;
    public static int resourceId316 = 2132018144;
    public static int resourceId317 = 2132019863;
    public static int resourceId318 = 2132019913;
    public static int resourceId319 = 2132020160;
    public static int resourceId320 = 2132019963;
    public static int resourceId321 = 2132020107;
    public static int resourceId322 = 2132017178;
    public static int resourceId323 = 2132018409;
    public static int resourceId324 = 2132019887;
    public static int resourceId325 = 2132020131;
    public static int resourceId326 = 2132020706;
    public static int resourceId327 = 2132019937;
    public static int resourceId328 = 2132020003;
    public static int resourceId329 = 2132017174;
    public static int resourceId330 = 2132018283;
    public static int resourceId331 = 2132019883;
    public static int resourceId332 = 2132020127;
    public static int resourceId333 = 2132020535;
    public static int resourceId334 = 2132019933;
    /**
     * Every initializer is a literal below Integer.MAX_VALUE (2147483647), so each fits an int
     * without overflow.
     */
    public static int resourceId335 = 2132019999;
}
