/*
 * Checks the player-name form reached from the menu: the typed name is kept, an empty name becomes
 * "player", and EXIT ends the game.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.press;
import static com.daldanor.Emulator.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.microedition.lcdui.Form;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class NewGameTest {

	private DaldaNor midlet;

	@Before
	public void menu() {
		midlet = Emulator.menu();
	}

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void newGameAsksTheNameAndOkOpensLevelSelect() {
		// A tap at x 200 reaches the same form as the tap at x 100 that levelSelect uses.
		tap(200, 150);
		await(Form.class);
		midlet.tf.setString("Ana");
		// DOWN moves the focus from the text field to Ok, so that SELECT fires Ok.
		press("DOWN");
		press("SELECT");
		await(SelectLevel.class);
		assertEquals("Ana", DaldaNor.playerName);
	}

	@Test
	public void anEmptyNameBecomesPlayer() {
		Emulator.levelSelect(midlet, "");
		assertEquals("player", DaldaNor.playerName);
	}

	@Test
	public void exitOnTheFormEndsTheGame() {
		tap(100, 150);
		await(Form.class);
		// This is the name of whichever soft button the form's EXIT command is on.
		String exit = Emulator.softButton("EXIT");
		assertNotNull("EXIT is offered", exit);
		press(exit);
		await("the game to end", () -> !(Emulator.midlet() instanceof DaldaNor));
	}
}
