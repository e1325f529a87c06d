/* Stand-in for the phone platform's Graphics: draws with java.awt; unlock shows the drawing. */
package com.nttdocomo.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

public class Graphics
{
    private static final int[] COLORS = { 0x000000, 0x0000FF, 0x00FF00, 0x00FFFF, 0xFF0000, 0xFF00FF, 0xFFFF00,
        0xFFFFFF, 0x808080, 0x000080, 0x008000, 0x008080, 0x800000, 0x800080, 0x808000, 0xC0C0C0 };
    private final Frame frame;
    private final BufferedImage buffer = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
    private final Graphics2D g = buffer.createGraphics();
    private int locks;

    Graphics(Frame frame) { this.frame = frame; }
    public static int getColorOfName(int name) { return COLORS[name]; }
    public void setColor(int color) { g.setColor(new Color(color)); }
    public void setFont(Font font) { g.setFont(font.awtFont); }
    public void lock() { locks++; }
    /**
     * In this stub, drawing shows on the screen only when unlock brings the lock count to zero,
     * unlike the platform, where drawing done outside lock shows at once.
     */
    public void unlock(boolean force) {
        locks = force ? 0 : locks - 1;
        if (locks == 0) Display.show(frame, buffer);
    }
    public void fillRect(int x, int y, int w, int h) { g.fillRect(x, y, w, h); }
    public void fillArc(int x, int y, int w, int h, int start, int arc) { g.fillArc(x, y, w, h, start, arc); }
    public void drawLine(int x1, int y1, int x2, int y2) { g.drawLine(x1, y1, x2, y2); }
    public void drawString(String s, int x, int y) { g.drawString(s, x, y); }
    // the colour at (x, y) on the phone's screen
    public int getPixel(int x, int y) { return Display.screen.getRGB(x, y) & 0xFFFFFF; }
}
