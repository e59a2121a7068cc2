/*
 * Shows a centred logo for one second, then hands control to the midlet's splash screen.
 * showNotify loads the image and schedules a CountDown task on a new Timer. When the task fires on
 * the timer's thread, dismiss cancels the timer and calls startSplash. hideNotify cancels the
 * timer and drops the image, so a hide before the second is up prevents the hand-off.
 */
package com.daldanor;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MappsLogoCanvas extends Canvas {
    Timer timer;
    DaldaNor midlet;
    Image bg = null;

    public MappsLogoCanvas(Display display, DaldaNor midlet)
    {
        this.midlet = midlet;
        setFullScreenMode(true);
    }

    protected void hideNotify() {
        super.hideNotify();
        timer.cancel();
        bg = null;
        System.gc();
    }

    protected void showNotify() {
        super.showNotify();
        try {
            if (bg == null)
                bg = Image.createImage("/mapps_lab_logo.png");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A new timer is created on each show. dismiss cancels it after its single task fires, and
        // a hide before then cancels it too.
        timer = new Timer();
        timer.schedule(new CountDown(this), 1000);
    }

    /**
     * Nothing is drawn while the image is null, as after a failed load or after hideNotify.
     */
    protected void paint(Graphics graphics) {
        if (bg != null)
            graphics.drawImage(bg, getWidth() / 2, getHeight() / 2,
                    Graphics.VCENTER | Graphics.HCENTER);
    }

    protected void dismiss() {
        timer.cancel();
        midlet.startSplash();
    }

    public static class CountDown extends TimerTask {
        final MappsLogoCanvas owner;

        public CountDown(MappsLogoCanvas owner) {
            this.owner = owner;
        }

        public void run() {
            owner.dismiss();
        }

    }
}
