/*
 * Plays level one from level select until it ends, then checks what the game-over and score
 * screens do.
 */
package com.daldanor;

import static com.daldanor.Emulator.await;
import static com.daldanor.Emulator.record;
import static com.daldanor.Emulator.tap;

import org.junit.After;
import org.junit.Test;

public class GameOverTest {

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void aTapSavesNameAndScoreThenTheListLeadsBackToLevelSelect() throws Exception {
		Emulator.levelSelect(Emulator.menu(), "Ana");
		tap(50, 150);
		LevelOne level = await(LevelOne.class);
		// Putting the snake on the runner and setting it to drop ends the game at once.
		level.snake_x = level.user.getX();
		level.snake_y = level.user.getY();
		level.snakedrop = true;
		final GameOver over = await(GameOver.class);
		tap(100, 100);
		await(ScoreScreen.class);
		// Record 1 of TempleRunner holds the name and score joined by '>'.
		await("the score to be saved", () -> record("TempleRunner", 1).equals("Ana>" + over.score));
		tap(220, 300);
		await(SelectLevel.class);
	}
}
