/*
 * String helpers for cleaning theme values. They capitalise a first character, join parts with a
 * separator, and strip every "px", brace, "#" or "Model" occurrence anywhere in the string.
 */
package com.zenmetec.theme.extension

fun String.firstCharUppercase(): String {
    // Empty input is returned as is, since first() would throw; "primary" becomes "Primary".
    return if (this.isNotEmpty()) {
        "${this.first().toString().uppercase()}${this.substring(1)}"
    } else {
        this
    }
}

fun joinStringSeparatedBy(separator: String, vararg data: String) : String {
    var res = ""
    for (i in data.indices) {
        res += data[i]
        // The separator goes only between items: ("-", "a", "b") gives "a-b".
        if (i < data.size-1) res += separator
    }
    return res
}

fun String.removePx() : String {
    return this.replace("px", "")
}

fun String.removeCurlyBraces() : String {
    return this.replace("{", "").replace("}", "")
}

fun String.removeTag() : String {
    return this.replace("#", "")
}

fun String.removeModel() : String {
    return this.replace("Model", "")
}
