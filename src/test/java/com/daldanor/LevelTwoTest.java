/*
 * Drives level two in its running loop. Each test reaches the level from the menu, places the
 * snowman, the deer or the coins on the runner through the level's fields, and waits for the
 * score, the coins, game over or the unlock stored in record 2 of Ninja.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LevelTwoTest {

	private DaldaNor midlet;

	private LevelTwo level;

	@Before
	public void play() {
		midlet = Emulator.menu();
		level = Emulator.level(midlet, 2, LevelTwo.class);
		// the snowman and the deer come far later, so only what a test brings meets the runner
		level.snowman_y = level.deer_y = 100000;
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
		// Coins placed 20 right and 120 below the runner move up past it; five counted means none
		// is counted twice.
		level.coinX = level.user.getX() + 20;
		level.coinY = level.user.getY() + 120;
		await("the coins to pass the runner", () -> level.coinY < level.user.getY() - 120);
		assertEquals(5, level.coins);
	}

	@Test
	public void theSnowmanEndsTheGameWithScorePlusTwiceTheCoins() {
		level.coins = 7;
		level.snowman_x = level.user.getX();
		level.snowman_y = level.user.getY();
		GameOver over = await(GameOver.class);
		// With 7 coins the final score is score + 14.
		assertEquals(level.score + 14, over.score);
	}

	@Test
	public void theDeerEndsTheGame() {
		// Only game over is checked here, not the score.
		level.deer_x = level.user.getX();
		level.deer_y = level.user.getY();
		await(GameOver.class);
	}

	@Test
	public void enoughCoinsAndScoreStoreLevelThree() throws Exception {
		// Level two takes the same 250 coins and 6000 points as level one to store 3.
		level.coins = 250;
		level.score = 6000;
		await("level three to be stored", () -> Emulator.record("Ninja", 2).equals("3"));
		assertEquals(3, midlet.highestlevelno);
	}

	@Test
	public void backOpensLevelSelect() {
		tap(220, 300);
		await(SelectLevel.class);
	}
}
