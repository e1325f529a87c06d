/* Stand-in for the phone platform's Font: SIZE_SMALL, _MEDIUM and _LARGE give 16, 24 and 32 pixels. */
package com.nttdocomo.ui;

public class Font
{
    final java.awt.Font awtFont;

    private Font(int size) { awtFont = new java.awt.Font(java.awt.Font.SANS_SERIF, java.awt.Font.PLAIN, size); }
    public static Font getFont(int type) { return new Font(8 + 8 * (type >> 8 & 15)); }
}
