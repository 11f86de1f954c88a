/*
 * Holds one formatted text piece: a value with prefix and suffix, plus format, alignment, font and
 * bold-flag strings that start empty. Its size, image type and indent start at 0. The fields are
 * package-visible, so code in the same package can read them without the accessors.
 */
package com.evsavex.gcprinter;

import android.text.TextUtils;

public class TextElement {
	String prefix = "";
	String value = "";
	String suffix = "";
	String format = "";
	String align = "";
	String font = "";
	String boldFlag = "";
	int width = 0;
	int height = 0;
	int imageType = 0;
	int indent = 0;

	public void setImageType(int type) {
		this.imageType = type;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	public void setHeight(int height) {
		this.height = height;
	}

	public void setIndent(int indent) {
		this.indent = indent;
	}

	public int getImageType() {
		return imageType;
	}

	public String getFormat() {
		return format;
	}

	public String getAlign() {
		return align;
	}

	public String getBoldFlag() {
		return boldFlag;
	}

	/**
	 * Only the exact string "1" counts as bold; null, empty or any other value such as "true"
	 * gives false.
	 */
	public boolean isBold() {
		if (TextUtils.isEmpty(this.boldFlag)) {
			return false;
		} else {
			return "1".equals(this.boldFlag);
		}
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public int getIndent() {
		return indent;
	}

	public String getFont() {
		return font;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getSuffix() {
		return suffix;
	}

	public String getValue() {
		return value;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public void setAlign(String align) {
		this.align = align;
	}

	public void setBoldFlag(String boldFlag) {
		this.boldFlag = boldFlag;
	}

	public void setFont(String font) {
		this.font = font;
	}

	public void setPrefix(String prefix) {
		this.prefix = prefix;
	}

	public void setValue(String value) {
		this.value = value;
	}
}
