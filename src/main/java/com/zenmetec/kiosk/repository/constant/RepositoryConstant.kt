/*
 * Groups two enums: TbdRuleDictionary maps rule states to Int codes, and TbdIndex names three
 * levels by string.
 */
package com.zenmetec.kiosk.repository.constant

object RepositoryConstant {

    enum class TbdRuleDictionary(val value: Int) {
        NOT_APPLIED(-1),
        HIDE(0),
        SHOW(1)
    }

    enum class TbdIndex(val value:String) {
        CATEGORY(value = "category"),
        SUBCATEGORY(value = "subcategory"),
        DISH(value = "dish")
    }

}
