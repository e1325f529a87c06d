/* Stand-in for the phone platform's Canvas. */
package com.nttdocomo.ui;

public abstract class Canvas extends Frame
{
    public abstract void paint(Graphics g);
    public void processEvent(int type, int param) { }
    public Graphics getGraphics() { return new Graphics(this); }
}
