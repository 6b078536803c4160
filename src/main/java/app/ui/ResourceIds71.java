package app.ui;

/**
 * Every field here is public, static and non-final. None is a compile-time constant, so callers
 * read the current value at run time, and an assignment anywhere changes what every later reader
 * sees.
 */
public final class ResourceIds71 {
    
    /**
     * The values are opaque ints. Nothing in this class relates one field to another, so the order
     * and the numbering of the names carry no meaning in the shown code.
     */
    public static int RES_1 = 2132017794;
    
    /**
     * Several values differ from others only by small steps. No field here is derived from
     * another, so changing one never moves the rest.
     */
    public static int RES_2 = 2132018400;
    
    public static int RES_3 = 2132019885;
    
    public static int RES_4 = 2132020125;
    
    public static int RES_5 = 2132020533;
    
    public static int RES_6 = 2132019935;
    
    public static int RES_7 = 2132020001;
    
    public static int RES_8 = 2132017165;
    
    public static int RES_9 = 2132018274;
    
    public static int RES_10 = 2132019862;
    
    public static int RES_11 = 2132020102;
    
    public static int RES_12 = 2132020152;
    
    public static int RES_13 = 2132019912;
    
    public static int RES_14 = 2132019962;
    
    public static int RES_15 = 2132017867;
    
    public static int RES_16 = 2132018409;
    
    public static int RES_17 = 2132019887;
    
    public static int RES_18 = 2132020127;
    
    public static int RES_19 = 2132020535;
    
    public static int RES_20 = 2132019937;
    
    public static int RES_21 = 2132020003;
    
    public static int RES_22 = 2132018096;
    
    public static int RES_23 = 2132018753;
    
    public static int RES_24 = 2132019896;
    
    public static int RES_25 = 2132020136;
    
    public static int RES_26 = 2132020921;
    
    public static int RES_27 = 2132019946;
    
    public static int RES_28 = 2132020012;
    
    public static int RES_29 = 2132017869;
    
    public static int RES_30 = 2132018612;
    
    public static int RES_31 = 2132019889;
    
    public static int RES_32 = 2132020129;
    
    public static int RES_33 = 2132020586;
    
    public static int RES_34 = 2132019939;
    
    public static int RES_35 = 2132020005;
    
    public static int RES_36 = 2132017166;
    
    public static int RES_37 = 2132018275;
    
    public static int RES_38 = 2132019863;
    
    public static int RES_39 = 2132020103;
    
    public static int RES_40 = 2132020153;
    
    public static int RES_41 = 2132019913;
    
    public static int RES_42 = 2132019963;
    
    public static int RES_43 = 2132018095;
    
    public static int RES_44 = 2132018740;
    
    public static int RES_45 = 2132019895;
    
    public static int RES_46 = 2132020135;
    
    public static int RES_47 = 2132020920;
    
    public static int RES_48 = 2132019945;
    
    public static int RES_49 = 2132020011;
    
    public static int RES_50 = 2132017167;
    
    public static int RES_51 = 2132018276;
    
    public static int RES_52 = 2132019864;
    
    public static int RES_53 = 2132020104;
    
    public static int RES_54 = 2132020154;
    
    public static int RES_55 = 2132019914;
    
    public static int RES_56 = 2132019964;
    
    public static int RES_57 = 2132017743;
    
    public static int RES_58 = 2132018399;
    
    public static int RES_59 = 2132019884;
    
    public static int RES_60 = 2132020124;
    
    public static int RES_61 = 2132020532;
    
    public static int RES_62 = 2132019934;
    
    public static int RES_63 = 2132020000;
    
    public static int RES_64 = 2132018145;
    
    public static int RES_65 = 2132019767;
    
    public static int RES_66 = 2132019902;
    
    public static int RES_67 = 2132020142;
    
    public static int RES_68 = 2132021064;
    
    public static int RES_69 = 2132019952;
    
    public static int RES_70 = 2132020081;
    
    public static int RES_71 = 2132017184;
    
    public static int RES_72 = 2132018396;
    
    public static int RES_73 = 2132019881;
    
    public static int RES_74 = 2132020121;
    
    public static int RES_75 = 2132020529;
    
    public static int RES_76 = 2132019931;
    
    public static int RES_77 = 2132019997;
    
    public static int RES_78 = 2132017172;
    
    public static int RES_79 = 2132018281;
    
    public static int RES_80 = 2132019869;
    
    public static int RES_81 = 2132020109;
    
    public static int RES_82 = 2132020203;
    
    public static int RES_83 = 2132019919;
    
    public static int RES_84 = 2132019969;
    
    public static int RES_85 = 2132018094;
    
    public static int RES_86 = 2132018685;
    
    public static int RES_87 = 2132019894;
    
    public static int RES_88 = 2132020134;
    
    public static int RES_89 = 2132020735;
    
    public static int RES_90 = 2132019944;
    
    public static int RES_91 = 2132020010;
    
    public static int RES_92 = 2132017871;
    
    public static int RES_93 = 2132018640;
    
    public static int RES_94 = 2132019891;
    
    public static int RES_95 = 2132020131;
    
    public static int RES_96 = 2132020706;
    
    public static int RES_97 = 2132019941;
    
    public static int RES_98 = 2132020007;
    
    public static int RES_99 = 2132017182;
    
    public static int RES_100 = 2132018394;
    
    public static int RES_101 = 2132019879;
    
    public static int RES_102 = 2132020119;
    
    public static int RES_103 = 2132020527;
    
    public static int RES_104 = 2132019929;
    
    public static int RES_105 = 2132019995;
    
    public static int RES_106 = 2132017168;
    
    public static int RES_107 = 2132018277;
    
    public static int RES_108 = 2132019865;
    
    public static int RES_109 = 2132020105;
    
    public static int RES_110 = 2132020155;
    
    public static int RES_111 = 2132019915;
    
    public static int RES_112 = 2132019965;
    
    public static int RES_113 = 2132018257;
    
    public static int RES_114 = 2132019854;
    
    public static int RES_115 = 2132020094;
    
    public static int RES_116 = 2132020144;
    
    public static int RES_117 = 2132019904;
    
    public static int RES_118 = 2132019954;
    
    public static int RES_119 = 2132021149;
    
    public static int RES_120 = 2132017741;
    
    public static int RES_121 = 2132018398;
    
    public static int RES_122 = 2132019883;
    
    public static int RES_123 = 2132020123;
    
    public static int RES_124 = 2132020531;
    
    public static int RES_125 = 2132019933;
    
    public static int RES_126 = 2132019999;
    
    public static int RES_127 = 2132017176;
    
    public static int RES_128 = 2132018285;
    
    public static int RES_129 = 2132019873;
    
    public static int RES_130 = 2132020113;
    
    public static int RES_131 = 2132020437;
    
    public static int RES_132 = 2132019923;
    
    public static int RES_133 = 2132019973;
    
    public static int RES_134 = 2132017158;
    
    public static int RES_135 = 2132018258;
    
    public static int RES_136 = 2132019855;
    
    public static int RES_137 = 2132020095;
    
    public static int RES_138 = 2132020145;
    
    public static int RES_139 = 2132019905;
    
    public static int RES_140 = 2132019955;
    
    public static int RES_141 = 2132021151;
    
    public static int RES_142 = 2132017159;
    
    public static int RES_143 = 2132018268;
    
    public static int RES_144 = 2132019856;
    
    public static int RES_145 = 2132020096;
    
    public static int RES_146 = 2132020146;
    
    public static int RES_147 = 2132019906;
    
    public static int RES_148 = 2132019956;
    
    public static int RES_149 = 2132021152;
    
    public static int RES_150 = 2132017162;
    
    public static int RES_151 = 2132018271;
    
    public static int RES_152 = 2132019859;
    
    public static int RES_153 = 2132020099;
    
    public static int RES_154 = 2132020149;
    
    public static int RES_155 = 2132019909;
    
    public static int RES_156 = 2132019959;
    
    public static int RES_157 = 2132017173;
    
    public static int RES_158 = 2132018282;
    
    public static int RES_159 = 2132019870;
    
    public static int RES_160 = 2132020110;
    
    public static int RES_161 = 2132020240;
    
    public static int RES_162 = 2132019920;
    
    public static int RES_163 = 2132019970;
    
    public static int RES_164 = 2132017872;
    
    public static int RES_165 = 2132018641;
    
    public static int RES_166 = 2132019892;
    
    public static int RES_167 = 2132020132;
    
    public static int RES_168 = 2132020711;
    
    public static int RES_169 = 2132019942;
    
    public static int RES_170 = 2132020008;
    
    public static int RES_171 = 2132018097;
    
    public static int RES_172 = 2132018754;
    
    public static int RES_173 = 2132019897;
    
    public static int RES_174 = 2132020137;
    
    public static int RES_175 = 2132020994;
    
    public static int RES_176 = 2132019947;
    
    public static int RES_177 = 2132020013;
    
    public static int RES_178 = 2132017163;
    
    public static int RES_179 = 2132018272;
    
    public static int RES_180 = 2132019860;
    
    public static int RES_181 = 2132020100;
    
    public static int RES_182 = 2132020150;
    
    public static int RES_183 = 2132019910;
    
    public static int RES_184 = 2132019960;
    
    public static int RES_185 = 2132017180;
    
    public static int RES_186 = 2132018392;
    
    public static int RES_187 = 2132019877;
    
    public static int RES_188 = 2132020117;
    
    public static int RES_189 = 2132020525;
    
    public static int RES_190 = 2132019927;
    
    public static int RES_191 = 2132019977;
    
    public static int RES_192 = 2132017170;
    
    public static int RES_193 = 2132018279;
    
    public static int RES_194 = 2132019867;
    
    public static int RES_195 = 2132020107;
    
    public static int RES_196 = 2132020160;
    
    public static int RES_197 = 2132019917;
    
    public static int RES_198 = 2132019967;
    
    public static int RES_199 = 2132017868;
    
    public static int RES_200 = 2132018441;
    
    public static int RES_201 = 2132019888;
    
    public static int RES_202 = 2132020128;
    
    public static int RES_203 = 2132020585;
    
    public static int RES_204 = 2132019938;
    
    public static int RES_205 = 2132020004;
    
    public static int RES_206 = 2132017169;
    
    public static int RES_207 = 2132018278;
    
    public static int RES_208 = 2132019866;
    
    public static int RES_209 = 2132020106;
    
    public static int RES_210 = 2132020159;
    
    public static int RES_211 = 2132019916;
    
    public static int RES_212 = 2132019966;
    
    public static int RES_213 = 2132017160;
    
    public static int RES_214 = 2132018269;
    
    public static int RES_215 = 2132019857;
    
    public static int RES_216 = 2132020097;
    
    public static int RES_217 = 2132020147;
    
    public static int RES_218 = 2132019907;
    
    public static int RES_219 = 2132019957;
    
    public static int RES_220 = 2132021321;
    
    public static int RES_221 = 2132017740;
    
    public static int RES_222 = 2132018397;
    
    public static int RES_223 = 2132019882;
    
    public static int RES_224 = 2132020122;
    
    public static int RES_225 = 2132020530;
    
    public static int RES_226 = 2132019932;
    
    public static int RES_227 = 2132019998;
    
    public static int RES_228 = 2132017161;
    
    public static int RES_229 = 2132018270;
    
    public static int RES_230 = 2132019858;
    
    public static int RES_231 = 2132020098;
    
    public static int RES_232 = 2132020148;
    
    public static int RES_233 = 2132019908;
    
    public static int RES_234 = 2132019958;
    
    public static int RES_235 = 2132017812;
    
    public static int RES_236 = 2132018407;
    
    public static int RES_237 = 2132019886;
    
    public static int RES_238 = 2132020126;
    
    public static int RES_239 = 2132020534;
    
    public static int RES_240 = 2132019936;
    
    public static int RES_241 = 2132020002;
    
    public static int RES_242 = 2132018093;
    
    public static int RES_243 = 2132018683;
    
    public static int RES_244 = 2132019893;
    
    public static int RES_245 = 2132020133;
    
    public static int RES_246 = 2132020712;
    
    public static int RES_247 = 2132019943;
    
    public static int RES_248 = 2132020009;
    
    public static int RES_249 = 2132017181;
    
    public static int RES_250 = 2132018393;
    
    public static int RES_251 = 2132019878;
    
    public static int RES_252 = 2132020118;
    
    public static int RES_253 = 2132020526;
    
    public static int RES_254 = 2132019928;
    
    public static int RES_255 = 2132019994;
    
    public static int RES_256 = 2132017164;
    
    public static int RES_257 = 2132018273;
    
    public static int RES_258 = 2132019861;
    
    public static int RES_259 = 2132020101;
    
    public static int RES_260 = 2132020151;
    
    public static int RES_261 = 2132019911;
    
    public static int RES_262 = 2132019961;
    
    public static int RES_263 = 2132018143;
    
    public static int RES_264 = 2132019691;
    
    public static int RES_265 = 2132019900;
    
    public static int RES_266 = 2132020140;
    
    public static int RES_267 = 2132020997;
    
    public static int RES_268 = 2132019950;
    
    public static int RES_269 = 2132020065;
    
    public static int RES_270 = 2132017870;
    
    public static int RES_271 = 2132018639;
    
    public static int RES_272 = 2132019890;
    
    public static int RES_273 = 2132020130;
    
    public static int RES_274 = 2132020705;
    
    public static int RES_275 = 2132019940;
    
    public static int RES_276 = 2132020006;
    
    public static int RES_277 = 2132018098;
    
    public static int RES_278 = 2132019629;
    
    public static int RES_279 = 2132019898;
    
    public static int RES_280 = 2132020138;
    
    public static int RES_281 = 2132020995;
    
    public static int RES_282 = 2132019948;
    
    public static int RES_283 = 2132020014;
    
    public static int RES_284 = 2132017179;
    
    public static int RES_285 = 2132018391;
    
    public static int RES_286 = 2132019876;
    
    public static int RES_287 = 2132020116;
    
    public static int RES_288 = 2132020440;
    
    public static int RES_289 = 2132019926;
    
    public static int RES_290 = 2132019976;
    
    public static int RES_291 = 2132017171;
    
    public static int RES_292 = 2132018280;
    
    public static int RES_293 = 2132019868;
    
    public static int RES_294 = 2132020108;
    
    public static int RES_295 = 2132020161;
    
    public static int RES_296 = 2132019918;
    
    public static int RES_297 = 2132019968;
    
    public static int RES_298 = 2132018099;
    
    public static int RES_299 = 2132019678;
    
    public static int RES_300 = 2132019899;
    
    public static int RES_301 = 2132020139;
    
    public static int RES_302 = 2132020996;
    
    public static int RES_303 = 2132019949;
    
    public static int RES_304 = 2132020015;
    
    public static int RES_305 = 2132017177;
    
    public static int RES_306 = 2132018388;
    
    public static int RES_307 = 2132019874;
    
    public static int RES_308 = 2132020114;
    
    public static int RES_309 = 2132020438;
    
    public static int RES_310 = 2132019924;
    
    public static int RES_311 = 2132019974;
    
    public static int RES_312 = 2132018252;
    
    public static int RES_313 = 2132019853;
    
    public static int RES_314 = 2132019903;
    
    public static int RES_315 = 2132020143;
    
    public static int RES_316 = 2132021114;
    
    public static int RES_317 = 2132019953;
    
    public static int RES_318 = 2132020082;
    
    public static int RES_319 = 2132017183;
    
    public static int RES_320 = 2132018395;
    
    public static int RES_321 = 2132019880;
    
    public static int RES_322 = 2132020120;
    
    public static int RES_323 = 2132020528;
    
    public static int RES_324 = 2132019930;
    
    public static int RES_325 = 2132019996;
    
    public static int RES_326 = 2132017175;
    
    public static int RES_327 = 2132018284;
    
    public static int RES_328 = 2132019872;
    
    public static int RES_329 = 2132020112;
    
    public static int RES_330 = 2132020435;
    
    public static int RES_331 = 2132019922;
    
    public static int RES_332 = 2132019972;
    
    public static int RES_333 = 2132018144;
    
    public static int RES_334 = 2132019698;
    
    public static int RES_335 = 2132019901;
    
    public static int RES_336 = 2132020141;
    
    public static int RES_337 = 2132021053;
    
    public static int RES_338 = 2132019951;
    
    public static int RES_339 = 2132020066;
    
    public static int RES_340 = 2132017178;
    
    public static int RES_341 = 2132018390;
    
    public static int RES_342 = 2132019875;
    
    public static int RES_343 = 2132020115;
    
    public static int RES_344 = 2132020439;
    
    public static int RES_345 = 2132019925;
    
    public static int RES_346 = 2132019975;
    
    public static int RES_347 = 2132017174;
    
    public static int RES_348 = 2132018283;
    
    public static int RES_349 = 2132019871;
    
    public static int RES_350 = 2132020111;
    
    public static int RES_351 = 2132020243;
    
    public static int RES_352 = 2132019921;
    
    /**
     * This is the last field. Adding a field means adding a new static int beside it; the class
     * has no array or count that would need to grow with it.
     */
    public static int RES_353 = 2132019971;
    
}
