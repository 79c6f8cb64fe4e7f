/*
 * Checks how a sign event splits its raw text into lines with optional colour tags, and how line
 * edits and new text are written back.
 */
package net.risingworld.api.events.player;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SignTextTest {

    /**
     * JUnit makes a new instance for each test, so the edits of one test do not leak into another.
     */
    private final PlayerSetSignTextEvent event = new PlayerSetSignTextEvent(null, 1, "[#FF0000]Hello\n[#0000FF]World");

    @Test
    void linesAndColoursAreParsedFromTheRawText() {
        assertEquals(2, event.getNumLines());
        // The hex in the tag comes back as the int colour.
        assertEquals(0xFF0000, event.getLineColor(0));
        // The tag is stripped from the line text.
        assertEquals("Hello", event.getLineText(0));
        assertEquals("World", event.getLineText(1));
        assertThrows(IndexOutOfBoundsException.class, () -> event.getLineText(2));
    }

    @Test
    void lineEditsAreCopiedBackIntoTheText() {
        event.setLine(1, "x");
        // Setting only the text keeps the line's existing colour tag.
        assertEquals(0x0000FF, event.getLineColor(1));
        assertEquals("[#FF0000]Hello\n[#0000FF]x", event.getRawText());
        assertEquals("Hello\nx", event.getText());
        event.setLine(0, 0x00FF00, "y");
        assertEquals(0x00FF00, event.getLineColor(0));
        event.setLine(3, "z");
        assertEquals("[#00FF00]y\n[#0000FF]x\n\nz", event.getRawText());
    }

    @Test
    void newTextIsParsedAgainAndNullStaysNull() {
        // Parses the lines once, so the next call proves that setText parses again.
        event.getNumLines();
        event.setText("one\ntwo\nthree");
        assertEquals(3, event.getNumLines());
        event.setText(null);
        assertNull(event.getText());
    }
}
