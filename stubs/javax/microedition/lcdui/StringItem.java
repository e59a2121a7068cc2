/*
 * Stand-in, not part of the game and never in its jar: MicroEmulator 2.0.4's own StringItem never
 * takes focus, so its Form never moves to a button and Select never fires the button's default
 * command. This class stands ahead of the emulator's on the classpath of the start command and of
 * the tests. As on a MIDP phone, an item with BUTTON appearance or a default command takes focus,
 * and Select on it fires that command (Item.select, which the emulator's Form calls).
 */
package javax.microedition.lcdui;

public class StringItem extends Item {

	private static final int PADDING = 2;

	private final String text;

	private final int appearanceMode;

	public StringItem(String label, String text, int appearanceMode) {
		super(label);
		this.text = text == null ? "" : text;
		this.appearanceMode = appearanceMode;
	}

	boolean isFocusable() {
		return appearanceMode == BUTTON || defaultCommand != null;
	}

	int getHeight() {
		return super.getHeight() + Font.getDefaultFont().getHeight() + 2 * PADDING + 1;
	}

	/**
	 * Draws the label, then the text in a frame; a focused item's frame is filled and its text
	 * drawn in white.
	 */
	int paint(Graphics g) {
		paintContent(g);
		Font font = Font.getDefaultFont();
		int top = super.getHeight();
		int width = font.stringWidth(text) + 2 * PADDING;
		int height = font.getHeight() + 2 * PADDING;
		int color = g.getColor();
		if (hasFocus()) {
			g.fillRect(0, top, width, height);
			g.setColor(0xFFFFFF);
		} else if (isFocusable()) {
			g.drawRect(0, top, width, height);
		}
		g.setFont(font);
		g.drawString(text, PADDING, top + PADDING, Graphics.TOP | Graphics.LEFT);
		g.setColor(color);
		return getHeight();
	}

	/**
	 * A focusable item takes the focus where the key finds it and hands it on at the next key;
	 * plain text is passed over.
	 */
	int traverse(int gameKeyCode, int top, int bottom, boolean action) {
		return isFocusable() && !action ? 0 : OUTOFITEM;
	}
}
