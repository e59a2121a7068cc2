package com.daldanor;

import static org.junit.Assert.fail;

import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Form;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;
import org.microemu.app.Headless;
import org.microemu.device.DeviceFactory;
import org.microemu.device.impl.SoftButton;
import org.microemu.device.j2se.J2SEButton;
import org.microemu.device.j2se.J2SEInputMethod;

/**
 * Starts DaldaNor in MicroEmulator's headless host, as the emulator does, and plays it: pointer
 * presses on the current screen, the device's keypad, and waits for what the game shows.
 */
final class Emulator {

	private static final String[] ARGS = { "--rms", "memory", "--appclassloader", "system",
			"--device", "org/microemu/device/large/device.xml", DaldaNor.class.getName() };

	private Emulator() {
	}

	/** A new emulator with empty record stores, showing the game. */
	static DaldaNor start() {
		// the levels keep their last game over in statics, as in one VM on a phone
		LevelOne.levelNo = LevelTwo.levelNo = LevelThre.levelNo = 0;
		Headless.main(ARGS);
		return (DaldaNor) midlet();
	}

	/** Starts the game again in the same emulator, which keeps its record stores. */
	static DaldaNor restart() {
		((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
		return (DaldaNor) midlet();
	}

	static void stop() {
		if (midlet() instanceof DaldaNor) {
			midlet().notifyDestroyed();
		}
	}

	static MIDlet midlet() {
		return MIDletBridge.getCurrentMIDlet();
	}

	static DisplayAccess display() {
		return MIDletBridge.getMIDletAccess().getDisplayAccess();
	}

	/** Starts the game and waits for its menu. */
	static DaldaNor menu() {
		DaldaNor midlet = start();
		await(MenuCanvas.class);
		return midlet;
	}

	/** From the menu, by the game's name, the Player Name form's Ok, to level select. */
	static SelectLevel levelSelect(DaldaNor midlet, String name) {
		tap(100, 150);
		await(Form.class);
		midlet.tf.setString(name);
		press("DOWN");
		press("SELECT");
		return await(SelectLevel.class);
	}

	/** From the menu to level n, with the levels up to n open. */
	static <T> T level(final DaldaNor midlet, final int n, Class<T> level) {
		levelSelect(midlet, "player");
		midlet.highestlevelno = n;
		await("level " + n + " open", () -> n == 1 || midlet.playcompletelevel[n - 2]);
		for (int page = 1; page < n; page++) {
			tap(40, 290);
		}
		tap(50, 150);
		return await(level);
	}

	static void tap(int x, int y) {
		DisplayAccess display = display();
		display.pointerPressed(x, y);
		display.pointerReleased(x, y);
		settle(display.getDisplay());
	}

	/** Presses and releases a button of the device, by its name in device.xml. */
	static void press(String name) {
		Display display = display().getDisplay();
		J2SEInputMethod keypad = (J2SEInputMethod) DeviceFactory.getDevice().getInputMethod();
		for (Object button : DeviceFactory.getDevice().getButtons()) {
			if (((J2SEButton) button).getName().equals(name)) {
				keypad.buttonPressed((J2SEButton) button, '\0');
				keypad.buttonReleased((J2SEButton) button, '\0');
				settle(display);
				return;
			}
		}
		fail("no button " + name);
	}

	/** The name of the soft button that offers the command labelled so, or null. */
	static String softButton(String label) {
		for (Object button : DeviceFactory.getDevice().getSoftButtons()) {
			SoftButton soft = (SoftButton) button;
			if (soft.getCommand() != null && label.equals(soft.getCommand().getLabel())) {
				return soft.getName();
			}
		}
		return null;
	}

	/** Waits until the events queued so far, and those they queue, have run. */
	private static void settle(final Display display) {
		final CountDownLatch done = new CountDownLatch(1);
		display.callSerially(() -> display.callSerially(done::countDown));
		try {
			done.await(5, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			throw new AssertionError(e);
		}
	}

	static <T> T await(Class<T> screen) {
		await(screen.getSimpleName(), () -> screen.isInstance(display().getCurrent()));
		return screen.cast(display().getCurrent());
	}

	/** Waits for the condition; one that throws is not met yet. */
	static void await(String what, Callable<Boolean> condition) {
		long end = System.currentTimeMillis() + 10000;
		while (!met(condition)) {
			if (System.currentTimeMillis() > end) {
				fail("waited in vain for " + what);
			}
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	private static boolean met(Callable<Boolean> condition) {
		try {
			return condition.call();
		} catch (Exception e) {
			return false;
		}
	}

	static String record(String store, int id) throws Exception {
		return new String(RecordStore.openRecordStore(store, false).getRecord(id));
	}
}
