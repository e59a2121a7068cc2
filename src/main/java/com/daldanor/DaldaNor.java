package com.daldanor;

import java.io.DataInputStream;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemCommandListener;
import javax.microedition.lcdui.StringItem;
import javax.microedition.lcdui.TextField;
import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.midlet.MIDlet;
import javax.microedition.midlet.MIDletStateChangeException;

/**
 * MIDlet that owns the Display. Each screen method drops the previous instance and builds a new
 * one before making it current.
 */
public class DaldaNor extends MIDlet implements CommandListener,ItemCommandListener
{
	Display display;
	Command cmd_Exit,cmd_press;	
	public MappsLogoCanvas logo;
	public SplashCanvas splash;
	public MenuCanvas menu;
	public InfoCanvas info;
	public AboutUs abtus;
	public RMSCanvas rms;
	public SelectLevel selectlv;
	public GameOver gmover;
	public LevelOne Levelone;
	public LevelTwo Leveltwo;
	public LevelThre levelThre;
	public ScoreScreen score;
	
	private Player JunglePlayer;
	
	public static String playerName = "";
	TextField tf;
	/**
	 * Sound starts on. The constructor turns it off only when the stored setting is exactly "0".
	 */
	public boolean sound1 = true;
	int levelno=0;
	int hightlevelno=1;    
	boolean[] playcompletelevel = new boolean[10];

	public DaldaNor()
	{
		rms=new RMSCanvas(this);
		try {
			// getSoundSetting returns "" when no record can be read. That matches neither branch,
			// so sound stays on.
			String getSoundSetting = rms.getSoundSetting();
			if (getSoundSetting.equals("1")) {
				this.setSound1(true);
			}
			if (getSoundSetting.equals("0")) {
				this.setSound1(false);
			}
			
		} catch (Exception e) {
			System.out.println("intttttttttttttttttttttt");
		}
		VFont.initFont();
		cmd_Exit = new Command("EXIT", Command.BACK, 1);
		cmd_press = new Command("ok", Command.SCREEN, 1);
		display = Display.getDisplay(this);
		logo = new MappsLogoCanvas(display,this);
	}
		
	protected void destroyApp(boolean unconditional) throws MIDletStateChangeException
	{
		this.notifyDestroyed();
	}
	protected void pauseApp()
	{
	}
	protected void startApp() throws MIDletStateChangeException
	{
		// startApp may run again after a pause, and levelno resets to 1 each time.
		levelno=1;
		try 
		{
		// If the stored value is missing or not a number, hightlevelno keeps its value (1 on first
		// start).
		hightlevelno=Integer.parseInt(rms.getData());
		} 
		catch (Exception e) {}
		display.setCurrent(logo);	
	}
	
	public void startSplash()
	{
		if(splash == null)
		{
			splash = new SplashCanvas(display,this);
		}
		splash.setFullScreenMode(true);
		display.setCurrent(splash);
	}
	
	/**
	 * A fresh MenuCanvas is needed because the old one's Timer was cancelled when its button
	 * fired.
	 */
	public void startMenu()
	{
		menu = null;
		menu=new MenuCanvas(display,this);
		menu.setFullScreenMode(true);
		display.setCurrent(menu);
	}
	
	public void info()
	{
		info = null;
		info=new InfoCanvas(display,this);
		info.setFullScreenMode(true);
		display.setCurrent(info);
	}
	public void abtus1()
	{
		abtus = null;
		abtus=new AboutUs(display,this);
		abtus.setFullScreenMode(true);
		display.setCurrent(abtus);
	}
	public void SelectLV()
	{
		selectlv = null;
		selectlv=new SelectLevel(display,this);
		selectlv.setFullScreenMode(true);
		display.setCurrent(selectlv);
	}
	public void Score()
	{
		score = null;
		score=new ScoreScreen(this);
		score.setFullScreenMode(true);
		display.setCurrent(score);
	}
	public void GameOver(int score,int level)
	{
		gmover = null;
		gmover=new GameOver(this,score,level);
		gmover.setFullScreenMode(true);
		display.setCurrent(gmover);
	}
	public void commandAction(Command c, Displayable d)
	{
		if(c == cmd_Exit)
		{
			try {
				this.destroyApp(false);
			} catch (MIDletStateChangeException e) {
				e.printStackTrace();
			}
			notifyDestroyed();
		}
	}
	
	public void commandAction(Command c, Item arg1) 
	{
		if (c == cmd_press) 
		{
				playerName =tf.getString();
				// An empty name falls back to "player".
				if("".equals(playerName))
				{
					playerName = "player";
				}
			//logic for next new game screen
				SelectLV();
		}
	}
	public void showGetName()
	{
		Form f=new Form("Player Name");
		// The name is limited to 15 characters and starts pre-filled with "player".
		tf = new TextField("Enter Your Name", "player", 15, TextField.ANY);
		Item item1 = new StringItem("", "Ok", Item.BUTTON);
		item1.setDefaultCommand(cmd_press);
		item1.setItemCommandListener(this);
		f.append(tf);
		f.append(item1);
		f.addCommand(cmd_Exit);
		f.setCommandListener(this);
		display.setCurrent(f);
	}
	public void Level1()
	{
		Levelone= null;
		Levelone=new LevelOne(display,this);
		levelno=1;
		// hightlevelno only rises. Entering a lower level leaves it unchanged.
		if(hightlevelno<levelno)
		{
			hightlevelno=levelno;
		}
		Levelone.setFullScreenMode(true);
		display.setCurrent(Levelone);
	}
	public void Level2()
	{
		Leveltwo= null;
		Leveltwo=new LevelTwo(display,this);
		levelno=2;
		if(hightlevelno<levelno)
		{
			hightlevelno=levelno;
		}
		Leveltwo.setFullScreenMode(true);
		display.setCurrent(Leveltwo);
	}
	public void Level3()
	{
		levelThre= null;
		levelThre=new LevelThre(display,this);
		levelno=3;
		if(hightlevelno<levelno)
		{
			hightlevelno=levelno;
		}
		levelThre.setFullScreenMode(true);
		display.setCurrent(levelThre);
	}
	
	public boolean getSound1() {
		return sound1;
	}

	public void setSound1(boolean sound1) {
		this.sound1 = sound1;
	}
	/*
	 * ------------------------------------------------------------------------
	 * ------------------- play the jungle theme in a loop -------------------- 
	 * ------------------------------------------------------------------------
	 */
	public void playSound(int id) 
	{
		try 
		{
			// With sound off nothing is started, but a player already running keeps playing until
			// stopSound is called.
			if (sound1) 
			{
				switch (id)
				{
				case 1:
					if (JunglePlayer == null)
					{
						// The player is created once and reused. stopSound sets it to null, so the
						// next call creates a new one.
						JunglePlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/junglerunn.mp3")), "audio/mpeg");
					}

					// Calling again while the track is playing leaves it alone rather than
					// restarting it.
					if (JunglePlayer.getState() == Player.STARTED) 
					{
					} else 
					{
						// A loop count of -1 repeats the track indefinitely.
						JunglePlayer.setLoopCount(-1);
						JunglePlayer.prefetch();
						JunglePlayer.realize();
						JunglePlayer.start();
					}
					break;
				}
			}
		} catch (Exception e) 
		{
			System.out.println("AAAAAAAA");
		}
	}
	
	public void stopSound(int id) 
	{
		try 
		{
			switch (id) 
			{
			case 1:
				if (JunglePlayer != null) 
				{
					// stop, deallocate and close run in this order to release the player fully
					// before the reference is dropped.
					JunglePlayer.stop();
					JunglePlayer.deallocate();
					JunglePlayer.close();
					JunglePlayer = null;
					System.gc();
				}
				break;
			
			default:
				break;
			}

		} catch (Exception e)
		{
		}
	}
}
