/*
 * Shows the full-screen info picture and goes back to the menu on any tap. The /Info.jpg image is
 * loaded in showNotify only when it is absent and is released in hideNotify. If loading fails,
 * paint draws nothing.
 */
package com.daldanor;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class InfoCanvas extends Canvas
{
  DaldaNor midlet;
    Image bgimg;
    public InfoCanvas(Display d, DaldaNor m)
    {
      midlet=m;
      // Full-screen mode lets the image drawn at (0,0) cover the whole display, with no title or
      // command area.
      setFullScreenMode(true);
    }

    protected void hideNotify() {
        super.hideNotify();
        bgimg=null;
        System.gc();
    }

    protected void showNotify()
    {
        super.showNotify();
        try
        {
          if(bgimg==null)
            bgimg=Image.createImage("/Info.jpg");
        }
        catch (IOException err) {
            err.printStackTrace();
        }

    }

    protected void paint(Graphics gr)
    {
     if(bgimg!=null)
        gr.drawImage(bgimg,0,0,Graphics.TOP|Graphics.LEFT);

    }
    protected void pointerPressed(int x,int y)
    {
        super.pointerPressed(x,y);
        midlet.startMenu();
    }

}
