/* Stand-in for the phone platform's IApplication; the launch type is the setting launchType. */
package com.nttdocomo.ui;

public abstract class IApplication
{
    public static final int LAUNCHED_AS_CONCIERGE = 3;
    private static IApplication current;

    public IApplication() { current = this; }
    public static IApplication getCurrentApp() { return current; }
    public abstract void start();
    public int getLaunchType() { return Integer.getInteger("launchType", 0); }
    public void terminate() { System.exit(0); }
}
