package com.velvitor.weekend.merchant.bean

/**
 * Selectable tab with an optional icon.
 */
class TextEntity(val name: String, val resId: Int = 0, var isSelected: Boolean = false) {
    /**
     * Java callers can't use Kotlin default arguments, so this overload gives them name plus
     * selection, with resId 0.
     */
    constructor(name: String, isSelected: Boolean) : this(name, 0, isSelected)
}
