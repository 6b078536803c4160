package com.fendaria.appco.dexpolarisui.widget.insulindoselog

/**
 * The kind of insulin a logged dose is: the dose log draws fast-acting, long-acting and premixed doses
 * each in their own style.
 */
enum class InsulinType {
    FAST_ACTING,
    LONG_ACTING,
    PREMIX,
}
