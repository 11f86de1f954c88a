// Stand-in for carousellayoutmanager (com.mig35:carousellayoutmanager), which no registry serves.
// The scale and shift that a CarouselLayoutManager.PostLayoutListener gives one item.
package com.mig35.carousellayoutmanager

class ItemTransformation(
    val scaleX: Float,
    val scaleY: Float,
    val translationX: Float,
    val translationY: Float
)
