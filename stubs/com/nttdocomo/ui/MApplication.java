/* Stand-in for the phone platform's MApplication: keeps whether it is active and asleep. */
package com.nttdocomo.ui;

public abstract class MApplication extends IApplication
{
    public static final int FOLD_CHANGED_EVENT = 4;
    boolean active = true, asleep;

    public void deactivate() { active = false; }
    public void sleep() { asleep = true; }
    public boolean isActive() { return active; }
    public void processSystemEvent(int type, int param) { }
}
