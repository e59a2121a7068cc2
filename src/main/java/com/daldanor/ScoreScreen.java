/*
 * Shows the stored names and scores over a background, drawn on a thread that the constructor
 * starts. run clears GameRunning before drawing, so the loop body runs once unless the flag is set
 * again. drawscreen loads the records through playWithData and finishes with the inherited back
 * button.
 */
package com.daldanor;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class ScoreScreen extends PScreen
{
	Graphics g;
	Sprite this_background;
	playWithData myData;
	public ScoreScreen(DaldaNor main_m)
	{
		super(main_m);
		// Lets the loop in run start.
		super.GameRunning = true;
		try 
		{
			this_background = new Sprite(Image.createImage("/score_bg.jpg"));
			this_background.setPosition(0, 0);
			Thread t1 = new Thread(this);
			t1.start();
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
		}
	}

	public void run()
	{
		g = this.getGraphics();
		while(super.GameRunning)
		{
			super.GameRunning=false;
			try 
			{
				drawscreen(g);
				Thread.sleep(10);
			} 
			catch (InterruptedException e) 
			{
				e.printStackTrace();
			}
			catch (Exception e) 
			{
				e.printStackTrace();
			}
		}
	}
	
	private void drawscreen(Graphics g) throws Exception 
	{
		System.out.println("line 58 ");
		this_background.paint(g);
		int t_y=20;
		int t_x=20;
		g.setColor(255, 255, 255);
		g.drawString("Name", t_x, (t_y-5),Graphics.TOP|Graphics.LEFT);
		System.out.println("line 67 ");
		myData=new playWithData();
		myData.loadData();
		for(int i=1;i<=myData.total;i++)
		{
			String s=myData.myrecord[i].name;
			// Records are indexed from 1 to total. Row i sits at y 15+20*i, so records 1 and 2
			// land at 35 and 55, below the headers at 15; scores sit 150 pixels right of the
			// names.
			g.drawString(s,t_x,(15+t_y*i),Graphics.TOP|Graphics.LEFT);
			s=myData.myrecord[i].score;
			g.drawString(s,t_x+150,(15+t_y*i),Graphics.TOP|Graphics.LEFT);
		}
		g.drawString("Score", t_x+150, (t_y-5),Graphics.TOP|Graphics.LEFT);
		super.backbutton.paint(g);
		flushGraphics();
	}
	protected void pointerReleased(int x, int y)
	{
		super.pointerReleased(x, y);
	}
}
