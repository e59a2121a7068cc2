/*
 * Runs one vertically scrolling level. A worker thread advances the game about every 5 ms and
 * repaints, while paint draws the backgrounds, platforms, hazards, coins and a rotated readout of
 * coins and score. On each tick run adds 1 to score and calls MoveBg (scrolling, platform contact,
 * animation, jumping), CoinLogic (coin groups, pickups, level unlock, lizard hit) and HurdleLogic
 * (bird and lizard movement and respawn). From score 2000 every per-tick step grows, for example
 * the background moves 5 px instead of 2. showNotify loads all images and starts or wakes the
 * thread, and hideNotify stops the sound, ends the loop and frees the images.
 */
package com.daldanor;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class LevelThre extends Canvas implements Runnable
{
  DaldaNor midlet;
   /**
    * The run loop keeps going only while the running thread is the one stored here, so clearing or
    * replacing this field ends the loop.
    */
   Thread mythread=null;
   RMSCanvas rms;
   Image bg=null;
   Image bg1=null;
   Image back_btn=null;
   Image curve1=null;
   Image curve2=null;
   Image plan=null;
   Image coin_img=null;
   Sprite user=null;
   Sprite desertdbird=null;
   Sprite lizard=null;
   /**
    * A vertical column of five coins spaced 21 px apart, placed from coinX/coinY.
    */
   Sprite coin[]=new Sprite[5];
   /**
    * A 3x3 block of coins: columns 21 px apart and rows 30 px apart, extending toward smaller x
    * from coin1X.
    */
   Sprite coins1[]=new Sprite[9];
   /**
    * A zigzag of five coins in which every second coin is shifted 21 px toward smaller x.
    */
   Sprite coins2[]=new Sprite[5];
   boolean running;
   /**
    * jump asks MoveBg to perform a jump. notjumpclick blocks taps from starting a new jump until
    * the player touches a platform again.
    */
   boolean jump,notjumpclick;
   boolean dbird_come;
   boolean lizard_come;
   int x=0;
   int y=0;
   /**
    * The second background strip starts 800 px below the first, so together the two strips cover
    * the scroll cycle.
    */
   int y1=800;
   int y2=1600;
   int curve_x=0;
   int curve_y=0;
   int plan_x=0;
   int plan_y=415;
   int curve1_y=1365;
   int plan2_y=1623;
   int plan3_y=2098;
   int plan1_y=890;
   int user_x=85;
   int user_y=20;
   int jump_x=150;
   int jump_y=30;
   int dbird_x=180;
   int dbird_y=800;
   int lizard_x=130;
   int lizard_y=600;
   int coinX=160;
   int coinY=1000;
   int coin1X=200;
   int coin1Y=2000;
   int coin2X=160;
   int coin2Y=1500;
   int mo_sped=0;
   int drag_comein=0;
   int lizard_comein=0;
   int coincome2=0;
   int coincome1=0;
   int coincome=0;
   /**
    * Counts down the ticks left in a jump. 70 ticks at 1 per tick, or about 24 ticks at 3 per tick
    * once score reaches 2000.
    */
   int jumpdown=70;
   int speed=0;
   int speed2=0;
   int sped1=0;
   int sped3=0;
   public int coins=0;
   public int score=0;
   /**
    * Static, so GameOver can read it after this canvas has gone. It is set to 3 only when the
    * lizard ends the run.
    */
   public static int levelNo=0;

    public LevelThre(Display d, DaldaNor m)
    {
      midlet=m;
      setFullScreenMode(true);
      rms=new RMSCanvas();
    }

    protected void hideNotify() {
        super.hideNotify();
        midlet.stopSound(1);
        // Clearing mythread makes the run loop's thread check fail, so the worker exits. The next
        // showNotify then starts a fresh thread.
        mythread=null;
        lizard_come=false;
    dbird_come=false;
    running=false;
        bg=null;
        bg1=null;
        back_btn=null;
        curve1=null;
        curve2=null;
        plan=null;
        coin_img=null;
        user=null;
        desertdbird=null;
        lizard=null;
        for(int i=0;i<=4;i++)
        {
          coin[i]=null;
        }
        for(int i=0;i<=4;i++)
        {
          coins2[i]=null;
        }
        for(int i=0;i<=8;i++)
        {
          coins1[i]=null;
        }
        // Every image and sprite is reloaded in showNotify, so dropping them all here gives back
        // their memory while the level is hidden.
        System.gc();
    }

    protected void showNotify()
    {
        super.showNotify();
        midlet.playSound(1);
        try
        {
          // All images are recreated on every show. Positions and counters stay in the fields, so
          // a level that is hidden and shown again resumes where it was.
          bg=Image.createImage("/d1.jpg");
          bg1=Image.createImage("/d2.jpg");
          back_btn=Image.createImage("/back.png");
          curve1=Image.createImage("/incurve.png");
          plan=Image.createImage("/plane.png");
          curve2=Image.createImage("/outcurve.png");
          desertdbird=new Sprite(Image.createImage("/bird.png"),86,66);
          desertdbird.setPosition(dbird_x,dbird_y);
          lizard=new Sprite(Image.createImage("/lizzard.png"),43,111);
          lizard.setPosition(lizard_x,lizard_y);
          user=new Sprite(Image.createImage("/desert.png"),84,76);
          user.setPosition(user_x,user_y);
          coin_img=Image.createImage("/coin2.png");
          for(int i=0;i<=4;i++)
          {
            coin[i]=new Sprite(coin_img,18,16);
          }
          for(int i=0;i<=4;i++)
          {
            coins2[i]=new Sprite(coin_img,18,16);
          }
          for(int i=0;i<9;i++)
          {
            coins1[i]=new Sprite(coin_img,18,16);
          }
        }
        catch (IOException err)
        {
            err.printStackTrace();
        }
        // running must be true before the thread starts or wakes; otherwise run only waits in 10
        // ms steps.
        running=true;
        if(mythread==null)
        {
          mythread=new Thread(this);
          mythread.start();
        }
        else
        {
          // This branch wakes a worker that is still alive and waiting in run.
          synchronized(this)
          {
            this.notify();
          }
        }
        lizard_come=true;
        dbird_come=true;

    }

    protected void paint(Graphics gr)
    {
      // Drawing order sets the layering: backgrounds first, then the back button, platforms,
      // hazards and coins, and finally the player on top.
      gr.drawImage(bg,x,y,Graphics.TOP|Graphics.LEFT);
      gr.drawImage(bg1,x,y1,Graphics.TOP|Graphics.LEFT);
      gr.drawImage(back_btn,205,285,Graphics.TOP|Graphics.LEFT);
      gr.drawImage(curve1,curve_x,curve_y,Graphics.TOP|Graphics.LEFT);
      gr.drawImage(plan,plan_x,plan_y,Graphics.TOP|Graphics.LEFT);
      gr.drawImage(plan,plan_x,plan1_y,Graphics.TOP|Graphics.LEFT);
      gr.drawImage(curve2,curve_x,curve1_y,Graphics.TOP|Graphics.LEFT);
      gr.drawImage(plan,plan_x,plan2_y,Graphics.TOP|Graphics.LEFT);
      gr.drawImage(plan,plan_x,plan3_y,Graphics.TOP|Graphics.LEFT);
      if(lizard_come)
      {
        lizard.paint(gr);
        // The new position is applied after painting, so a move made in this frame is drawn in the
        // next one.
        lizard.setPosition(lizard_x,lizard_y);
        lizard.setVisible(true);
      }
    if(dbird_come)
      {
        desertdbird.paint(gr);
        desertdbird.setPosition(dbird_x,dbird_y);
        desertdbird.setVisible(true);
      }
      coin[0].paint(gr);
      coin[0].setPosition(coinX,coinY);
      coin[1].paint(gr);
      coin[1].setPosition(coinX,coinY+21);
      coin[2].paint(gr);
      coin[2].setPosition(coinX,coinY+42);
      coin[3].paint(gr);
      coin[3].setPosition(coinX,coinY+63);
      coin[4].paint(gr);
      coin[4].setPosition(coinX,coinY+84);
      coins2[0].paint(gr);
      coins2[0].setPosition(coin2X,coin2Y);
      coins2[1].paint(gr);
      // Odd-numbered coins sit 21 px toward smaller x, which makes the zigzag.
      coins2[1].setPosition(coin2X-21,coin2Y+21);
      coins2[2].paint(gr);
      coins2[2].setPosition(coin2X,coin2Y+42);
      coins2[3].paint(gr);
      coins2[3].setPosition(coin2X-21,coin2Y+63);
      coins2[4].paint(gr);
      coins2[4].setPosition(coin2X,coin2Y+84);
      coins1[0].paint(gr);
      coins1[0].setPosition(coin1X,coin1Y);
      coins1[1].paint(gr);
      coins1[1].setPosition(coin1X-21,coin1Y);
      coins1[2].paint(gr);
      coins1[2].setPosition(coin1X-42,coin1Y);
      coins1[3].paint(gr);
      coins1[3].setPosition(coin1X,coin1Y+30);
      coins1[4].paint(gr);
      coins1[4].setPosition(coin1X-21,coin1Y+30);
      coins1[5].paint(gr);
      coins1[5].setPosition(coin1X-42,coin1Y+30);
      coins1[6].paint(gr);
      coins1[6].setPosition(coin1X,coin1Y+60);
      coins1[7].paint(gr);
      coins1[7].setPosition(coin1X-21,coin1Y+60);
      coins1[8].paint(gr);
      coins1[8].setPosition(coin1X-42,coin1Y+60);

   // Each text strip is drawn turned a quarter turn, with its corner at (220,5) or (220,120).
   Image coinsImage = Image.createImage(90, 20);
   // The text is drawn into an offscreen image first, because drawRegion can rotate an image but
   // drawString cannot rotate text.
   Graphics graphics = coinsImage.getGraphics();
   graphics.setColor(0, 0, 0);
   graphics.drawString("Coins:"+coins, 1, 0,
                         Graphics.TOP | Graphics.LEFT);
   gr.drawRegion(coinsImage, 0, 0, 90,20, Sprite.TRANS_ROT90, 220, 5,
                   Graphics.TOP | Graphics.LEFT);
      Image scoreImage = Image.createImage(100, 20);
   Graphics graphics1 = scoreImage.getGraphics();
   graphics1.setColor(0, 0, 0);
   graphics1.drawString("Score:"+score, 5, 0,
                         Graphics.TOP | Graphics.LEFT);
   gr.drawRegion(scoreImage, 0, 0, 100,20, Sprite.TRANS_ROT90, 220, 120, Graphics.TOP | Graphics.LEFT);

  user.setVisible(true);
  user.paint(gr);
  }
  protected void pointerPressed(int x,int y)
  {
    super.pointerPressed(x,y);
      // The back-button area is x 190..240 and y 280..320. It stops the level and opens level
      // selection. The same tap also falls into the full-screen check below.
      if(x>=190 && x<=240)
      {
        if(y>=280 && y<=320)
        {
          lizard_come=false;
          dbird_come=false;
          running=false;
          midlet.SelectLV();
        }
      }
    // Any tap inside the 240x320 area asks for a jump unless notjumpclick currently blocks it.
    if(x>=0 && x<=240)
    {
      if(y>=0 && y<=320)
      {
        if(!notjumpclick)
          jump=true;
      }
    }
  }
   public void run()
    {
     while (Thread.currentThread() == mythread)
        {
          if (running)
          {
            // The score rises by one per active tick, so it also acts as the clock for the
            // 2000-point speed-up and the 12000-point unlock check.
            score+=1;
            MoveBg();
            CoinLogic();
            HurdleLogic();
            repaint();
          }
          else
          {
            // While paused, the worker waits up to 10 ms per pass and can be woken early by notify
            // in showNotify.
            synchronized (this)
            {
                try {
                    this.wait(10);
                } catch (InterruptedException err) {
                    err.printStackTrace();
                }
            }
          }
          try {
             Thread.sleep(5);
        }
        catch (InterruptedException err)
        {
            err.printStackTrace();
        }
       }
    }
  private void MoveBg()
  {
    // Both background strips move up 2 px per tick, or 5 px from score 2000. A strip that reaches
    // -800 jumps to 800, below the other strip.
    y-=2;
   y1-=2;
    if(score>=2000)
    {
      y-=3;
      y1-=3;
    }
    if(y<=-800)
     y=800;
    if(y1<=-800)
      y1=800;
   curve_y-=2;
   plan_y-=2;
   plan1_y-=2;
   curve1_y-=2;
   plan2_y-=2;
   plan3_y-=2;
   if(score>=2000)
    {
      curve_y-=3;
      plan_y-=3;
      plan1_y-=3;
      curve1_y-=3;
      plan2_y-=3;
      plan3_y-=3;
    }
 // Platforms that scroll past -1573 are moved back to 1000, so the track repeats endlessly.
 if(curve_y<=-1573)
 curve_y=1000;
 if(plan_y<=-1573)
 plan_y=1000;
 if(plan1_y<=-1573)
 plan1_y=1000;
 if(curve1_y<=-1573)
 curve1_y=1000;
 if(plan2_y<=-1573)
 plan2_y=1000;
 if(plan3_y<=-1573)
 plan3_y=1000;

     // Touching any platform pushes the player 2 px toward larger x and re-enables tapping to
     // jump. With no platform contact the player drifts 2 px the other way. Because these branches
     // form an else-if chain, only one of them runs per tick.
     if(user.collidesWith(plan,plan_x,plan_y,true))
     {
      user.move(2,0);
      notjumpclick=false;
     }
     else if(user.collidesWith(curve1,curve_x,curve_y,true))
     {
      user.move(2,0);
      notjumpclick=false;
     }
    else if(user.collidesWith(curve2,curve_x,curve1_y,true))
     {
      user.move(2,0);
      notjumpclick=false;
     }
     else if(user.collidesWith(plan,plan_x,plan1_y,true))
     {
      user.move(2,0);
      notjumpclick=false;
     }
    else if(user.collidesWith(plan,plan_x,plan2_y,true))
     {
      user.move(2,0);
      notjumpclick=false;
    }
    else if(user.collidesWith(plan,plan_x,plan3_y,true))
     {
      user.move(2,0);
      notjumpclick=false;
    }
    else
    {
      user.move(-2,0);
    }
    // The frame counter advances player and coin animation every 4th tick. From 2000 it is
    // incremented twice per tick and also checked against 3, so frames change more often.
    if(speed%4==0)
    {
      speed=0;
      user.nextFrame();
      for(int i=0;i<=8;i++)
      {
        coins1[i].nextFrame();
      }
      for(int i=0;i<=4;i++)
      {
        coin[i].nextFrame();
      }
      for(int i=0;i<=4;i++)
      {
        coins2[i].nextFrame();
      }
    }
    speed++;
    if(score>=2000)
    {
      if(speed%3==0)
      {
      speed=0;
      user.nextFrame();
      for(int i=0;i<=8;i++)
      {
        coins1[i].nextFrame();
      }
      for(int i=0;i<=4;i++)
      {
        coin[i].nextFrame();
      }
      for(int i=0;i<=4;i++)
      {
        coins2[i].nextFrame();
      }
    }
    speed++;
    }

   // During a jump the player is held at (150,30) in frame 3 while jumpdown counts down.
   if(jump)
    {
      notjumpclick=true;
      user.setFrame(3);
      user.setPosition(jump_x,jump_y);
      jumpdown-=1;
    if(score>=2000)
    {
      jumpdown-=2;
    }
    }
    // When the jump ends, notjumpclick stays true, so the next tap works only after MoveBg sees
    // platform contact again.
    if(jumpdown<=0)
    {
      notjumpclick=true;
      jump=false;
      jumpdown=70;
    }
  }
  private void HurdleLogic()
  {
      if(dbird_come)
  {
    // The bird rises 3 px per tick, or 7 from score 2000. Its animation steps every 5th tick, or
    // more often with the extra mod-3 check.
    dbird_y-=3;
    if(sped3%5==0)
      {
        sped3=0;
        desertdbird.nextFrame();
      }
    sped3++;
    if(score>=2000)
    {
      dbird_y-=4;
      if(sped3%3==0)
      {
        sped3=0;
        desertdbird.nextFrame();
      }
    sped3++;
    }
  }
  // Once the bird is 500 px above the top, it reappears at a random y between 400 and 2000, below
  // the screen.
  if(dbird_y<=-500)
  {
    dbird_come=false;
    final int START = 400;
  final int END = 2000;
  Random random = new Random();
  drag_comein=showRandomInteger(START, END, random);
    dbird_y=drag_comein;
    dbird_come=true;
  }
  if(lizard_come)
      {
        // A lizard on a platform rides upward with it, 3 px per tick or 7 from score 2000. With no
        // platform under it, it slides toward smaller x by 2 px, or 5 px.
        if(lizard.collidesWith(plan,plan_x,plan_y,true))
        {
          lizard_y-=3;
        if(score>=2000)
        {
        lizard_y-=4;
        }
        }
        else if(lizard.collidesWith(curve1,curve_x,curve_y,true))
        {
          lizard_y-=3;
        if(score>=2000)
        {
      lizard_y-=4;
        }
        }
        else if(lizard.collidesWith(curve2,curve_x,curve1_y,true))
        {
          lizard_y-=3;
        if(score>=2000)
        {
  lizard_y-=4;
    }
        }
        else if(lizard.collidesWith(plan,plan_x,plan1_y,true))
        {
          lizard_y-=3;
    if(score>=2000)
    {
    lizard_y-=4;
    }
        }
        else if(lizard.collidesWith(plan,plan_x,plan2_y,true))
        {
          lizard_y-=3;
    if(score>=2000)
    {
    lizard_y-=4;
    }
        }
        else if(lizard.collidesWith(plan,plan_x,plan3_y,true))
        {
          lizard_y-=3;
    if(score>=2000)
    {
    lizard_y-=4;
    }
        }
        else
        {
          lizard_x-=2;
      if(score>=2000)
      {
      lizard_x-=3;
      }
        }
      }
      // Lizard animation runs even while the lizard is inactive. mo_sped is reset to 0 only by the
      // mod-3 branch used from score 2000.
      if(mo_sped%5==0)
          lizard.nextFrame();
        mo_sped++;
      if(score>=2000)
        {
          if(mo_sped%3==0)
        {
          mo_sped=0;
          lizard.nextFrame();
        }
        mo_sped++;
        }
      // A lizard 500 px above the top reappears at a random y between 400 and 1000.
      if(lizard_y<=-500)
      {
        lizard_come=false;
        final int START1 = 400;
  final int END1 = 1000;
  Random random1 = new Random();
  lizard_comein=showRandomInteger(START1, END1, random1);
        lizard_y=lizard_comein;
        lizard_come=true;
      }
  }
  private void CoinLogic()
  {
    // Each coin group rises 3 px per tick, or 7 from score 2000. A group reaching -200 respawns at
    // a random y in its own band (1000..1200, 1600..1800 or 2200..2400), so the groups arrive at
    // different times.
    coinY-=3;
    coin1Y-=3;
    coin2Y-=3;
   if(score>=2000)
  {
    coinY-=4;
    coin1Y-=4;
    coin2Y-=4;
   }

  if(coinY<=-200)
  {
    coincome1=showRandomInteger(1000, 1200,new Random());
      coinY=coincome1;
  }
  if(coin1Y<=-200)
  {
    coincome=showRandomInteger(1600, 1800,new Random());
  coin1Y=coincome;
  }

  if(coin2Y<=-200)
  {
    coincome2=showRandomInteger(2200, 2400,new Random());
    coin2Y=coincome2;
  }
  // Sprite.collidesWith reports no collision when either sprite is invisible, so hiding a coin
  // after pickup stops it from being counted again.
  if(user.collidesWith(coin[0],true))
      {
        coins++;
    coin[0].setVisible(false);
    }
   if(user.collidesWith(coin[1],true))
      {
        coins++;
    coin[1].setVisible(false);
    }
  if(user.collidesWith(coin[2],true))
      {
        coins++;
    coin[2].setVisible(false);
    }
  if(user.collidesWith(coin[3],true))
      {
        coins++;
    coin[3].setVisible(false);
    }
  if(user.collidesWith(coin[4],true))
      {
        coins++;
    coin[4].setVisible(false);
    }
   if(user.collidesWith(coins2[0],true))
      {
        coins++;
    coins2[0].setVisible(false);
    }
  if(user.collidesWith(coins2[1],true))
      {
        coins++;
    coins2[1].setVisible(false);
    }
  if(user.collidesWith(coins2[2],true))
      {
        coins++;
    coins2[2].setVisible(false);
    }
  if(user.collidesWith(coins2[3],true))
      {
        coins++;
    coins2[3].setVisible(false);
    }
  if(user.collidesWith(coins2[4],true))
      {
        coins++;
    coins2[4].setVisible(false);
    }
  if(user.collidesWith(coins1[0],true))
      {
        coins++;
    coins1[0].setVisible(false);
    }
   if(user.collidesWith(coins1[1],true))
      {
        coins++;
    coins1[1].setVisible(false);
    }
  if(user.collidesWith(coins1[2],true))
      {
        coins++;
    coins1[2].setVisible(false);
    }
  if(user.collidesWith(coins1[3],true))
      {
        coins++;
    coins1[3].setVisible(false);
    }
  if(user.collidesWith(coins1[4],true))
      {
        coins++;
    coins1[4].setVisible(false);
    }
   if(user.collidesWith(coins1[5],true))
      {
        coins++;
    coins1[5].setVisible(false);
    }
  if(user.collidesWith(coins1[6],true))
      {
        coins++;
    coins1[6].setVisible(false);
    }
  if(user.collidesWith(coins1[7],true))
      {
        coins++;
    coins1[7].setVisible(false);
    }
  if(user.collidesWith(coins1[8],true))
      {
        coins++;
    coins1[8].setVisible(false);
    }
   // Between y -100 and -200 a group is above the screen but not yet respawned, so making its
   // coins visible here means the whole group returns visible.
   if(coinY<=-100)
   {
      coin[0].setVisible(true);
      coin[1].setVisible(true);
      coin[2].setVisible(true);
      coin[3].setVisible(true);
            coin[4].setVisible(true);
   }
   if(coin2Y<=-100)
   {
      coins2[0].setVisible(true);
      coins2[1].setVisible(true);
      coins2[2].setVisible(true);
      coins2[3].setVisible(true);
            coins2[4].setVisible(true);
   }
   if(coin1Y<=-100)
   {
      coins1[0].setVisible(true);
      coins1[1].setVisible(true);
      coins1[2].setVisible(true);
      coins1[3].setVisible(true);
            coins1[4].setVisible(true);
      coins1[5].setVisible(true);
      coins1[6].setVisible(true);
      coins1[7].setVisible(true);
      coins1[8].setVisible(true);
   }

   // With at least 500 coins and a score of at least 12000, the midlet's highest level is raised
   // to 4 if lower, and "4" is stored through the RMSCanvas. This check runs again on every tick
   // while both conditions hold.
   if(coins>=500)
   {
     if(score>=12000)
     {
       if(midlet.highestlevelno<4)
       {
         midlet.highestlevelno=4;
       }
       rms.setData("4");
       System.out.println(rms.getData());
     }
   }

    // Touching the lizard ends the run with a final score of score + 2 × coins. For example, score
    // 3000 and 40 coins give 3080. The flags then stop the loop and hide the hazards.
    if(user.collidesWith(lizard,true))
      {
        levelNo=3;
        midlet.GameOver(3,score+coins*2);
        lizard_come=false;
        dbird_come=false;
        running=false;
      }
  }
  /**
   * Returns a uniformly chosen int in start..end, both included. For (400, 2000) the range is
   * 1601, and a nextDouble of 0.5 gives a fraction of 800, so the result is 1200.
   */
  private static int showRandomInteger(int start, int end, Random rndValue)
  {
  if ( start > end )
  {
  throw new IllegalArgumentException("Start cannot exceed End.");
  }
  //get the range, casting to long to avoid overflow problems
  long range = (long)end - (long)start + 1;
  // compute a fraction of the range, 0 <= frac < range
  long fraction = (long)(range * rndValue.nextDouble());
  int randomNumber = (int)(fraction + start);
  System.out.println("RENDOME>>>>>>>>>"+randomNumber);
  return randomNumber;
  }
}
