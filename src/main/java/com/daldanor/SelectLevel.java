/*
 * Shows a level picker made of four pages stacked 400 pixels apart, and starts a level when its
 * page is on screen and the level before it is cleared. showNotify loads the images and starts a
 * thread whose run loop repaints every 10 ms until hideNotify clears running. paint draws every
 * page at offsets from bg_X, bg_Y, bg1_Y, bg_main_x and bg_main_y. pointerPressed scrolls by
 * moving the three y fields by 400 and tracks the current page. Lock state comes from the midlet's
 * playcompletelevel array, which paint fills from highestlevelno before it draws the locks.
 */
package com.daldanor;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class SelectLevel extends Canvas implements Runnable {

	DaldaNor midlet;

	/**
	 * Repaint thread; showNotify starts a new one on each show, and it ends once running is false.
	 */
	Thread th;

	Image bg = null;
	Image left = null;
	Image right = null;
	Image lock = null;
	Image back = null;

	Sprite bg1 = null;
	Sprite bg2 = null;
	Sprite bg3 = null;
	Sprite bg4 = null;
	Sprite bg11 = null;
	Sprite bg22 = null;
	Sprite bg33 = null;
	Sprite bg44 = null;

	int speed = 0;

	/**
	 * bg_X, bg_Y and bg1_Y place page 1's two side sprites, and each later page adds 400 to the y
	 * values.
	 */
	int bg_X = 90;
	int bg_Y = 15;
	int bg1_Y = 175;

	/**
	 * Current page, from 1 to 4; pointerPressed keeps it in that range.
	 */
	int page = 1;
	int bg_main_x = 17;
	/**
	 * Page n's main level image is drawn at bg_main_y plus 400 times (n − 1).
	 */
	int bg_main_y = 80;

	boolean running;

	public SelectLevel(Display display, DaldaNor midlet) {

		this.midlet = midlet;

	}

	protected void hideNotify() {

		super.hideNotify();
		// Ends the run loop, so the thread stops after its current sleep.
		running = false;

		th = null;
		bg = null;
		left = null;
		right = null;
		lock = null;

		bg1 = null;
		bg2 = null;
		bg3 = null;
		back = null;

		System.gc();

	}

	protected void showNotify() {

		super.showNotify();
		running = true;

		try {

			// Images kept from an earlier show are reused; an IOException from any load is printed
			// and skips every load after it.
			if (bg == null) {
				bg = Image.createImage("/level_bg.jpg");
			}
			if (lock == null) {
				lock = Image.createImage("/lock.png");
			}

			if (back == null) {
				back = Image.createImage("/back.png");
			}

			if (left == null) {
				left = Image.createImage("/lb.png");
			}
			if (right == null) {
				right = Image.createImage("/rb.png");
			}

			if (bg1 == null) {
				bg1 = new Sprite(Image.createImage("/bg_1.png"));
			}
			if (bg2 == null) {
				bg2 = new Sprite(Image.createImage("/bg_2.png"));
			}
			if (bg3 == null) {
				bg3 = new Sprite(Image.createImage("/bg_3.png"));
			}
			if (bg4 == null) {
				bg4 = new Sprite(Image.createImage("/bg_4.jpg"));
			}

			if (bg11 == null) {
				bg11 = new Sprite(Image.createImage("/bg_11.png"));
			}
			if (bg22 == null) {
				bg22 = new Sprite(Image.createImage("/bg_22.png"));
			}
			if (bg33 == null) {
				bg33 = new Sprite(Image.createImage("/bg_33.png"));
			}
			if (bg44 == null) {
				bg44 = new Sprite(Image.createImage("/bg_44.png"));
			}

		} catch (IOException e) {
			e.printStackTrace();
		}

		th = new Thread(this);
		th.start();

	}

	/**
	 * bg44, bg22, bg33 and bg11 are each drawn twice at different offsets, so each setPosition
	 * must come right before its paint.
	 */
	protected void paint(Graphics g) {

		g.drawImage(bg, 0, 0, 0);
		g.drawImage(back, 205, 285, 0);
		g.drawImage(right, 10, 20, 0);
		g.drawImage(left, 10, 270, 0);

		bg44.setPosition(bg_X, bg_Y);
		bg44.paint(g);

		bg22.setPosition(bg_X, bg1_Y);
		bg22.paint(g);
		bg22.setVisible(true);
		bg1.setPosition(bg_main_x, bg_main_y);
		bg1.paint(g);
		bg1.setVisible(true);
		bg11.setPosition(bg_X, bg_Y + 400);
		bg11.paint(g);

		bg33.setPosition(bg_X, bg1_Y + 400);
		bg33.paint(g);
		bg33.setVisible(true);
		// On page 2, bg_main_y is 80 − 400 = −320, so bg2 lands at −320 + 400 = 80, where bg1 sat
		// on page 1.
		bg2.setPosition(bg_main_x, bg_main_y + 400);
		bg2.paint(g);
		bg2.setVisible(true);

		bg22.setPosition(bg_X, bg_Y + 800);
		bg22.paint(g);

		bg44.setPosition(bg_X, bg1_Y + 800);
		bg44.paint(g);
		bg44.setVisible(true);
		bg3.setPosition(bg_main_x, bg_main_y + 800);
		bg3.paint(g);
		bg3.setVisible(true);

		bg33.setPosition(bg_X, bg_Y + 1200);
		bg33.paint(g);
		bg11.setPosition(bg_X, bg1_Y + 1200);
		bg11.paint(g);
		bg11.setVisible(true);
		bg4.setPosition(bg_main_x, bg_main_y + 1200);
		bg4.paint(g);
		bg4.setVisible(true);
		
		// Marks every level below highestlevelno − 1 as cleared. For example, highestlevelno = 3 sets
		// indices 0 and 1, which unlocks levels 2 and 3.
		for (int i = 0; i < (midlet.highestlevelno - 1); i++) {
			midlet.playcompletelevel[i] = true;
		}

		// playcompletelevel[0] unlocks page 2's level, [1] page 3's and [2] page 4's, so each lock
		// is drawn over that page's main image.
		if (!midlet.playcompletelevel[0]) {
			g.drawImage(lock, bg_main_x, bg_main_y + 400, 0);
		}
		if (!midlet.playcompletelevel[1]) {
			g.drawImage(lock, bg_main_x, bg_main_y + 800, 0);
		}
		if (!midlet.playcompletelevel[2]) {
			g.drawImage(lock, bg_main_x, bg_main_y + 1200, 0);
		}
	}

	protected void pointerPressed(int x, int y) {
		super.pointerPressed(x, y);

		// Back area returns to the menu; the checks below still run with the same coordinates.
		if (x >= 190 && x <= 240 && y >= 280 && y <= 320) {
			midlet.startMenu();
		}

		// Top-left area scrolls back one page; adding 400 moves every page down the screen.
		if (x >= 0 && x <= 90 && y >= 0 && y <= 70) {
			if (page >= 2) {
				bg_Y = bg_Y + 400;
				bg1_Y = bg1_Y + 400;
				bg_main_y = bg_main_y + 400;
				page--;
			}
		}
		if (x >= 0 && x <= 90 && y >= 270 && y <= 320) {
			// Testing page ≤ 3 before the increment caps page at 4.
			if (page <= 3) {
				bg_Y = bg_Y - 400;
				bg1_Y = bg1_Y - 400;
				bg_main_y = bg_main_y - 400;
				page++;
			}
		}
		// Page 1's level needs no cleared level; the blocks below need the previous level's flag
		// as well as the matching page.
		if (x >= 0 && x <= 140 && y >= 70 && y <= 250) {

			if (page == 1) {
				midlet.levelno = 1;

				midlet.Level1();
			}

		}
		if (x >= 0 && x <= 140 && y >= 70 && y <= 250) {
			if (midlet.playcompletelevel[0]) {
				if (page == 2) {
					midlet.levelno = 2;
					midlet.Level2();
				}
			}

		}
		
		if (x >= 0 && x <= 140 && y >= 70 && y <= 250) {
			if (midlet.playcompletelevel[1]) {
				if (page == 3) {
					midlet.levelno = 3;
					midlet.Level3();
				}
			}

		}
		
		if (x >= 0 && x <= 140 && y >= 70 && y <= 250) {
			if (midlet.playcompletelevel[2]) {
				if (page == 4) {
					midlet.levelno = 4;
				}
			}

		}
		
		
	}

	public void run() {

		// All drawing happens in paint, so this loop is what makes a scroll or unlock show up.
		while (running == true) {
			repaint();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

		}

	}

}
