/*
 * Runs a clock: run loops forever, reading the current time about every 100 ms and drawing either
 * a digital date and time or an analog face. processEvent only records the key code, and the loop
 * consumes it after each frame, toggling the mode on soft key 1 or exiting through MApplicationEx
 * on soft key 2.
 */
import com.nttdocomo.ui.Canvas;
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.Font;
import com.nttdocomo.ui.Frame;
import com.nttdocomo.ui.Graphics;
import com.nttdocomo.ui.IApplication;

import java.util.Calendar;

public class MApplicationCanvas extends Canvas implements Runnable
{

    /**
     * -999 means no pending key; the loop resets it after each frame so that one press acts only
     * once.
     */
    private int keyEvent = -999;

    // 上下左右に1ドットずらして重ね描きし、太い線にする
    private void drawLine(int x1, int y1, int x2, int y2) {
        g.drawLine(x1, y1, x2, y2);
        g.drawLine(x1+1, y1, x2+1, y2);
        g.drawLine(x1-1, y1, x2-1, y2);
        g.drawLine(x1, y1+1, x2, y2+1);
        g.drawLine(x1, y1-1, x2, y2-1);
    }

    /**
     * Set at the start of run; drawLine uses it, so drawLine must not be called before run has
     * begun.
     */
    private Graphics g;

    // 6度刻み60方向の単位ベクトルを4096倍した値(0が12時方向)
    private static final int[] DX = {
        0, 426, 848, 1261,1666,2046,2405,2737,3043,3312,3545,
        3739,3895,4006,4073,4096,4074,4007,3897,3742,
        3548,3316,3048,2741,2410,2052,1671,1267, 854, 433,
        0,-426,-848,-1261,-1666,-2046,-2405,-2737,-3043,-3312,
        -3545,-3739,-3895,-4006,-4073,-4096,-4074,-4007,-3897,-3742,
        -3548,-3316,-3048,-2741,-2410,-2052,-1671,-1267, -854, -433,
    };

    /**
     * Screen y grows downward, so 12 o'clock is negative; index 15 gives (4096, 0), which points
     * to 3 o'clock.
     */
    private static final int[] DY = {
        -4096,-4074,-4007,-3897,-3742,-3548,-3316,-3048,-2741,-2410,-2052,-1671,-1267,-854,-433,
        0, 426, 848, 1261,1666,2046,2405,2737,3043,3312,3545,
        3739,3895,4006,4073,4096,4074,4007,3897,3742,
        3548,3316,3048,2741,2410,2052,1671,1267, 854, 433,
        0,-426,-848,-1261,-1666,-2046,-2405,-2737,-3043,-3312,
        -3545,-3739,-3895,-4006,-4073,
    };

    // 10未満の数値の前に詰め文字を付ける
    private String formatNum(int num, String padding) {
	// For example, 7 with "0" becomes "07", and 7 with " " becomes " 7".
	if (num < 10) {
	    return padding + num;
	}
	else {
	    return String.valueOf(num);
	}
    }

    // 内容を描画するためにオーバライドする
    public void paint(Graphics g) {
    }

    // キーが押された時のイベント
    public synchronized void processEvent(int type, int param) {
	if (type == Display.KEY_PRESSED_EVENT) {
	    keyEvent = param;
	}
    }


    // 日付・時刻を描画し続けるループ
    public void run() {
	g = getGraphics();

	int mode = 0;

        setSoftLabel(Frame.SOFT_KEY_1, "ﾓｰﾄﾞ");
        setSoftLabel(Frame.SOFT_KEY_2, "終了");

	for (;;) {
	    Calendar cal = Calendar.getInstance();
	    int year = cal.get(Calendar.YEAR);
	    int month = cal.get(Calendar.MONTH) + 1;
	    int date = cal.get(Calendar.DATE);
	    int hh = cal.get(Calendar.HOUR_OF_DAY);
	    int mm = cal.get(Calendar.MINUTE);
	    int ss = cal.get(Calendar.SECOND);
	    g.lock();
	    g.setColor(Graphics.getColorOfName(7));
	    g.fillRect(0, 0, getWidth(), getHeight());
	    if (mode == 0) {
		g.setColor(Graphics.getColorOfName(0));
		g.setFont(Font.getFont(1879048448));
		g.drawString(year + "/" + formatNum(month," ") + "/" + formatNum(date," "), 0, 24);
		g.setFont(Font.getFont(1879048704));
		// Hours and minutes are zero-padded, so 9:05 is drawn as 09:05.
		g.drawString(formatNum(hh,"0") + ":" + formatNum(mm,"0"), 90, 110);
	    } else {
		g.setColor(Graphics.getColorOfName(15));
		// The 140-pixel circle at (50,50) is centred on (120,120), where every hand starts.
		g.fillArc(50, 50, 140, 140, 0, 360);
		g.setColor(Graphics.getColorOfName(4));
		// The hour index moves 5 per hour plus 1 per 12 minutes; at 3:30 it is 15+2=17, and
		// 4096/110 gives a hand about 37 pixels long.
		drawLine(120, 120, 120 + DX[(hh % 12) * 5 + mm / 12] / 110, 120 + DY[(hh % 12) * 5 + mm / 12] / 110);
		g.setColor(Graphics.getColorOfName(1));
		// 4096/70 gives a minute hand about 58 pixels long.
		drawLine(120, 120, 120 + DX[mm] / 70, 120 + DY[mm] / 70);
		g.setColor(Graphics.getColorOfName(6));
		drawLine(120, 120, 120 + DX[ss] / 70, 120 + DY[ss] / 70);
	    }
	    g.unlock(true);
	    int key;
	    synchronized (this) { key = keyEvent; keyEvent = -999; }
	    if (key == Display.KEY_SOFT1) {
		mode = (mode + 1) % 2;
	    } else if (key == Display.KEY_SOFT2) {
		((MApplicationEx)IApplication.getCurrentApp()).exit();
	    }
	    try {
		Thread.sleep(100L);
	    } catch (Exception exception) { }
        }
    }

}
