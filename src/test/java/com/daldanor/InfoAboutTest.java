/*
 * From the menu, taps open the info screen and then the about screen; after each, a tap anywhere
 * on it returns to the menu.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.tap;

import org.junit.After;
import org.junit.Test;

public class InfoAboutTest {

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void infoAndAboutOpenFromTheMenuAndATapGoesBack() {
		Emulator.menu();
		tap(55, 230);
		await(InfoCanvas.class);
		tap(100, 100);
		await(MenuCanvas.class);
		tap(55, 80);
		await(AboutUs.class);
		tap(100, 100);
		await(MenuCanvas.class);
	}
}
