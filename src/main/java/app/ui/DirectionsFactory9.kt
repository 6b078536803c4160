/*
 * Turns navigation requests into androidx NavDirections objects through two central dispatchers.
 * Argument-free actions go through dispatchNoArgs, which wraps a resource action id in
 * ActionOnlyNavDirections. Actions with arguments go through the companion's dispatch, which
 * builds a typed Action object. Every public entry point only supplies an integer key plus its
 * arguments, and the named ones cast the result to NavDirections. Both dispatchers pick a branch
 * from the key taken modulo 0xbe4e639f.toInt() xor RandomSource.nextInt3(), so the branch a key
 * reaches depends on that call at dispatch time; for argument-taking actions, set mask bits swap
 * arguments for fixed defaults before construction.
 */
package app.ui

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Builds the NavDirections for the navigation actions of this screen.
 */
class DirectionsFactory9 {

    // ══════════════════════════════════════════════════════════════
    // ── Actions without arguments ─────────────────────────────────
    // Each one returns ActionOnlyNavDirections for a single action id.
    // ══════════════════════════════════════════════════════════════

    fun noArgAlpha(): NavDirections = dispatchNoArgs(514340) as NavDirections

    /**
     * Every no-argument accessor differs only in the key it hands to dispatchNoArgs. The cast
     * means a null result from the dispatcher's else branch throws a NullPointerException here
     * instead of being returned, because Kotlin's as on null to a non-null type throws.
     */
    fun noArgBravo(): NavDirections = dispatchNoArgs(1163379) as NavDirections

    fun noArgCharlie(): NavDirections = dispatchNoArgs(624556) as NavDirections

    fun noArgDelta(): NavDirections = dispatchNoArgs(979695) as NavDirections

    fun noArgEcho(): NavDirections = dispatchNoArgs(1004183) as NavDirections

    fun noArgFoxtrot(): NavDirections = dispatchNoArgs(955207) as NavDirections

    fun noArgGolf(): NavDirections = dispatchNoArgs(416365) as NavDirections

    fun noArgHotel(): NavDirections = dispatchNoArgs(881714) as NavDirections

    fun noArgIndia(): NavDirections = dispatchNoArgs(673535) as NavDirections

    fun noArgJuliet(): NavDirections = dispatchNoArgs(1163386) as NavDirections

    /**
     * Unlike the named accessors, this returns the dispatcher's result uncast, so an unmatched key
     * yields null rather than an exception; the extra args are spread into dispatchNoArgs's
     * vararg.
     */
    fun invokeAction(id0: Int, vararg args: Any?): Any? = dispatchNoArgs(id0, *args)

    fun noArgKilo(): NavDirections = dispatchNoArgs(183696) as NavDirections

    fun noArgLima(): NavDirections = dispatchNoArgs(906227) as NavDirections

    fun noArgMike(): NavDirections = dispatchNoArgs(698035) as NavDirections

    fun noArgNovember(): NavDirections = dispatchNoArgs(759264) as NavDirections

    fun noArgOscar(): NavDirections = dispatchNoArgs(146955) as NavDirections

    fun noArgPapa(): NavDirections = dispatchNoArgs(1040914) as NavDirections

    fun noArgQuebec(): NavDirections = dispatchNoArgs(330649) as NavDirections

    fun noArgRomeo(): NavDirections = dispatchNoArgs(734782) as NavDirections

    fun noArgSierra(): NavDirections = dispatchNoArgs(269426) as NavDirections

    fun noArgTango(): NavDirections = dispatchNoArgs(661304) as NavDirections

    fun noArgUniform(): NavDirections = dispatchNoArgs(844992) as NavDirections

    fun noArgVictor(): NavDirections = dispatchNoArgs(1187883) as NavDirections

    /**
     * Renaming one of these accessors changes nothing about the action it reaches; only the
     * literal key decides the branch.
     */
    fun noArgWhiskey(): NavDirections = dispatchNoArgs(232691) as NavDirections

    /** The case is picked by the key modulo a value computed at runtime. */
    private fun dispatchNoArgs(id0: Int, vararg args: Any?): Any? {
        // Kotlin's % keeps the sign of the dividend, so with the positive keys used above the
        // remainder is never negative, whatever the sign of the divisor. A divisor of zero would
        // make % throw ArithmeticException. Only remainders 1 through 23 are matched; a remainder
        // of 8, for example, wraps navActionAlpha.
        val directions: ActionOnlyNavDirections = when (id0 % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
            // ActionOnlyNavDirections carries just the action id and an empty argument Bundle, so
            // these navigations pass no arguments to their destination.
            1 -> ActionOnlyNavDirections(ResourceIds35.navActionGolf)
            2 -> ActionOnlyNavDirections(ResourceIds35.navActionHotel)
            3 -> ActionOnlyNavDirections(ResourceIds35.navActionOscar)
            4 -> ActionOnlyNavDirections(ResourceIds35.navActionPapa)
            5 -> ActionOnlyNavDirections(ResourceIds35.navActionIndia)
            6 -> ActionOnlyNavDirections(ResourceIds35.navActionKilo)
            7 -> ActionOnlyNavDirections(ResourceIds35.navActionQuebec)
            8 -> ActionOnlyNavDirections(ResourceIds35.navActionAlpha)
            9 -> ActionOnlyNavDirections(ResourceIds35.navActionBravo)
            10 -> ActionOnlyNavDirections(ResourceIds35.navActionCharlie)
            11 -> ActionOnlyNavDirections(ResourceIds35.navActionEcho)
            12 -> ActionOnlyNavDirections(ResourceIds35.navActionNovember)
            13 -> ActionOnlyNavDirections(ResourceIds35.navActionMike)
            14 -> ActionOnlyNavDirections(ResourceIds35.navActionSierra)
            15 -> ActionOnlyNavDirections(ResourceIds35.navActionDelta)
            16 -> ActionOnlyNavDirections(ResourceIds35.navActionJuliet)
            17 -> ActionOnlyNavDirections(ResourceIds35.navActionWhiskey)
            18 -> ActionOnlyNavDirections(ResourceIds35.navActionUniform)
            19 -> ActionOnlyNavDirections(ResourceIds35.navActionFoxtrot)
            20 -> ActionOnlyNavDirections(ResourceIds35.navActionTango)
            21 -> ActionOnlyNavDirections(ResourceIds35.navActionVictor)
            22 -> ActionOnlyNavDirections(ResourceIds35.navActionRomeo)
            23 -> ActionOnlyNavDirections(ResourceIds35.navActionLima)
            else -> return null
        }
        // Reached only after a matched case, since unmatched remainders already returned null from
        // inside the when.
        return directions
    }


    // ══════════════════════════════════════════════════════════════
    // ── Actions with arguments ────────────────────────────────────
    // Each set bit of `mask` leaves the matching argument at its default.
    // ══════════════════════════════════════════════════════════════

    companion object {
        @JvmStatic
        fun actionAlpha(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(220477, inst, arg0, mask, marker) as NavDirections

        /**
         * Arguments are packed into dispatch's vararg in a fixed order: inst, then the action's
         * own arguments, then mask, then marker. Each dispatch branch reads them back by position,
         * so changing a parameter list here requires matching the args indexes in the branch that
         * builds the action.
         */
        @JvmStatic
        fun actionBravo(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(85772, inst, arg0, mask, marker) as NavDirections

        @JvmStatic
        fun actionCharlie(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(1016469, inst, arg0, mask, marker) as NavDirections

        /**
         * Delta, Foxtrot, November, Oscar and Uniform take an Int then a Boolean, so bit 0 governs
         * the Int and bit 1 the Boolean. With mask = 0b10 the caller's arg0 is kept and arg1
         * becomes true; with mask = 0 both caller values are kept.
         */
        @JvmStatic
        fun actionDelta(inst: DirectionsFactory9?, arg0: Int, arg1: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatch(453144, inst, arg0, arg1, mask, marker) as NavDirections

        /**
         * Three-argument actions use bits 0 to 2 in argument order. For example, mask = 0b101
         * replaces arg0 and arg2 with true and keeps the caller's arg1.
         */
        @JvmStatic
        fun actionEcho(inst: DirectionsFactory9?, arg0: Boolean, arg1: Int, arg2: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatch(893993, inst, arg0, arg1, arg2, mask, marker) as NavDirections

        @JvmStatic
        fun actionFoxtrot(inst: DirectionsFactory9?, arg0: Int, arg1: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatch(489869, inst, arg0, arg1, mask, marker) as NavDirections

        @JvmStatic
        fun actionGolf(inst: DirectionsFactory9?, arg0: Boolean, arg1: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(857260, inst, arg0, arg1, mask, marker) as NavDirections

        @JvmStatic
        fun actionHotel(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(1126659, inst, arg0, mask, marker) as NavDirections

        @JvmStatic
        fun actionIndia(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(440887, inst, arg0, mask, marker) as NavDirections

        @JvmStatic
        fun actionJuliet(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(330680, inst, arg0, mask, marker) as NavDirections

        /**
         * arg0 is nullable here, but the building branch applies !! to it. A null therefore
         * survives only when bit 0 of mask is set and the branch builds its own string.
         */
        @JvmStatic
        fun actionKilo(inst: DirectionsFactory9?, arg0: String?, mask: Int, marker: Any?): NavDirections =
            dispatch(710296, inst, arg0, mask, marker) as NavDirections

        @JvmStatic
        fun actionLima(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(416411, inst, arg0, mask, marker) as NavDirections

        @JvmStatic
        fun actionMike(inst: DirectionsFactory9?, arg0: Boolean, arg1: Int, arg2: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatch(979710, inst, arg0, arg1, arg2, mask, marker) as NavDirections

        @JvmStatic
        fun actionNovember(inst: DirectionsFactory9?, arg0: Int, arg1: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatch(955224, inst, arg0, arg1, mask, marker) as NavDirections

        @JvmStatic
        fun actionOscar(inst: DirectionsFactory9?, arg0: Int, arg1: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatch(61264, inst, arg0, arg1, mask, marker) as NavDirections

        @JvmStatic
        fun actionPapa(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(563349, inst, arg0, mask, marker) as NavDirections

        @JvmStatic
        fun actionQuebec(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(293941, inst, arg0, mask, marker) as NavDirections

        @JvmStatic
        fun actionRomeo(inst: DirectionsFactory9?, arg0: Boolean, arg1: Int, arg2: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatch(36770, inst, arg0, arg1, arg2, mask, marker) as NavDirections

        @JvmStatic
        fun actionSierra(inst: DirectionsFactory9?, arg0: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(453150, inst, arg0, mask, marker) as NavDirections

        @JvmStatic
        fun actionTango(inst: DirectionsFactory9?, arg0: Boolean, arg1: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(636838, inst, arg0, arg1, mask, marker) as NavDirections

        @JvmStatic
        fun actionUniform(inst: DirectionsFactory9?, arg0: Int, arg1: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatch(342927, inst, arg0, arg1, mask, marker) as NavDirections

        @JvmStatic
        fun actionVictor(inst: DirectionsFactory9?, arg0: Boolean, arg1: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(1065445, inst, arg0, arg1, mask, marker) as NavDirections

        @JvmStatic
        fun actionWhiskey(inst: DirectionsFactory9?, arg0: Boolean, arg1: Int, arg2: Boolean, mask: Int, marker: Any?): NavDirections =
            dispatch(453143, inst, arg0, arg1, arg2, mask, marker) as NavDirections

        /**
         * Xray, Golf, Tango, Victor and Yankee share the Boolean-then-Int layout: bit 0 governs
         * the Boolean and bit 1 the Int, which falls back to ResourceIds97.defaultSentinel.
         */
        @JvmStatic
        fun actionXray(inst: DirectionsFactory9?, arg0: Boolean, arg1: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(391898, inst, arg0, arg1, mask, marker) as NavDirections

        @JvmStatic
        fun actionYankee(inst: DirectionsFactory9?, arg0: Boolean, arg1: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(1040954, inst, arg0, arg1, mask, marker) as NavDirections

        /**
         * Zulu is the only action with four arguments, so its mask spans four bits. Its Boolean
         * defaults also differ: bit 1 sets arg1 to false while bit 2 sets arg2 to true.
         */
        @JvmStatic
        fun actionZulu(inst: DirectionsFactory9?, arg0: String?, arg1: Boolean, arg2: Boolean, arg3: Int, mask: Int, marker: Any?): NavDirections =
            dispatch(514377, inst, arg0, arg1, arg2, arg3, mask, marker) as NavDirections

        /** Shared dispatcher for the actions with arguments; the case is the key modulo a runtime value. */
        @JvmStatic
        fun dispatch(id0: Int, vararg args: Any?): Any? {
            // As in dispatchNoArgs, remainders follow the dividend's sign and a zero divisor
            // throws. Here only remainders 26 through 51 match; anything else returns null, which
            // the typed callers' as NavDirections cast turns into an exception.
            return when (id0 % (0xbe4e639f.toInt() xor RandomSource.nextInt3())) {
                26 -> {
                    // Each branch casts args back by position. A missing element throws
                    // ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException,
                    // while a null cast to Boolean or Int throws NullPointerException.
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Boolean
                    val arg1 = args[2] as Int
                    val mask = args[3] as Int
                    val marker = args[4]
                    // Each local function is evaluated once, when the constructor arguments are
                    // computed. Bit 0 (value 1) governs arg0, so mask = 1 yields true regardless
                    // of the caller's arg0.
                    fun orArg0(): Boolean = if ((mask and 0b01) != 0) true else arg0
                    // Bit 1 (value 2) governs arg1; when it is set, the Int falls back to
                    // ResourceIds97.defaultSentinel.
                    fun orArg1(): Int = if ((mask and 0b10) != 0) ResourceIds97.defaultSentinel else arg1

                    // Arguments are evaluated left to right. With mask = 0b11, ActionXray receives
                    // true and ResourceIds97.defaultSentinel whatever the caller passed.
                    ActionXray(orArg0(), orArg1())
                }
                27 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0

                    ActionHotel(orArg0())
                }
                28 -> {
                    val inst = args[0] as DirectionsFactory9?
                    var arg0 = args[1] as String?
                    val mask = args[2] as Int
                    val marker = args[3]
                    // When bit 0 is set, the caller's string, even a non-null one, is discarded
                    // and a new string is rebuilt from the fixed code string below.
                    if ((mask and 0b01) != 0) {
                        // SeedSource.seed() is called separately for offset and for bias, so each
                        // depends on what that particular call returns.
                        val seed = SeedSource.seed()
                        // (~1125 and seed) or (~seed and 0x465) equals seed xor 1125, because
                        // 0x465 is 1125. toShort().toInt() then keeps the low 16 bits with sign
                        // extension, so a low half of 0x8000 becomes -32768.
                        val offset = ((1125.inv() and seed) or (seed.inv() and 0x465)).toShort().toInt()
                        // bias is likewise seed xor 0xb80, narrowed to a signed 16-bit value.
                        val bias = (SeedSource.seed() xor 0xb80).toShort().toInt()
                        val code = "2;?DJ"
                        // The array is sized by code.length in UTF-16 units. k counts the elements
                        // actually written, and only those k are used when the string is built.
                        val nb = IntArray(code.length)
                        val cursor = StringCursor(code)
                        var k = 0
                        while (cursor.hasNext()) {
                            val cp = cursor.next()
                            val codec = FieldCodec.codeUnitOf(cp)
                            // Each element is unmasked by the codec chosen for it and then reduced
                            // by offset plus its position k. Equal input characters at different
                            // positions therefore give different results.
                            val shifted = codec.unmask(cp) - (offset + k)
                            // (shifted and bias) + (shifted or bias) equals shifted + bias,
                            // because the and/or pair splits the bits of the two values without
                            // loss. For shifted = 5 and bias = 3 that is 1 + 7 = 8.
                            nb[k] = codec.mask((shifted and bias) + (shifted or bias))
                            k++
                        }
                        // String(IntArray, offset, length) treats each entry as a Unicode code
                        // point, and an entry outside the valid range makes it throw
                        // IllegalArgumentException.
                        arg0 = String(nb, 0, k)
                    }

                    // The !! throws NullPointerException if the caller passed null and left bit 0
                    // clear.
                    ActionKilo(arg0!!)
                }
                29 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val arg1 = args[2] as Boolean
                    val mask = args[3] as Int
                    val marker = args[4]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0
                    fun orArg1(): Boolean = if ((mask and 0b10) != 0) true else arg1

                    ActionFoxtrot(orArg0(), orArg1())
                }
                30 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Boolean
                    val arg1 = args[2] as Int
                    val arg2 = args[3] as Boolean
                    val mask = args[4] as Int
                    val marker = args[5]
                    // Mike, Echo, Romeo and Whiskey share this layout: bit n replaces argument n,
                    // with true for the Booleans and ResourceIds97.defaultSentinel for the Int.
                    fun orArg0(): Boolean = if ((mask and 0b001) != 0) true else arg0
                    fun orArg1(): Int = if ((mask and 0b010) != 0) ResourceIds97.defaultSentinel else arg1
                    fun orArg2(): Boolean = if ((mask and 0b100) != 0) true else arg2

                    ActionMike(orArg0(), orArg1(), orArg2())
                }
                31 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0

                    ActionIndia(orArg0())
                }
                32 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Boolean
                    val arg1 = args[2] as Int
                    val arg2 = args[3] as Boolean
                    val mask = args[4] as Int
                    val marker = args[5]
                    fun orArg0(): Boolean = if ((mask and 0b001) != 0) true else arg0
                    fun orArg1(): Int = if ((mask and 0b010) != 0) ResourceIds97.defaultSentinel else arg1
                    fun orArg2(): Boolean = if ((mask and 0b100) != 0) true else arg2

                    ActionRomeo(orArg0(), orArg1(), orArg2())
                }
                33 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    fun orArg0(): Int = if ((mask and 0b1) != 0) ResourceIds97.defaultSentinel else arg0

                    ActionPapa(orArg0())
                }
                34 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val arg1 = args[2] as Boolean
                    val mask = args[3] as Int
                    val marker = args[4]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0
                    fun orArg1(): Boolean = if ((mask and 0b10) != 0) true else arg1

                    ActionOscar(orArg0(), orArg1())
                }
                35 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Boolean
                    val arg1 = args[2] as Int
                    val arg2 = args[3] as Boolean
                    val mask = args[4] as Int
                    val marker = args[5]
                    fun orArg0(): Boolean = if ((mask and 0b001) != 0) true else arg0
                    fun orArg1(): Int = if ((mask and 0b010) != 0) ResourceIds97.defaultSentinel else arg1
                    fun orArg2(): Boolean = if ((mask and 0b100) != 0) true else arg2

                    ActionEcho(orArg0(), orArg1(), orArg2())
                }
                36 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val arg1 = args[2] as Boolean
                    val mask = args[3] as Int
                    val marker = args[4]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0
                    fun orArg1(): Boolean = if ((mask and 0b10) != 0) true else arg1

                    ActionNovember(orArg0(), orArg1())
                }
                37 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    fun orArg0(): Int = if ((mask and 0b1) != 0) ResourceIds97.defaultSentinel else arg0

                    ActionQuebec(orArg0())
                }
                38 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    // This is the one Int default taken from ResourceIds35.navActionDefault
                    // instead of ResourceIds97.defaultSentinel. A set bit 0 for Juliet thus yields
                    // a different fallback than every other Int argument in this dispatcher.
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds35.navActionDefault else arg0

                    ActionJuliet(orArg0())
                }
                39 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val arg1 = args[2] as Boolean
                    val mask = args[3] as Int
                    val marker = args[4]
                    fun orArg0(): Int = if ((mask and 0b001) != 0) ResourceIds97.defaultSentinel else arg0
                    fun orArg1(): Boolean = if ((mask and 0b010) != 0) true else arg1

                    ActionUniform(orArg0(), orArg1())
                }
                40 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Boolean
                    val arg1 = args[2] as Int
                    val mask = args[3] as Int
                    val marker = args[4]
                    fun orArg0(): Boolean = if ((mask and 0b01) != 0) true else arg0
                    fun orArg1(): Int = if ((mask and 0b10) != 0) ResourceIds97.defaultSentinel else arg1

                    ActionGolf(orArg0(), orArg1())
                }
                41 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Boolean
                    val arg1 = args[2] as Int
                    val arg2 = args[3] as Boolean
                    val mask = args[4] as Int
                    val marker = args[5]
                    fun orArg0(): Boolean = if ((mask and 0b001) != 0) true else arg0
                    fun orArg1(): Int = if ((mask and 0b010) != 0) ResourceIds97.defaultSentinel else arg1
                    fun orArg2(): Boolean = if ((mask and 0b100) != 0) true else arg2

                    ActionWhiskey(orArg0(), orArg1(), orArg2())
                }
                42 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val arg1 = args[2] as Boolean
                    val mask = args[3] as Int
                    val marker = args[4]
                    // The binary literals vary in width across branches (0b1, 0b01, 0b001) but
                    // denote the same values, so bit 0 is 1 and bit 1 is 2 in every branch.
                    fun orArg0(): Int = if ((mask and 0b1) != 0) ResourceIds97.defaultSentinel else arg0
                    fun orArg1(): Boolean = if ((mask and 0b10) != 0) true else arg1

                    ActionDelta(orArg0(), orArg1())
                }
                43 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Boolean
                    val arg1 = args[2] as Int
                    val mask = args[3] as Int
                    val marker = args[4]
                    fun orArg0(): Boolean = if ((mask and 0b01) != 0) true else arg0
                    fun orArg1(): Int = if ((mask and 0b10) != 0) ResourceIds97.defaultSentinel else arg1

                    ActionVictor(orArg0(), orArg1())
                }
                44 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Boolean
                    val arg1 = args[2] as Int
                    val mask = args[3] as Int
                    val marker = args[4]
                    fun orArg0(): Boolean = if ((mask and 0b01) != 0) true else arg0
                    fun orArg1(): Int = if ((mask and 0b10) != 0) ResourceIds97.defaultSentinel else arg1

                    ActionYankee(orArg0(), orArg1())
                }
                45 -> {
                    val inst = args[0] as DirectionsFactory9?
                    var arg0 = args[1] as String?
                    var arg1 = args[2] as Boolean
                    var arg2 = args[3] as Boolean
                    var arg3 = args[4] as Int
                    val mask = args[5] as Int
                    val marker = args[6]
                    // Zulu uses reassigned vars and explicit ifs instead of local functions, with
                    // the same effect. Each test is independent, so mask = 0b1111 replaces all
                    // four arguments.
                    if ((mask and 0b0001) != 0) {
                        // SaltSource.salt() is read only inside this branch, so it is not called
                        // when the caller's string is kept.
                        val salt = SaltSource.salt()
                        // The key is salt xor 3896, since 0xf38 is 3896, narrowed to Short;
                        // StringDecoder.decode combines it with the fixed escaped string to
                        // produce arg0.
                        arg0 = StringDecoder.decode(
                            "\u0005\u000e\u0012\u0017\u001d",
                            ((3896.inv() and salt) or (salt.inv() and 0xf38)).toShort()
                        )
                    }
                    if ((mask and 0b0010) != 0) {
                        // This is the only Boolean argument in this dispatcher whose default is
                        // false rather than true.
                        arg1 = false
                    }
                    if ((mask and 0b0100) != 0) {
                        arg2 = true
                    }
                    if ((mask and 0b1000) != 0) {
                        arg3 = ResourceIds97.defaultSentinel
                    }

                    // The !! throws NullPointerException when arg0 is still null here, for example
                    // when the caller passed null with bit 0 clear.
                    ActionZulu(arg0!!, arg1, arg2, arg3)
                }
                46 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Boolean
                    val arg1 = args[2] as Int
                    val mask = args[3] as Int
                    val marker = args[4]
                    fun orArg0(): Boolean = if ((mask and 0b1) != 0) true else arg0
                    fun orArg1(): Int = if ((mask and 0b10) != 0) ResourceIds97.defaultSentinel else arg1

                    ActionTango(orArg0(), orArg1())
                }
                47 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0

                    ActionLima(orArg0())
                }
                48 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0

                    ActionSierra(orArg0())
                }
                49 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0

                    // Like the other single-Int branches except Juliet's, this replaces its one
                    // Int with ResourceIds97.defaultSentinel when bit 0 is set; only the
                    // constructed class differs.
                    ActionAlpha(orArg0())
                }
                50 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0

                    ActionBravo(orArg0())
                }
                51 -> {
                    val inst = args[0] as DirectionsFactory9?
                    val arg0 = args[1] as Int
                    val mask = args[2] as Int
                    val marker = args[3]
                    fun orArg0(): Int = if ((mask and 0b01) != 0) ResourceIds97.defaultSentinel else arg0

                    // Each branch's last expression is the value of the when, so the object built
                    // here is what actionCharlie casts to NavDirections.
                    ActionCharlie(orArg0())
                }
                else -> null
            }
        }
    }
}
