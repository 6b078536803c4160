/*
 * Holds 1200 public static int fields, RES_ID_1 through RES_ID_1200, and no methods, so callers
 * just read a field by name. Each field is set once by its own initializer when the class is first
 * initialized, in the order the fields appear. Every initializer is a hexadecimal int literal
 * whose upper 16 bits are 0x7F15, so the fields differ only in their lower 16 bits. The fields are
 * not final, so any code can overwrite one, and a reader gets whatever value is stored at that
 * moment rather than a value fixed when the code was compiled. The class is final and declares no
 * constructor, so Java supplies an implicit public one, but an instance carries no state of its
 * own.
 */
package app.ui;

/**
 * Resource identifiers.
 */
public final class ResourceIds49 {

    /**
     * Worked value: 0x7F150000 is 32533 × 65536 = 2132082688, and adding the low half 0x2A (42)
     * gives 2132082730. The literal is below Integer.MAX_VALUE (2147483647, which is 0x7FFFFFFF),
     * so it is a positive int and the (int) cast leaves it unchanged. A hex literal of 0x80000000
     * or above still compiles as an int without any cast but comes out negative; for example,
     * 0x80000000 is -2147483648.
     */
    public static int RES_ID_1 = (int)0x7F15002A;

    /**
     * The field is not final, so its initializer is not a compile-time constant. It therefore
     * cannot label a case in a switch statement. Readers in other classes fetch the field at run
     * time instead of having the number copied into their own code, so a reassignment here reaches
     * every later read without recompiling those classes.
     */
    public static int RES_ID_2 = (int)0x7F150237;

    /**
     * Low half 0x0269 is 617, giving 2132082688 + 617 = 2132083305. Masking with value & 0xFFFF
     * gives back 617, and value >>> 16 gives 0x7F15 (32533). That upper half is the same for every
     * initializer in this class, and it stays the same as long as no field is reassigned.
     */
    public static int RES_ID_3 = (int)0x7F150269;

    public static int RES_ID_4 = (int)0x7F1502A0;

    /**
     * Low half 0x03A2 is 930, giving 2132083618. Name order does not follow value order: RES_ID_4
     * (0x02A0) and RES_ID_6 (0x02D2) both sit below this field's value. Code that needs the fields
     * in ascending order has to sort their values rather than walk the names.
     */
    public static int RES_ID_5 = (int)0x7F1503A2;

    public static int RES_ID_6 = (int)0x7F1502D2;

    /**
     * Low half 0x047A is 1146, giving 2132083834. No initializer in this class reads another
     * field; each is a bare literal. So the textual order of assignment during class
     * initialization has no effect on the resulting values, and fields can be reordered without
     * changing any value.
     */
    public static int RES_ID_7 = (int)0x7F15047A;

    public static int RES_ID_8 = (int)0x7F15005C;

    public static int RES_ID_9 = (int)0x7F150091;

    public static int RES_ID_10 = (int)0x7F150127;

    public static int RES_ID_11 = (int)0x7F1503E3;

    /**
     * Low half 0x019E is 414. RES_ID_60 (0x01A0, 416) is two above it, so the two values are close
     * even though 48 names separate them. Only a numeric comparison shows such nearness; the names
     * give no hint of it.
     */
    public static int RES_ID_12 = (int)0x7F15019E;

    /**
     * Low half 0x0542 is 1346, giving 2132084034. Subtracting RES_ID_1 gives 1346 − 42 = 1304.
     * Because every initializer shares the upper half 0x7F15, any difference between two of these
     * values is at most 65535 in size and cannot overflow an int.
     */
    public static int RES_ID_13 = (int)0x7F150542;

    public static int RES_ID_14 = (int)0x7F15033A;

    public static int RES_ID_15 = (int)0x7F150308;

    public static int RES_ID_16 = (int)0x7F1500C3;

    public static int RES_ID_17 = (int)0x7F1500F5;

    public static int RES_ID_18 = (int)0x7F150200;

    /**
     * Low half 0x0510 is 1296, giving 2132083984. Comparing with RES_ID_13 (1346) gives 1296 <
     * 1346 even though this field has the larger name number. Ordering the fields by value is a
     * separate step from ordering them by name.
     */
    public static int RES_ID_19 = (int)0x7F150510;

    public static int RES_ID_20 = (int)0x7F150370;

    public static int RES_ID_21 = (int)0x7F1504AC;

    public static int RES_ID_22 = (int)0x7F150448;

    public static int RES_ID_23 = (int)0x7F1504DE;

    public static int RES_ID_24 = (int)0x7F150415;

    /**
     * Low half 0x0012 is 18, giving 2132082706. The next two values up, 0x0013 and 0x0014, are
     * held by RES_ID_121 and RES_ID_169, far from here in the list. Finding the field that holds a
     * given value therefore takes a scan of all 1200.
     */
    public static int RES_ID_25 = (int)0x7F150012;

    public static int RES_ID_26 = (int)0x7F15021B;

    public static int RES_ID_27 = (int)0x7F150252;

    public static int RES_ID_28 = (int)0x7F150289;

    public static int RES_ID_29 = (int)0x7F15038B;

    public static int RES_ID_30 = (int)0x7F1502BB;

    public static int RES_ID_31 = (int)0x7F150463;

    public static int RES_ID_32 = (int)0x7F150045;

    public static int RES_ID_33 = (int)0x7F150077;

    public static int RES_ID_34 = (int)0x7F150110;

    public static int RES_ID_35 = (int)0x7F1503BD;

    /**
     * Low half 0x016D is 365, giving 2132083053. The cast is redundant because a hex literal that
     * fits in 32 bits is already an int. Writing the literal with an L suffix, as in 0x7F15016DL,
     * would make it a long, and the cast would then be needed to narrow it back to int.
     */
    public static int RES_ID_36 = (int)0x7F15016D;

    public static int RES_ID_37 = (int)0x7F15052B;

    public static int RES_ID_38 = (int)0x7F150323;

    public static int RES_ID_39 = (int)0x7F1502F1;

    public static int RES_ID_40 = (int)0x7F1500AC;

    public static int RES_ID_41 = (int)0x7F1500DE;

    public static int RES_ID_42 = (int)0x7F1501E0;

    public static int RES_ID_43 = (int)0x7F1504F9;

    public static int RES_ID_44 = (int)0x7F150359;

    public static int RES_ID_45 = (int)0x7F150495;

    public static int RES_ID_46 = (int)0x7F150431;

    public static int RES_ID_47 = (int)0x7F1504C7;

    public static int RES_ID_48 = (int)0x7F1503FE;

    /**
     * The value 0x7F15002C is two above RES_ID_1 (0x7F15002A). Likewise RES_ID_50 (0x7F150239) is
     * two above RES_ID_2 (0x7F150237). The names alone do not reveal these numeric neighbours.
     */
    public static int RES_ID_49 = (int)0x7F15002C;

    public static int RES_ID_50 = (int)0x7F150239;

    public static int RES_ID_51 = (int)0x7F15026E;

    public static int RES_ID_52 = (int)0x7F1502A2;

    public static int RES_ID_53 = (int)0x7F1503A4;

    public static int RES_ID_54 = (int)0x7F1502D4;

    public static int RES_ID_55 = (int)0x7F15047C;

    public static int RES_ID_56 = (int)0x7F15005E;

    public static int RES_ID_57 = (int)0x7F150093;

    public static int RES_ID_58 = (int)0x7F150129;

    public static int RES_ID_59 = (int)0x7F1503E5;

    /**
     * Low half 0x01A0 is 416. It sits two above RES_ID_12 (0x019E, 414) and below RES_ID_84
     * (0x01CC, 460). This is one more case where values that are close together belong to names
     * that are far apart.
     */
    public static int RES_ID_60 = (int)0x7F1501A0;

    public static int RES_ID_61 = (int)0x7F150544;

    public static int RES_ID_62 = (int)0x7F15033C;

    public static int RES_ID_63 = (int)0x7F15030A;

    public static int RES_ID_64 = (int)0x7F1500C5;

    public static int RES_ID_65 = (int)0x7F1500F7;

    public static int RES_ID_66 = (int)0x7F150202;

    public static int RES_ID_67 = (int)0x7F150512;

    public static int RES_ID_68 = (int)0x7F150372;

    public static int RES_ID_69 = (int)0x7F1504AE;

    public static int RES_ID_70 = (int)0x7F15044A;

    public static int RES_ID_71 = (int)0x7F1504E0;

    public static int RES_ID_72 = (int)0x7F150417;

    public static int RES_ID_73 = (int)0x7F150035;

    public static int RES_ID_74 = (int)0x7F150242;

    public static int RES_ID_75 = (int)0x7F150279;

    public static int RES_ID_76 = (int)0x7F1502AB;

    public static int RES_ID_77 = (int)0x7F1503AD;

    public static int RES_ID_78 = (int)0x7F1502DD;

    public static int RES_ID_79 = (int)0x7F150485;

    public static int RES_ID_80 = (int)0x7F150067;

    public static int RES_ID_81 = (int)0x7F15009C;

    public static int RES_ID_82 = (int)0x7F15013C;

    public static int RES_ID_83 = (int)0x7F1503EE;

    /**
     * Low half 0x01CC is 460. RES_ID_156 (0x01CB, 459) is exactly one below it. A lookup table
     * built from these values, such as a map from value to name, needs keys that are distinct, so
     * compare any changed literal against the rest of the list.
     */
    public static int RES_ID_84 = (int)0x7F1501CC;

    public static int RES_ID_85 = (int)0x7F15054D;

    public static int RES_ID_86 = (int)0x7F150345;

    public static int RES_ID_87 = (int)0x7F150313;

    public static int RES_ID_88 = (int)0x7F1500CE;

    public static int RES_ID_89 = (int)0x7F150100;

    public static int RES_ID_90 = (int)0x7F15020B;

    public static int RES_ID_91 = (int)0x7F15051B;

    public static int RES_ID_92 = (int)0x7F15037B;

    public static int RES_ID_93 = (int)0x7F1504B7;

    public static int RES_ID_94 = (int)0x7F150453;

    public static int RES_ID_95 = (int)0x7F1504E9;

    public static int RES_ID_96 = (int)0x7F150421;

    /**
     * The value 0x7F15002E is two above RES_ID_49 (0x7F15002C) and four above RES_ID_1
     * (0x7F15002A). When a maintainer edits one literal in such a close run, a single digit of
     * difference is enough to land on a neighbour's value.
     */
    public static int RES_ID_97 = (int)0x7F15002E;

    public static int RES_ID_98 = (int)0x7F15023B;

    public static int RES_ID_99 = (int)0x7F150272;

    public static int RES_ID_100 = (int)0x7F1502A4;

    public static int RES_ID_101 = (int)0x7F1503A6;

    public static int RES_ID_102 = (int)0x7F1502D6;

    public static int RES_ID_103 = (int)0x7F15047E;

    public static int RES_ID_104 = (int)0x7F150060;

    public static int RES_ID_105 = (int)0x7F150095;

    public static int RES_ID_106 = (int)0x7F15012B;

    public static int RES_ID_107 = (int)0x7F1503E7;

    /**
     * Low half 0x01C5 is 453, giving 2132083141. It lies between RES_ID_12 (414) and RES_ID_300
     * (458). A binary search over these values only works on a copy sorted by value, never on the
     * declaration order.
     */
    public static int RES_ID_108 = (int)0x7F1501C5;

    public static int RES_ID_109 = (int)0x7F150546;

    public static int RES_ID_110 = (int)0x7F15033E;

    public static int RES_ID_111 = (int)0x7F15030C;

    public static int RES_ID_112 = (int)0x7F1500C7;

    public static int RES_ID_113 = (int)0x7F1500F9;

    public static int RES_ID_114 = (int)0x7F150204;

    public static int RES_ID_115 = (int)0x7F150514;

    public static int RES_ID_116 = (int)0x7F150374;

    public static int RES_ID_117 = (int)0x7F1504B0;

    public static int RES_ID_118 = (int)0x7F15044C;

    public static int RES_ID_119 = (int)0x7F1504E2;

    public static int RES_ID_120 = (int)0x7F150419;

    /**
     * Low half 0x0013 is 19, giving 2132082707. It is one above RES_ID_25 (0x0012) and one below
     * RES_ID_169 (0x0014). Those three consecutive values are spread across 145 names.
     */
    public static int RES_ID_121 = (int)0x7F150013;

    public static int RES_ID_122 = (int)0x7F15021C;

    public static int RES_ID_123 = (int)0x7F150253;

    public static int RES_ID_124 = (int)0x7F15028A;

    public static int RES_ID_125 = (int)0x7F15038C;

    public static int RES_ID_126 = (int)0x7F1502BC;

    public static int RES_ID_127 = (int)0x7F150464;

    public static int RES_ID_128 = (int)0x7F150046;

    public static int RES_ID_129 = (int)0x7F150078;

    public static int RES_ID_130 = (int)0x7F150111;

    public static int RES_ID_131 = (int)0x7F1503BE;

    public static int RES_ID_132 = (int)0x7F15016E;

    public static int RES_ID_133 = (int)0x7F15052C;

    public static int RES_ID_134 = (int)0x7F150324;

    public static int RES_ID_135 = (int)0x7F1502F2;

    public static int RES_ID_136 = (int)0x7F1500AD;

    public static int RES_ID_137 = (int)0x7F1500DF;

    public static int RES_ID_138 = (int)0x7F1501E1;

    public static int RES_ID_139 = (int)0x7F1504FA;

    public static int RES_ID_140 = (int)0x7F15035A;

    public static int RES_ID_141 = (int)0x7F150496;

    public static int RES_ID_142 = (int)0x7F150432;

    public static int RES_ID_143 = (int)0x7F1504C8;

    public static int RES_ID_144 = (int)0x7F1503FF;

    /**
     * Low half 0x0034 is 52, giving 2132082740. Subtracting RES_ID_1 gives 52 − 42 = 10.
     * Arithmetic on two of these values can be done in plain int without masking, because the
     * shared upper halves cancel.
     */
    public static int RES_ID_145 = (int)0x7F150034;

    public static int RES_ID_146 = (int)0x7F150241;

    public static int RES_ID_147 = (int)0x7F150278;

    public static int RES_ID_148 = (int)0x7F1502AA;

    public static int RES_ID_149 = (int)0x7F1503AC;

    public static int RES_ID_150 = (int)0x7F1502DC;

    public static int RES_ID_151 = (int)0x7F150484;

    public static int RES_ID_152 = (int)0x7F150066;

    public static int RES_ID_153 = (int)0x7F15009B;

    public static int RES_ID_154 = (int)0x7F150131;

    public static int RES_ID_155 = (int)0x7F1503ED;

    /**
     * Low half 0x01CB is 459, one below RES_ID_84 (0x01CC). RES_ID_300 (0x01CA, 458) is one below
     * this field. So 458, 459 and 460 are held by RES_ID_300, RES_ID_156 and RES_ID_84.
     */
    public static int RES_ID_156 = (int)0x7F1501CB;

    public static int RES_ID_157 = (int)0x7F15054C;

    public static int RES_ID_158 = (int)0x7F150344;

    public static int RES_ID_159 = (int)0x7F150312;

    public static int RES_ID_160 = (int)0x7F1500CD;

    public static int RES_ID_161 = (int)0x7F1500FF;

    public static int RES_ID_162 = (int)0x7F15020A;

    public static int RES_ID_163 = (int)0x7F15051A;

    public static int RES_ID_164 = (int)0x7F15037A;

    public static int RES_ID_165 = (int)0x7F1504B6;

    public static int RES_ID_166 = (int)0x7F150452;

    public static int RES_ID_167 = (int)0x7F1504E8;

    public static int RES_ID_168 = (int)0x7F150420;

    public static int RES_ID_169 = (int)0x7F150014;

    public static int RES_ID_170 = (int)0x7F15021D;

    public static int RES_ID_171 = (int)0x7F150254;

    public static int RES_ID_172 = (int)0x7F15028B;

    public static int RES_ID_173 = (int)0x7F15038D;

    public static int RES_ID_174 = (int)0x7F1502BD;

    public static int RES_ID_175 = (int)0x7F150465;

    public static int RES_ID_176 = (int)0x7F150047;

    public static int RES_ID_177 = (int)0x7F150079;

    public static int RES_ID_178 = (int)0x7F150112;

    public static int RES_ID_179 = (int)0x7F1503BF;

    public static int RES_ID_180 = (int)0x7F15016F;

    public static int RES_ID_181 = (int)0x7F15052D;

    public static int RES_ID_182 = (int)0x7F150325;

    public static int RES_ID_183 = (int)0x7F1502F3;

    public static int RES_ID_184 = (int)0x7F1500AE;

    public static int RES_ID_185 = (int)0x7F1500E0;

    public static int RES_ID_186 = (int)0x7F1501E2;

    public static int RES_ID_187 = (int)0x7F1504FB;

    public static int RES_ID_188 = (int)0x7F15035B;

    public static int RES_ID_189 = (int)0x7F150497;

    public static int RES_ID_190 = (int)0x7F150433;

    public static int RES_ID_191 = (int)0x7F1504C9;

    public static int RES_ID_192 = (int)0x7F150400;

    /**
     * The value 0x7F150029 is 2132082729, exactly one below RES_ID_1. The two are 192 names apart,
     * so two values being adjacent says nothing about where they appear in the list.
     */
    public static int RES_ID_193 = (int)0x7F150029;

    public static int RES_ID_194 = (int)0x7F150236;

    public static int RES_ID_195 = (int)0x7F150268;

    public static int RES_ID_196 = (int)0x7F15029F;

    public static int RES_ID_197 = (int)0x7F1503A1;

    public static int RES_ID_198 = (int)0x7F1502D1;

    public static int RES_ID_199 = (int)0x7F150479;

    public static int RES_ID_200 = (int)0x7F15005B;

    public static int RES_ID_201 = (int)0x7F150090;

    public static int RES_ID_202 = (int)0x7F150126;

    public static int RES_ID_203 = (int)0x7F1503E2;

    public static int RES_ID_204 = (int)0x7F15019D;

    public static int RES_ID_205 = (int)0x7F150541;

    public static int RES_ID_206 = (int)0x7F150339;

    public static int RES_ID_207 = (int)0x7F150307;

    public static int RES_ID_208 = (int)0x7F1500C2;

    public static int RES_ID_209 = (int)0x7F1500F4;

    public static int RES_ID_210 = (int)0x7F1501FF;

    public static int RES_ID_211 = (int)0x7F15050F;

    public static int RES_ID_212 = (int)0x7F15036F;

    public static int RES_ID_213 = (int)0x7F1504AB;

    public static int RES_ID_214 = (int)0x7F150447;

    public static int RES_ID_215 = (int)0x7F1504DD;

    public static int RES_ID_216 = (int)0x7F150414;

    /**
     * Low half 0x003B is 59, giving 2132082747. Java hex literals accept upper-case or lower-case
     * digits with the same meaning, so 0x7F15003B and 0x7f15003b are the same int.
     */
    public static int RES_ID_217 = (int)0x7F15003B;

    public static int RES_ID_218 = (int)0x7F150248;

    public static int RES_ID_219 = (int)0x7F15027F;

    public static int RES_ID_220 = (int)0x7F1502B1;

    public static int RES_ID_221 = (int)0x7F1503B3;

    public static int RES_ID_222 = (int)0x7F1502E7;

    public static int RES_ID_223 = (int)0x7F15048B;

    public static int RES_ID_224 = (int)0x7F15006D;

    public static int RES_ID_225 = (int)0x7F1500A2;

    /**
     * Low half 0x0163 is 355, giving 2132083043. After the class is initialized, Java guarantees
     * that every thread sees this initializer's value. A later reassignment, however, follows
     * ordinary field rules because the field is not volatile, so another thread may not see the
     * new value without synchronization.
     */
    public static int RES_ID_226 = (int)0x7F150163;

    public static int RES_ID_227 = (int)0x7F1503F4;

    public static int RES_ID_228 = (int)0x7F1501D2;

    public static int RES_ID_229 = (int)0x7F150553;

    public static int RES_ID_230 = (int)0x7F15034B;

    public static int RES_ID_231 = (int)0x7F150319;

    public static int RES_ID_232 = (int)0x7F1500D4;

    public static int RES_ID_233 = (int)0x7F150106;

    public static int RES_ID_234 = (int)0x7F150211;

    public static int RES_ID_235 = (int)0x7F150521;

    public static int RES_ID_236 = (int)0x7F150381;

    public static int RES_ID_237 = (int)0x7F1504BD;

    public static int RES_ID_238 = (int)0x7F150459;

    public static int RES_ID_239 = (int)0x7F1504EF;

    public static int RES_ID_240 = (int)0x7F150427;

    public static int RES_ID_241 = (int)0x7F150026;

    public static int RES_ID_242 = (int)0x7F15022E;

    public static int RES_ID_243 = (int)0x7F150265;

    public static int RES_ID_244 = (int)0x7F15029C;

    public static int RES_ID_245 = (int)0x7F15039E;

    public static int RES_ID_246 = (int)0x7F1502CE;

    public static int RES_ID_247 = (int)0x7F150476;

    public static int RES_ID_248 = (int)0x7F150058;

    public static int RES_ID_249 = (int)0x7F15008D;

    public static int RES_ID_250 = (int)0x7F150123;

    public static int RES_ID_251 = (int)0x7F1503DF;

    public static int RES_ID_252 = (int)0x7F15019A;

    public static int RES_ID_253 = (int)0x7F15053E;

    public static int RES_ID_254 = (int)0x7F150336;

    public static int RES_ID_255 = (int)0x7F150304;

    public static int RES_ID_256 = (int)0x7F1500BF;

    public static int RES_ID_257 = (int)0x7F1500F1;

    public static int RES_ID_258 = (int)0x7F1501FC;

    public static int RES_ID_259 = (int)0x7F15050C;

    public static int RES_ID_260 = (int)0x7F15036C;

    public static int RES_ID_261 = (int)0x7F1504A8;

    public static int RES_ID_262 = (int)0x7F150444;

    public static int RES_ID_263 = (int)0x7F1504DA;

    public static int RES_ID_264 = (int)0x7F150411;

    public static int RES_ID_265 = (int)0x7F15001A;

    public static int RES_ID_266 = (int)0x7F150222;

    public static int RES_ID_267 = (int)0x7F150259;

    public static int RES_ID_268 = (int)0x7F150290;

    public static int RES_ID_269 = (int)0x7F150392;

    public static int RES_ID_270 = (int)0x7F1502C2;

    public static int RES_ID_271 = (int)0x7F15046A;

    public static int RES_ID_272 = (int)0x7F15004C;

    public static int RES_ID_273 = (int)0x7F15007E;

    public static int RES_ID_274 = (int)0x7F150117;

    public static int RES_ID_275 = (int)0x7F1503D3;

    public static int RES_ID_276 = (int)0x7F15018E;

    public static int RES_ID_277 = (int)0x7F150532;

    public static int RES_ID_278 = (int)0x7F15032A;

    public static int RES_ID_279 = (int)0x7F1502F8;

    public static int RES_ID_280 = (int)0x7F1500B3;

    public static int RES_ID_281 = (int)0x7F1500E5;

    public static int RES_ID_282 = (int)0x7F1501E7;

    public static int RES_ID_283 = (int)0x7F150500;

    public static int RES_ID_284 = (int)0x7F150360;

    public static int RES_ID_285 = (int)0x7F15049C;

    public static int RES_ID_286 = (int)0x7F150438;

    public static int RES_ID_287 = (int)0x7F1504CE;

    public static int RES_ID_288 = (int)0x7F150405;

    public static int RES_ID_289 = (int)0x7F150033;

    public static int RES_ID_290 = (int)0x7F150240;

    public static int RES_ID_291 = (int)0x7F150277;

    public static int RES_ID_292 = (int)0x7F1502A9;

    public static int RES_ID_293 = (int)0x7F1503AB;

    public static int RES_ID_294 = (int)0x7F1502DB;

    public static int RES_ID_295 = (int)0x7F150483;

    public static int RES_ID_296 = (int)0x7F150065;

    public static int RES_ID_297 = (int)0x7F15009A;

    public static int RES_ID_298 = (int)0x7F150130;

    public static int RES_ID_299 = (int)0x7F1503EC;

    /**
     * Low half 0x01CA is 458, giving 2132083146. Together with RES_ID_156 (459) and RES_ID_84
     * (460), it completes a run of three consecutive values.
     */
    public static int RES_ID_300 = (int)0x7F1501CA;

    public static int RES_ID_301 = (int)0x7F15054B;

    public static int RES_ID_302 = (int)0x7F150343;

    public static int RES_ID_303 = (int)0x7F150311;

    public static int RES_ID_304 = (int)0x7F1500CC;

    public static int RES_ID_305 = (int)0x7F1500FE;

    public static int RES_ID_306 = (int)0x7F150209;

    public static int RES_ID_307 = (int)0x7F150519;

    public static int RES_ID_308 = (int)0x7F150379;

    public static int RES_ID_309 = (int)0x7F1504B5;

    public static int RES_ID_310 = (int)0x7F150451;

    public static int RES_ID_311 = (int)0x7F1504E7;

    public static int RES_ID_312 = (int)0x7F15041F;

    public static int RES_ID_313 = (int)0x7F150030;

    public static int RES_ID_314 = (int)0x7F15023D;

    public static int RES_ID_315 = (int)0x7F150274;

    public static int RES_ID_316 = (int)0x7F1502A6;

    public static int RES_ID_317 = (int)0x7F1503A8;

    public static int RES_ID_318 = (int)0x7F1502D8;

    public static int RES_ID_319 = (int)0x7F150480;

    public static int RES_ID_320 = (int)0x7F150062;

    public static int RES_ID_321 = (int)0x7F150097;

    public static int RES_ID_322 = (int)0x7F15012D;

    public static int RES_ID_323 = (int)0x7F1503E9;

    public static int RES_ID_324 = (int)0x7F1501C7;

    public static int RES_ID_325 = (int)0x7F150548;

    public static int RES_ID_326 = (int)0x7F150340;

    public static int RES_ID_327 = (int)0x7F15030E;

    public static int RES_ID_328 = (int)0x7F1500C9;

    public static int RES_ID_329 = (int)0x7F1500FB;

    public static int RES_ID_330 = (int)0x7F150206;

    public static int RES_ID_331 = (int)0x7F150516;

    public static int RES_ID_332 = (int)0x7F150376;

    public static int RES_ID_333 = (int)0x7F1504B2;

    public static int RES_ID_334 = (int)0x7F15044E;

    public static int RES_ID_335 = (int)0x7F1504E4;

    /**
     * Low half 0x041B is 1051, giving 2132083739. Because the field is public and static, a write
     * from any class replaces the value for every reader in the same class loader. Nothing in this
     * class restores the literal after such a write.
     */
    public static int RES_ID_336 = (int)0x7F15041B;

    public static int RES_ID_337 = (int)0x7F150024;

    public static int RES_ID_338 = (int)0x7F15022C;

    public static int RES_ID_339 = (int)0x7F150263;

    public static int RES_ID_340 = (int)0x7F15029A;

    public static int RES_ID_341 = (int)0x7F15039C;

    public static int RES_ID_342 = (int)0x7F1502CC;

    public static int RES_ID_343 = (int)0x7F150474;

    public static int RES_ID_344 = (int)0x7F150056;

    public static int RES_ID_345 = (int)0x7F15008B;

    public static int RES_ID_346 = (int)0x7F150121;

    public static int RES_ID_347 = (int)0x7F1503DD;

    public static int RES_ID_348 = (int)0x7F150198;

    public static int RES_ID_349 = (int)0x7F15053C;

    public static int RES_ID_350 = (int)0x7F150334;

    public static int RES_ID_351 = (int)0x7F150302;

    public static int RES_ID_352 = (int)0x7F1500BD;

    public static int RES_ID_353 = (int)0x7F1500EF;

    public static int RES_ID_354 = (int)0x7F1501FA;

    public static int RES_ID_355 = (int)0x7F15050A;

    public static int RES_ID_356 = (int)0x7F15036A;

    public static int RES_ID_357 = (int)0x7F1504A6;

    public static int RES_ID_358 = (int)0x7F150442;

    public static int RES_ID_359 = (int)0x7F1504D8;

    public static int RES_ID_360 = (int)0x7F15040F;

    public static int RES_ID_361 = (int)0x7F150015;

    public static int RES_ID_362 = (int)0x7F15021E;

    public static int RES_ID_363 = (int)0x7F150255;

    public static int RES_ID_364 = (int)0x7F15028C;

    public static int RES_ID_365 = (int)0x7F15038E;

    public static int RES_ID_366 = (int)0x7F1502BE;

    public static int RES_ID_367 = (int)0x7F150466;

    public static int RES_ID_368 = (int)0x7F150048;

    public static int RES_ID_369 = (int)0x7F15007A;

    public static int RES_ID_370 = (int)0x7F150113;

    public static int RES_ID_371 = (int)0x7F1503C0;

    public static int RES_ID_372 = (int)0x7F150170;

    public static int RES_ID_373 = (int)0x7F15052E;

    public static int RES_ID_374 = (int)0x7F150326;

    public static int RES_ID_375 = (int)0x7F1502F4;

    public static int RES_ID_376 = (int)0x7F1500AF;

    public static int RES_ID_377 = (int)0x7F1500E1;

    public static int RES_ID_378 = (int)0x7F1501E3;

    public static int RES_ID_379 = (int)0x7F1504FC;

    public static int RES_ID_380 = (int)0x7F15035C;

    public static int RES_ID_381 = (int)0x7F150498;

    public static int RES_ID_382 = (int)0x7F150434;

    public static int RES_ID_383 = (int)0x7F1504CA;

    public static int RES_ID_384 = (int)0x7F150401;

    /**
     * Low half 0x0213 is 531, giving 2132083219. Hex digit by digit, that is 2 × 256 + 1 × 16 + 3
     * = 531, the same way every low half here converts.
     */
    public static int RES_ID_385 = (int)0x7F150213;

    public static int RES_ID_386 = (int)0x7F15024A;

    public static int RES_ID_387 = (int)0x7F150281;

    public static int RES_ID_388 = (int)0x7F150383;

    public static int RES_ID_389 = (int)0x7F1502B3;

    public static int RES_ID_390 = (int)0x7F15045B;

    public static int RES_ID_391 = (int)0x7F15003D;

    public static int RES_ID_392 = (int)0x7F15006F;

    public static int RES_ID_393 = (int)0x7F150108;

    public static int RES_ID_394 = (int)0x7F1503B5;

    public static int RES_ID_395 = (int)0x7F150165;

    public static int RES_ID_396 = (int)0x7F150523;

    public static int RES_ID_397 = (int)0x7F15031B;

    public static int RES_ID_398 = (int)0x7F1502E9;

    public static int RES_ID_399 = (int)0x7F1500A4;

    public static int RES_ID_400 = (int)0x7F1500D6;

    /**
     * Low half 0x0555 is 1365, giving 2132084053. It is 19 above RES_ID_13 (1346). It is also one
     * above RES_ID_1069 (0x0554) and two above RES_ID_229 (0x0553), both far from here.
     */
    public static int RES_ID_401 = (int)0x7F150555;

    public static int RES_ID_402 = (int)0x7F1501D8;

    public static int RES_ID_403 = (int)0x7F1504F1;

    public static int RES_ID_404 = (int)0x7F150351;

    public static int RES_ID_405 = (int)0x7F15048D;

    public static int RES_ID_406 = (int)0x7F150429;

    public static int RES_ID_407 = (int)0x7F1504BF;

    public static int RES_ID_408 = (int)0x7F1503F6;

    public static int RES_ID_409 = (int)0x7F150028;

    public static int RES_ID_410 = (int)0x7F150230;

    public static int RES_ID_411 = (int)0x7F150267;

    public static int RES_ID_412 = (int)0x7F15029E;

    public static int RES_ID_413 = (int)0x7F1503A0;

    public static int RES_ID_414 = (int)0x7F1502D0;

    public static int RES_ID_415 = (int)0x7F150478;

    public static int RES_ID_416 = (int)0x7F15005A;

    public static int RES_ID_417 = (int)0x7F15008F;

    public static int RES_ID_418 = (int)0x7F150125;

    public static int RES_ID_419 = (int)0x7F1503E1;

    public static int RES_ID_420 = (int)0x7F15019C;

    public static int RES_ID_421 = (int)0x7F150540;

    public static int RES_ID_422 = (int)0x7F150338;

    public static int RES_ID_423 = (int)0x7F150306;

    public static int RES_ID_424 = (int)0x7F1500C1;

    public static int RES_ID_425 = (int)0x7F1500F3;

    public static int RES_ID_426 = (int)0x7F1501FE;

    public static int RES_ID_427 = (int)0x7F15050E;

    public static int RES_ID_428 = (int)0x7F15036E;

    public static int RES_ID_429 = (int)0x7F1504AA;

    public static int RES_ID_430 = (int)0x7F150446;

    public static int RES_ID_431 = (int)0x7F1504DC;

    public static int RES_ID_432 = (int)0x7F150413;

    public static int RES_ID_433 = (int)0x7F15001E;

    public static int RES_ID_434 = (int)0x7F150226;

    public static int RES_ID_435 = (int)0x7F15025D;

    public static int RES_ID_436 = (int)0x7F150294;

    public static int RES_ID_437 = (int)0x7F150396;

    public static int RES_ID_438 = (int)0x7F1502C6;

    public static int RES_ID_439 = (int)0x7F15046E;

    public static int RES_ID_440 = (int)0x7F150050;

    public static int RES_ID_441 = (int)0x7F150082;

    public static int RES_ID_442 = (int)0x7F15011B;

    public static int RES_ID_443 = (int)0x7F1503D7;

    /**
     * Low half 0x0192 is 402, giving 2132083090. RES_ID_540 (0x018F, 399) and RES_ID_1188 (0x0190,
     * 400) are just below it, so 399, 400 and 402 fall at three widely separated names.
     */
    public static int RES_ID_444 = (int)0x7F150192;

    public static int RES_ID_445 = (int)0x7F150536;

    public static int RES_ID_446 = (int)0x7F15032E;

    public static int RES_ID_447 = (int)0x7F1502FC;

    public static int RES_ID_448 = (int)0x7F1500B7;

    public static int RES_ID_449 = (int)0x7F1500E9;

    public static int RES_ID_450 = (int)0x7F1501F4;

    public static int RES_ID_451 = (int)0x7F150504;

    public static int RES_ID_452 = (int)0x7F150364;

    public static int RES_ID_453 = (int)0x7F1504A0;

    public static int RES_ID_454 = (int)0x7F15043C;

    public static int RES_ID_455 = (int)0x7F1504D2;

    public static int RES_ID_456 = (int)0x7F150409;

    /**
     * The low half is zero, so the value is exactly 32533 × 65536 = 2132082688, and value & 0xFFFF
     * gives 0. No field can hold a smaller value as long as all of them keep the upper half
     * 0x7F15.
     */
    public static int RES_ID_457 = (int)0x7F150000;

    public static int RES_ID_458 = (int)0x7F150214;

    public static int RES_ID_459 = (int)0x7F15024B;

    public static int RES_ID_460 = (int)0x7F150282;

    public static int RES_ID_461 = (int)0x7F150384;

    public static int RES_ID_462 = (int)0x7F1502B4;

    public static int RES_ID_463 = (int)0x7F15045C;

    public static int RES_ID_464 = (int)0x7F15003E;

    public static int RES_ID_465 = (int)0x7F150070;

    public static int RES_ID_466 = (int)0x7F150109;

    public static int RES_ID_467 = (int)0x7F1503B6;

    public static int RES_ID_468 = (int)0x7F150166;

    public static int RES_ID_469 = (int)0x7F150524;

    public static int RES_ID_470 = (int)0x7F15031C;

    public static int RES_ID_471 = (int)0x7F1502EA;

    public static int RES_ID_472 = (int)0x7F1500A5;

    public static int RES_ID_473 = (int)0x7F1500D7;

    public static int RES_ID_474 = (int)0x7F1501D9;

    public static int RES_ID_475 = (int)0x7F1504F2;

    public static int RES_ID_476 = (int)0x7F150352;

    public static int RES_ID_477 = (int)0x7F15048E;

    public static int RES_ID_478 = (int)0x7F15042A;

    public static int RES_ID_479 = (int)0x7F1504C0;

    public static int RES_ID_480 = (int)0x7F1503F7;

    /**
     * The value 0x7F150001 is 2132082689, one above RES_ID_457. Masking with value & 0xFFFF gives
     * 1. This shows that counting from the shared upper half and counting from zero differ by the
     * constant 2132082688.
     */
    public static int RES_ID_481 = (int)0x7F150001;

    public static int RES_ID_482 = (int)0x7F150215;

    public static int RES_ID_483 = (int)0x7F15024C;

    public static int RES_ID_484 = (int)0x7F150283;

    public static int RES_ID_485 = (int)0x7F150385;

    public static int RES_ID_486 = (int)0x7F1502B5;

    public static int RES_ID_487 = (int)0x7F15045D;

    public static int RES_ID_488 = (int)0x7F15003F;

    public static int RES_ID_489 = (int)0x7F150071;

    public static int RES_ID_490 = (int)0x7F15010A;

    public static int RES_ID_491 = (int)0x7F1503B7;

    public static int RES_ID_492 = (int)0x7F150167;

    public static int RES_ID_493 = (int)0x7F150525;

    public static int RES_ID_494 = (int)0x7F15031D;

    public static int RES_ID_495 = (int)0x7F1502EB;

    public static int RES_ID_496 = (int)0x7F1500A6;

    public static int RES_ID_497 = (int)0x7F1500D8;

    public static int RES_ID_498 = (int)0x7F1501DA;

    public static int RES_ID_499 = (int)0x7F1504F3;

    public static int RES_ID_500 = (int)0x7F150353;

    public static int RES_ID_501 = (int)0x7F15048F;

    public static int RES_ID_502 = (int)0x7F15042B;

    public static int RES_ID_503 = (int)0x7F1504C1;

    public static int RES_ID_504 = (int)0x7F1503F8;

    /**
     * Low half 0x000F is 15, giving 2132082703. It sits between RES_ID_769 (0x000E, 14) and
     * RES_ID_601 (0x0010, 16). Both of those appear later in the list.
     */
    public static int RES_ID_505 = (int)0x7F15000F;

    public static int RES_ID_506 = (int)0x7F150218;

    public static int RES_ID_507 = (int)0x7F15024F;

    public static int RES_ID_508 = (int)0x7F150286;

    public static int RES_ID_509 = (int)0x7F150388;

    public static int RES_ID_510 = (int)0x7F1502B8;

    public static int RES_ID_511 = (int)0x7F150460;

    public static int RES_ID_512 = (int)0x7F150042;

    public static int RES_ID_513 = (int)0x7F150074;

    public static int RES_ID_514 = (int)0x7F15010D;

    public static int RES_ID_515 = (int)0x7F1503BA;

    public static int RES_ID_516 = (int)0x7F15016A;

    public static int RES_ID_517 = (int)0x7F150528;

    public static int RES_ID_518 = (int)0x7F150320;

    public static int RES_ID_519 = (int)0x7F1502EE;

    public static int RES_ID_520 = (int)0x7F1500A9;

    public static int RES_ID_521 = (int)0x7F1500DB;

    public static int RES_ID_522 = (int)0x7F1501DD;

    public static int RES_ID_523 = (int)0x7F1504F6;

    public static int RES_ID_524 = (int)0x7F150356;

    public static int RES_ID_525 = (int)0x7F150492;

    public static int RES_ID_526 = (int)0x7F15042E;

    public static int RES_ID_527 = (int)0x7F1504C4;

    public static int RES_ID_528 = (int)0x7F1503FB;

    public static int RES_ID_529 = (int)0x7F15001B;

    public static int RES_ID_530 = (int)0x7F150223;

    public static int RES_ID_531 = (int)0x7F15025A;

    public static int RES_ID_532 = (int)0x7F150291;

    public static int RES_ID_533 = (int)0x7F150393;

    public static int RES_ID_534 = (int)0x7F1502C3;

    public static int RES_ID_535 = (int)0x7F15046B;

    public static int RES_ID_536 = (int)0x7F15004D;

    public static int RES_ID_537 = (int)0x7F15007F;

    public static int RES_ID_538 = (int)0x7F150118;

    public static int RES_ID_539 = (int)0x7F1503D4;

    /**
     * Low half 0x018F is 399, giving 2132083087. RES_ID_1188 (0x0190) is one above it, 648 names
     * later.
     */
    public static int RES_ID_540 = (int)0x7F15018F;

    public static int RES_ID_541 = (int)0x7F150533;

    public static int RES_ID_542 = (int)0x7F15032B;

    public static int RES_ID_543 = (int)0x7F1502F9;

    public static int RES_ID_544 = (int)0x7F1500B4;

    public static int RES_ID_545 = (int)0x7F1500E6;

    public static int RES_ID_546 = (int)0x7F1501E8;

    public static int RES_ID_547 = (int)0x7F150501;

    public static int RES_ID_548 = (int)0x7F150361;

    public static int RES_ID_549 = (int)0x7F15049D;

    public static int RES_ID_550 = (int)0x7F150439;

    public static int RES_ID_551 = (int)0x7F1504CF;

    public static int RES_ID_552 = (int)0x7F150406;

    public static int RES_ID_553 = (int)0x7F150031;

    public static int RES_ID_554 = (int)0x7F15023E;

    public static int RES_ID_555 = (int)0x7F150275;

    public static int RES_ID_556 = (int)0x7F1502A7;

    public static int RES_ID_557 = (int)0x7F1503A9;

    public static int RES_ID_558 = (int)0x7F1502D9;

    public static int RES_ID_559 = (int)0x7F150481;

    public static int RES_ID_560 = (int)0x7F150063;

    public static int RES_ID_561 = (int)0x7F150098;

    public static int RES_ID_562 = (int)0x7F15012E;

    public static int RES_ID_563 = (int)0x7F1503EA;

    public static int RES_ID_564 = (int)0x7F1501C8;

    public static int RES_ID_565 = (int)0x7F150549;

    public static int RES_ID_566 = (int)0x7F150341;

    public static int RES_ID_567 = (int)0x7F15030F;

    public static int RES_ID_568 = (int)0x7F1500CA;

    public static int RES_ID_569 = (int)0x7F1500FC;

    public static int RES_ID_570 = (int)0x7F150207;

    public static int RES_ID_571 = (int)0x7F150517;

    public static int RES_ID_572 = (int)0x7F150377;

    public static int RES_ID_573 = (int)0x7F1504B3;

    public static int RES_ID_574 = (int)0x7F15044F;

    public static int RES_ID_575 = (int)0x7F1504E5;

    public static int RES_ID_576 = (int)0x7F15041D;

    public static int RES_ID_577 = (int)0x7F150036;

    public static int RES_ID_578 = (int)0x7F150243;

    public static int RES_ID_579 = (int)0x7F15027A;

    public static int RES_ID_580 = (int)0x7F1502AC;

    public static int RES_ID_581 = (int)0x7F1503AE;

    public static int RES_ID_582 = (int)0x7F1502DE;

    public static int RES_ID_583 = (int)0x7F150486;

    public static int RES_ID_584 = (int)0x7F150068;

    public static int RES_ID_585 = (int)0x7F15009D;

    public static int RES_ID_586 = (int)0x7F15013D;

    public static int RES_ID_587 = (int)0x7F1503EF;

    public static int RES_ID_588 = (int)0x7F1501CD;

    public static int RES_ID_589 = (int)0x7F15054E;

    public static int RES_ID_590 = (int)0x7F150346;

    public static int RES_ID_591 = (int)0x7F150314;

    public static int RES_ID_592 = (int)0x7F1500CF;

    public static int RES_ID_593 = (int)0x7F150101;

    public static int RES_ID_594 = (int)0x7F15020C;

    public static int RES_ID_595 = (int)0x7F15051C;

    public static int RES_ID_596 = (int)0x7F15037C;

    public static int RES_ID_597 = (int)0x7F1504B8;

    public static int RES_ID_598 = (int)0x7F150454;

    public static int RES_ID_599 = (int)0x7F1504EA;

    public static int RES_ID_600 = (int)0x7F150422;

    /**
     * Low half 0x0010 is 16, giving 2132082704. It is one above RES_ID_505 (0x000F). It is also
     * one below RES_ID_865 (0x0011, 17) and two below RES_ID_25 (0x0012, 18).
     */
    public static int RES_ID_601 = (int)0x7F150010;

    public static int RES_ID_602 = (int)0x7F150219;

    public static int RES_ID_603 = (int)0x7F150250;

    public static int RES_ID_604 = (int)0x7F150287;

    public static int RES_ID_605 = (int)0x7F150389;

    public static int RES_ID_606 = (int)0x7F1502B9;

    public static int RES_ID_607 = (int)0x7F150461;

    public static int RES_ID_608 = (int)0x7F150043;

    public static int RES_ID_609 = (int)0x7F150075;

    public static int RES_ID_610 = (int)0x7F15010E;

    public static int RES_ID_611 = (int)0x7F1503BB;

    public static int RES_ID_612 = (int)0x7F15016B;

    public static int RES_ID_613 = (int)0x7F150529;

    public static int RES_ID_614 = (int)0x7F150321;

    public static int RES_ID_615 = (int)0x7F1502EF;

    public static int RES_ID_616 = (int)0x7F1500AA;

    public static int RES_ID_617 = (int)0x7F1500DC;

    public static int RES_ID_618 = (int)0x7F1501DE;

    public static int RES_ID_619 = (int)0x7F1504F7;

    public static int RES_ID_620 = (int)0x7F150357;

    public static int RES_ID_621 = (int)0x7F150493;

    public static int RES_ID_622 = (int)0x7F15042F;

    public static int RES_ID_623 = (int)0x7F1504C5;

    public static int RES_ID_624 = (int)0x7F1503FC;

    public static int RES_ID_625 = (int)0x7F150022;

    public static int RES_ID_626 = (int)0x7F15022A;

    public static int RES_ID_627 = (int)0x7F150261;

    public static int RES_ID_628 = (int)0x7F150298;

    public static int RES_ID_629 = (int)0x7F15039A;

    public static int RES_ID_630 = (int)0x7F1502CA;

    public static int RES_ID_631 = (int)0x7F150472;

    public static int RES_ID_632 = (int)0x7F150054;

    public static int RES_ID_633 = (int)0x7F150086;

    public static int RES_ID_634 = (int)0x7F15011F;

    public static int RES_ID_635 = (int)0x7F1503DB;

    public static int RES_ID_636 = (int)0x7F150196;

    public static int RES_ID_637 = (int)0x7F15053A;

    public static int RES_ID_638 = (int)0x7F150332;

    public static int RES_ID_639 = (int)0x7F150300;

    public static int RES_ID_640 = (int)0x7F1500BB;

    public static int RES_ID_641 = (int)0x7F1500ED;

    public static int RES_ID_642 = (int)0x7F1501F8;

    public static int RES_ID_643 = (int)0x7F150508;

    public static int RES_ID_644 = (int)0x7F150368;

    public static int RES_ID_645 = (int)0x7F1504A4;

    public static int RES_ID_646 = (int)0x7F150440;

    public static int RES_ID_647 = (int)0x7F1504D6;

    public static int RES_ID_648 = (int)0x7F15040D;

    public static int RES_ID_649 = (int)0x7F150018;

    public static int RES_ID_650 = (int)0x7F150220;

    public static int RES_ID_651 = (int)0x7F150257;

    public static int RES_ID_652 = (int)0x7F15028E;

    public static int RES_ID_653 = (int)0x7F150390;

    public static int RES_ID_654 = (int)0x7F1502C0;

    public static int RES_ID_655 = (int)0x7F150468;

    public static int RES_ID_656 = (int)0x7F15004A;

    public static int RES_ID_657 = (int)0x7F15007C;

    public static int RES_ID_658 = (int)0x7F150115;

    public static int RES_ID_659 = (int)0x7F1503C2;

    /**
     * Low half 0x017E is 382, giving 2132083070. RES_ID_996 (0x017F, 383) is one above it, so
     * removing or changing either literal affects two values that are numerically adjacent.
     */
    public static int RES_ID_660 = (int)0x7F15017E;

    public static int RES_ID_661 = (int)0x7F150530;

    public static int RES_ID_662 = (int)0x7F150328;

    public static int RES_ID_663 = (int)0x7F1502F6;

    public static int RES_ID_664 = (int)0x7F1500B1;

    public static int RES_ID_665 = (int)0x7F1500E3;

    public static int RES_ID_666 = (int)0x7F1501E5;

    public static int RES_ID_667 = (int)0x7F1504FE;

    public static int RES_ID_668 = (int)0x7F15035E;

    public static int RES_ID_669 = (int)0x7F15049A;

    public static int RES_ID_670 = (int)0x7F150436;

    public static int RES_ID_671 = (int)0x7F1504CC;

    public static int RES_ID_672 = (int)0x7F150403;

    public static int RES_ID_673 = (int)0x7F15002D;

    public static int RES_ID_674 = (int)0x7F15023A;

    public static int RES_ID_675 = (int)0x7F150270;

    public static int RES_ID_676 = (int)0x7F1502A3;

    public static int RES_ID_677 = (int)0x7F1503A5;

    public static int RES_ID_678 = (int)0x7F1502D5;

    public static int RES_ID_679 = (int)0x7F15047D;

    public static int RES_ID_680 = (int)0x7F15005F;

    public static int RES_ID_681 = (int)0x7F150094;

    public static int RES_ID_682 = (int)0x7F15012A;

    public static int RES_ID_683 = (int)0x7F1503E6;

    public static int RES_ID_684 = (int)0x7F1501A1;

    public static int RES_ID_685 = (int)0x7F150545;

    public static int RES_ID_686 = (int)0x7F15033D;

    public static int RES_ID_687 = (int)0x7F15030B;

    public static int RES_ID_688 = (int)0x7F1500C6;

    public static int RES_ID_689 = (int)0x7F1500F8;

    public static int RES_ID_690 = (int)0x7F150203;

    public static int RES_ID_691 = (int)0x7F150513;

    public static int RES_ID_692 = (int)0x7F150373;

    public static int RES_ID_693 = (int)0x7F1504AF;

    public static int RES_ID_694 = (int)0x7F15044B;

    public static int RES_ID_695 = (int)0x7F1504E1;

    public static int RES_ID_696 = (int)0x7F150418;

    public static int RES_ID_697 = (int)0x7F150017;

    public static int RES_ID_698 = (int)0x7F15021F;

    public static int RES_ID_699 = (int)0x7F150256;

    public static int RES_ID_700 = (int)0x7F15028D;

    public static int RES_ID_701 = (int)0x7F15038F;

    public static int RES_ID_702 = (int)0x7F1502BF;

    public static int RES_ID_703 = (int)0x7F150467;

    public static int RES_ID_704 = (int)0x7F150049;

    public static int RES_ID_705 = (int)0x7F15007B;

    public static int RES_ID_706 = (int)0x7F150114;

    public static int RES_ID_707 = (int)0x7F1503C1;

    /**
     * Low half 0x0175 is 373, giving 2132083061. It is nine below RES_ID_660 (382). A range check
     * such as value >= 0x7F150175 && value <= 0x7F15017F covers both 373 and 383 along with
     * whatever other fields fall between them.
     */
    public static int RES_ID_708 = (int)0x7F150175;

    public static int RES_ID_709 = (int)0x7F15052F;

    public static int RES_ID_710 = (int)0x7F150327;

    public static int RES_ID_711 = (int)0x7F1502F5;

    public static int RES_ID_712 = (int)0x7F1500B0;

    public static int RES_ID_713 = (int)0x7F1500E2;

    public static int RES_ID_714 = (int)0x7F1501E4;

    public static int RES_ID_715 = (int)0x7F1504FD;

    public static int RES_ID_716 = (int)0x7F15035D;

    public static int RES_ID_717 = (int)0x7F150499;

    public static int RES_ID_718 = (int)0x7F150435;

    public static int RES_ID_719 = (int)0x7F1504CB;

    public static int RES_ID_720 = (int)0x7F150402;

    /**
     * Low half 0x000D is 13, giving 2132082701. Sorted by value, 13, 14, 15 and 16 belong to
     * RES_ID_721, RES_ID_769, RES_ID_505 and RES_ID_601, which is not their name order.
     */
    public static int RES_ID_721 = (int)0x7F15000D;

    public static int RES_ID_722 = (int)0x7F150216;

    public static int RES_ID_723 = (int)0x7F15024D;

    public static int RES_ID_724 = (int)0x7F150284;

    public static int RES_ID_725 = (int)0x7F150386;

    public static int RES_ID_726 = (int)0x7F1502B6;

    public static int RES_ID_727 = (int)0x7F15045E;

    public static int RES_ID_728 = (int)0x7F150040;

    public static int RES_ID_729 = (int)0x7F150072;

    public static int RES_ID_730 = (int)0x7F15010B;

    public static int RES_ID_731 = (int)0x7F1503B8;

    public static int RES_ID_732 = (int)0x7F150168;

    public static int RES_ID_733 = (int)0x7F150526;

    public static int RES_ID_734 = (int)0x7F15031E;

    public static int RES_ID_735 = (int)0x7F1502EC;

    public static int RES_ID_736 = (int)0x7F1500A7;

    public static int RES_ID_737 = (int)0x7F1500D9;

    public static int RES_ID_738 = (int)0x7F1501DB;

    public static int RES_ID_739 = (int)0x7F1504F4;

    public static int RES_ID_740 = (int)0x7F150354;

    public static int RES_ID_741 = (int)0x7F150490;

    public static int RES_ID_742 = (int)0x7F15042C;

    public static int RES_ID_743 = (int)0x7F1504C2;

    public static int RES_ID_744 = (int)0x7F1503F9;

    public static int RES_ID_745 = (int)0x7F150027;

    public static int RES_ID_746 = (int)0x7F15022F;

    public static int RES_ID_747 = (int)0x7F150266;

    public static int RES_ID_748 = (int)0x7F15029D;

    public static int RES_ID_749 = (int)0x7F15039F;

    public static int RES_ID_750 = (int)0x7F1502CF;

    public static int RES_ID_751 = (int)0x7F150477;

    public static int RES_ID_752 = (int)0x7F150059;

    public static int RES_ID_753 = (int)0x7F15008E;

    public static int RES_ID_754 = (int)0x7F150124;

    public static int RES_ID_755 = (int)0x7F1503E0;

    public static int RES_ID_756 = (int)0x7F15019B;

    public static int RES_ID_757 = (int)0x7F15053F;

    public static int RES_ID_758 = (int)0x7F150337;

    public static int RES_ID_759 = (int)0x7F150305;

    public static int RES_ID_760 = (int)0x7F1500C0;

    public static int RES_ID_761 = (int)0x7F1500F2;

    public static int RES_ID_762 = (int)0x7F1501FD;

    public static int RES_ID_763 = (int)0x7F15050D;

    public static int RES_ID_764 = (int)0x7F15036D;

    public static int RES_ID_765 = (int)0x7F1504A9;

    public static int RES_ID_766 = (int)0x7F150445;

    public static int RES_ID_767 = (int)0x7F1504DB;

    public static int RES_ID_768 = (int)0x7F150412;

    /**
     * Low half 0x000E is 14, giving 2132082702. It is one above RES_ID_721 and one below
     * RES_ID_505. All three share the upper half, so comparing the full values and comparing the
     * masked low halves give the same order.
     */
    public static int RES_ID_769 = (int)0x7F15000E;

    public static int RES_ID_770 = (int)0x7F150217;

    public static int RES_ID_771 = (int)0x7F15024E;

    public static int RES_ID_772 = (int)0x7F150285;

    public static int RES_ID_773 = (int)0x7F150387;

    public static int RES_ID_774 = (int)0x7F1502B7;

    public static int RES_ID_775 = (int)0x7F15045F;

    public static int RES_ID_776 = (int)0x7F150041;

    public static int RES_ID_777 = (int)0x7F150073;

    public static int RES_ID_778 = (int)0x7F15010C;

    public static int RES_ID_779 = (int)0x7F1503B9;

    public static int RES_ID_780 = (int)0x7F150169;

    public static int RES_ID_781 = (int)0x7F150527;

    public static int RES_ID_782 = (int)0x7F15031F;

    public static int RES_ID_783 = (int)0x7F1502ED;

    public static int RES_ID_784 = (int)0x7F1500A8;

    public static int RES_ID_785 = (int)0x7F1500DA;

    public static int RES_ID_786 = (int)0x7F1501DC;

    public static int RES_ID_787 = (int)0x7F1504F5;

    public static int RES_ID_788 = (int)0x7F150355;

    public static int RES_ID_789 = (int)0x7F150491;

    public static int RES_ID_790 = (int)0x7F15042D;

    public static int RES_ID_791 = (int)0x7F1504C3;

    public static int RES_ID_792 = (int)0x7F1503FA;

    public static int RES_ID_793 = (int)0x7F15002B;

    public static int RES_ID_794 = (int)0x7F150238;

    public static int RES_ID_795 = (int)0x7F15026B;

    public static int RES_ID_796 = (int)0x7F1502A1;

    public static int RES_ID_797 = (int)0x7F1503A3;

    public static int RES_ID_798 = (int)0x7F1502D3;

    public static int RES_ID_799 = (int)0x7F15047B;

    /**
     * Low half 0x005D is 93, giving 2132082781. Any expression that combines two of these fields,
     * such as a sum, can overflow: 2132082781 + 2132082730 is greater than 2147483647 and wraps to
     * a negative int. Differences do not overflow.
     */
    public static int RES_ID_800 = (int)0x7F15005D;

    public static int RES_ID_801 = (int)0x7F150092;

    public static int RES_ID_802 = (int)0x7F150128;

    public static int RES_ID_803 = (int)0x7F1503E4;

    public static int RES_ID_804 = (int)0x7F15019F;

    public static int RES_ID_805 = (int)0x7F150543;

    public static int RES_ID_806 = (int)0x7F15033B;

    public static int RES_ID_807 = (int)0x7F150309;

    public static int RES_ID_808 = (int)0x7F1500C4;

    public static int RES_ID_809 = (int)0x7F1500F6;

    public static int RES_ID_810 = (int)0x7F150201;

    public static int RES_ID_811 = (int)0x7F150511;

    public static int RES_ID_812 = (int)0x7F150371;

    public static int RES_ID_813 = (int)0x7F1504AD;

    public static int RES_ID_814 = (int)0x7F150449;

    public static int RES_ID_815 = (int)0x7F1504DF;

    public static int RES_ID_816 = (int)0x7F150416;

    public static int RES_ID_817 = (int)0x7F150032;

    public static int RES_ID_818 = (int)0x7F15023F;

    public static int RES_ID_819 = (int)0x7F150276;

    public static int RES_ID_820 = (int)0x7F1502A8;

    public static int RES_ID_821 = (int)0x7F1503AA;

    public static int RES_ID_822 = (int)0x7F1502DA;

    public static int RES_ID_823 = (int)0x7F150482;

    public static int RES_ID_824 = (int)0x7F150064;

    public static int RES_ID_825 = (int)0x7F150099;

    public static int RES_ID_826 = (int)0x7F15012F;

    public static int RES_ID_827 = (int)0x7F1503EB;

    public static int RES_ID_828 = (int)0x7F1501C9;

    public static int RES_ID_829 = (int)0x7F15054A;

    public static int RES_ID_830 = (int)0x7F150342;

    public static int RES_ID_831 = (int)0x7F150310;

    public static int RES_ID_832 = (int)0x7F1500CB;

    public static int RES_ID_833 = (int)0x7F1500FD;

    public static int RES_ID_834 = (int)0x7F150208;

    public static int RES_ID_835 = (int)0x7F150518;

    public static int RES_ID_836 = (int)0x7F150378;

    public static int RES_ID_837 = (int)0x7F1504B4;

    public static int RES_ID_838 = (int)0x7F150450;

    public static int RES_ID_839 = (int)0x7F1504E6;

    public static int RES_ID_840 = (int)0x7F15041E;

    public static int RES_ID_841 = (int)0x7F150023;

    public static int RES_ID_842 = (int)0x7F15022B;

    public static int RES_ID_843 = (int)0x7F150262;

    public static int RES_ID_844 = (int)0x7F150299;

    public static int RES_ID_845 = (int)0x7F15039B;

    public static int RES_ID_846 = (int)0x7F1502CB;

    public static int RES_ID_847 = (int)0x7F150473;

    public static int RES_ID_848 = (int)0x7F150055;

    public static int RES_ID_849 = (int)0x7F150087;

    public static int RES_ID_850 = (int)0x7F150120;

    public static int RES_ID_851 = (int)0x7F1503DC;

    public static int RES_ID_852 = (int)0x7F150197;

    public static int RES_ID_853 = (int)0x7F15053B;

    public static int RES_ID_854 = (int)0x7F150333;

    public static int RES_ID_855 = (int)0x7F150301;

    public static int RES_ID_856 = (int)0x7F1500BC;

    public static int RES_ID_857 = (int)0x7F1500EE;

    public static int RES_ID_858 = (int)0x7F1501F9;

    public static int RES_ID_859 = (int)0x7F150509;

    public static int RES_ID_860 = (int)0x7F150369;

    public static int RES_ID_861 = (int)0x7F1504A5;

    public static int RES_ID_862 = (int)0x7F150441;

    public static int RES_ID_863 = (int)0x7F1504D7;

    public static int RES_ID_864 = (int)0x7F15040E;

    /**
     * Low half 0x0011 is 17, giving 2132082705. It is one above RES_ID_601 (16) and one below
     * RES_ID_25 (18).
     */
    public static int RES_ID_865 = (int)0x7F150011;

    public static int RES_ID_866 = (int)0x7F15021A;

    public static int RES_ID_867 = (int)0x7F150251;

    public static int RES_ID_868 = (int)0x7F150288;

    public static int RES_ID_869 = (int)0x7F15038A;

    public static int RES_ID_870 = (int)0x7F1502BA;

    public static int RES_ID_871 = (int)0x7F150462;

    public static int RES_ID_872 = (int)0x7F150044;

    public static int RES_ID_873 = (int)0x7F150076;

    public static int RES_ID_874 = (int)0x7F15010F;

    public static int RES_ID_875 = (int)0x7F1503BC;

    public static int RES_ID_876 = (int)0x7F15016C;

    public static int RES_ID_877 = (int)0x7F15052A;

    public static int RES_ID_878 = (int)0x7F150322;

    public static int RES_ID_879 = (int)0x7F1502F0;

    public static int RES_ID_880 = (int)0x7F1500AB;

    public static int RES_ID_881 = (int)0x7F1500DD;

    public static int RES_ID_882 = (int)0x7F1501DF;

    public static int RES_ID_883 = (int)0x7F1504F8;

    public static int RES_ID_884 = (int)0x7F150358;

    public static int RES_ID_885 = (int)0x7F150494;

    public static int RES_ID_886 = (int)0x7F150430;

    public static int RES_ID_887 = (int)0x7F1504C6;

    public static int RES_ID_888 = (int)0x7F1503FD;

    public static int RES_ID_889 = (int)0x7F150039;

    public static int RES_ID_890 = (int)0x7F150246;

    public static int RES_ID_891 = (int)0x7F15027D;

    public static int RES_ID_892 = (int)0x7F1502AF;

    public static int RES_ID_893 = (int)0x7F1503B1;

    public static int RES_ID_894 = (int)0x7F1502E5;

    public static int RES_ID_895 = (int)0x7F150489;

    public static int RES_ID_896 = (int)0x7F15006B;

    public static int RES_ID_897 = (int)0x7F1500A0;

    public static int RES_ID_898 = (int)0x7F150161;

    public static int RES_ID_899 = (int)0x7F1503F2;

    /**
     * Low half 0x01D0 is 464, giving 2132083152. It is four above RES_ID_84 (460), so the run 458
     * to 460 is followed by a gap before this value.
     */
    public static int RES_ID_900 = (int)0x7F1501D0;

    public static int RES_ID_901 = (int)0x7F150551;

    public static int RES_ID_902 = (int)0x7F150349;

    public static int RES_ID_903 = (int)0x7F150317;

    public static int RES_ID_904 = (int)0x7F1500D2;

    public static int RES_ID_905 = (int)0x7F150104;

    public static int RES_ID_906 = (int)0x7F15020F;

    public static int RES_ID_907 = (int)0x7F15051F;

    public static int RES_ID_908 = (int)0x7F15037F;

    public static int RES_ID_909 = (int)0x7F1504BB;

    public static int RES_ID_910 = (int)0x7F150457;

    public static int RES_ID_911 = (int)0x7F1504ED;

    public static int RES_ID_912 = (int)0x7F150425;

    public static int RES_ID_913 = (int)0x7F15002F;

    public static int RES_ID_914 = (int)0x7F15023C;

    public static int RES_ID_915 = (int)0x7F150273;

    public static int RES_ID_916 = (int)0x7F1502A5;

    public static int RES_ID_917 = (int)0x7F1503A7;

    public static int RES_ID_918 = (int)0x7F1502D7;

    public static int RES_ID_919 = (int)0x7F15047F;

    public static int RES_ID_920 = (int)0x7F150061;

    public static int RES_ID_921 = (int)0x7F150096;

    public static int RES_ID_922 = (int)0x7F15012C;

    public static int RES_ID_923 = (int)0x7F1503E8;

    public static int RES_ID_924 = (int)0x7F1501C6;

    public static int RES_ID_925 = (int)0x7F150547;

    public static int RES_ID_926 = (int)0x7F15033F;

    public static int RES_ID_927 = (int)0x7F15030D;

    public static int RES_ID_928 = (int)0x7F1500C8;

    public static int RES_ID_929 = (int)0x7F1500FA;

    public static int RES_ID_930 = (int)0x7F150205;

    public static int RES_ID_931 = (int)0x7F150515;

    public static int RES_ID_932 = (int)0x7F150375;

    public static int RES_ID_933 = (int)0x7F1504B1;

    public static int RES_ID_934 = (int)0x7F15044D;

    public static int RES_ID_935 = (int)0x7F1504E3;

    public static int RES_ID_936 = (int)0x7F15041A;

    public static int RES_ID_937 = (int)0x7F150037;

    public static int RES_ID_938 = (int)0x7F150244;

    public static int RES_ID_939 = (int)0x7F15027B;

    public static int RES_ID_940 = (int)0x7F1502AD;

    public static int RES_ID_941 = (int)0x7F1503AF;

    public static int RES_ID_942 = (int)0x7F1502DF;

    public static int RES_ID_943 = (int)0x7F150487;

    public static int RES_ID_944 = (int)0x7F150069;

    public static int RES_ID_945 = (int)0x7F15009E;

    public static int RES_ID_946 = (int)0x7F15013E;

    public static int RES_ID_947 = (int)0x7F1503F0;

    public static int RES_ID_948 = (int)0x7F1501CE;

    public static int RES_ID_949 = (int)0x7F15054F;

    public static int RES_ID_950 = (int)0x7F150347;

    public static int RES_ID_951 = (int)0x7F150315;

    public static int RES_ID_952 = (int)0x7F1500D0;

    public static int RES_ID_953 = (int)0x7F150102;

    public static int RES_ID_954 = (int)0x7F15020D;

    public static int RES_ID_955 = (int)0x7F15051D;

    public static int RES_ID_956 = (int)0x7F15037D;

    public static int RES_ID_957 = (int)0x7F1504B9;

    public static int RES_ID_958 = (int)0x7F150455;

    public static int RES_ID_959 = (int)0x7F1504EB;

    public static int RES_ID_960 = (int)0x7F150423;

    public static int RES_ID_961 = (int)0x7F150021;

    public static int RES_ID_962 = (int)0x7F150229;

    public static int RES_ID_963 = (int)0x7F150260;

    public static int RES_ID_964 = (int)0x7F150297;

    public static int RES_ID_965 = (int)0x7F150399;

    public static int RES_ID_966 = (int)0x7F1502C9;

    public static int RES_ID_967 = (int)0x7F150471;

    public static int RES_ID_968 = (int)0x7F150053;

    public static int RES_ID_969 = (int)0x7F150085;

    public static int RES_ID_970 = (int)0x7F15011E;

    public static int RES_ID_971 = (int)0x7F1503DA;

    public static int RES_ID_972 = (int)0x7F150195;

    public static int RES_ID_973 = (int)0x7F150539;

    public static int RES_ID_974 = (int)0x7F150331;

    public static int RES_ID_975 = (int)0x7F1502FF;

    public static int RES_ID_976 = (int)0x7F1500BA;

    public static int RES_ID_977 = (int)0x7F1500EC;

    public static int RES_ID_978 = (int)0x7F1501F7;

    public static int RES_ID_979 = (int)0x7F150507;

    public static int RES_ID_980 = (int)0x7F150367;

    public static int RES_ID_981 = (int)0x7F1504A3;

    public static int RES_ID_982 = (int)0x7F15043F;

    public static int RES_ID_983 = (int)0x7F1504D5;

    public static int RES_ID_984 = (int)0x7F15040C;

    public static int RES_ID_985 = (int)0x7F150019;

    public static int RES_ID_986 = (int)0x7F150221;

    public static int RES_ID_987 = (int)0x7F150258;

    public static int RES_ID_988 = (int)0x7F15028F;

    public static int RES_ID_989 = (int)0x7F150391;

    public static int RES_ID_990 = (int)0x7F1502C1;

    public static int RES_ID_991 = (int)0x7F150469;

    public static int RES_ID_992 = (int)0x7F15004B;

    public static int RES_ID_993 = (int)0x7F15007D;

    public static int RES_ID_994 = (int)0x7F150116;

    public static int RES_ID_995 = (int)0x7F1503D1;

    /**
     * Low half 0x017F is 383, giving 2132083071. It is one above RES_ID_660 (0x017E).
     */
    public static int RES_ID_996 = (int)0x7F15017F;

    public static int RES_ID_997 = (int)0x7F150531;

    public static int RES_ID_998 = (int)0x7F150329;

    public static int RES_ID_999 = (int)0x7F1502F7;

    /**
     * Low half 0x00B2 is 178, giving 2132082866. Hex to decimal: 11 × 16 + 2 = 178.
     */
    public static int RES_ID_1000 = (int)0x7F1500B2;

    public static int RES_ID_1001 = (int)0x7F1500E4;

    public static int RES_ID_1002 = (int)0x7F1501E6;

    public static int RES_ID_1003 = (int)0x7F1504FF;

    public static int RES_ID_1004 = (int)0x7F15035F;

    public static int RES_ID_1005 = (int)0x7F15049B;

    public static int RES_ID_1006 = (int)0x7F150437;

    public static int RES_ID_1007 = (int)0x7F1504CD;

    public static int RES_ID_1008 = (int)0x7F150404;

    public static int RES_ID_1009 = (int)0x7F150038;

    public static int RES_ID_1010 = (int)0x7F150245;

    public static int RES_ID_1011 = (int)0x7F15027C;

    public static int RES_ID_1012 = (int)0x7F1502AE;

    public static int RES_ID_1013 = (int)0x7F1503B0;

    public static int RES_ID_1014 = (int)0x7F1502E4;

    public static int RES_ID_1015 = (int)0x7F150488;

    public static int RES_ID_1016 = (int)0x7F15006A;

    public static int RES_ID_1017 = (int)0x7F15009F;

    /**
     * Low half 0x0160 is 352, giving 2132083040. It is three below RES_ID_226 (0x0163, 355).
     */
    public static int RES_ID_1018 = (int)0x7F150160;

    public static int RES_ID_1019 = (int)0x7F1503F1;

    public static int RES_ID_1020 = (int)0x7F1501CF;

    public static int RES_ID_1021 = (int)0x7F150550;

    public static int RES_ID_1022 = (int)0x7F150348;

    public static int RES_ID_1023 = (int)0x7F150316;

    public static int RES_ID_1024 = (int)0x7F1500D1;

    public static int RES_ID_1025 = (int)0x7F150103;

    public static int RES_ID_1026 = (int)0x7F15020E;

    public static int RES_ID_1027 = (int)0x7F15051E;

    public static int RES_ID_1028 = (int)0x7F15037E;

    public static int RES_ID_1029 = (int)0x7F1504BA;

    public static int RES_ID_1030 = (int)0x7F150456;

    public static int RES_ID_1031 = (int)0x7F1504EC;

    public static int RES_ID_1032 = (int)0x7F150424;

    public static int RES_ID_1033 = (int)0x7F15001F;

    public static int RES_ID_1034 = (int)0x7F150227;

    public static int RES_ID_1035 = (int)0x7F15025E;

    public static int RES_ID_1036 = (int)0x7F150295;

    public static int RES_ID_1037 = (int)0x7F150397;

    public static int RES_ID_1038 = (int)0x7F1502C7;

    public static int RES_ID_1039 = (int)0x7F15046F;

    public static int RES_ID_1040 = (int)0x7F150051;

    public static int RES_ID_1041 = (int)0x7F150083;

    public static int RES_ID_1042 = (int)0x7F15011C;

    public static int RES_ID_1043 = (int)0x7F1503D8;

    public static int RES_ID_1044 = (int)0x7F150193;

    public static int RES_ID_1045 = (int)0x7F150537;

    public static int RES_ID_1046 = (int)0x7F15032F;

    public static int RES_ID_1047 = (int)0x7F1502FD;

    public static int RES_ID_1048 = (int)0x7F1500B8;

    public static int RES_ID_1049 = (int)0x7F1500EA;

    public static int RES_ID_1050 = (int)0x7F1501F5;

    public static int RES_ID_1051 = (int)0x7F150505;

    public static int RES_ID_1052 = (int)0x7F150365;

    public static int RES_ID_1053 = (int)0x7F1504A1;

    public static int RES_ID_1054 = (int)0x7F15043D;

    public static int RES_ID_1055 = (int)0x7F1504D3;

    public static int RES_ID_1056 = (int)0x7F15040A;

    public static int RES_ID_1057 = (int)0x7F15003C;

    public static int RES_ID_1058 = (int)0x7F150249;

    public static int RES_ID_1059 = (int)0x7F150280;

    public static int RES_ID_1060 = (int)0x7F1502B2;

    public static int RES_ID_1061 = (int)0x7F1503B4;

    public static int RES_ID_1062 = (int)0x7F1502E8;

    public static int RES_ID_1063 = (int)0x7F15048C;

    public static int RES_ID_1064 = (int)0x7F15006E;

    public static int RES_ID_1065 = (int)0x7F1500A3;

    public static int RES_ID_1066 = (int)0x7F150164;

    public static int RES_ID_1067 = (int)0x7F1503F5;

    public static int RES_ID_1068 = (int)0x7F1501D3;

    public static int RES_ID_1069 = (int)0x7F150554;

    /**
     * Low half 0x034D is 845, giving 2132083533. Using it in a switch would require declaring a
     * separate final constant with the same literal, because this non-final field is not a
     * constant expression.
     */
    public static int RES_ID_1070 = (int)0x7F15034D;

    public static int RES_ID_1071 = (int)0x7F15031A;

    public static int RES_ID_1072 = (int)0x7F1500D5;

    public static int RES_ID_1073 = (int)0x7F150107;

    public static int RES_ID_1074 = (int)0x7F150212;

    public static int RES_ID_1075 = (int)0x7F150522;

    public static int RES_ID_1076 = (int)0x7F150382;

    public static int RES_ID_1077 = (int)0x7F1504BE;

    public static int RES_ID_1078 = (int)0x7F15045A;

    public static int RES_ID_1079 = (int)0x7F1504F0;

    public static int RES_ID_1080 = (int)0x7F150428;

    public static int RES_ID_1081 = (int)0x7F150025;

    public static int RES_ID_1082 = (int)0x7F15022D;

    public static int RES_ID_1083 = (int)0x7F150264;

    public static int RES_ID_1084 = (int)0x7F15029B;

    public static int RES_ID_1085 = (int)0x7F15039D;

    public static int RES_ID_1086 = (int)0x7F1502CD;

    public static int RES_ID_1087 = (int)0x7F150475;

    public static int RES_ID_1088 = (int)0x7F150057;

    public static int RES_ID_1089 = (int)0x7F15008C;

    public static int RES_ID_1090 = (int)0x7F150122;

    public static int RES_ID_1091 = (int)0x7F1503DE;

    public static int RES_ID_1092 = (int)0x7F150199;

    public static int RES_ID_1093 = (int)0x7F15053D;

    public static int RES_ID_1094 = (int)0x7F150335;

    public static int RES_ID_1095 = (int)0x7F150303;

    public static int RES_ID_1096 = (int)0x7F1500BE;

    public static int RES_ID_1097 = (int)0x7F1500F0;

    public static int RES_ID_1098 = (int)0x7F1501FB;

    public static int RES_ID_1099 = (int)0x7F15050B;

    /**
     * Low half 0x036B is 875, giving 2132083563. It is 30 above RES_ID_1070 (845), using the same
     * shared-upper-half subtraction as elsewhere.
     */
    public static int RES_ID_1100 = (int)0x7F15036B;

    public static int RES_ID_1101 = (int)0x7F1504A7;

    public static int RES_ID_1102 = (int)0x7F150443;

    public static int RES_ID_1103 = (int)0x7F1504D9;

    public static int RES_ID_1104 = (int)0x7F150410;

    public static int RES_ID_1105 = (int)0x7F15001D;

    public static int RES_ID_1106 = (int)0x7F150225;

    public static int RES_ID_1107 = (int)0x7F15025C;

    public static int RES_ID_1108 = (int)0x7F150293;

    public static int RES_ID_1109 = (int)0x7F150395;

    public static int RES_ID_1110 = (int)0x7F1502C5;

    public static int RES_ID_1111 = (int)0x7F15046D;

    public static int RES_ID_1112 = (int)0x7F15004F;

    public static int RES_ID_1113 = (int)0x7F150081;

    public static int RES_ID_1114 = (int)0x7F15011A;

    public static int RES_ID_1115 = (int)0x7F1503D6;

    public static int RES_ID_1116 = (int)0x7F150191;

    public static int RES_ID_1117 = (int)0x7F150535;

    public static int RES_ID_1118 = (int)0x7F15032D;

    public static int RES_ID_1119 = (int)0x7F1502FB;

    public static int RES_ID_1120 = (int)0x7F1500B6;

    public static int RES_ID_1121 = (int)0x7F1500E8;

    public static int RES_ID_1122 = (int)0x7F1501F3;

    public static int RES_ID_1123 = (int)0x7F150503;

    public static int RES_ID_1124 = (int)0x7F150363;

    public static int RES_ID_1125 = (int)0x7F15049F;

    public static int RES_ID_1126 = (int)0x7F15043B;

    public static int RES_ID_1127 = (int)0x7F1504D1;

    public static int RES_ID_1128 = (int)0x7F150408;

    public static int RES_ID_1129 = (int)0x7F15003A;

    public static int RES_ID_1130 = (int)0x7F150247;

    public static int RES_ID_1131 = (int)0x7F15027E;

    public static int RES_ID_1132 = (int)0x7F1502B0;

    public static int RES_ID_1133 = (int)0x7F1503B2;

    public static int RES_ID_1134 = (int)0x7F1502E6;

    public static int RES_ID_1135 = (int)0x7F15048A;

    public static int RES_ID_1136 = (int)0x7F15006C;

    public static int RES_ID_1137 = (int)0x7F1500A1;

    public static int RES_ID_1138 = (int)0x7F150162;

    public static int RES_ID_1139 = (int)0x7F1503F3;

    public static int RES_ID_1140 = (int)0x7F1501D1;

    public static int RES_ID_1141 = (int)0x7F150552;

    public static int RES_ID_1142 = (int)0x7F15034A;

    public static int RES_ID_1143 = (int)0x7F150318;

    public static int RES_ID_1144 = (int)0x7F1500D3;

    public static int RES_ID_1145 = (int)0x7F150105;

    public static int RES_ID_1146 = (int)0x7F150210;

    public static int RES_ID_1147 = (int)0x7F150520;

    public static int RES_ID_1148 = (int)0x7F150380;

    public static int RES_ID_1149 = (int)0x7F1504BC;

    /**
     * Low half 0x0458 is 1112, giving 2132083800. Since this value is near the upper end of the
     * low halves used here and RES_ID_401 holds 0x0555, a new literal with the same upper half
     * still has room below 0xFFFF (65535) in its low half.
     */
    public static int RES_ID_1150 = (int)0x7F150458;

    public static int RES_ID_1151 = (int)0x7F1504EE;

    public static int RES_ID_1152 = (int)0x7F150426;

    public static int RES_ID_1153 = (int)0x7F150020;

    public static int RES_ID_1154 = (int)0x7F150228;

    public static int RES_ID_1155 = (int)0x7F15025F;

    public static int RES_ID_1156 = (int)0x7F150296;

    public static int RES_ID_1157 = (int)0x7F150398;

    public static int RES_ID_1158 = (int)0x7F1502C8;

    public static int RES_ID_1159 = (int)0x7F150470;

    public static int RES_ID_1160 = (int)0x7F150052;

    public static int RES_ID_1161 = (int)0x7F150084;

    public static int RES_ID_1162 = (int)0x7F15011D;

    public static int RES_ID_1163 = (int)0x7F1503D9;

    public static int RES_ID_1164 = (int)0x7F150194;

    public static int RES_ID_1165 = (int)0x7F150538;

    public static int RES_ID_1166 = (int)0x7F150330;

    public static int RES_ID_1167 = (int)0x7F1502FE;

    public static int RES_ID_1168 = (int)0x7F1500B9;

    public static int RES_ID_1169 = (int)0x7F1500EB;

    public static int RES_ID_1170 = (int)0x7F1501F6;

    public static int RES_ID_1171 = (int)0x7F150506;

    public static int RES_ID_1172 = (int)0x7F150366;

    public static int RES_ID_1173 = (int)0x7F1504A2;

    public static int RES_ID_1174 = (int)0x7F15043E;

    public static int RES_ID_1175 = (int)0x7F1504D4;

    public static int RES_ID_1176 = (int)0x7F15040B;

    public static int RES_ID_1177 = (int)0x7F15001C;

    public static int RES_ID_1178 = (int)0x7F150224;

    public static int RES_ID_1179 = (int)0x7F15025B;

    public static int RES_ID_1180 = (int)0x7F150292;

    public static int RES_ID_1181 = (int)0x7F150394;

    public static int RES_ID_1182 = (int)0x7F1502C4;

    public static int RES_ID_1183 = (int)0x7F15046C;

    public static int RES_ID_1184 = (int)0x7F15004E;

    public static int RES_ID_1185 = (int)0x7F150080;

    public static int RES_ID_1186 = (int)0x7F150119;

    public static int RES_ID_1187 = (int)0x7F1503D5;

    /**
     * Low half 0x0190 is 400, giving 2132083088. It is one above RES_ID_540 (399) and two below
     * RES_ID_444 (402).
     */
    public static int RES_ID_1188 = (int)0x7F150190;

    public static int RES_ID_1189 = (int)0x7F150534;

    public static int RES_ID_1190 = (int)0x7F15032C;

    public static int RES_ID_1191 = (int)0x7F1502FA;

    public static int RES_ID_1192 = (int)0x7F1500B5;

    public static int RES_ID_1193 = (int)0x7F1500E7;

    public static int RES_ID_1194 = (int)0x7F1501F2;

    public static int RES_ID_1195 = (int)0x7F150502;

    public static int RES_ID_1196 = (int)0x7F150362;

    public static int RES_ID_1197 = (int)0x7F15049E;

    public static int RES_ID_1198 = (int)0x7F15043A;

    public static int RES_ID_1199 = (int)0x7F1504D0;

    /**
     * Low half 0x0407 is 1031, giving 2132083719. This initializer runs last during class
     * initialization. The first read of any field triggers initialization of the whole class, so
     * by the time that read returns, all 1200 fields hold their literal values.
     */
    public static int RES_ID_1200 = (int)0x7F150407;
}
