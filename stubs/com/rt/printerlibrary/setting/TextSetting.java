// Stand-in for the Rongta printer SDK (com.rt.printerlibrary), which no registry serves: how a text is printed. The flags can be read as bold or isBold, underline or isUnderline.
package com.rt.printerlibrary.setting;

import com.rt.printerlibrary.enumerate.SettingEnum;

public class TextSetting {
    private int align;
    private SettingEnum bold = SettingEnum.Disable;
    private SettingEnum underline = SettingEnum.Disable;
    private SettingEnum antiWhite = SettingEnum.Disable;
    private SettingEnum doubleHeight = SettingEnum.Disable;
    private SettingEnum doubleWidth = SettingEnum.Disable;

    public int getAlign() { return align; }
    public void setAlign(int align) { this.align = align; }
    public SettingEnum getBold() { return bold; }
    public SettingEnum isBold() { return bold; }
    public void setBold(SettingEnum bold) { this.bold = bold; }
    public SettingEnum getUnderline() { return underline; }
    public SettingEnum isUnderline() { return underline; }
    public void setUnderline(SettingEnum underline) { this.underline = underline; }
    public SettingEnum isAntiWhite() { return antiWhite; }
    public void setAntiWhite(SettingEnum antiWhite) { this.antiWhite = antiWhite; }
    public SettingEnum getDoubleHeight() { return doubleHeight; }
    public void setDoubleHeight(SettingEnum doubleHeight) { this.doubleHeight = doubleHeight; }
    public SettingEnum getDoubleWidth() { return doubleWidth; }
    public void setDoubleWidth(SettingEnum doubleWidth) { this.doubleWidth = doubleWidth; }
}
