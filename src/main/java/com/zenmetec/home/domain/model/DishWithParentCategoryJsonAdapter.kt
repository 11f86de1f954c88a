/*
 * Reads and writes a dish-with-categories object as JSON with Moshi. Property names are matched
 * through a prebuilt options table. The dish is delegated to the dish adapter, and both categories
 * share one category adapter. Reading requires the dish; writing a non-null value always emits all
 * three names.
 */
package com.zenmetec.home.domain.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.component.domain.model.Category
import com.zenmetec.component.domain.model.Dish

/**
 * JSON serialization and deserialization for [DishWithParentCategory].
 */
class DishWithParentCategoryJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DishWithParentCategory>() {
    /**
     * Index order here fixes the branch numbers used in fromJson: 0 dish, 1 subCategory, 2
     * category.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("dish", "subCategory", "category")

    private val dishAdapter: JsonAdapter<Dish> =
        moshi.adapter(Dish::class.java, emptySet(), "dish")

    /**
     * Shared by both category properties.
     */
    private val nullableCategoryAdapter: JsonAdapter<Category?> =
        moshi.adapter(Category::class.java, emptySet(), "subCategory")

    override fun fromJson(reader: JsonReader): DishWithParentCategory {
        var dish: Dish? = null
        var subCategory: Category? = null
        var category: Category? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // A null dish value throws here; if the key never appears, the missing-property
                // error comes after endObject.
                0 ->
                    dish =
                        dishAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("dish", "dish", reader)

                1 -> subCategory = nullableCategoryAdapter.fromJson(reader)
                2 -> category = nullableCategoryAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys and their values are skipped, so extra JSON fields are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return DishWithParentCategory(
            dish = dish ?: throw Util.missingProperty("dish", "dish", reader),
            subCategory = subCategory,
            category = category,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: DishWithParentCategory?,
    ) {
        // The exception fires before beginObject, so a null input leaves the writer untouched.
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("dish")
        dishAdapter.toJson(writer, value_.dish)
        writer.name("subCategory")
        nullableCategoryAdapter.toJson(writer, value_.subCategory)
        writer.name("category")
        nullableCategoryAdapter.toJson(writer, value_.category)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("DishWithParentCategory").append(')')
    }
}
