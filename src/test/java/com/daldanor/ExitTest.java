/*
 * Starts the game and waits for its menu, then taps the menu's lower-left corner and waits until
 * the emulator no longer runs DaldaNor.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.tap;

import org.junit.After;
import org.junit.Test;

public class ExitTest {

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void exitOnTheMenuEndsTheGame() {
		Emulator.menu();
		tap(20, 300);
		await("the game to end", () -> !(Emulator.midlet() instanceof DaldaNor));
	}
}
