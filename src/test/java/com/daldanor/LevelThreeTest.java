/*
 * Drives level three in its running loop. Each test reaches the level from the menu, then moves
 * the lizard or the coins onto the runner by setting the level's fields and waits for the score,
 * the coin count, game over or the stored unlock.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LevelThreeTest {

	private DaldaNor midlet;

	private LevelThre level;

	@Before
	public void play() {
		midlet = Emulator.menu();
		level = Emulator.level(midlet, 3, LevelThre.class);
		// the lizard comes far later, so only what a test brings meets the runner
		level.lizard_y = 100000;
	}

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void theLoopRaisesTheScoreAndATapJumps() {
		await("the score to rise", () -> level.score > 50);
		tap(120, 160);
		assertTrue(level.jump);
		// The jump ends when the runner's x equals the jump target that the tap set.
		await("the jump", () -> level.user.getX() == level.jump_x);
	}

	@Test
	public void eachCoinTouchedCountsOnce() {
		// Coins placed 20 right and 120 below the runner move up past it, and they must add
		// exactly five.
		level.coinX = level.user.getX() + 20;
		level.coinY = level.user.getY() + 120;
		await("the coins to pass the runner", () -> level.coinY < level.user.getY() - 120);
		assertEquals(5, level.coins);
	}

	@Test
	public void theLizardEndsTheGameWithScorePlusTwiceTheCoins() {
		level.coins = 7;
		level.lizard_x = level.user.getX();
		level.lizard_y = level.user.getY();
		GameOver over = await(GameOver.class);
		// With 7 coins the final score is score + 14.
		assertEquals(level.score + 14, over.score);
	}

	@Test
	public void enoughCoinsAndScoreStoreLevelFour() throws Exception {
		// Level three needs 500 coins and 12000 points, twice level one's amounts, to store 4.
		level.coins = 500;
		level.score = 12000;
		await("level four to be stored", () -> Emulator.record("Ninja", 2).equals("4"));
		assertEquals(4, midlet.highestlevelno);
	}

	@Test
	public void backOpensLevelSelect() {
		tap(220, 300);
		await(SelectLevel.class);
	}
}
