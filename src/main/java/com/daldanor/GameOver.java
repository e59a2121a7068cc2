/*
 * Shows the game-over picture and, on a tap, saves the final score and opens the score screen. The
 * constructor receives the score. showNotify loads /gm_over.jpg only when it is absent, hideNotify
 * drops it, and paint skips drawing if loading failed.
 */
package com.daldanor;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class GameOver extends Canvas
{
 DaldaNor midlet;
 Image gameovr=null;
 int level_position;
 int score;
  public GameOver(DaldaNor n,int i,int s)
  {
    midlet=n;
    level_position=i;
    score=s;
  }
  protected void hideNotify() {
        super.hideNotify();
        gameovr=null;
        System.gc();
    }

    protected void showNotify()
    {
        super.showNotify();
        try
        {
          if(gameovr==null)
            gameovr=Image.createImage("/gm_over.jpg");
        }
        catch (IOException err)
        {
            err.printStackTrace();
        }

    }

    protected void paint(Graphics gr)
    {
     if(gameovr!=null)
        gr.drawImage(gameovr,0,0,Graphics.TOP|Graphics.LEFT);

    }
    protected void pointerPressed(int x,int y)
    {
        super.pointerPressed(x,y);
        // Each level class whose static levelNo equals its own number triggers a save of
        // DaldaNor.playerName with this score and then opens the score screen. LevelThre sets its
        // levelNo to 3 just before it reports a loss.
        if(LevelOne.levelNo==1)
        {
         playWithData pw = new playWithData();
         pw.saveData(DaldaNor.playerName,String.valueOf(score),10);
          midlet.Score();
        }
        if(LevelTwo.levelNo==2)
        {
         playWithData pw = new playWithData();
         pw.saveData(DaldaNor.playerName,String.valueOf(score),10);
          midlet.Score();
        }
        if(LevelThre.levelNo==3)
        {
          playWithData pw = new playWithData();
          pw.saveData(DaldaNor.playerName,String.valueOf(score),10);
          midlet.Score();
        }


    }

}
