/*
 * Converts ColorSemanticModel to and from a JSON object with Moshi, handing each of the thirteen
 * keys to a nested adapter that is fetched once from the Moshi instance in the constructor.
 * Reading matches keys against a fixed options table and keeps each decoded value in a local.
 * After the object is consumed, it checks that every key appeared and only then builds the model.
 * Writing emits all thirteen keys in that same order. The divider and dot keys share one
 * ThemeValue adapter.
 */
package com.zenmetec.theme.model.semantic

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.zenmetec.theme.model.semantic.color.BackgroundColorModel
import com.zenmetec.theme.model.semantic.color.TextColorModel
import com.zenmetec.theme.model.semantic.color.button.ButtonColorModel
import com.zenmetec.theme.model.semantic.color.card.CardColorModel
import com.zenmetec.theme.model.semantic.color.cart.CartColorModel
import com.zenmetec.theme.model.semantic.color.category.CategoryColorModel
import com.zenmetec.theme.model.semantic.color.custitem.CustItemColorModel
import com.zenmetec.theme.model.semantic.color.custsection.CustSectionColorModel
import com.zenmetec.theme.model.semantic.color.custtab.CustTabColorModel
import com.zenmetec.theme.model.semantic.color.footer.FooterColorModel
import com.zenmetec.theme.model.semantic.color.tag.TagColorModel
import com.zenmetec.theme.model.theme.common.ThemeValue

/**
 * All fields are set once in the constructor, so Moshi must be able to supply an adapter for every
 * one of the twelve nested types when this adapter is created, not when the first document is
 * read.
 */
@StabilityInferred(parameters = 0)
class ColorSemanticModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<ColorSemanticModel>() {
  /**
   * The position of each name is the index that selectName returns, so the when branches in
   * fromJson depend on this order. For example, "cust-tab" is the eleventh name and maps to branch
   * 10. Inserting or reordering a name means renumbering those branches. The hyphenated spellings
   * are the JSON keys, while the Kotlin properties are camelCase.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("background",
      "text", "divider", "card", "tag", "category", "cart", "footer", "button",
      "dot", "cust-tab", "cust-item", "cust-section")

  /**
   * The empty set asks for the unqualified adapter of the type. The third argument is only the
   * field label Moshi uses in its own messages.
   */
  private val backgroundColorModelAdapter: JsonAdapter<BackgroundColorModel> =
      moshi.adapter(BackgroundColorModel::class.java, emptySet(), "background")

  private val textColorModelAdapter: JsonAdapter<TextColorModel> =
      moshi.adapter(TextColorModel::class.java, emptySet(), "text")

  /**
   * Serves both the divider and dot keys, since both hold a ThemeValue.
   */
  private val themeValueAdapter: JsonAdapter<ThemeValue> =
      moshi.adapter(ThemeValue::class.java, emptySet(), "divider")

  private val cardColorModelAdapter: JsonAdapter<CardColorModel> =
      moshi.adapter(CardColorModel::class.java, emptySet(), "card")

  private val tagColorModelAdapter: JsonAdapter<TagColorModel> =
      moshi.adapter(TagColorModel::class.java, emptySet(), "tag")

  private val categoryColorModelAdapter: JsonAdapter<CategoryColorModel> =
      moshi.adapter(CategoryColorModel::class.java, emptySet(), "category")

  private val cartColorModelAdapter: JsonAdapter<CartColorModel> =
      moshi.adapter(CartColorModel::class.java, emptySet(), "cart")

  private val footerColorModelAdapter: JsonAdapter<FooterColorModel> =
      moshi.adapter(FooterColorModel::class.java, emptySet(), "footer")

  private val buttonColorModelAdapter: JsonAdapter<ButtonColorModel> =
      moshi.adapter(ButtonColorModel::class.java, emptySet(), "button")

  /**
   * The value is stored under the JSON key "cust-tab"; the camelCase label here is only the name
   * handed to Moshi.
   */
  private val custTabColorModelAdapter: JsonAdapter<CustTabColorModel> =
    moshi.adapter(CustTabColorModel::class.java, emptySet(), "custTab")

  private val custItemColorModelAdapter: JsonAdapter<CustItemColorModel> =
    moshi.adapter(CustItemColorModel::class.java, emptySet(), "custItem")

  private val custSectionColorModelAdapter: JsonAdapter<CustSectionColorModel> =
    moshi.adapter(CustSectionColorModel::class.java, emptySet(), "custSection")

  override fun toString(): String {
    // 40 is the exact length of the result: 21 characters of prefix, 18 of class name and the
    // closing parenthesis.
    val s = StringBuilder(40).append("GeneratedJsonAdapter(").append("ColorSemanticModel").append(')')
      .toString()
    return s
  }

  /**
   * Expects the reader to be at the start of a JSON object, since beginObject throws on any other
   * token. Each value waits in a nullable local until the whole object is read, so keys may come
   * in any order. A repeated key simply overwrites the earlier value.
   */
  override fun fromJson(reader: JsonReader): ColorSemanticModel {
    var background: BackgroundColorModel? = null
    var text: TextColorModel? = null
    var divider: ThemeValue? = null
    var card: CardColorModel? = null
    var tag: TagColorModel? = null
    var category: CategoryColorModel? = null
    var cart: CartColorModel? = null
    var footer: FooterColorModel? = null
    var button: ButtonColorModel? = null
    var dot: ThemeValue? = null
    var custTab: CustTabColorModel? = null
    var custItem: CustItemColorModel? = null
    var custSection: CustSectionColorModel? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          background = backgroundColorModelAdapter.fromJson(reader)
          // An explicit JSON null is rejected at once with a JsonDataException naming the property
          // and key, rather than being treated as an absent key.
          if (background == null) {
            throw Util.unexpectedNull("background", "background", reader)
          }
        }
        1 -> {
          text = textColorModelAdapter.fromJson(reader)
          if (text == null) {
            throw Util.unexpectedNull("text", "text", reader)
          }
        }
        2 -> {
          divider = themeValueAdapter.fromJson(reader)
          if (divider == null) {
            throw Util.unexpectedNull("divider", "divider", reader)
          }
        }
        3 -> {
          card = cardColorModelAdapter.fromJson(reader)
          if (card == null) {
            throw Util.unexpectedNull("card", "card", reader)
          }
        }
        4 -> {
          tag = tagColorModelAdapter.fromJson(reader)
          if (tag == null) {
            throw Util.unexpectedNull("tag", "tag", reader)
          }
        }
        5 -> {
          category = categoryColorModelAdapter.fromJson(reader)
          if (category == null) {
            throw Util.unexpectedNull("category", "category", reader)
          }
        }
        6 -> {
          cart = cartColorModelAdapter.fromJson(reader)
          if (cart == null) {
            throw Util.unexpectedNull("cart", "cart", reader)
          }
        }
        7 -> {
          footer = footerColorModelAdapter.fromJson(reader)
          if (footer == null) {
            throw Util.unexpectedNull("footer", "footer", reader)
          }
        }
        8 -> {
          button = buttonColorModelAdapter.fromJson(reader)
          if (button == null) {
            throw Util.unexpectedNull("button", "button", reader)
          }
        }
        9 -> {
          dot = themeValueAdapter.fromJson(reader)
          if (dot == null) {
            throw Util.unexpectedNull("dot", "dot", reader)
          }
        }
        10 -> {
          custTab = custTabColorModelAdapter.fromJson(reader)
          if (custTab == null) {
            // The error pairs the Kotlin name custTab with the JSON key cust-tab, so the message
            // shows both spellings.
            throw Util.unexpectedNull("custTab", "cust-tab", reader)
          }
        }
        11 -> {
          custItem = custItemColorModelAdapter.fromJson(reader)
          if (custItem == null) {
            throw Util.unexpectedNull("custItem", "cust-item", reader)
          }
        }
        12 -> {
          custSection = custSectionColorModelAdapter.fromJson(reader)
          if (custSection == null) {
            throw Util.unexpectedNull("custSection", "cust-section", reader)
          }
        }
        -1 -> {
          // Unknown keys yield -1. Both the name and its whole value, including any nested object,
          // are skipped so the next loop pass starts on a key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Consumes the closing brace, leaving the reader on the token after this object for whatever
    // encloses it.
    reader.endObject()

    // All thirteen keys are required, and a key that never appeared leaves its local null. The
    // checks run in options order, so when several keys are missing only the first is reported;
    // missing text and dot, for example, reports text.
    if (background == null) {
      throw Util.missingProperty("background", "background", reader)
    }
    if (text == null) {
      throw Util.missingProperty("text", "text", reader)
    }
    if (divider == null) {
      throw Util.missingProperty("divider", "divider", reader)
    }
    if (card == null) {
      throw Util.missingProperty("card", "card", reader)
    }
    if (tag == null) {
      throw Util.missingProperty("tag", "tag", reader)
    }
    if (category == null) {
      throw Util.missingProperty("category", "category", reader)
    }
    if (cart == null) {
      throw Util.missingProperty("cart", "cart", reader)
    }
    if (footer == null) {
      throw Util.missingProperty("footer", "footer", reader)
    }
    if (button == null) {
      throw Util.missingProperty("button", "button", reader)
    }
    if (dot == null) {
      throw Util.missingProperty("dot", "dot", reader)
    }
    if (custTab == null) {
      throw Util.missingProperty("custTab", "cust-tab", reader)
    }
    if (custItem == null) {
      throw Util.missingProperty("custItem", "cust-item", reader)
    }
    if (custSection == null) {
      throw Util.missingProperty("custSection", "cust-section", reader)
    }

    // The checks above smart-cast every local to non-null, which is what allows this constructor
    // call.
    return ColorSemanticModel(
        background, text, divider, card, tag, category, cart, footer, button, dot,
      custTab, custItem, custSection)
  }

  /**
   * Always writes every key in the options order, using the hyphenated names for the three cust
   * keys, so fromJson can read the output.
   */
  override fun toJson(writer: JsonWriter, value_: ColorSemanticModel?) {
    // A null model is refused here; wrapping this adapter with nullSafe() makes Moshi write a JSON
    // null instead of calling this method.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("background")
    backgroundColorModelAdapter.toJson(writer, value_.background)

    writer.name("text")
    textColorModelAdapter.toJson(writer, value_.text)

    writer.name("divider")
    themeValueAdapter.toJson(writer, value_.divider)

    writer.name("card")
    cardColorModelAdapter.toJson(writer, value_.card)

    writer.name("tag")
    tagColorModelAdapter.toJson(writer, value_.tag)

    writer.name("category")
    categoryColorModelAdapter.toJson(writer, value_.category)

    writer.name("cart")
    cartColorModelAdapter.toJson(writer, value_.cart)

    writer.name("footer")
    footerColorModelAdapter.toJson(writer, value_.footer)

    writer.name("button")
    buttonColorModelAdapter.toJson(writer, value_.button)

    writer.name("dot")
    // Reuses the ThemeValue adapter that wrote divider.
    themeValueAdapter.toJson(writer, value_.dot)

    writer.name("cust-tab")
    custTabColorModelAdapter.toJson(writer, value_.custTab)

    writer.name("cust-item")
    custItemColorModelAdapter.toJson(writer, value_.custItem)

    writer.name("cust-section")
    custSectionColorModelAdapter.toJson(writer, value_.custSection)

    writer.endObject()
  }
}
