/*
 * Tests the storage classes directly, without screens: how myRecord splits a record, how
 * playWithData fills and sorts TempleRunner, and how RMSCanvas keeps its separate sound and level
 * records.
 */
package com.daldanor;

import static com.daldanor.Emulator.record;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import javax.microedition.rms.RecordStore;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The rules of the two record stores, on a new emulator's empty stores. */
public class RecordsTest {

	@Before
	public void start() {
		Emulator.start();
	}

	@After
	public void stop() {
		Emulator.stop();
	}

	@Test
	public void aRecordSplitsAtTheFirstDelimiter() {
		myRecord record = new myRecord("Ana>12>3");
		assertEquals("Ana", record.name);
		assertEquals("12>3", record.score);
	}

	@Test
	public void theFirstUseFillsTenPlayersThenSoundOnce() throws Exception {
		new playWithData();
		new playWithData();
		// Two constructions still give eleven records, so the second adds nothing to a store that
		// is already filled.
		assertEquals(11, RecordStore.openRecordStore("TempleRunner", false).getNumRecords());
		assertEquals("player>0", record("TempleRunner", 1));
		assertEquals("player>0", record("TempleRunner", 10));
		assertEquals("sound>0", record("TempleRunner", 11));
	}

	@Test
	public void loadingSortsTheTenHighestFirstAndWritesThemBack() throws Exception {
		playWithData scores = new playWithData();
		// A save overwrites a record by its id; Di, at 11, sits in the sound slot outside the ten
		// that are sorted.
		scores.saveData("Bo", "40", 3);
		scores.saveData("Cy", "75", 10);
		scores.saveData("Di", "9", 11);
		scores.loadData();
		// Only records 1 to 10 are loaded. The sorted order is Cy 75, Bo 40 and then eight players
		// with 0, starting at index 1.
		assertEquals(10, scores.total);
		assertEquals("Cy", scores.myrecord[1].name);
		assertEquals("Bo", scores.myrecord[2].name);
		assertEquals("Cy>75", record("TempleRunner", 1));
		assertEquals("Bo>40", record("TempleRunner", 2));
		assertEquals("player>0", record("TempleRunner", 10));
		assertEquals("Di>9", record("TempleRunner", 11));
	}

	@Test
	public void theSoundSettingAndTheUnlockedLevelKeepTheirOwnRecords() throws Exception {
		RMSCanvas settings = new RMSCanvas();
		// On empty stores the sound setting reads as "" and the level as null.
		assertEquals("", settings.getSoundSetting());
		assertNull(settings.getData());
		settings.setData("sound", "0", 1);
		// Writing the sound setting does not create the level record.
		assertNull(settings.getData());
		settings.setData("2");
		settings.setData("sound", "1", 1);
		assertEquals("2", settings.getData());
		assertEquals("1", settings.getSoundSetting());
	}
}
