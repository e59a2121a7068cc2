/*
 * Base for full-screen game canvases that draw on their own thread and share a back button in the
 * bottom-right corner. Subclasses loop in run while GameRunning is true. A release inside the
 * button clears the flag and opens the menu. If a level class's static levelNo matches its level,
 * that number is reset to 0 and the level-select screen opens after the menu, so level select is
 * the screen left showing.
 */
package com.daldanor;

import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.lcdui.game.Sprite;

public abstract class PScreen extends GameCanvas implements Runnable
{
	protected DaldaNor midlet;
	public boolean GameRunning;
	public Sprite backbutton;
	protected PScreen(DaldaNor main_m)
	{
		super(true);
		this.setFullScreenMode(true);
		midlet = main_m;
		try 
		{
			backbutton = new Sprite(Image.createImage("/back.png"));
			backbutton.setPosition(this.getWidth()-backbutton.getWidth(), this.getHeight()-backbutton.getHeight());
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}
	protected void pointerReleased(int x, int y)
	{
		// The bounds are exclusive, so a release exactly on the button's edge pixel is ignored.
		if(x>backbutton.getX() && x < backbutton.getX()+backbutton.getWidth() && y>backbutton.getY() && y<backbutton.getY()+backbutton.getHeight())
		{
			this.GameRunning=false;
			midlet.startMenu();
		}
		
		if(LevelOne.levelNo==1 && x>backbutton.getX() && x < backbutton.getX()+backbutton.getWidth() && y>backbutton.getY() && y<backbutton.getY()+backbutton.getHeight())
		{
			LevelOne.levelNo = 0;
			this.GameRunning=false;
			midlet.SelectLV();
		}
		
		if(LevelTwo.levelNo==2 && x>backbutton.getX() && x < backbutton.getX()+backbutton.getWidth() && y>backbutton.getY() && y<backbutton.getY()+backbutton.getHeight())
		{
			LevelTwo.levelNo = 0;
			this.GameRunning=false;
			midlet.SelectLV();
		}
		if(LevelThre.levelNo==3 && x>backbutton.getX() && x < backbutton.getX()+backbutton.getWidth() && y>backbutton.getY() && y<backbutton.getY()+backbutton.getHeight())
		{
			LevelThre.levelNo = 0;
			this.GameRunning=false;
			midlet.SelectLV();
		}
	}
}
