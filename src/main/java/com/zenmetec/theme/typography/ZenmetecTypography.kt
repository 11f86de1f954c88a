/*
 * Holds the app's text styles as Compose snapshot state and exposes them through a composition
 * local. Each constructor argument seeds its own mutableStateOf holder, and every public property
 * reads or writes that holder, so composables that read a style are recomposed when it changes.
 * Writes are internal, and updateTypographyFrom changes styles in place rather than swapping the
 * instance. defaultTypographyTypeface builds the stock instance that LocalZenmetecTypography falls
 * back to, and copy makes an independent instance from the current values.
 */
package com.zenmetec.theme.typography

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import com.zenmetec.theme.typography.part.BodyTextStyle
import com.zenmetec.theme.typography.part.CaptionTextStyle
import com.zenmetec.theme.typography.part.FootnoteTextStyle
import com.zenmetec.theme.typography.part.H3TextStyle
import com.zenmetec.theme.typography.part.H4TextStyle
import com.zenmetec.theme.typography.part.H5TextStyle
import com.zenmetec.theme.typography.part.H6TextStyle
import com.zenmetec.theme.typography.part.TitleTextStyle
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp

/**
 * ZenmetecTypography
 *
 * @constructor
 *
 * @param defaultFontFamily [FontFamily]
 * @param displayNumber [TextStyle]
 * @param h1 [TextStyle]
 * @param h2 [TextStyle]
 * @param h3 [H3TextStyle]
 * @param h4 [H4TextStyle]
 * @param h5 [H5TextStyle]
 * @param h6 [H6TextStyle]
 * @param title [TitleTextStyle]
 * @param body [BodyTextStyle]
 * @param caption [CaptionTextStyle]
 * @param footnote [FootnoteTextStyle]
 * @param link [TextStyle]
 */
@Immutable
class ZenmetecTypography(
   defaultFontFamily: FontFamily = FontFamily.Default,
   displayNumber: TextStyle,
   h1: TextStyle,
   h2: TextStyle,
   h3: H3TextStyle,
   h4: H4TextStyle,
   h5: H5TextStyle,
   h6: H6TextStyle,
   title: TitleTextStyle,
   body: BodyTextStyle,
   caption: CaptionTextStyle,
   footnote: FootnoteTextStyle,
   link: TextStyle
) {

   /**
    * Snapshot states backing the typography properties
    */
   private val defaultFontFamilyState = mutableStateOf(defaultFontFamily, structuralEqualityPolicy())
   /**
    * structuralEqualityPolicy compares the old and new values with equals. Writing a style equal
    * to the current one, such as a new TextStyle with the same size, weight and family, is
    * therefore not a change and triggers no recomposition. Every holder in this class uses the
    * same policy.
    */
   private val displayNumberState = mutableStateOf(displayNumber, structuralEqualityPolicy())
   private val h1State = mutableStateOf(h1, structuralEqualityPolicy())
   private val h2State = mutableStateOf(h2, structuralEqualityPolicy())
   /**
    * h3 to h6 hold grouped style types with several weights each, unlike the single TextStyle of
    * h1 and h2. Their setters take the grouped type, so one weight inside a group can only be
    * changed by assigning a whole new group value.
    */
   private val h3State = mutableStateOf(h3, structuralEqualityPolicy())
   private val h4State = mutableStateOf(h4, structuralEqualityPolicy())
   private val h5State = mutableStateOf(h5, structuralEqualityPolicy())
   private val h6State = mutableStateOf(h6, structuralEqualityPolicy())
   private val titleState = mutableStateOf(title, structuralEqualityPolicy())
   private val bodyState = mutableStateOf(body, structuralEqualityPolicy())
   private val captionState = mutableStateOf(caption, structuralEqualityPolicy())
   private val footnoteState = mutableStateOf(footnote, structuralEqualityPolicy())
   /**
    * Each holder is created once per instance and kept for its lifetime; setters replace the value
    * inside it, never the holder itself.
    */
   private val linkState = mutableStateOf(link, structuralEqualityPolicy())

   /**
    * Reads every property at call time and passes the values to a new instance, which builds fresh
    * state holders. Later setter calls on either instance do not show on the other. The style
    * values themselves are handed over as they are.
    */
   fun copy(): ZenmetecTypography {
      return ZenmetecTypography(
         defaultFontFamily = defaultFontFamily,
         displayNumber = displayNumber,
         h1 = h1,
         h2 = h2,
         h3 = h3,
         h4 = h4,
         h5 = h5,
         h6 = h6,
         title = title,
         body = body,
         caption = caption,
         footnote = footnote,
         link = link
      )
   }

   /**
    * Calling this getter inside composition records a read of the state. That read is what lets
    * Compose recompose the reader after an internal set writes a value that is not equal to the
    * old one.
    */
   var defaultFontFamily: FontFamily
      get() = defaultFontFamilyState.value
      /**
       * The setter is internal, so code outside this module can read this property but cannot
       * assign it. The same holds for every property below.
       */
      internal set(value) {
         defaultFontFamilyState.value = value
      }

   var displayNumber: TextStyle
      get() = displayNumberState.value
      internal set(value) {
         displayNumberState.value = value
      }

   var h1: TextStyle
      get() = h1State.value
      internal set(value) {
         h1State.value = value
      }

   var h2: TextStyle
      get() = h2State.value
      internal set(value) {
         h2State.value = value
      }

   var h3: H3TextStyle
      get() = h3State.value
      internal set(value) {
         h3State.value = value
      }

   var h4: H4TextStyle
      get() = h4State.value
      internal set(value) {
         h4State.value = value
      }

   var h5: H5TextStyle
      get() = h5State.value
      internal set(value) {
         h5State.value = value
      }

   var h6: H6TextStyle
      get() = h6State.value
      internal set(value) {
         h6State.value = value
      }

   var title: TitleTextStyle
      get() = titleState.value
      internal set(value) {
         titleState.value = value
      }

   var body: BodyTextStyle
      get() = bodyState.value
      internal set(value) {
         bodyState.value = value
      }

   var caption: CaptionTextStyle
      get() = captionState.value
      internal set(value) {
         captionState.value = value
      }

   var footnote: FootnoteTextStyle
      get() = footnoteState.value
      internal set(value) {
         footnoteState.value = value
      }

   var link: TextStyle
      get() = linkState.value
      internal set(value) {
         linkState.value = value
      }
}

/**
 * staticCompositionLocalOf does not track individual reads, so providing a different instance
 * recomposes all content under the provider. Changing fields in place through their snapshot
 * states recomposes only the readers of those fields. Where no provider exists, the value comes
 * from defaultTypographyTypeface with all default arguments.
 */
val LocalZenmetecTypography: ProvidableCompositionLocal<ZenmetecTypography> =
    staticCompositionLocalOf { defaultTypographyTypeface() }

/**
 * Builds a ZenmetecTypography whose defaults step down in size: displayNumber 48 sp ExtraBold, h1
 * 40, h2 32, h3 28, h4 24, h5 22, h6 20, title 18, body 16, caption 15, footnote 14, and link 16
 * sp Medium. Every default style names FontFamily.Default itself and sets a zero first-line
 * indent. Passing another defaultFontFamily therefore only stores it in the result and does not
 * change those styles. Callers may override any argument by name and keep the rest.
 */
fun defaultTypographyTypeface(
    defaultFontFamily: FontFamily = FontFamily.Default,
    displayNumber: TextStyle = TextStyle(
        fontWeight = FontWeight.ExtraBold,
        fontSize = 48.sp,
        fontFamily = FontFamily.Default,
        textIndent = TextIndent(firstLine = 0.sp)
    ),
    h1: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 40.sp,
        fontFamily = FontFamily.Default,
        textIndent = TextIndent(firstLine = 0.sp)
    ),
    h2: TextStyle = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 32.sp,
        fontFamily = FontFamily.Default,
        textIndent = TextIndent(firstLine = 0.sp)
    ),
    h3: H3TextStyle = H3TextStyle(
        bold = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Default,
            textIndent = TextIndent(firstLine = 0.sp)
        ),
        semiBold = TextStyle(
            fontSize = 28.sp,
            fontWeight = FontWeight.SemiBold,
            fontFamily = FontFamily.Default,
            textIndent = TextIndent(firstLine = 0.sp)
        )
    ),
    h4: H4TextStyle = H4TextStyle(
        bold = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Bold,
            fontSize = 24.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        semiBold = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.SemiBold,
            fontSize = 24.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        )
    ),
    h5: H5TextStyle = H5TextStyle(
        bold = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Bold,
            fontSize = 22.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        medium = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Medium,
            fontSize = 22.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        )
    ),
    h6: H6TextStyle = H6TextStyle(
        regular = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 20.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        medium = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        )
    ),
    title: TitleTextStyle = TitleTextStyle(
        regular = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 18.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        medium = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Medium,
            fontSize = 18.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        semiBold = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.SemiBold,
            fontSize = 18.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        )
    ),
    body: BodyTextStyle = BodyTextStyle(
        regular = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 16.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        medium = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Medium,
            fontSize = 16.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        semiBold = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.SemiBold,
            fontSize = 16.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        bold = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Bold,
            fontSize = 16.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        )
    ),
    caption: CaptionTextStyle = CaptionTextStyle(
        regular = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 15.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        semiBold = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.SemiBold,
            fontSize = 15.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
    ),
    footnote: FootnoteTextStyle = FootnoteTextStyle(
        regular = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.Normal,
            fontSize = 14.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
        semiBold = TextStyle(
            fontFamily = FontFamily.Default,
            fontWeight = FontWeight.SemiBold,
            fontSize = 14.sp,
            textIndent = TextIndent(firstLine = 0.sp),
        ),
    ),
    link: TextStyle = TextStyle(
        fontFamily = FontFamily.Default,
        fontWeight = FontWeight.Medium,
        fontSize = 16.sp,
        textIndent = TextIndent(firstLine = 0.sp),
    )
) = ZenmetecTypography(
    defaultFontFamily = defaultFontFamily,
    displayNumber = displayNumber,
    h1 = h1,
    h2 = h2,
    h3 = h3,
    h4 = h4,
    h5 = h5,
    h6 = h6,
    title = title,
    body = body,
    caption = caption,
    footnote = footnote,
    link = link
)

/**
 * Copies every field of other into this instance in place instead of replacing it, so holders of
 * this object see the new values. Any new field on ZenmetecTypography must be added here too, or
 * it keeps its old value after an update. The assignments do not depend on each other, so their
 * order does not matter.
 */
fun ZenmetecTypography.updateTypographyFrom(other: ZenmetecTypography) {
    // Each assignment goes through the internal setter into its own state, and under structural
    // equality only fields whose values differ notify readers. If other differs from this only in
    // h1, composables reading h1 recompose, while readers of body and the other fields are left as
    // they are.
    defaultFontFamily = other.defaultFontFamily
    displayNumber = other.displayNumber
    h1 = other.h1
    h2 = other.h2
    h3 = other.h3
    h4 = other.h4
    h5 = other.h5
    h6 = other.h6
    title = other.title
    body = other.body
    caption = other.caption
    footnote = other.footnote
    link = other.link
}
