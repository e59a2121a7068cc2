/*
 * Shows one picture that fills the canvas and goes back to the menu on any tap. The image is
 * loaded from /Aboutus.jpg in showNotify only when it is absent, and hideNotify drops it, so it
 * uses memory only while the canvas is on screen. If loading fails, paint draws nothing.
 */
package com.daldanor;

import java.io.IOException;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class AboutUs extends Canvas
{
  DaldaNor midlet;
    Image aboutUs=null;
    public AboutUs(Display d, DaldaNor m)
    {
      midlet=m;
    }

    protected void hideNotify() {
        super.hideNotify();
        aboutUs=null;
        System.gc();
    }

    protected void showNotify()
    {
        super.showNotify();
        try
        {
          if(aboutUs==null)
            aboutUs=Image.createImage("/Aboutus.jpg");
        }
        catch (IOException err) {
            err.printStackTrace();
        }

    }

    protected void paint(Graphics gr)
    {
     if(aboutUs!=null)
        gr.drawImage(aboutUs,0,0,Graphics.TOP|Graphics.LEFT);

    }
    protected void pointerPressed(int x,int y)
    {
        super.pointerPressed(x,y);
        midlet.startMenu();
    }
}
