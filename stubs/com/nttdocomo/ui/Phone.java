/*
 * Stand-in for the phone: creates the application class named by the first argument, starts it and
 * shows the screen in a window. F1, F2: soft keys 1, 2; F3 folds the phone shut and opens it, in turns.
 */
package com.nttdocomo.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import javax.swing.JFrame;
import javax.swing.JPanel;

public class Phone
{
    public static void main(String[] args) throws Exception {
        IApplication app = (IApplication) Class.forName(args[0]).getConstructor().newInstance();
        JPanel panel = new JPanel() {
            protected void paintComponent(java.awt.Graphics g) {
                super.paintComponent(g);
                g.drawImage(Display.screen, 0, 0, null);
                Frame f = Display.getCurrent();
                String line = "F1 " + f.getSoftLabel(Frame.SOFT_KEY_1) + "  F2 " + f.getSoftLabel(Frame.SOFT_KEY_2);
                if (app instanceof MApplication m) line += (m.active ? "" : "  inactive") + (m.asleep ? "  asleep" : "");
                g.drawString(line, 4, 256);
            }
        };
        panel.setPreferredSize(new java.awt.Dimension(240, 264));
        JFrame window = new JFrame(args[0]);
        window.add(panel);
        window.addKeyListener(new KeyAdapter() {
            boolean folded;
            public void keyPressed(KeyEvent e) { key(Display.KEY_PRESSED_EVENT, e.getKeyCode()); }
            public void keyReleased(KeyEvent e) { key(Display.KEY_RELEASED_EVENT, e.getKeyCode()); }
            private void key(int type, int code) {
                if (code == KeyEvent.VK_F1 || code == KeyEvent.VK_F2) {
                    ((Canvas) Display.getCurrent()).processEvent(type, code == KeyEvent.VK_F1 ? Display.KEY_SOFT1 : Display.KEY_SOFT2);
                } else if (code == KeyEvent.VK_F3 && type == Display.KEY_PRESSED_EVENT && app instanceof MApplication m) {
                    folded = !folded;
                    m.processSystemEvent(MApplication.FOLD_CHANGED_EVENT, folded ? 0 : 1);
                }
                panel.repaint();
            }
        });
        window.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        Display.onShow = panel::repaint;
        app.start();
        window.pack();
        window.setVisible(true);
    }
}
