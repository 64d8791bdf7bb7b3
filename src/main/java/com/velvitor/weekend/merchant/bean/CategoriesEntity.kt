/*
 * Category node with a name, an icon resource and a selection flag. children and type are
 * constructor parameters but not properties, so only name, resId and isSelected can be read
 * afterwards.
 */
package com.velvitor.weekend.merchant.bean

/**
 * Category with an icon and its sub categories.
 */
class CategoriesEntity(
    val name: String,
    val resId: Int,
    val isSelected: Boolean,
    children: ArrayList<CategoriesEntity>?,
    type: Int
) {
    /**
     * Plain category: icon 0, not selected, no children.
     */
    constructor(name: String, type: Int) : this(name, 0, false, null, type)

    constructor(name: String, resId: Int, children: ArrayList<CategoriesEntity>, type: Int) :
            this(name, resId, false, children, type)
}
