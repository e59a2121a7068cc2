/*
 * Saves two scores into a store filled with defaults, then opens the score list from the menu and
 * checks that it shows ten rows, highest first, and that back leads to the menu.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.record;
import static com.daldanor.Emulator.tap;
import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class ScoreListTest {

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void tenRowsHighestFirstAndBackOpensTheMenu() throws Exception {
		Emulator.menu();
		playWithData scores = new playWithData();
		scores.saveData("Bo", "40", 4);
		scores.saveData("Cy", "75", 9);
		tap(20, 100);
		final ScoreScreen list = await(ScoreScreen.class);
		// Loading the list sorts the records and writes Cy>75 back to record 1.
		await("the sorted list", () -> record("TempleRunner", 1).equals("Cy>75"));
		assertEquals(10, list.myData.total);
		assertEquals("Bo", list.myData.myrecord[2].name);
		// Row 10 is one of the eight default players with score 0.
		assertEquals("0", list.myData.myrecord[10].score);
		tap(220, 300);
		await(MenuCanvas.class);
	}
}
