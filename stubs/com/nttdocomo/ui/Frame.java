/* Stand-in for the phone platform's Frame: a 240 x 240 screen with two soft-key labels. */
package com.nttdocomo.ui;

public abstract class Frame
{
    public static final int SOFT_KEY_1 = 0, SOFT_KEY_2 = 1;
    private final String[] softLabels = { "", "" };

    public void setSoftLabel(int key, String label) { softLabels[key] = label; }
    public String getSoftLabel(int key) { return softLabels[key]; }
    public int getWidth() { return 240; }
    public int getHeight() { return 240; }
}
