/*
 * Drives level one through its own running game loop. Each test reaches the level from the menu
 * and moves an object onto the runner by setting the level's fields. It then waits for the effect:
 * a rising score, counted coins, game over, or the unlock stored in record 2 of Ninja.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class LevelOneTest {

	private DaldaNor midlet;

	private LevelOne level;

	@Before
	public void play() {
		midlet = Emulator.menu();
		level = Emulator.level(midlet, 1, LevelOne.class);
		// the bird and the monkey come far later, so only what a test brings meets the runner
		level.bird_y = level.monkey_y = 100000;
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
		// The jump is done once the runner's x reaches the jump target that the tap set.
		await("the jump", () -> level.user.getX() == level.jump_x);
	}

	@Test
	public void eachCoinTouchedCountsOnce() {
		// The coins start 20 to the right of and 120 below the runner, then move up past it; a
		// coin that overlaps the runner over several frames must still add only one.
		level.coinX = level.user.getX() + 20;
		level.coinY = level.user.getY() + 120;
		await("the coins to pass the runner", () -> level.coinY < level.user.getY() - 120);
		assertEquals(5, level.coins);
	}

	@Test
	public void theSnakeEndsTheGameWithScorePlusTwiceTheCoins() {
		level.coins = 7;
		level.snake_x = level.user.getX();
		level.snake_y = level.user.getY();
		level.snakedrop = true;
		GameOver over = await(GameOver.class);
		// With 7 coins the final score is the level score plus 14.
		assertEquals(level.score + 14, over.score);
	}

	@Test
	public void aCoconutEndsTheGame() {
		level.coco1_x[2] = level.user.getX();
		level.coco1_y[2] = level.user.getY();
		level.coconut[2].setVisible(true);
		await(GameOver.class);
	}

	@Test
	public void enoughCoinsAndScoreStoreLevelTwo() throws Exception {
		// Together, 250 coins and a score of 6000 make the level store 2 as the highest open
		// level.
		level.coins = 250;
		level.score = 6000;
		await("level two to be stored", () -> Emulator.record("Ninja", 2).equals("2"));
		assertEquals(2, midlet.highestlevelno);
		// a player who already opened level three keeps it
		midlet.highestlevelno = 3;
		await("level three to stay stored", () -> Emulator.record("Ninja", 2).equals("3"));
	}

	@Test
	public void backOpensLevelSelect() {
		tap(220, 300);
		await(SelectLevel.class);
	}
}
