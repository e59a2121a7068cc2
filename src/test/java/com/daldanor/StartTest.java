/*
 * Starts a new emulator and waits for the logo screen, then the splash screen, then the menu, in
 * that order.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;

import org.junit.After;
import org.junit.Test;

public class StartTest {

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void showsLogoThenSplashThenMenu() {
		Emulator.start();
		await(MappsLogoCanvas.class);
		await(SplashCanvas.class);
		await(MenuCanvas.class);
	}
}
