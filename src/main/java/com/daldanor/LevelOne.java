/*
 * Runs one endless, upward-scrolling level on a canvas: a background thread advances the game each
 * tick and repaint draws it. Each active pass of run adds one to score, then scrolls the
 * backgrounds and platforms in MoveBg, moves and collects coins in CoinLogic, and moves the bird,
 * snake, monkey and coconuts in HurdleLogic; once score reaches 2000 most per-tick steps grow.
 * Coin and hurdle positions live in int fields that the logic changes and paint copies into the
 * sprites, so collision tests see the positions from the last repaint. showNotify loads images and
 * starts the loop, hideNotify stops it and drops the images, and a tap either jumps or leaves
 * through the back button. Touching the snake or a thrown coconut ends the game with score plus
 * twice the coins.
 */
package com.daldanor;

import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * The canvas is its own Runnable, so the thread started in showNotify calls run on this instance,
 * and run, paint and pointerPressed all share the fields below.
 */
public class  LevelOne extends Canvas implements Runnable {
    /**
     * Owner MIDlet, used for sound, level selection, game over and the highest unlocked level
     * number.
     */
    DaldaNor midlet;
    /**
     * run keeps looping only while the current thread is this one, so setting this to null ends
     * the loop after its current pass.
     */
    Thread mythread = null;

    /**
     * Store that receives the highest unlocked level once the unlock thresholds in CoinLogic are
     * met.
     */
    RMSCanvas rms;
    //images
    Image bg = null, bg1 = null, bg2 = null, bridge = null, coco = null, curve1 = null;
    Image plan = null, coin_img = null, back_btn = null;
    //sprites
    Sprite user = null, dragbird = null, dragfly = null, snake = null, monkey = null;
    /**
     * Five coins stacked 21 pixels apart, from coinY down to coinY+84.
     */
    Sprite[] coin = new Sprite[5];
    /**
     * Nine coins in a 3 by 3 grid: columns at coin1X, -21 and -42, rows at coin1Y, +30 and +60.
     */
    Sprite[] coins1 = new Sprite[9];
    /**
     * Five coins in a zigzag that alternates between coin2X and coin2X-21, with rows 21 pixels
     * apart.
     */
    Sprite[] coins2 = new Sprite[5];
    /**
     * Coconuts thrown by the monkey; each stays hidden until HurdleLogic places it, and its
     * position lives in coco1_x and coco1_y at the same index.
     */
    Sprite[] coconut = new Sprite[5];
    /**
     * While false, run skips the tick and waits 10 ms at a time.
     */
    boolean running;
    /**
     * notjumpclick blocks taps: it is set while jumping and after a jump, and cleared only when
     * the user touches a platform. snakedrop means the bird has released the snake, and one_coco
     * to three_coco hide the coconuts drawn beside the monkey.
     */
    boolean jump, notjumpclick, bird_come, snakedrop, coconut1,
            one_coco, two_coco, three_coco, coconut_throw, monkey_come;
    /**
     * Top edges of three background strips, 800 pixels apart; MoveBg moves them up and puts a
     * strip back at 800 once it reaches -1600.
     */
    int x = 0, y = 0, y1 = 800, y2 = 1600;
    /**
     * The plan and curve images are each drawn twice (plan_y and plan1_y, curve_y and curve1_y)
     * and the bridge once; all five y values scroll together and wrap from -1850 to 1000.
     */
    int plan_x = -15, plan_y = 0;
    int curve_x = -15, curve_y = 657;
    int bridge_x = -35, bridge_y = 1135;
    int plan1_y = 2193;
    int curve1_y = 1715;
    /**
     * Origin of the three coconuts drawn beside the monkey before it throws; it moves with the
     * monkey.
     */
    int coco_x = 145, coco_y = 1200;
    int user_x = 25, user_y = 30, coin2X = 160, coin2Y = 1500;
    /**
     * The snake starts at the bird's x and at the bird_y where HurdleLogic begins the drop.
     */
    int bird_x = 130, bird_y = 800, snake_x = 130, snake_y = 220;
    int monkey_x = 130, monkey_y = 1200;
    int coinX = 160, coinY = 1000, coin1X = 200, coin1Y = 2000;
    /**
     * jump_x and jump_y pin the user during a jump, and jumpdown counts the jump's remaining ticks
     * from 70. speed, sped1, sped3, mo_sped and snakedrpframe pace sprite frames, and the *_comein
     * and coincome* values keep the last random respawn position.
     */
    int jump_x = 150, jump_y = 30, coco_throw_num = 0, mo_sped = 0,
            snakedrpframe = 0, coco_num = 0, drag_comein = 0, monkey_comein = 0,
            coincome2 = 0, coincome1 = 0, coincome = 0, jumpdown = 70, speed = 0, speed2 = 0,
            sped1 = 0, sped3 = 0;
    /**
     * score rises by one on each active tick, so it also counts ticks and drives the 2000 speed-up
     * and the 6000 unlock threshold.
     */
    public int coins = 0;
    public int score = 0;
    /**
     * Set to 1 just before this level calls GameOver.
     */
    public static int levelNo = 0;
    /**
     * Positions of the thrown coconuts, indexed like coconut.
     */
    public int[] coco1_x = new int[5];
    public int[] coco1_y = new int[5];

    /**
     * Only stores the MIDlet and enters full screen; images, sprites and the thread are created in
     * showNotify.
     */
    public LevelOne(Display display, DaldaNor midlet) {
        this.midlet = midlet;
        this.setFullScreenMode(true);
        this.rms = new RMSCanvas();
    }

    /**
     * Stops sound 1, halts the loop and releases images and sprites. score, coins and all
     * positions are kept, so the next showNotify resumes from them.
     */
    protected void hideNotify() {
        super.hideNotify();
        midlet.stopSound(1);
        running = false;
        monkey_come = false;
        bird_come = false;

        // Clearing the reference lets run's loop end on its next check.
        mythread = null;
        bg = null;
        bg1 = null;
        bg2 = null;
        bridge = null;
        coco = null;
        back_btn = null;
        curve1 = null;
        plan = null;
        coin_img = null;
        user = null;
        dragbird = null;
        dragfly = null;
        snake = null;
        monkey = null;

        for (int i = 0; i <= 4; i++) {
            coin[i] = null;
        }
        for (int i = 0; i <= 4; i++) {
            coins2[i] = null;
        }
        for (int i = 0; i <= 4; i++) {
            coconut[i] = null;
        }
        for (int i = 0; i <= 8; i++) {
            coins1[i] = null;
        }

        // Asks the VM to reclaim the images just released.
        System.gc();
    }

    /**
     * Reloads every image and rebuilds every sprite on each show, then restarts or wakes the loop.
     * The frame sizes given to Sprite split each strip into frames, and all nineteen coin sprites
     * share one coin image.
     */
    protected void showNotify() {
        super.showNotify();
        midlet.playSound(1);

        try {
            bg = Image.createImage("/bg1.jpg");
            bg1 = Image.createImage("/bg2.jpg");
            bg2 = Image.createImage("/bg3.jpg");
            plan = Image.createImage("/plan.png");
            curve1 = Image.createImage("/curve.png");
            bridge = Image.createImage("/bridge.png");
            back_btn = Image.createImage("/back.png");
            coco = Image.createImage("/coco.png");
            dragbird = new Sprite(Image.createImage("/drag.png"), 85, 140);
            dragfly = new Sprite(Image.createImage("/dragfly.png"), 158, 146);
            snake = new Sprite(Image.createImage("/snack.png"), 25, 73);
            // Only the snake, monkey and user get a position here; coins, bird and coconuts are
            // first placed in paint.
            snake.setPosition(snake_x, snake_y);
            monkey = new Sprite(Image.createImage("/monkey.png"), 99, 84);
            monkey.setPosition(monkey_x, monkey_y);
            user = new Sprite(Image.createImage("/Jungle.png"), 82, 76);
            user.setPosition(user_x, user_y);
            for (int i = 0; i <= 4; i++) {
                // All five thrown coconuts share the image drawn beside the monkey.
                coconut[i] = new Sprite(coco);
                coconut[i].setVisible(false);
            }
            coin_img = Image.createImage("/coin2.png");
            for (int i = 0; i <= 4; i++) {
                coin[i] = new Sprite(coin_img, 18, 16);
            }
            for (int i = 0; i <= 4; i++) {
                coins2[i] = new Sprite(coin_img, 18, 16);
            }
            for (int i = 0; i < 9; i++) {
                coins1[i] = new Sprite(coin_img, 18, 16);
            }

        } catch (IOException e) {
            e.printStackTrace();
        }

        // Set before the thread starts, so its first pass already advances the game.
        running = true;
        // After hideNotify mythread is null and a new thread is made; otherwise the old loop may
        // sit in wait(10), and notify wakes it early.
        if (mythread == null) {
            mythread = new Thread(this);
            mythread.start();
        } else {
            synchronized (this) {
                notify();
            }
        }
        monkey_come = true;
        bird_come = true;
    }

    /**
     * Draws back to front: background strips, back button, platforms, monkey and coconuts, bird or
     * snake, coin groups, the text boxes, and the user last so it stays on top.
     */
    protected void paint(Graphics g) {
        g.drawImage(bg, x, y, g.TOP | g.LEFT);
        g.drawImage(bg1, x, y1, g.TOP | g.LEFT);
        g.drawImage(bg2, x, y2, g.TOP | g.LEFT);
        g.drawImage(back_btn, 205, 285, g.TOP | g.LEFT);

        g.drawImage(plan, plan_x, plan_y, g.TOP | g.LEFT);
        g.drawImage(curve1, curve_x, curve_y, g.TOP | g.LEFT);
        g.drawImage(bridge, bridge_x, bridge_y, g.TOP | g.LEFT);
        g.drawImage(plan, plan_x, plan1_y, g.TOP | g.LEFT);
        g.drawImage(curve1, curve_x, curve1_y, g.TOP | g.LEFT);
        if (monkey_come) {
            // Copies HurdleLogic's fields into the sprite; monkey.getX and getY in HurdleLogic
            // read this position.
            monkey.setPosition(monkey_x, monkey_y);
            monkey.paint(g);
            monkey.setVisible(true);
            // The coconuts beside the monkey vanish one by one as coco_num passes 1, 10 and 20,
            // each drawn at a fixed offset from coco_x and coco_y.
            if (!one_coco) {
                g.drawImage(coco, coco_x, coco_y, g.TOP | g.LEFT);
            }
            if (!two_coco) {
                g.drawImage(coco, coco_x - 10, coco_y + 10, g.TOP | g.LEFT);
            }
            if (!three_coco) {
                g.drawImage(coco, coco_x - 20, coco_y + 15, g.TOP | g.LEFT);
            }
            // All five are drawn every frame; Sprite.paint draws nothing for a hidden sprite, so
            // unthrown ones stay unseen.
            for (int i = 0; i <= 4; i++) {
                coconut[i].setPosition(coco1_x[i], coco1_y[i]);
                coconut[i].paint(g);
            }
        }
        if (bird_come) {
            // While the bird still carries the snake, only dragbird shows; the snake is hidden,
            // and a hidden sprite never collides with the user in CoinLogic.
            if (!snakedrop) {
                dragfly.setVisible(false);
                snake.setVisible(false);
                dragbird.setPosition(bird_x, bird_y);
                dragbird.paint(g);
                dragbird.setVisible(true);
            }
        }
        // After the drop the flying bird image replaces dragbird at the same coordinates, and the
        // snake is drawn at its own position.
        if (snakedrop) {
            dragbird.setVisible(false);
            dragfly.setPosition(bird_x, bird_y);
            dragfly.paint(g);
            dragfly.setVisible(true);
            snake.setPosition(snake_x, snake_y);
            snake.paint(g);
            snake.setVisible(true);
        }
        // Each coin is painted first and moved after, so what is drawn and what CoinLogic tests
        // are one tick behind coinX and coinY.
        coin[0].paint(g);
        coin[0].setPosition(coinX, coinY);
        coin[1].paint(g);
        coin[1].setPosition(coinX, coinY + 21);
        coin[2].paint(g);
        coin[2].setPosition(coinX, coinY + 42);
        coin[3].paint(g);
        coin[3].setPosition(coinX, coinY + 63);
        coin[4].paint(g);
        coin[4].setPosition(coinX, coinY + 84);

        coins2[0].paint(g);
        coins2[0].setPosition(coin2X, coin2Y);
        coins2[1].paint(g);
        coins2[1].setPosition(coin2X - 21, coin2Y + 21);
        coins2[2].paint(g);
        coins2[2].setPosition(coin2X, coin2Y + 42);
        coins2[3].paint(g);
        coins2[3].setPosition(coin2X - 21, coin2Y + 63);
        coins2[4].paint(g);
        coins2[4].setPosition(coin2X, coin2Y + 84);

        coins1[0].paint(g);
        coins1[0].setPosition(coin1X, coin1Y);
        coins1[1].paint(g);
        coins1[1].setPosition(coin1X - 21, coin1Y);
        coins1[2].paint(g);
        coins1[2].setPosition(coin1X - 42, coin1Y);
        coins1[3].paint(g);
        coins1[3].setPosition(coin1X, coin1Y + 30);
        coins1[4].paint(g);
        coins1[4].setPosition(coin1X - 21, coin1Y + 30);
        coins1[5].paint(g);
        coins1[5].setPosition(coin1X - 42, coin1Y + 30);
        coins1[6].paint(g);
        coins1[6].setPosition(coin1X, coin1Y + 60);
        coins1[7].paint(g);
        coins1[7].setPosition(coin1X - 21, coin1Y + 60);
        coins1[8].paint(g);
        coins1[8].setPosition(coin1X - 42, coin1Y + 60);

        // The text is drawn into a new mutable image, which starts white, so that the whole box
        // can be turned; coins sit at x 220, y 5 and score below at y 130.
        Image coinsImage = Image.createImage(90, 20);
        Graphics gsb = coinsImage.getGraphics();
        gsb.setColor(0, 0, 0);
        gsb.drawString("Coins:" + coins, 1, 0, gsb.TOP | gsb.LEFT);
        // rotated by 90 degrees onto the screen
        g.drawRegion(coinsImage, 0, 0, 90, 20, Sprite.TRANS_ROT90, 220, 5, g.TOP | g.LEFT);
        Image scoreImage = Image.createImage(100, 20);
        Graphics gsb1 = scoreImage.getGraphics();
        gsb1.setColor(0, 0, 0);
        gsb1.drawString("Score:" + score, 5, 0, gsb1.TOP | gsb1.LEFT);
        g.drawRegion(scoreImage, 0, 0, 100, 20, Sprite.TRANS_ROT90, 220, 130, g.TOP | g.LEFT);
        //sprite

        user.setVisible(true);
        user.paint(g);
    }

    protected void pointerPressed(int x, int y) {
        super.pointerPressed(x, y);
        // The back button box is 190 to 240 by 280 to 320; it stops the loop and hands control to
        // level selection.
        if (x >= 190 && x <= 240 && y >= 280 && y <= 320) {
            bird_come = false;
            monkey_come = false;
            running = false;
            midlet.SelectLV();
        }
        //jump
        if (x >= 0 && x <= 240 && y >= 0 && y <= 320) {
            if (!notjumpclick) {
                jump = true;
            }
        }

    }

    /**
     * One pass either runs a full tick or waits on this monitor for up to 10 ms, then always
     * sleeps 5 ms. CoinLogic runs after MoveBg, so coin, snake and coconut tests use the user
     * position MoveBg has just set.
     */
    public void run() {
        while (Thread.currentThread() == mythread) {
            if (running == true) {
                score++;
                MoveBg();
                CoinLogic();
                HurdleLogic();

                // repaint only queues a paint, and that paint is what positions the coins and
                // hurdles for the next tick's tests.
                repaint();
            } else {
                synchronized (this) {
                    try {
                        this.wait(10);
                    } catch (InterruptedException ex) {
                        ex.printStackTrace();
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

    /**
     * Everything moves up 2 pixels a tick, 5 once score reaches 2000. At 2 pixels, y goes from 0
     * to -1600 in 800 ticks and resets to 800 while y1 is -800 and y2 is 0, so it lands 800 below
     * y2.
     */
    private void MoveBg() {
        y -= 2;
        y1 -= 2;
        y2 -= 2;
        if (score >= 2000) {
            y -= 3;
            y1 -= 3;
            y2 -= 3;
        }
        if (y <= -1600) {
            y = 800;
        }
        if (y1 <= -1600) {
            y1 = 800;
        }
        if (y2 <= -1600) {
            y2 = 800;
        }
        curve_y -= 2;
        plan_y -= 2;
        bridge_y -= 2;
        curve1_y -= 2;
        plan1_y -= 2;
        if (score >= 2000) {
            curve_y -= 3;
            plan_y -= 3;
            bridge_y -= 3;
            curve1_y -= 3;
            plan1_y -= 3;
        }
        // The platforms start at different heights, so each one wraps on its own schedule.
        if (plan_y <= -1850) {
            plan_y = 1000;
        }
        if (curve_y <= -1850) {
            curve_y = 1000;
        }
        if (bridge_y <= -1850) {
            bridge_y = 1000;
        }
        if (curve1_y <= -1850) {
            curve1_y = 1000;
        }
        if (plan1_y <= -1850) {
            plan1_y = 1000;
        }
        // Pixel-level tests against each platform image in turn: touching any one moves the user
        // +2 in x and re-enables taps, and touching none moves it -2; only the first match
        // applies, so overlapping platforms still give one +2.
        if (user.collidesWith(plan, plan_x, plan_y, true)) {
            user.move(2, 0);
            notjumpclick = false;
        } else if (user.collidesWith(curve1, curve_x, curve_y, true)) {
            user.move(2, 0);
            notjumpclick = false;
        } else if (user.collidesWith(curve1, curve_x, curve1_y, true)) {
            user.move(2, 0);
            notjumpclick = false;
        } else if (user.collidesWith(plan, plan_x, plan1_y, true)) {
            user.move(2, 0);
            notjumpclick = false;
        } else if (user.collidesWith(bridge, bridge_x, bridge_y, true)) {
            user.move(2, 0);
            notjumpclick = false;
        } else {
            user.move(-2, 0);
        }
        // speed starts at 0, so the frames advance, speed resets and then becomes 1; values 1 to 3
        // skip, and the next advance comes on the fourth tick. Once score reaches 2000, speed
        // rises twice a tick and the extra check below adds advances.
        if (speed % 4 == 0) {
            speed = 0;
            user.nextFrame();
            for (int i = 0; i <= 4; i++) {
                coin[i].nextFrame();
            }
            for (int i = 0; i <= 8; i++) {
                coins1[i].nextFrame();
            }
            for (int i = 0; i <= 4; i++) {
                coins2[i].nextFrame();
            }
        }
        speed++;
        if (score >= 2000) {
            if (speed % 3 == 0) {
                speed = 0;
                user.nextFrame();
                for (int i = 0; i <= 8; i++) {
                    coins1[i].nextFrame();
                }
                for (int i = 0; i <= 4; i++) {
                    coin[i].nextFrame();
                }
                for (int i = 0; i <= 4; i++) {
                    coins2[i].nextFrame();
                }
            }
            speed++;
        }
        //jump
        if (jump) {
            notjumpclick = true;
            user.setFrame(3);
            user.setPosition(jump_x, jump_y);
            jumpdown--;

            if (score >= 2000) {
                jumpdown -= 2;
            }
        }
        // notjumpclick stays true, so taps are ignored until MoveBg sees platform contact again.
        if (jumpdown <= 0) {
            notjumpclick = true;
            jump = false;
            jumpdown = 70;
        }
    }

    /**
     * Moves the bird that drops the snake and the monkey that throws coconuts; each respawns at a
     * random depth after scrolling past -1000.
     */
    private void HurdleLogic() {
        //drag
        if (bird_come) {
            bird_y -= 3;
            if (score >= 2000) {
                bird_y -= 4;
            }
            // From bird_y 220 the bird holds frame 2, and every fifth such tick sets snakedrop and
            // resets the counter; sped3 then advances dragfly on every fifth of those passes,
            // which is once every 25 ticks.
            if (bird_y <= 220) {
                snakedrpframe++;
                dragbird.setFrame(2);
                if (snakedrpframe >= 5) {
                    snakedrpframe = 0;
                    dragbird.setVisible(false);
                    snakedrop = true;
                    if (sped3 % 5 == 0) {
                        sped3 = 0;
                        dragfly.nextFrame();
                    }
                    sped3++;
                }
            }
            // Near the top the bird also drifts right and rises faster.
            if (bird_y <= 20) {
                bird_x += 3;
                bird_y -= 3;
                if (score >= 2000) {
                    bird_x += 4;
                    bird_y -= 4;
                }
            }
            // After the drop the bird rises 3 more a tick. While the snake touches any platform it
            // moves up 3 (7 after score 2000) and advances a frame every fifth tick; off all
            // platforms it moves -2 in x (-5).
            if (snakedrop) {
                bird_y -= 3;
                if (snake.collidesWith(plan, plan_x, plan_y, true)) {
                    snake_y -= 3;
                    if (score >= 2000) {
                        snake_y -= 4;
                    }
                    if (sped1 % 5 == 0) {
                        sped1 = 0;
                        snake.nextFrame();
                    }
                    sped1++;
                } else if (snake.collidesWith(curve1, curve_x, curve_y, true)) {
                    snake_y -= 3;
                    if (score >= 2000) {
                        snake_y -= 4;
                    }
                    if (sped1 % 5 == 0) {
                        sped1 = 0;
                        snake.nextFrame();
                    }
                    sped1++;
                } else if (snake.collidesWith(curve1, curve_x, curve1_y, true)) {
                    snake_y -= 3;
                    if (score >= 2000) {
                        snake_y -= 4;
                    }
                    if (sped1 % 5 == 0) {
                        sped1 = 0;
                        snake.nextFrame();
                    }
                    sped1++;
                } else if (snake.collidesWith(plan, plan_x, plan1_y, true)) {
                    snake_y -= 3;
                    if (score >= 2000) {
                        snake_y -= 4;
                    }
                    if (sped1 % 5 == 0) {
                        sped1 = 0;
                        snake.nextFrame();
                    }
                    sped1++;
                } else if (snake.collidesWith(bridge, bridge_x, bridge_y, true)) {
                    snake_y -= 3;
                    if (score >= 2000) {
                        snake_y -= 4;
                    }
                    if (sped1 % 5 == 0) {
                        sped1 = 0;
                        snake.nextFrame();
                    }
                    sped1++;
                } else {
                    if (score >= 2000) {
                        snake_x -= 3;
                    }
                    snake_x -= 2;
                }
            }
        }
        // This runs every tick whether or not the bird is active. It picks a new bird_y from 400
        // to 1000 inclusive, returns the snake to y 220 and both to x 130, and clears snakedrop so
        // paint shows the carrying bird again.
        if (bird_y <= -1000) {
            bird_come = false;
            snakedrop = false;
            final int START = 400;
            final int END = 1000;
            Random aRandom = new Random();
            drag_comein = showRandomInteger(START, END, aRandom);
            bird_y = drag_comein;
            snake_y = 220;
            bird_come = true;
            snakedrop = false;
            bird_x = 130;
            snake_x = 130;
        }

        if (monkey_come) {
            // On a platform the monkey and the coconuts beside it move up 2 (5 after score 2000),
            // matching the platform scroll; off all platforms they move left instead.
            if (monkey.collidesWith(plan, plan_x, plan_y, true)) {
                monkey_y -= 2;
                coco_y -= 2;
                if (score >= 2000) {
                    monkey_y -= 3;
                    coco_y -= 3;
                }
            } else if (monkey.collidesWith(curve1, curve_x, curve_y, true)) {
                monkey_y -= 2;
                coco_y -= 2;
                if (score >= 2000) {
                    monkey_y -= 3;
                    coco_y -= 3;
                }
            } else if (monkey.collidesWith(curve1, curve_x, curve1_y, true)) {
                monkey_y -= 2;
                coco_y -= 2;
                if (score >= 2000) {
                    monkey_y -= 3;
                    coco_y -= 3;
                }
            } else if (monkey.collidesWith(plan, plan_x, plan1_y, true)) {
                monkey_y -= 2;
                coco_y -= 2;
                if (score >= 2000) {
                    monkey_y -= 3;
                    coco_y -= 3;
                }
            } else if (monkey.collidesWith(bridge, bridge_x, bridge_y, true)) {
                monkey_y -= 2;
                coco_y -= 2;
                if (score >= 2000) {
                    monkey_y -= 3;
                    coco_y -= 3;
                }
            } else {
                monkey_x -= 2;
                coco_x -= 2;
                if (score >= 2000) {
                    monkey_x -= 3;
                    coco_x -= 3;
                }
            }
        }
        // Animates only once monkey_y reaches 250. mo_sped is 0 on the first tick, so the first
        // frame advance comes at once and then every 12th tick; after score 2000 a second step and
        // a % 8 check make frames change more often.
        if (monkey_y <= 250) {
            if (mo_sped % 12 == 0) {
                monkey.nextFrame();
            }
            mo_sped++;
            if (score >= 2000) {
                if (mo_sped % 8 == 0) {
                    monkey.nextFrame();
                }
                mo_sped++;
            }
        }
        // coco_num counts ticks spent on frame 4, not times the monkey enters it, because coconut1
        // is set and cleared at once. Ten ticks on frame 4 therefore hide two of the coconuts
        // beside the monkey.
        if (monkey.getFrame() == 4) {
            coconut1 = true;
            if (coconut1) {
                coco_num++;
                coconut1 = false;
            }
        }
        if (coco_num >= 1) {
            one_coco = true;
            coconut1 = false;
        }
        if (coco_num >= 10) {
            two_coco = true;
            coconut1 = false;
        }
        if (coco_num >= 20) {
            three_coco = true;
            coconut1 = false;
        }
        // coco_throw_num likewise counts ticks on frame 10.
        if (monkey.getFrame() == 10) {
            coconut_throw = true;
        }
        if (coconut_throw) {
            coco_throw_num++;
            coconut_throw = false;
        }

        // When the count is 1, 10, 20, 30 or 40, coconut 0 to 4 is placed at the monkey plus 70 in
        // x and 10 in y and shown. These checks run every tick, so while the count stays at one of
        // these values the matching coconut is placed at the monkey again each tick.
        if (coco_throw_num == 1) {
            coco1_x[0] = monkey.getX() + 70;
            coco1_y[0] = monkey.getY() + 10;
            coconut[0].setVisible(true);
        }
        if (coco_throw_num == 10) {
            coco1_x[1] = monkey.getX() + 70;
            coco1_y[1] = monkey.getY() + 10;
            coconut[1].setVisible(true);
        }
        if (coco_throw_num == 20) {
            coco1_x[2] = monkey.getX() + 70;
            coco1_y[2] = monkey.getY() + 10;
            coconut[2].setVisible(true);
        }
        if (coco_throw_num == 30) {
            coco1_x[3] = monkey.getX() + 70;
            coco1_y[3] = monkey.getY() + 10;
            coconut[3].setVisible(true);
        }
        if (coco_throw_num == 40) {
            coco1_x[4] = monkey.getX() + 70;
            coco1_y[4] = monkey.getY() + 10;
            coconut[4].setVisible(true);
        }
        // At 40 the count returns to 0, so the next tick on frame 10 makes it 1 and throws coconut
        // 0 again.
        if (coco_throw_num >= 40) {
            coco_throw_num = 0;
        }
        // This runs for all five coconuts, hidden or not. A coconut on a platform moves up 3 (7
        // after score 2000); in the air it also moves -2 in x (-5). A hidden sprite never
        // collides, so hidden ones always take the air branch.
        for (int i = 0; i <= 4; i++) {
            if (coconut[i].collidesWith(plan, plan_x, plan_y, true)) {
                coco1_y[i] = coco1_y[i] - 3;
                if (score >= 2000) {
                    coco1_y[i] = coco1_y[i] - 4;
                }
            } else if (coconut[i].collidesWith(curve1, curve_x, curve_y, true)) {
                coco1_y[i] = coco1_y[i] - 3;
                if (score >= 2000) {
                    coco1_y[i] = coco1_y[i] - 4;
                }
            } else if (coconut[i].collidesWith(curve1, curve_x, curve1_y, true)) {
                coco1_y[i] = coco1_y[i] - 3;
                if (score >= 2000) {
                    coco1_y[i] = coco1_y[i] - 4;
                }
            } else if (coconut[i].collidesWith(plan, plan_x, plan1_y, true)) {
                coco1_y[i] = coco1_y[i] - 3;
                if (score >= 2000) {
                    coco1_y[i] = coco1_y[i] - 4;
                }
            } else if (coconut[i].collidesWith(bridge, bridge_x, bridge_y, true)) {
                coco1_y[i] = coco1_y[i] - 3;
                if (score >= 2000) {
                    coco1_y[i] = coco1_y[i] - 4;
                }
            } else {
                coco1_x[i] = coco1_x[i] - 2;
                coco1_y[i] = coco1_y[i] - 3;
                if (score >= 2000) {
                    coco1_x[i] = coco1_x[i] - 3;
                    coco1_y[i] = coco1_y[i] - 4;
                }
            }
        }
        //for monkey
        if (monkey_y <= -1000) {
            monkey_come = false;
            one_coco = false;
            two_coco = false;
            three_coco = false;
            coconut_throw = false;
            coconut1 = false;
            coco_throw_num = 0;
            coco_num = 0;
            final int START = 400;
            final int END = 800;
            Random aRandom = new Random();
            monkey_comein = showRandomInteger(START, END, aRandom);
            monkey_come = true;
            monkey_x = 130;
            monkey_y = monkey_comein;
            coco_y = monkey_comein;
            coco_x = 145;
        }
    }

    private void CoinLogic() {
        // Each coin group moves up 3 pixels a tick, or 7 once score reaches 2000.
        coinY -= 3;
        coin1Y -= 3;
        coin2Y -= 3;
        if (score >= 2000) {
            coinY -= 4;
            coin1Y -= 4;
            coin2Y -= 4;
        }
        // A group that reaches -200 restarts at a random depth; the three ranges (1000 to 1200,
        // 1600 to 1800, 2200 to 2400) do not overlap.
        if (coinY <= -200) {
            Random incomecoin = new Random();
            coincome1 = showRandomInteger(1000, 1200, incomecoin);
            coinY = coincome1;
        }
        if (coin1Y <= -200) {
            Random incomecoin1 = new Random();
            coincome = showRandomInteger(1600, 1800, incomecoin1);
            coin1Y = coincome;
        }
        if (coin2Y <= -200) {
            Random incomecoin2 = new Random();
            coincome2 = showRandomInteger(2200, 2400, incomecoin2);
            coin2Y = coincome2;
        }

        // Each coin touched adds one and is hidden. A hidden sprite never collides, so a coin
        // counts once per pass of its group.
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


        // The stack spans coinY to coinY+100 (last coin at +84, 16 pixels tall), so at -100 the
        // whole group is above the top edge. It is shown again there, during the 100 pixels before
        // it wraps at -200.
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
        // This check repeats on every tick once both thresholds hold, so the unlocked level is
        // written again each time. A higher level already open is written as it is.
        if (coins >= 250 && score >= 6000) {
            if (midlet.highestlevelno < 2) {
                midlet.highestlevelno = 2;
            }
            // The level number is stored as decimal text, for example "2".
            rms.setData(String.valueOf(midlet.highestlevelno));
            //Next level
            System.out.println(rms.getData());

        }
        // The snake is hidden until the drop, so it can end the game only after it leaves the
        // bird. The final value is score plus twice coins: score 3000 with 40 coins gives 3080.
        if (user.collidesWith(snake, true)) {
            levelNo = 1;
            midlet.GameOver(1, score + (coins * 2));
            bird_come = false;
            monkey_come = false;
            running = false;
        }
        // Any thrown coconut touching the user ends the game the same way; unthrown ones are
        // hidden and never collide.
        for (int i = 0; i <= 4; i++) {
            if (user.collidesWith(coconut[i], true)) {
                levelNo = 1;
                midlet.GameOver(1, score + (coins * 2));
                bird_come = false;
                monkey_come = false;
                running = false;
            }
        }

    }

    /**
     * Returns a uniformly chosen int from aStart to aEnd, both ends included, and throws when
     * aStart > aEnd. For 400 to 800, range is 401, and nextDouble 0.25 gives fraction 100 and a
     * result of 500.
     */
    private static int showRandomInteger(int aStart, int aEnd, Random aRandom) {
        if (aStart > aEnd) {
            throw new IllegalArgumentException("Start cannot exceed End.");
        }
        //get the range, casting to long to avoid overflow problems
        long range = (long) aEnd - (long) aStart + 1;
        // compute a fraction of the range, 0 <= frac < range
        long fraction = (long) (range * aRandom.nextDouble());
        // fraction is always below range, so the result never exceeds aEnd.
        int randomNumber = (int) (fraction + aStart);
        System.out.println("RENDOME>>>>>>>>>" + randomNumber);
        return randomNumber;
    }
}
