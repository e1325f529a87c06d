/*
 * Shows the clock canvas, starts its drawing thread, and provides exit, which the canvas calls on
 * soft key 2; exit chooses deactivate or terminate depending on the launch type.
 */
import com.nttdocomo.ui.Display;
import com.nttdocomo.ui.MApplication;

public class MApplicationEx extends MApplication
{

    void exit() {
        if (getLaunchType() == LAUNCHED_AS_CONCIERGE) {
            deactivate();
        } else {
            terminate();
        }
    }

    public void processSystemEvent(int event, int param) {
        if (event == FOLD_CHANGED_EVENT) {
            if (param == 0) {
                deactivate();
                sleep();
            }
        }
    }

    // キャンバスを表示し、描画スレッドを開始する
    public void start() {

	MApplicationCanvas can = new MApplicationCanvas();
	Display.setCurrent(can);

	new Thread(can).start();

    }
}
