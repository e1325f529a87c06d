/* Stand-in for the phone platform's Display: the current frame, and the screen that its drawing reaches. */
package com.nttdocomo.ui;

import java.awt.image.BufferedImage;

public class Display
{
    public static final int KEY_PRESSED_EVENT = 0, KEY_RELEASED_EVENT = 1, KEY_SOFT1 = 0x15, KEY_SOFT2 = 0x16;
    static final BufferedImage screen = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
    static Runnable onShow = () -> { };
    private static Frame current;

    public static void setCurrent(Frame frame) { current = frame; }
    public static Frame getCurrent() { return current; }

    static void show(Frame frame, BufferedImage image) {
        if (frame == current) {
            screen.getGraphics().drawImage(image, 0, 0, null);
            onShow.run();
        }
    }
}
