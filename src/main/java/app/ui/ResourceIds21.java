/*
 * Holds a table of 278 public static int fields, resId1 through resId278, each assigned a fixed
 * value when the class is initialized; nothing else is declared.
 */
package app.ui;

/**
 * No constructor is declared, so the default public one exists, but every member is static and no
 * instance is needed to read them.
 */
public final class ResourceIds21 {
  /**
   * None of these fields is final, so they are not compile-time constants: other classes read the
   * current value at run time, and any code may reassign one, which changes what every later
   * reader sees.
   */
  public static int resId1 = 2130968614;

  public static int resId2 = 2130968873;

  public static int resId3 = 2130969188;

  public static int resId4 = 2130969635;

  public static int resId5 = 2130969921;

  public static int resId6 = 2130968586;

  public static int resId7 = 2130968733;

  public static int resId8 = 2130969038;

  public static int resId9 = 2130970028;

  public static int resId10 = 2130969436;

  public static int resId11 = 2130969765;

  public static int resId12 = 2130968617;

  public static int resId13 = 2130968875;

  public static int resId14 = 2130969191;

  public static int resId15 = 2130969639;

  public static int resId16 = 2130969923;

  public static int resId17 = 2130968644;

  public static int resId18 = 2130968943;

  public static int resId19 = 2130969260;

  public static int resId20 = 2130969687;

  public static int resId21 = 2130969976;

  public static int resId22 = 2130968624;

  public static int resId23 = 2130968902;

  public static int resId24 = 2130969197;

  public static int resId25 = 2130969641;

  public static int resId26 = 2130969936;

  public static int resId27 = 2130968587;

  public static int resId28 = 2130968734;

  public static int resId29 = 2130969039;

  public static int resId30 = 2130970029;

  public static int resId31 = 2130969437;

  public static int resId32 = 2130969787;

  public static int resId33 = 2130968630;

  public static int resId34 = 2130968942;

  public static int resId35 = 2130969254;

  public static int resId36 = 2130969683;

  public static int resId37 = 2130969975;

  public static int resId38 = 2130968588;

  public static int resId39 = 2130968735;

  public static int resId40 = 2130969040;

  public static int resId41 = 2130970031;

  public static int resId42 = 2130969438;

  public static int resId43 = 2130969788;

  public static int resId44 = 2130968613;

  public static int resId45 = 2130968872;

  public static int resId46 = 2130969187;

  public static int resId47 = 2130969632;

  public static int resId48 = 2130969919;

  public static int resId49 = 2130968654;

  public static int resId50 = 2130969020;

  public static int resId51 = 2130969286;

  public static int resId52 = 2130969723;

  public static int resId53 = 2130970005;

  public static int resId54 = 2130968609;

  public static int resId55 = 2130968867;

  public static int resId56 = 2130969184;

  public static int resId57 = 2130970126;

  public static int resId58 = 2130969618;

  public static int resId59 = 2130969915;

  public static int resId60 = 2130968596;

  public static int resId61 = 2130968744;

  public static int resId62 = 2130969045;

  public static int resId63 = 2130970050;

  public static int resId64 = 2130969443;

  public static int resId65 = 2130969834;

  public static int resId66 = 2130968629;

  public static int resId67 = 2130968941;

  public static int resId68 = 2130969250;

  public static int resId69 = 2130969682;

  public static int resId70 = 2130969974;

  public static int resId71 = 2130968626;

  public static int resId72 = 2130968929;

  public static int resId73 = 2130969220;

  public static int resId74 = 2130969673;

  public static int resId75 = 2130969949;

  public static int resId76 = 2130968607;

  public static int resId77 = 2130968856;

  public static int resId78 = 2130969182;

  public static int resId79 = 2130970124;

  public static int resId80 = 2130969598;

  public static int resId81 = 2130969855;

  public static int resId82 = 2130968589;

  public static int resId83 = 2130968736;

  public static int resId84 = 2130969041;

  public static int resId85 = 2130970032;

  public static int resId86 = 2130969439;

  public static int resId87 = 2130969789;

  public static int resId88 = 2130968658;

  public static int resId89 = 2130969022;

  public static int resId90 = 2130970011;

  public static int resId91 = 2130969342;

  public static int resId92 = 2130969726;

  public static int resId93 = 2130968612;

  public static int resId94 = 2130968870;

  public static int resId95 = 2130969186;

  public static int resId96 = 2130969630;

  public static int resId97 = 2130969918;

  public static int resId98 = 2130968601;

  public static int resId99 = 2130968749;

  public static int resId100 = 2130969054;

  public static int resId101 = 2130970118;

  public static int resId102 = 2130969448;

  public static int resId103 = 2130969843;

  /**
   * This is the smallest value in the table; across all fields the values run from 2130968579 here
   * to 2130970127 at resId176.
   */
  public static int resId104 = 2130968579;

  public static int resId105 = 2130968665;

  public static int resId106 = 2130969023;

  public static int resId107 = 2130970012;

  public static int resId108 = 2130969345;

  public static int resId109 = 2130969729;

  public static int resId110 = 2130968580;

  public static int resId111 = 2130968666;

  public static int resId112 = 2130969024;

  public static int resId113 = 2130970013;

  public static int resId114 = 2130969427;

  public static int resId115 = 2130969730;

  public static int resId116 = 2130968583;

  public static int resId117 = 2130968688;

  public static int resId118 = 2130969031;

  public static int resId119 = 2130970018;

  public static int resId120 = 2130969433;

  public static int resId121 = 2130969753;

  public static int resId122 = 2130968597;

  public static int resId123 = 2130968746;

  public static int resId124 = 2130969049;

  public static int resId125 = 2130970062;

  public static int resId126 = 2130969444;

  public static int resId127 = 2130969839;

  public static int resId128 = 2130968627;

  public static int resId129 = 2130968939;

  public static int resId130 = 2130969231;

  public static int resId131 = 2130969674;

  public static int resId132 = 2130969960;

  public static int resId133 = 2130968645;

  public static int resId134 = 2130968944;

  public static int resId135 = 2130969261;

  public static int resId136 = 2130969688;

  public static int resId137 = 2130969980;

  public static int resId138 = 2130968584;

  public static int resId139 = 2130968711;

  public static int resId140 = 2130969036;

  public static int resId141 = 2130970019;

  public static int resId142 = 2130969434;

  public static int resId143 = 2130969756;

  public static int resId144 = 2130968605;

  public static int resId145 = 2130968854;

  public static int resId146 = 2130969145;

  public static int resId147 = 2130970122;

  public static int resId148 = 2130969594;

  public static int resId149 = 2130969853;

  public static int resId150 = 2130968594;

  public static int resId151 = 2130968739;

  public static int resId152 = 2130969043;

  public static int resId153 = 2130970039;

  public static int resId154 = 2130969441;

  public static int resId155 = 2130969804;

  public static int resId156 = 2130968620;

  public static int resId157 = 2130968900;

  public static int resId158 = 2130969192;

  public static int resId159 = 2130969640;

  public static int resId160 = 2130969924;

  public static int resId161 = 2130968590;

  public static int resId162 = 2130968738;

  public static int resId163 = 2130969042;

  public static int resId164 = 2130970034;

  public static int resId165 = 2130969440;

  public static int resId166 = 2130969798;

  public static int resId167 = 2130968581;

  public static int resId168 = 2130968667;

  public static int resId169 = 2130969026;

  public static int resId170 = 2130970014;

  public static int resId171 = 2130969431;

  public static int resId172 = 2130969731;

  public static int resId173 = 2130968610;

  public static int resId174 = 2130968868;

  public static int resId175 = 2130969185;

  /**
   * This is the largest value in the table; every other field holds a smaller number.
   */
  public static int resId176 = 2130970127;

  public static int resId177 = 2130969628;

  public static int resId178 = 2130969917;

  public static int resId179 = 2130968582;

  public static int resId180 = 2130968668;

  public static int resId181 = 2130969029;

  public static int resId182 = 2130970015;

  public static int resId183 = 2130969432;

  public static int resId184 = 2130969751;

  public static int resId185 = 2130968615;

  public static int resId186 = 2130968874;

  public static int resId187 = 2130969190;

  public static int resId188 = 2130969637;

  public static int resId189 = 2130969922;

  public static int resId190 = 2130968628;

  public static int resId191 = 2130968940;

  public static int resId192 = 2130969249;

  public static int resId193 = 2130969679;

  public static int resId194 = 2130969961;

  public static int resId195 = 2130968606;

  public static int resId196 = 2130968855;

  public static int resId197 = 2130969181;

  public static int resId198 = 2130970123;

  public static int resId199 = 2130969597;

  public static int resId200 = 2130969854;

  public static int resId201 = 2130968585;

  public static int resId202 = 2130968732;

  public static int resId203 = 2130969037;

  public static int resId204 = 2130970023;

  public static int resId205 = 2130969435;

  public static int resId206 = 2130969757;

  public static int resId207 = 2130968652;

  public static int resId208 = 2130968986;

  public static int resId209 = 2130969274;

  public static int resId210 = 2130969693;

  public static int resId211 = 2130970002;

  public static int resId212 = 2130968625;

  public static int resId213 = 2130968924;

  public static int resId214 = 2130969214;

  public static int resId215 = 2130969672;

  public static int resId216 = 2130969937;

  public static int resId217 = 2130968649;

  public static int resId218 = 2130968945;

  public static int resId219 = 2130969262;

  public static int resId220 = 2130969690;

  public static int resId221 = 2130969981;

  public static int resId222 = 2130968604;

  public static int resId223 = 2130968847;

  public static int resId224 = 2130969108;

  public static int resId225 = 2130970121;

  public static int resId226 = 2130969530;

  public static int resId227 = 2130969852;

  public static int resId228 = 2130968595;

  public static int resId229 = 2130968741;

  public static int resId230 = 2130969044;

  public static int resId231 = 2130970049;

  public static int resId232 = 2130969442;

  public static int resId233 = 2130969815;

  public static int resId234 = 2130968651;

  public static int resId235 = 2130968955;

  public static int resId236 = 2130969267;

  public static int resId237 = 2130969692;

  public static int resId238 = 2130969982;

  public static int resId239 = 2130968602;

  public static int resId240 = 2130968774;

  public static int resId241 = 2130969055;

  public static int resId242 = 2130970119;

  public static int resId243 = 2130969520;

  public static int resId244 = 2130969844;

  public static int resId245 = 2130968655;

  public static int resId246 = 2130969021;

  public static int resId247 = 2130969303;

  public static int resId248 = 2130969724;

  public static int resId249 = 2130970010;

  public static int resId250 = 2130968608;

  public static int resId251 = 2130968866;

  public static int resId252 = 2130969183;

  public static int resId253 = 2130970125;

  public static int resId254 = 2130969600;

  public static int resId255 = 2130969892;

  public static int resId256 = 2130968599;

  public static int resId257 = 2130968748;

  public static int resId258 = 2130969053;

  public static int resId259 = 2130970097;

  public static int resId260 = 2130969446;

  public static int resId261 = 2130969842;

  public static int resId262 = 2130968653;

  public static int resId263 = 2130969004;

  public static int resId264 = 2130969280;

  public static int resId265 = 2130969694;

  public static int resId266 = 2130970003;

  public static int resId267 = 2130968603;

  public static int resId268 = 2130968786;

  public static int resId269 = 2130969063;

  public static int resId270 = 2130970120;

  public static int resId271 = 2130969529;

  public static int resId272 = 2130969850;

  public static int resId273 = 2130968598;

  public static int resId274 = 2130968747;

  public static int resId275 = 2130969050;

  public static int resId276 = 2130970091;

  public static int resId277 = 2130969445;

  /**
   * This is the last field; because the names are numbered one through 278 with no gaps, a new
   * entry would follow as resId279.
   */
  public static int resId278 = 2130969840;
}
