/*
 * Runs a timed scroller level on a full-screen canvas. showNotify loads the images and sprites and
 * starts a worker thread; each tick of its run loop raises the score, calls MoveBg, CoinLogic and
 * HurdleLogic, then repaints. Backgrounds, platforms, coins, the snowman and the deer all scroll
 * upward by decreasing their y fields, and all of them speed up once score reaches 2000. The
 * player sprite rests on platforms and jumps on a touch, and touching the snowman or the deer ends
 * the game through the midlet. hideNotify releases every image and sprite and clears mythread,
 * which ends the loop.
 */
package com.daldanor;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

public class LevelTwo extends Canvas implements Runnable {
    DaldaNor midlet;
    /**
     * Worker thread for run. The loop continues only while this field still refers to the running
     * thread, so setting it to null stops that thread after its current tick.
     */
    Thread mythread = null;

    Image bg = null;
    Image bg1 = null;
    Image bg2 = null;
    Image back_btn = null;
    Image curve1 = null;
    Image plan = null;
    Image coin_img = null;
    Image snow_bg = null;
    Sprite user = null;
    Sprite snowman = null;
    Sprite deer = null;
    Sprite coin[] = new Sprite[5];
    Sprite coins1[] = new Sprite[9];
    Sprite coins2[] = new Sprite[5];
    RMSCanvas rms;
    /**
     * Gates the per-tick work in run. While it is false the loop waits in 10 ms slices and nothing
     * moves.
     */
    boolean running;
    /**
     * While set, the player is pinned at jump_x, jump_y each tick and jumpdown counts down.
     */
    boolean jump;
    /**
     * Set when a jump starts and again when it ends, and cleared only when the player touches a
     * platform, so a touch in mid-air cannot start a second jump.
     */
    boolean notjumpclick;
    boolean snowmandrop;
    boolean deer_come;
    int x = 0;
    int y = 0;
    /**
     * Three background tiles are stacked 800 px apart at y, y1 and y2, and MoveBg cycles them.
     */
    int y1 = 800;
    int y2 = 1600;
    /**
     * The platform images share a fixed x of -30. Each y field below places one copy, and MoveBg
     * scrolls and wraps all of them.
     */
    int plan_x = -30;
    int plan_y = 0;
    int curve_x = -30;
    int curve_y = 640;
    int bg_x = 0;
    int bg_y = 0;
    int plan2_y = 1049;
    int plan1_y = 320;
    int curve1_y = 1369;
    int coin2X = 160;
    int coin2Y = 1500;
    int snowman_x = 130;
    int snowman_y = 600;
    int deer_x = 130;
    int deer_y = 1200;
    int user_x = 25;
    int user_y = 30;
    int coinX = 160;
    int coinY = 1000;
    int coin1X = 200;
    int coin1Y = 2000;
    int jump_x = 150;
    int jump_y = 30;
    int deer_sped = 0;
    int snowMan_comein = 0;
    int deer_comein = 0;
    int coincome1 = 0;
    int coincome = 0;
    /**
     * Ticks left in the current jump. It goes back to 70 when the jump ends.
     */
    int jumpdown = 70;
    int coincome2 = 0;
    int speed = 0;
    int speed2 = 0;
    int count = 0;
    int sped1 = 0;
    int sped3 = 0;
    int sped4 = 0;
    public int coins = 0;
    public int score = 0;
    /**
     * Set to 2 just before GameOver is called.
     */
    public static int levelNo = 0;

    public LevelTwo(Display display, DaldaNor midlet) {
        this.midlet = midlet;
        setFullScreenMode(true);
        rms = new RMSCanvas();
    }

    /**
     * Stops the sound, halts the loop and releases all images and sprites. Positions, score and
     * coins keep their values, so a later showNotify resumes from them.
     */
    protected void hideNotify() {
        super.hideNotify();
        midlet.stopSound(1);

        deer_come = false;
        snowmandrop = false;
        running = false;
        // Clearing mythread makes the while test in run fail for the old thread, and it means
        // showNotify always creates a new one.
        mythread = null;
        bg = null;
        bg1 = null;
        bg2 = null;
        curve1 = null;
        plan = null;
        back_btn = null;
        coin_img = null;
        snow_bg = null;
        user = null;
        snowman = null;
        deer = null;
        for (int i = 0; i <= 4; i++)
            coin[i] = null;
        for (int i = 0; i <= 4; i++)
            coins2[i] = null;
        for (int i = 0; i <= 8; i++)
            coins1[i] = null;
        System.gc();

    }

    /**
     * Loads the level assets, restarts the sound and the worker thread, and re-enables both
     * hurdles.
     */
    protected void showNotify() {
        super.showNotify();
        midlet.playSound(1);
        try {
            bg = Image.createImage("/bgsnow1.jpg");
            bg1 = Image.createImage("/bgsnow2.jpg");
            bg2 = Image.createImage("/bgsnow3.jpg");
            back_btn = Image.createImage("/back.png");
            snow_bg = Image.createImage("/snow.png");
            plan = Image.createImage("/plan_ice.jpg");
            curve1 = Image.createImage("/curve_ice.png");
            // Sprites are placed at the current position fields, which hideNotify leaves
            // unchanged.
            snowman = new Sprite(Image.createImage("/bgsnow.png"), 82, 64);
            snowman.setPosition(snowman_x, snowman_y);
            deer = new Sprite(Image.createImage("/deer.png"), 88, 68);
            deer.setPosition(deer_x, deer_y);
            user = new Sprite(Image.createImage("/ice.png"), 82, 76);
            user.setPosition(user_x, user_y);
            coin_img = Image.createImage("/coin2.png");
            // All 19 coin sprites share one image cut into 18x16 frames.
            for (int i = 0; i <= 4; i++)
                coin[i] = new Sprite(coin_img, 18, 16);
            for (int i = 0; i <= 4; i++)
                coins2[i] = new Sprite(coin_img, 18, 16);
            for (int i = 0; i < 9; i++)
                coins1[i] = new Sprite(coin_img, 18, 16);

        } catch (IOException e) {
            e.printStackTrace();
        }
        running = true;
        // After hideNotify this is null, so a new thread is made. The notify branch only wakes a
        // loop that is still waiting in run.
        if (mythread == null) {
            mythread = new Thread(this);
            mythread.start();
        } else
            synchronized (this) {
                notify();
            }
        deer_come = true;
        snowmandrop = true;

    }

    /**
     * Painting goes from back to front. Hurdles and coins are painted before setPosition, so each
     * appears at its previous frame's place. These setPosition calls are also the only place the
     * sprites receive the coordinates computed by CoinLogic and HurdleLogic, so collision tests
     * use the layout from the last repaint.
     */
    protected void paint(Graphics graphics) {
        graphics.drawImage(bg, x, y, 0);
        graphics.drawImage(bg1, x, y1, 0);
        graphics.drawImage(bg2, x, y2, 0);
        // The back button is drawn at 205,285, inside the 190–240 by 280–320 area that
        // pointerPressed tests.
        graphics.drawImage(back_btn, 205, 285, 0);
        graphics.drawImage(plan, plan_x, plan_y, 0);
        graphics.drawImage(plan, plan_x, plan1_y, 0);
        graphics.drawImage(curve1, curve_x, curve_y, 0);
        graphics.drawImage(plan, plan_x, plan2_y, 0);
        graphics.drawImage(curve1, curve_x, curve1_y, 0);

        if (deer_come == true) {
            deer.paint(graphics);
            deer.setPosition(deer_x, deer_y);
            deer.setVisible(true);
        }

        if (snowmandrop == true) {
            snowman.paint(graphics);
            snowman.setPosition(snowman_x, snowman_y);
            snowman.setVisible(true);
        }

        // This group is a column of five coins spaced 21 px apart.
        coin[0].paint(graphics);
        coin[0].setPosition(coinX, coinY);
        coin[1].paint(graphics);
        coin[1].setPosition(coinX, coinY + 21);
        coin[2].paint(graphics);
        coin[2].setPosition(coinX, coinY + 42);
        coin[3].paint(graphics);
        coin[3].setPosition(coinX, coinY + 63);
        coin[4].paint(graphics);
        coin[4].setPosition(coinX, coinY + 84);

        // The x offset alternates between 0 and -21, giving a zigzag of five coins.
        coins2[0].paint(graphics);
        coins2[0].setPosition(coin2X, coin2Y);
        coins2[1].paint(graphics);
        coins2[1].setPosition(coin2X - 21, coin2Y + 21);
        coins2[2].paint(graphics);
        coins2[2].setPosition(coin2X, coin2Y + 42);
        coins2[3].paint(graphics);
        coins2[3].setPosition(coin2X - 21, coin2Y + 63);
        coins2[4].paint(graphics);
        coins2[4].setPosition(coin2X, coin2Y + 84);

        // This group is a 3x3 grid with columns 21 px apart and rows 30 px apart.
        coins1[0].paint(graphics);
        coins1[0].setPosition(coin1X, coin1Y);
        coins1[1].paint(graphics);
        coins1[1].setPosition(coin1X - 21, coin1Y);
        coins1[2].paint(graphics);
        coins1[2].setPosition(coin1X - 42, coin1Y);
        coins1[3].paint(graphics);
        coins1[3].setPosition(coin1X, coin1Y + 30);
        coins1[4].paint(graphics);
        coins1[4].setPosition(coin1X - 21, coin1Y + 30);
        coins1[5].paint(graphics);
        coins1[5].setPosition(coin1X - 42, coin1Y + 30);
        coins1[6].paint(graphics);
        coins1[6].setPosition(coin1X, coin1Y + 60);
        coins1[7].paint(graphics);
        coins1[7].setPosition(coin1X - 21, coin1Y + 60);
        coins1[8].paint(graphics);
        coins1[8].setPosition(coin1X - 42, coin1Y + 60);

        // The labels are drawn as text into small off-screen images, because drawRegion with
        // TRANS_ROT90 rotates an image while drawString cannot rotate text. New images are created
        // on every paint.
        Image coinsImage = Image.createImage(90, 20);
        Graphics g2 = coinsImage.getGraphics();
        g2.setColor(0x000000);
        g2.drawString("Coins:" + coins, 1, 0, Graphics.LEFT | Graphics.TOP);
        // drawn vertically along the right edge
        graphics.drawRegion(coinsImage, 0, 0, 90, 20, Sprite.TRANS_ROT90, 220, 5, Graphics.LEFT | Graphics.TOP);


        Image scoreImage = Image.createImage(100, 20);
        Graphics g3 = scoreImage.getGraphics();
        g3.setColor(0x000000);
        g3.drawString("Score:" + score, 5, 0, Graphics.LEFT | Graphics.TOP);
        graphics.drawRegion(scoreImage, 0, 0, 100, 20, Sprite.TRANS_ROT90, 220, 120, Graphics.LEFT | Graphics.TOP);

        // The player is drawn after the hurdles and coins. The two snow overlay copies, 240 px
        // apart, are drawn last, over everything.
        user.setVisible(true);
        user.paint(graphics);
        graphics.drawImage(snow_bg, bg_x, bg_y, 0);
        graphics.drawImage(snow_bg, bg_x + 240, bg_y, 0);

    }

    protected void pointerPressed(int i, int j) {
        super.pointerPressed(i, j);
        // The back-button area clears the flags that stop the loop and the hurdles, then asks the
        // midlet for the level select screen.
        if (i >= 190 && i <= 240 && j >= 280 && j <= 320) {
            deer_come = false;
            snowmandrop = false;
            running = false;
            midlet.SelectLV();
        }
        // Any press on the 240x320 area, the back button included, requests a jump unless
        // notjumpclick blocks it.
        if (i >= 0 && i <= 240 && j >= 0 && j <= 320) {
            if (notjumpclick == false)
                jump = true;
        }
    }

    /**
     * Each tick does its work and then sleeps 5 ms. Because score counts ticks, the 2000 and 6000
     * thresholds are tick counts.
     */
    public void run() {
        while (Thread.currentThread() == mythread) {
            if (running) {
                score++;
                MoveBg();
                CoinLogic();
                HurdleLogic();
                repaint();
            } else {
                synchronized (this) {
                    try {
                        // wait(10) times out by itself, so the loop polls running again even
                        // without a notify.
                        wait(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    private void MoveBg() {
        // The snow overlay shifts 2 px left per tick and wraps after one screen width. With copies
        // at bg_x and bg_x+240, the screen stays covered when the width is 240.
        bg_x = bg_x - 2;
        if (bg_x <= -this.getWidth()) {
            bg_x = 0;
        }

        // Background tiles move 2 px per tick, or 5 px from score 2000.
        y -= 2;
        y1 -= 2;
        y2 -= 2;

        if (score >= 2000) {
            y -= 3;
            y1 -= 3;
            y2 -= 3;
        }
        // For example, y starts at 0 and reaches -1600 after 800 ticks at 2 px, then jumps to 800.
        // At that moment y1 is -800 and y2 is 0, so the 800 px stacking holds at this speed.
        if (y <= -1600)
            y = 800;

        if (y1 <= -1600)
            y1 = 800;

        if (y2 <= -1600)
            y2 = 800;
        curve_y -= 2;
        plan_y -= 2;
        plan2_y -= 2;
        curve1_y -= 2;
        plan1_y -= 2;


        if (score >= 2000) {
            curve_y -= 3;
            plan_y -= 3;
            plan2_y -= 3;
            curve1_y -= 3;
            plan1_y -= 3;
        }


        // Each platform that scrolls past -778 reappears at 1000, below the screen.
        if (plan_y <= -778) {
            plan_y = 1000;
        }

        if (plan1_y <= -778) {
            plan1_y = 1000;
        }

        if (curve_y <= -778) {
            curve_y = 1000;
        }

        if (plan2_y <= -778) {
            plan2_y = 1000;
        }

        if (curve1_y <= -778) {
            curve1_y = 1000;
        }

        // The platforms are tested in this order at pixel level. The first hit pushes the player 2
        // px right and re-enables jumping; with no hit the player drifts 2 px left, so it settles
        // wobbling at a platform edge.
        if (user.collidesWith(plan, plan_x, plan_y, true) == true) {
            user.move(2, 0);
            notjumpclick = false;
        } else if (user.collidesWith(curve1, curve_x, curve_y, true) == true) {
            user.move(2, 0);
            notjumpclick = false;
        } else if (user.collidesWith(curve1, curve_x, curve1_y, true) == true) {
            user.move(2, 0);
            notjumpclick = false;
        } else if (user.collidesWith(plan, plan_x, plan1_y, true) == true) {
            user.move(2, 0);
            notjumpclick = false;
        } else if (user.collidesWith(plan, plan_x, plan2_y, true) == true) {
            user.move(2, 0);
            notjumpclick = false;
        } else {
            user.move(-2, 0);
        }

        // Below score 2000, the shared animation counter advances the player and all coin frames
        // every fourth tick.
        if (speed % 4 == 0) {
            speed = 0;
            user.nextFrame();

            for (int i = 0; i <= 8; i++)
                coins1[i].nextFrame();

            for (int i = 0; i <= 4; i++)
                coin[i].nextFrame();
            for (int i = 0; i <= 4; i++)
                coins2[i].nextFrame();
        }

        speed++;

        // From 2000, a second test on multiples of 3, with a second increment, moves the counter
        // twice per tick, so frames advance more often.
        if (score >= 2000) {
            if (speed % 3 == 0) {
                speed = 0;
                user.nextFrame();

                for (int i = 0; i <= 8; i++)
                    coins1[i].nextFrame();

                for (int i = 0; i <= 4; i++)
                    coin[i].nextFrame();
                for (int i = 0; i <= 4; i++)
                    coins2[i].nextFrame();
            }
            speed++;
        }

        // Frame 3 requires the player sheet to have at least four frames, or setFrame throws.
        // jumpdown falls by 1 per tick, or by 3 from score 2000, so a jump lasts 70 ticks, or 24
        // ticks (70 - 3*24 = -2).
        if (jump) {
            notjumpclick = true;
            user.setFrame(3);
            user.setPosition(jump_x, jump_y);
            jumpdown--;

            if (score >= 2000) {
                jumpdown -= 2;
            }
        }
        // notjumpclick stays true after the jump ends, so the player must drift back onto a
        // platform before jumping again.
        if (jumpdown <= 0) {
            notjumpclick = true;
            jump = false;
            jumpdown = 70;
        }

    }

    /**
     * Moves and animates the snowman and the deer, and respawns each one once it has risen far
     * enough off the top.
     */
    private void HurdleLogic() {
        if (snowmandrop) {
            // The snowman's frame advances every fifth tick. Once snowman_y is at or below 220,
            // frame 7 is forced on every tick, so the sheet needs at least eight frames.
            if (sped3 % 5 == 0) {
                sped3 = 0;
                snowman.nextFrame();
            }
            sped3++;
            if (snowman_y <= 220) {
                snowman.setFrame(7);
            }

        }

        // The snowman rises 3 px per tick, or 7 px from 2000. When it touches no platform, it also
        // slides 2 px left, or 5 px from 2000.
        if (snowmandrop) {
            if (snowman.collidesWith(plan, plan_x, plan_y, true) == true) {
                snowman_y -= 3;

                if (score >= 2000) {
                    snowman_y -= 4;

                }
            } else if (snowman.collidesWith(curve1, curve_x, curve_y, true) == true) {
                snowman_y -= 3;

                if (score >= 2000) {
                    snowman_y -= 4;

                }
            } else if (snowman.collidesWith(curve1, curve_x, curve1_y, true) == true) {
                snowman_y -= 3;

                if (score >= 2000) {
                    snowman_y -= 4;

                }
            } else if (snowman.collidesWith(plan, plan_x, plan1_y, true) == true) {
                snowman_y -= 3;

                if (score >= 2000) {
                    snowman_y -= 4;

                }
            } else if (snowman.collidesWith(plan, plan_x, plan2_y, true) == true) {
                snowman_y -= 3;

                if (score >= 2000) {
                    snowman_y -= 4;
                }
            } else {
                snowman_x -= 2;
                snowman_y -= 3;

                if (score >= 2000) {
                    snowman_y -= 4;
                    snowman_x -= 3;
                }
            }
        }

        // Once 500 px above the top, the snowman reappears at a random y from 400 to 700
        // inclusive. snowman_x is not reset, so leftward drift adds up across passes.
        if (snowman_y <= -500) {
            snowmandrop = false;
            int START = 400;
            int END = 700;
            Random random = new Random();
            snowMan_comein = showRandomInteger(START, END, random);
            snowman_y = snowMan_comein;
            snowmandrop = true;
        }

        // The deer follows the same rise-and-slide rules as the snowman.
        if (deer_come) {

            if (deer.collidesWith(plan, plan_x, plan_y, true) == true) {
                deer_y -= 3;

                if (score >= 2000) {
                    deer_y -= 4;

                }
            } else if (deer.collidesWith(curve1, curve_x, curve_y, true) == true) {
                deer_y -= 3;

                if (score >= 2000) {
                    deer_y -= 4;

                }
            } else if (deer.collidesWith(curve1, curve_x, curve1_y, true) == true) {
                deer_y -= 3;

                if (score >= 2000) {
                    deer_y -= 4;
                }

            } else if (deer.collidesWith(plan, plan_x, plan1_y, true) == true) {
                deer_y -= 3;

                if (score >= 2000) {
                    deer_y -= 4;
                }

            } else if (deer.collidesWith(plan, plan_x, plan2_y, true) == true) {
                deer_y -= 3;

                if (score >= 2000) {
                    deer_y -= 4;
                }

            } else {
                deer_x -= 2;
                deer_y -= 3;

                if (score >= 2000) {
                    deer_y -= 4;
                    deer_x -= 3;
                }
            }
        }

        // Deer animation runs on every tick, even while deer_come is false, using the same
        // every-fifth then faster-from-2000 scheme.
        if (deer_sped % 5 == 0) {
            deer_sped = 0;
            deer.nextFrame();
        }

        deer_sped++;
        if (score >= 2000) {
            if (deer_sped % 3 == 0) {
                deer_sped = 0;
                deer.nextFrame();
            }

            deer_sped++;
        }

        // The deer respawns at a random y from 400 to 1000 inclusive, and its x is kept.
        if (deer_y <= -500) {

            deer_come = false;

            int START = 400;
            int END = 1000;
            Random random = new Random();
            deer_comein = showRandomInteger(START, END, random);
            deer_y = deer_comein;
            deer_come = true;

        }

    }

    private void CoinLogic() {
        // Coin groups rise 3 px per tick, or 7 px from 2000, which is faster than the platforms.
        coinY -= 3;
        coin1Y -= 3;
        coin2Y -= 3;

        if (score >= 2000) {
            coinY -= 4;
            coin1Y -= 4;
            coin2Y -= 4;
        }

        // The respawn windows are 1000–1200, 1600–1800 and 2200–2400, so the three groups return
        // at different depths.
        if (coinY <= -200) {
            coincome1 = showRandomInteger(1000, 1200, new Random());
            coinY = coincome1;
        }

        if (coin1Y <= -200) {
            coincome = showRandomInteger(1600, 1800, new Random());
            coin1Y = coincome;
        }
        if (coin2Y <= -200) {
            coincome2 = showRandomInteger(2200, 2400, new Random());
            coin2Y = coincome2;
        }

        // A MIDP Sprite collision test reports nothing when either sprite is hidden. Hiding a
        // collected coin therefore stops it from being counted again on later ticks.
        if (user.collidesWith(coin[0], true)) {
            coins++;
            coin[0].setVisible(false);
        }
        if (user.collidesWith(coin[1], true)) {
            coins++;
            coin[1].setVisible(false);
        }
        if (user.collidesWith(coin[2], true)) {
            coins++;
            coin[2].setVisible(false);
        }
        if (user.collidesWith(coin[3], true)) {
            coins++;
            coin[3].setVisible(false);
        }
        if (user.collidesWith(coin[4], true)) {
            coins++;
            coin[4].setVisible(false);
        }

        if (user.collidesWith(coins2[0], true)) {
            coins++;
            coins2[0].setVisible(false);
        }
        if (user.collidesWith(coins2[1], true)) {
            coins++;
            coins2[1].setVisible(false);
        }
        if (user.collidesWith(coins2[2], true)) {
            coins++;
            coins2[2].setVisible(false);
        }
        if (user.collidesWith(coins2[3], true)) {
            coins++;
            coins2[3].setVisible(false);
        }
        if (user.collidesWith(coins2[4], true)) {
            coins++;
            coins2[4].setVisible(false);
        }

        if (user.collidesWith(coins1[0], true)) {
            coins++;
            coins1[0].setVisible(false);
        }
        if (user.collidesWith(coins1[1], true)) {
            coins++;
            coins1[1].setVisible(false);
        }
        if (user.collidesWith(coins1[2], true)) {
            coins++;
            coins1[2].setVisible(false);
        }
        if (user.collidesWith(coins1[3], true)) {
            coins++;
            coins1[3].setVisible(false);
        }
        if (user.collidesWith(coins1[4], true)) {
            coins++;
            coins1[4].setVisible(false);
        }
        if (user.collidesWith(coins1[5], true)) {
            coins++;
            coins1[5].setVisible(false);
        }
        if (user.collidesWith(coins1[6], true)) {
            coins++;
            coins1[6].setVisible(false);
        }
        if (user.collidesWith(coins1[7], true)) {
            coins++;
            coins1[7].setVisible(false);
        }
        if (user.collidesWith(coins1[8], true)) {
            coins++;
            coins1[8].setVisible(false);
        }

        // Once a group passes -100, its coins are shown again, before it respawns at -200.
        if (coinY <= -100) {
            coin[0].setVisible(true);
            coin[1].setVisible(true);
            coin[2].setVisible(true);
            coin[3].setVisible(true);
            coin[4].setVisible(true);
        }
        if (coin2Y <= -100) {
            coins2[0].setVisible(true);
            coins2[1].setVisible(true);
            coins2[2].setVisible(true);
            coins2[3].setVisible(true);
            coins2[4].setVisible(true);
        }
        if (coin1Y <= -100) {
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

        // Unlocks level 3. This runs on every tick while both thresholds hold, so the record is
        // written again each time; highestlevelno is only raised, and it is what is stored.
        if (coins >= 250 && score >= 6000) {
            if (midlet.highestlevelno < 3)
                midlet.highestlevelno = 3;
            rms.setData(String.valueOf(midlet.highestlevelno));
            System.out.println(rms.getData());

        }
        // On a snowman hit, the final score is score + coins*2, so score 3000 with 40 coins gives
        // 3080. Clearing running halts further ticks.
        if (user.collidesWith(snowman, true)) {
            levelNo = 2;
            midlet.GameOver(2, score + (coins * 2));
            deer_come = false;
            snowmandrop = false;
            running = false;
        }

        for (int i = 0; i <= 4; i++) {
            if (user.collidesWith(deer, true)) {
                levelNo = 2;
                midlet.GameOver(2, score + (coins * 2));
                deer_come = false;
                snowmandrop = false;
                running = false;
                break;
            }
        }
    }

    /**
     * Returns a uniform random int in the inclusive range [aStart, aEnd], and throws
     * IllegalArgumentException when aStart exceeds aEnd.
     */
    private static int showRandomInteger(int aStart, int aEnd, Random aRandom) {
        if (aStart > aEnd) {
            throw new IllegalArgumentException("Start cannot exceed End.");
        }
        // The range is computed in long so that aEnd - aStart + 1 cannot overflow int. For
        // 400..700 the range is 301, the fraction falls in 0..300, and the result in 400..700.
        long range = (long) aEnd - (long) aStart + 1;
        long fraction = (long) (range * aRandom.nextDouble());
        int randomNumber = (int) (fraction + aStart);
        System.out.println("RENDOME>>>>>>>>>" + randomNumber);
        return randomNumber;
    }

}
