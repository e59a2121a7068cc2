/*
 * Runs the game as a MIDlet and switches between the screens, which call back into it to move on.
 * The constructor restores the sound choice from the record store. startApp loads the highest
 * level reached and shows the logo canvas. From there, screens change through startSplash,
 * startMenu, showGetName, SelectLV, the Level methods and the other screen methods here, most of
 * which drop the previous instance, build a new full-screen one and make it current. The sound
 * flag, the level numbers and the static player name are shared with the screens, and playSound
 * and stopSound own the single looping background player.
 */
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

public class DaldaNor extends MIDlet implements CommandListener,ItemCommandListener
{
	Display display;
	Command cmd_Exit,cmd_press;	
	public MappsLogoCanvas logo;
	public SplashCanvas splash;
	public MenuCanvas menu;
	public InfoCanvas info;
	public AboutUs aboutUs;
	public RMSCanvas rms;
	public SelectLevel selectlv;
	public GameOver gmover;
	public LevelOne levelOne;
	public LevelTwo levelTwo;
	public LevelThre levelThre;
	public ScoreScreen score;
	
	private Player junglePlayer;
	
	/**
	 * Static, so screens can read it without a reference to the midlet; after OK on the name form
	 * it always holds at least "player".
	 */
	public static String playerName = "";
	TextField tf;
	/**
	 * Defaults to on. The constructor changes it only when the stored setting is exactly "1" or
	 * "0", and playSound checks it before starting any audio.
	 */
	public boolean sound = true;
	int levelno=0;
	/**
	 * Highest level entered so far. startApp seeds it from record 2 of the store, and the Level
	 * methods only ever raise it.
	 */
	int highestlevelno=1;    
	boolean[] playcompletelevel = new boolean[10];

	public DaldaNor()
	{
		rms=new RMSCanvas(this);
		try {
			// getSoundSetting returns "" when the store can't be read, which matches neither
			// branch, so sound keeps its default of on.
			String soundSetting = rms.getSoundSetting();
			if (soundSetting.equals("1")) {
				this.setSound(true);
			}
			if (soundSetting.equals("0")) {
				this.setSound(false);
			}
			
		} catch (Exception e) {
			System.out.println("intttttttttttttttttttttt");
		}
		VFont.initFont();
		cmd_Exit = new Command("EXIT", Command.BACK, 1);
		cmd_press = new Command("ok", Command.SCREEN, 1);
		display = Display.getDisplay(this);
		// The logo canvas is built here but becomes visible only when startApp sets it current.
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
		levelno=1;
		try 
		{
		// If the stored value is missing or not a number, highestlevelno keeps its value (1 on first
		// start).
		highestlevelno=Integer.parseInt(rms.getData());
		} 
		catch (Exception e) {}
		display.setCurrent(logo);	
	}
	
	public void startSplash()
	{
		// Unlike the other screens, the splash canvas is built once and reused on later calls.
		if(splash == null)
		{
			splash = new SplashCanvas(display,this);
		}
		splash.setFullScreenMode(true);
		display.setCurrent(splash);
	}
	
	public void startMenu()
	{
		// Each visit builds a new canvas, so the menu starts with no pressed flags and no visible
		// glow.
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
	public void aboutUs()
	{
		aboutUs = null;
		aboutUs=new AboutUs(display,this);
		aboutUs.setFullScreenMode(true);
		display.setCurrent(aboutUs);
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
	public void GameOver(int level,int score)
	{
		gmover = null;
		gmover=new GameOver(this,level,score);
		gmover.setFullScreenMode(true);
		display.setCurrent(gmover);
	}
	public void commandAction(Command c, Displayable d)
	{
		// Only the Exit command of the name form is handled here; other commands are ignored.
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
				// An empty entry becomes "player". For example, clearing the field and pressing OK
				// stores "player", not "".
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
		// Input is capped at 15 characters and pre-filled with "player". tf is kept in a field so
		// commandAction can read it when OK fires.
		tf = new TextField("Enter Your Name", "player", 15, TextField.ANY);
		Item item1 = new StringItem("", "Ok", Item.BUTTON);
		// OK on this button reaches commandAction(Command, Item), not the form's listener, which
		// handles only Exit.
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
		levelOne= null;
		levelOne=new LevelOne(display,this);
		levelno=1;
		// highestlevelno only rises. Entering a lower level leaves it unchanged.
		if(highestlevelno<levelno)
		{
			highestlevelno=levelno;
		}
		levelOne.setFullScreenMode(true);
		display.setCurrent(levelOne);
	}
	public void Level2()
	{
		levelTwo= null;
		levelTwo=new LevelTwo(display,this);
		levelno=2;
		if(highestlevelno<levelno)
		{
			highestlevelno=levelno;
		}
		levelTwo.setFullScreenMode(true);
		display.setCurrent(levelTwo);
	}
	public void Level3()
	{
		levelThre= null;
		levelThre=new LevelThre(display,this);
		levelno=3;
		if(highestlevelno<levelno)
		{
			highestlevelno=levelno;
		}
		levelThre.setFullScreenMode(true);
		display.setCurrent(levelThre);
	}
	
	public boolean getSound() {
		return sound;
	}

	public void setSound(boolean sound) {
		this.sound = sound;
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
			if (sound) 
			{
				// Only id 1, the jungle theme, is handled; any other id does nothing.
				switch (id)
				{
				case 1:
					// The player is built once and kept until stopSound(1) closes it, so later
					// calls reuse it.
					if (junglePlayer == null)
					{
						junglePlayer = Manager.createPlayer(new DataInputStream(getClass().getResourceAsStream("/sound/junglerunn.mp3")), "audio/mpeg");
					}

					// If the track is already playing, nothing is done, so repeated calls don't
					// restart it.
					if (junglePlayer.getState() == Player.STARTED) 
					{
					} else 
					{
						// A loop count of -1 repeats the track without end.
						junglePlayer.setLoopCount(-1);
						junglePlayer.prefetch();
						junglePlayer.realize();
						junglePlayer.start();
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
				if (junglePlayer != null) 
				{
					junglePlayer.stop();
					// The field is nulled after closing so the next playSound(1) builds a new
					// player. Errors while stopping are swallowed.
					junglePlayer.deallocate();
					junglePlayer.close();
					junglePlayer = null;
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
