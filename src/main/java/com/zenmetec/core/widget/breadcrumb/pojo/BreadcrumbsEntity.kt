/*
 * Holds one breadcrumb's label and whether it is drawn as active.
 */
package com.zenmetec.core.widget.breadcrumb.pojo

data class BreadcrumbsEntity(
        var title: String = "",
        var isActive: Boolean = false
)
