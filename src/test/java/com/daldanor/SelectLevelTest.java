/*
 * Checks level select's paging and locks, using taps on the up and down arrows and on the level
 * shown.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import org.junit.After;
import org.junit.Test;

public class SelectLevelTest {

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void arrowsPageThroughFourLevelsAndStopAtBothEnds() {
		SelectLevel select = Emulator.levelSelect(Emulator.menu(), "player");
		tap(40, 40);
		assertEquals(1, select.page);
		for (int i = 0; i < 4; i++) {
			tap(40, 290);
		}
		assertEquals(4, select.page);
		// Each page moves the background up by 400 from 80, so page 4 is at 80 − 3 × 400 = −1120.
		assertEquals(80 - 3 * 400, select.bg_main_y);
		for (int i = 0; i < 3; i++) {
			// The first tap up on page 1 and the fourth tap down on page 4 were both ignored;
			// three taps up then return to page 1.
			tap(40, 40);
		}
		assertEquals(1, select.page);
		tap(50, 150);
		await(LevelOne.class);
	}

	@Test
	public void lockedLevelsStayShutUntilTheStoredUnlockIsReadAtStart() {
		SelectLevel select = Emulator.levelSelect(Emulator.menu(), "player");
		tap(40, 290);
		tap(50, 150);
		tap(40, 290);
		tap(50, 150);
		// Taps on the locked levels 2 and 3 leave level select on screen.
		assertSame(select, Emulator.display().getCurrent());
		tap(220, 300);
		await(MenuCanvas.class);

		// Stores level 3 as open, and turns sound off with the corner tap, so the restart has both
		// to read.
		new RMSCanvas().setData("3");
		tap(20, 20);
		final DaldaNor midlet = Emulator.restart();
		assertEquals(3, midlet.highestlevelno);
		assertFalse(midlet.getSound());
		await(MenuCanvas.class);
		Emulator.levelSelect(midlet, "player");
		await("levels 2 and 3 open", () -> midlet.playcompletelevel[1]);
		tap(40, 290);
		tap(40, 290);
		tap(50, 150);
		await(LevelThre.class);
	}
}
