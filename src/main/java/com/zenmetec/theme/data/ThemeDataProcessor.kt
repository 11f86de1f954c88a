/*
 * Stores theme colors and typography in the kiosk database and reads them back as streams. Each
 * setter converts a list of bridge objects with a list extension mapper into DAO models and passes
 * them to that DAO's insertAll. Each getter takes the DAO's getAll Flow and maps every emitted
 * list back into bridge objects with the matching reverse mapper. The class keeps no state of its
 * own, so setters and getters can be called in any order.
 */
package com.zenmetec.theme.data

import com.zenmetec.kiosk.repository.database.dao.theme.FontFamilyDAO
import com.zenmetec.kiosk.repository.database.dao.theme.FontSizeDAO
import com.zenmetec.kiosk.repository.database.dao.theme.FontWeightDAO
import com.zenmetec.kiosk.repository.database.dao.theme.LetterSpacingDAO
import com.zenmetec.kiosk.repository.database.dao.theme.LineHeightDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphIndentDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ParagraphSpacingDAO
import com.zenmetec.kiosk.repository.database.dao.theme.SemanticColorDAO
import com.zenmetec.kiosk.repository.database.dao.theme.ThemeColorDAO
import com.zenmetec.kiosk.repository.database.dao.theme.TypefaceDAO
import com.zenmetec.theme.model.theme.bridge.ThemeColor
import com.zenmetec.theme.model.theme.bridge.ThemeTypography
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Holds one DAO per theme table: two for colors and eight for typography properties.
 */
class ThemeDataProcessor(
    private val themeColorDAO: ThemeColorDAO,
    private val semanticColorDAO: SemanticColorDAO,
    private val fontFamilyDAO: FontFamilyDAO,
    private val fontSizeDAO: FontSizeDAO,
    private val fontWeightDAO: FontWeightDAO,
    private val lineHeightDAO: LineHeightDAO,
    private val paragraphIndentDAO: ParagraphIndentDAO,
    private val paragraphSpacingDAO: ParagraphSpacingDAO,
    private val typefaceDAO: TypefaceDAO,
    private val letterSpacingDAO: LetterSpacingDAO
) {
    /**
     * insertAll runs on the caller's thread because this function is not suspending, so it
     * compiles only if insertAll is also not suspending.
     */
    fun setThemeColor(themeColors: List<ThemeColor>) {
        themeColorDAO.insertAll(themeColors.toModelThemeColor())
    }

    /**
     * Takes the same ThemeColor type as setThemeColor, but a different mapper and DAO send the
     * rows to the semantic color table.
     */
    fun setSemanticColor(themeColors: List<ThemeColor>) {
        semanticColorDAO.insertAll(themeColors.toModelSemanticColor())
    }

    /**
     * One ThemeTypography list is written to eight tables, each through its own setter and mapper.
     * A caller storing a full typography set must call each of these eight setters.
     */
    fun setThemeFontFamily(themeTypographies: List<ThemeTypography>) {
        fontFamilyDAO.insertAll(themeTypographies.toModelFontFamilyList())
    }

    fun setThemeFontSize(themeTypographies: List<ThemeTypography>) {
        fontSizeDAO.insertAll(themeTypographies.toModelFontSizeList())
    }

    fun setThemeFontWeight(themeTypographies: List<ThemeTypography>) {
        fontWeightDAO.insertAll(themeTypographies.toModelFontWeightList())
    }

    fun setThemeLineHeight(themeTypographies: List<ThemeTypography>) {
        lineHeightDAO.insertAll(themeTypographies.toModelLineHeightList())
    }

    fun setThemeParagraphIndent(themeTypographies: List<ThemeTypography>) {
        paragraphIndentDAO.insertAll(themeTypographies.toModelParagraphIndentList())
    }

    fun setThemeParagraphSpacing(themeTypographies: List<ThemeTypography>) {
        paragraphSpacingDAO.insertAll(themeTypographies.toModelParagraphSpacingList())
    }

    fun setThemeTypeface(themeTypographies: List<ThemeTypography>) {
        typefaceDAO.insertAll(themeTypographies.toModelTypographyTypefaceList())
    }

    fun setLetterSpacing(themeTypographies: List<ThemeTypography>) {
        letterSpacingDAO.insertAll(themeTypographies.toModelLetterSpacingList())
    }

    /**
     * Nothing is read until the returned Flow is collected, and the mapping runs again for each
     * list the DAO emits.
     */
    fun getThemeColor(): Flow<List<ThemeColor>> {
        return themeColorDAO.getAll().map { it.toThemeColor() }
    }

    /**
     * Returns the same ThemeColor type as getThemeColor, so callers can tell the two results apart
     * only by which getter they called.
     */
    fun getSemanticColor(): Flow<List<ThemeColor>> {
        return semanticColorDAO.getAll().map { it.toThemeColorSemantic() }
    }

    /**
     * Each typography getter returns only the data from its own table, so merging the eight
     * streams is left to the caller.
     */
    fun getAllFontFamilies(): Flow<List<ThemeTypography>> {
        return fontFamilyDAO.getAll().map { it.toThemeTypographyListFontFamily() }
    }

    fun getAllFontSizes(): Flow<List<ThemeTypography>> {
        return fontSizeDAO.getAll().map { it.toThemeTypographyListFontSize() }
    }

    fun getAllFontWeights(): Flow<List<ThemeTypography>> {
        return fontWeightDAO.getAll().map { it.toThemeTypographyListFontWeight() }
    }

    fun getAllLineHeights(): Flow<List<ThemeTypography>> {
        return lineHeightDAO.getAll().map { it.toThemeTypographyListLineHeight() }
    }

    fun getAllParagraphIndents(): Flow<List<ThemeTypography>> {
        return paragraphIndentDAO.getAll().map { it.toThemeTypographyListParagraphIndent() }
    }

    fun getAllParagraphSpacings(): Flow<List<ThemeTypography>> {
        return paragraphSpacingDAO.getAll().map { it.toThemeTypographyListParagraphSpacing() }
    }

    fun getAllTypefaces(): Flow<List<ThemeTypography>> {
        return typefaceDAO.getAll().map { it.toThemeTypographyListTypographyTypeface() }
    }

    fun getAllLetterSpacing(): Flow<List<ThemeTypography>> {
        return letterSpacingDAO.getAll().map { it.toThemeTypographyListLetterSpacing() }
    }
}
