/*
 * Runs MApplicationEx against the stub display and checks its soft-key labels, its active flag and
 * pixel colours read from the shared 240 x 240 screen. Most tests start the app, send soft-key or
 * fold events, then sample the screen. The 300 ms sleeps let each redraw reach the screen before
 * it is read.
 */
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Frame;
import com.nttdocomo.ui.Graphics;

import java.util.Calendar;

import org.junit.Test;

import static org.junit.Assert.*;

public class MApplicationExTest
{
    private static MApplicationEx start() throws Exception {
        MApplicationEx app = new MApplicationEx();
        app.start();
        Thread.sleep(300);
        return app;
    }

    private static void press(int type, int key) throws Exception {
        ((Canvas) Display.getCurrent()).processEvent(type, key);
        Thread.sleep(300);
    }

    private static boolean any(int color, int x, int y, int w, int h) {
        Graphics g = ((Canvas) Display.getCurrent()).getGraphics();
        // Scans the w by h block row by row: index i is column i % w and row i / w, so with w =
        // 120, i = 125 is (x + 5, y + 1). It stops at the first match.
        for (int i = 0; i < w * h; i++) if (g.getPixel(x + i % w, y + i / w) == color) return true;
        return false;
    }

    private static void assertDigital() {
        // The digital face needs black in both upper regions, no black in the two bands around
        // them, and white at (200, 200).
        assertTrue(any(0, 0, 6, 120, 22) && any(0, 88, 86, 72, 28));
        assertFalse(any(0, 0, 30, 240, 54) || any(0, 0, 116, 240, 124));
        assertTrue(any(0xFFFFFF, 200, 200, 1, 1));
    }

    @Test
    public void startsWithTheDigitalClock() throws Exception {
        start();
        Frame frame = Display.getCurrent();
        assertEquals("ﾓｰﾄﾞ", frame.getSoftLabel(Frame.SOFT_KEY_1));
        assertEquals("終了", frame.getSoftLabel(Frame.SOFT_KEY_2));
        assertDigital();
        // formatNum is private, so it is called by reflection on the current frame, which must be
        // an MApplicationCanvas; 9 padded with " " gives " 9", and 10 stays "10".
        java.lang.reflect.Method formatNum = MApplicationCanvas.class.getDeclaredMethod("formatNum", int.class, String.class);
        formatNum.setAccessible(true);
        assertEquals(" 9", formatNum.invoke(frame, 9, " "));
        assertEquals("10", formatNum.invoke(frame, 10, "0"));
    }

    @Test
    public void softKey1PressSwitchesTheMode() throws Exception {
        start();
        press(Display.KEY_PRESSED_EVENT, Display.KEY_SOFT1);
        press(Display.KEY_RELEASED_EVENT, Display.KEY_SOFT1);
        // Press and release switch the face once, giving silver at (185, 120); one more press
        // alone brings back the digital face.
        assertTrue(any(0xC0C0C0, 185, 120, 1, 1));
        press(Display.KEY_PRESSED_EVENT, Display.KEY_SOFT1);
        assertDigital();
    }

    @Test
    public void secondHandPointsAtTheSecond() throws Exception {
        start();
        press(Display.KEY_PRESSED_EVENT, Display.KEY_SOFT1);
        // The second hand is sampled 45 px from (120, 120) at 6 degrees per second, e.g. 15 s
        // gives (165, 120). A sample taken across a change of second, or at 0 or 30 s, is retried.
        for (int ss;;) {
            ss = Calendar.getInstance().get(Calendar.SECOND);
            Thread.sleep(250);
            double a = Math.toRadians(ss * 6); // at 0 and 30 s a wrongly scaled hand points right too
            boolean yellow = any(0xFFFF00, 120 + (int) Math.round(45 * Math.sin(a)), 120 - (int) Math.round(45 * Math.cos(a)), 1, 1);
            if (ss % 30 != 0 && ss == Calendar.getInstance().get(Calendar.SECOND)) {
                assertTrue("second " + ss, yellow);
                return;
            }
        }
    }

    @Test
    public void softKey2OnlyDeactivatesAStandbyApplication() throws Exception {
        System.setProperty("launchType", "3");
        MApplicationEx app = start();
        press(Display.KEY_PRESSED_EVENT, Display.KEY_SOFT2);
        // The setting is cleared so that later tests get the default launch type 0.
        System.clearProperty("launchType");
        assertFalse(app.isActive());
    }

    @Test
    public void foldingShutDeactivatesAndOpeningDoesNot() {
        MApplicationEx app = new MApplicationEx();
        // Type 4 is the fold event: 1 means open and 0 means shut, as Phone sends them.
        app.processSystemEvent(4, 1);
        assertTrue(app.isActive());
        app.processSystemEvent(4, 0);
        assertFalse(app.isActive());
    }
}
