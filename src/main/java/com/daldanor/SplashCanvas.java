/*
 * Shows a centered splash image for one second and then hands control to the menu. showNotify
 * loads the image and schedules a CountDown task on a new Timer. After 1000 ms the task calls
 * dismiss, which cancels the timer and calls startMenu.
 */
package com.daldanor;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class SplashCanvas extends Canvas {


	Image bg = null;
	DaldaNor midlet;
	Timer timer;
	
	boolean paintrun;

	public SplashCanvas(Display display, DaldaNor midlet) {
		this.midlet = midlet;

		this.setFullScreenMode(true);
	}

	protected void hideNotify() {

		super.hideNotify();

		paintrun = false;
		// Relies on showNotify having created timer first.
		timer.cancel();
		bg = null;

		System.gc();

	}

	protected void showNotify() {

		super.showNotify();

		paintrun = true;
		
		try {

			if (bg == null) {

				bg = Image.createImage("/splash.jpg");
			}

		
		} catch (Exception e) {
			e.printStackTrace();
		}

		timer = new Timer();
		timer.schedule(new CountDown(this), 1000);
	}

	protected void paint(Graphics g) {

		// Draws nothing until showNotify has set paintrun and the image has loaded.
		if (paintrun && bg!=null) {
			
			g.drawImage(bg, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
			
		}
	}

	protected void dismiss() {
		timer.cancel();
		midlet.startMenu();
	}

	private static class CountDown extends TimerTask {

		final SplashCanvas splashCanvas;

		private CountDown(SplashCanvas splashCanvas) {
			this.splashCanvas = splashCanvas;
		}

		public void run() {
			splashCanvas.dismiss();
		}
	}

}
