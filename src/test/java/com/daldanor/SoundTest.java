/*
 * Checks the menu's top-left corner as a sound switch: each tap flips the sound and writes it to
 * record 1 of Ninja, and a restart reads it back.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.record;
import static com.daldanor.Emulator.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

public class SoundTest {

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void cornerFlipsSoundStoresItAndANewStartReadsItBack() throws Exception {
		DaldaNor midlet = Emulator.menu();
		assertTrue(midlet.getSound());
		tap(20, 20);
		assertFalse(midlet.getSound());
		assertEquals("0", record("Ninja", 1));
		tap(20, 20);
		assertTrue(midlet.getSound());
		assertEquals("1", record("Ninja", 1));
		// A third tap leaves sound off, so the restart must read the stored "0".
		tap(20, 20);

		assertFalse(Emulator.restart().getSound());
		await(MenuCanvas.class);
	}
}
