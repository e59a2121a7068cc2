/*
 * Draws the main menu and turns touches into screen changes. Images are loaded in showNotify and
 * released in hideNotify, so paint relies on the canvas having been shown first. A touch on a
 * button makes its glow sprite visible, sets the matching pressed flag and schedules a CountDown
 * task 500 ms later, which reads the flags and asks the midlet for the next screen. A touch on the
 * title image opens the name form at once, and the top-left corner square toggles sound and saves
 * the choice through RMSCanvas.
 */
package com.daldanor;

import java.util.Timer;
import java.util.TimerTask;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.midlet.MIDletStateChangeException;

public class MenuCanvas extends Canvas
{
	DaldaNor midlet;
	RMSCanvas rms;
	/**
	 * Shared by every CountDown task this canvas schedules.
	 */
	private Timer timer = new Timer();
    Image menu_bg = null;
    Image newgame = null;
    Image sound_on = null;
    Image info = null;
    Image aboutUs = null;
    Image exit = null;
    Image score = null;
    Image circle = null;
    Image game_nm = null;
    Image sound_off = null;
   
    /**
     * Highlighted versions of new game, score, info and about, in that index order. Each is placed
     * exactly over its button and starts hidden.
     */
    private Sprite[] glow = new Sprite[4];

	public MenuCanvas(Display display,DaldaNor midlet)
	{
		this.midlet=midlet;
		rms=new RMSCanvas(midlet);
	}
	protected void hideNotify()
	{
		super.hideNotify();
		
			// Releases every image while the menu is hidden. Because the glow slots are nulled
			// too, showNotify rebuilds all four sprites.
			menu_bg=null;
		    newgame = null;
		    sound_on = null;
		    info = null;
		    aboutUs = null;
		    exit = null;
		    score = null;
		    circle = null;
		    game_nm = null;
		    sound_off = null;
		    for(int i =0; i< glow.length; i++) 
		    	glow[i] = null;
		    System.gc();
			
	}
	protected void showNotify()
	{
		super.showNotify();
		try{
			menu_bg = Image.createImage("/menu_bg.jpg");
		    circle = Image.createImage("/circle.png");
		    game_nm = Image.createImage("/gamename.png");
	        newgame = Image.createImage("/newgame.png");
		    info = Image.createImage("/info.png");
		    aboutUs = Image.createImage("/about.png");
		    score = Image.createImage("/score.png");
		    exit = Image.createImage("/exit.png");
		    sound_on = Image.createImage("/soundon.png");
		    sound_off = Image.createImage("/soundoff.png");
			
		    // Only empty slots are filled, so a sprite that is still present keeps its visibility.
		    // After hideNotify all four come back hidden.
		    if(glow[0] == null)
		    {
		    	glow[0] = new Sprite(Image.createImage("/newgame2.png"));
		    	glow[0].setPosition(179, 50);
		        glow[0].setVisible(false);
		    }
		    if(glow[1] == null)
		    {
		    	glow[1] = new Sprite(Image.createImage("/score2.png"));
		    	glow[1].setPosition(9, 48);
		        glow[1].setVisible(false);
		    }
		    if(glow[2] == null)
		    {
		        glow[2] = new Sprite(Image.createImage("/info2.png"));
		        glow[2].setPosition(40, 181);
		        glow[2].setVisible(false);
		    }
		    if(glow[3] == null)
		    {
		    	glow[3] = new Sprite(Image.createImage("/about2.png"));
		    	glow[3].setPosition(40, 13);
		        glow[3].setVisible(false);
		    }
		    
	}
	catch (Exception e) 
	{
		e.printStackTrace();
	}
	}
	
	protected void paint(Graphics g)
	{
		// The background is centred on the screen. The rest use fixed pixel positions with anchor
		// 0, which places each image by its top-left corner.
		g.drawImage(menu_bg, this.getWidth()/2, this.getHeight()/2,Graphics.VCENTER|Graphics.HCENTER);
		g.drawImage(circle, 8, 12, 0);
		g.drawImage(game_nm, 68, 52, 0);
		g.drawImage(newgame, 179,50, 0);
		g.drawImage(score, 9, 48, 0);
		g.drawImage(info, 40, 181, 0);
		g.drawImage(aboutUs, 40, 13, 0);
		// Glow sprites are painted after the plain buttons, so a visible one covers its button.
		for(int i=0; i<glow.length;i++)
		{
			glow[i].paint(g);
		}
		g.drawImage(exit, 0, 285,0);
		// The icon follows the midlet's current sound flag, which a touch may have just flipped.
		if(midlet.getSound()==false)
		{
			g.drawImage(sound_off, 0, 0,0);
		}
		else if(midlet.getSound()==true)
		{
			g.drawImage(sound_on, 0, 0,0);
		}
	}
	
	protected void pointerPressed(int x,int y)
	{
		super.pointerPressed(x,y);
		System.out.println("  "+ x +" "+ y);
		// Hit tests use inclusive bounds from each image's top-left corner; for example, new game
		// at (179,50) covers x 179 to 179+width. The title area opens the name form immediately,
		// with no glow or delay.
		if(x >= 68 && x<= 68+game_nm.getWidth() &&  y >= 50 && y <= 50+ game_nm.getHeight() )
		{
			timer.cancel();
			midlet.showGetName();
		}	
		if(x >= 179 && x<= 179+newgame.getWidth() &&  y >= 50 && y <= 50+ newgame.getHeight() )
		{
			glow[0].setVisible(true);
			// The switch waits 500 ms so the glow gets painted first. The flag tells CountDown
			// which screen to open.
			timer.schedule(new CountDown(this), 500);
			newGamePressed=true;
		}
		if(x >= 9 && x<= 9+score.getWidth() && y >= 48 && y<= 48+score.getHeight() )
		{
			glow[1].setVisible(true);
			timer.schedule(new CountDown(this), 500);
			scorePressed=true;
		}
		if(x >= 40 && x<= 40+info.getWidth() &&  y >= 181 && y <= 181+info.getHeight() )
		{
			glow[2].setVisible(true);
			timer.schedule(new CountDown(this), 500);
			infoPressed=true;
		}
		if(x >= 40 && x<= 40+aboutUs.getWidth() && y >= 13 && y <= 13+aboutUs.getHeight() )
		{
			glow[3].setVisible(true);
			timer.schedule(new CountDown(this), 500);
			aboutPressed=true;
		}
		// Exit has no glow sprite; it only waits out the delay before ending the app.
		if(x >= 0 && x<= 0+exit.getWidth() && y >= 285 && y <= 285+exit.getHeight() )
		{
			timer.schedule(new CountDown(this), 500);
			exitPressed=true;
		}
		// The 50x50 corner square toggles sound. The choice is stored as "1" or "0", and the
		// DaldaNor constructor reads it back at startup.
		if(x >= 0 && x<= 50&& y >= 0 && y <= 50 )
		{
			if(midlet.getSound()==false)
			{
				System.out.println("Soundon click");
				midlet.setSound(true);
				System.out.println(midlet.getSound());
				rms.setData("sound","1",1);
			}
			else if(midlet.getSound()==true)
			{
				System.out.println("Soundoff click");
				midlet.setSound(false);
				System.out.println(midlet.getSound());
				rms.setData("sound","0",1);
			}
		}
		// The repaint shows any new glow or the changed sound icon.
		repaint();
	}
	/**
	 * Set by pointerPressed and read by CountDown on the timer thread. They are never reset here;
	 * the next menu is a new canvas built by DaldaNor.startMenu.
	 */
	boolean newGamePressed,scorePressed,infoPressed,aboutPressed,exitPressed;
	// Delayed action so the glow of the pressed button is visible before switching screens
	private static class CountDown extends TimerTask 
	{
		final MenuCanvas canvas;
		private CountDown(MenuCanvas canvas) 
		{
			this.canvas = canvas;
		}

		public void run() 
		{	
			// The flags are checked in this order. If more than one is set, each matching call
			// runs in turn, and the last one leaves its screen current.
			if(canvas.newGamePressed) canvas.dismissToNewGame();
			if(canvas.scorePressed) canvas.dismissToScore();
			if(canvas.infoPressed) canvas.dismissToInfo();
			if(canvas.aboutPressed) canvas.dismissToAbout();
			if(canvas.exitPressed) try 
			{
				canvas.dismissAndExit();
			} 
			catch (MIDletStateChangeException e) 
			{
				e.printStackTrace();
			}
		}
	}
	private void dismissToNewGame() 
	{
		// A cancelled Timer cannot schedule again. DaldaNor.startMenu builds a new MenuCanvas,
		// which comes with a new Timer.
		timer.cancel();
		midlet.showGetName();
	}
	private void dismissToScore() 
	{
		timer.cancel();
		midlet.Score();
	}
	private void dismissToInfo() 
	{
		timer.cancel();
		midlet.info();
	}
	private void dismissToAbout() 
	{
		timer.cancel();
		midlet.aboutUs();
	}
	private void dismissAndExit() throws MIDletStateChangeException 
	{
		timer.cancel();
		// destroyApp ends the MIDlet through notifyDestroyed.
		midlet.destroyApp(true);
	}
}
