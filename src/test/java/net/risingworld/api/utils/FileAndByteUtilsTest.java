package net.risingworld.api.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileAndByteUtilsTest {

    @TempDir
    File dir;

    @Test
    void textFileRoundTripsAndHashesLikeItsText() {
        File file = new File(dir, "notes.txt");
        String text = "first line\nzweite Zeile äö";
        assertTrue(Utils.FileUtils.writeStringToFile(text, file));
        assertEquals(text, Utils.FileUtils.readStringFromFile(file));
        assertEquals(Utils.StringUtils.getMd5(text), Utils.FileUtils.getMd5(file));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.StringUtils.getMd5("abc"));
    }

    @Test
    void missingFileReadsAsNullWithoutThrowing() {
        File missing = new File(dir, "missing.txt");
        assertNull(Utils.FileUtils.readStringFromFile(missing));
        assertNull(Utils.FileUtils.readBytesFromFile(missing));
        assertFalse(Utils.FileUtils.writeStringToFile("x", new File(missing, "child.txt")));
    }

    @Test
    void bytesSurviveCompressionAndEncryption() {
        byte[] data = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, Utils.ByteUtils.decompress(Utils.ByteUtils.compress(data)));
        byte[] encrypted = Utils.ByteUtils.encrypt(data, "secret");
        assertFalse(java.util.Arrays.equals(data, encrypted));
        assertArrayEquals(data, Utils.ByteUtils.decrypt(encrypted, "secret"));
        assertFalse(java.util.Arrays.equals(data, Utils.ByteUtils.decrypt(encrypted, "wrong")));
    }

    @Test
    void leadingAndTrailingWhitespaceRemovalKeepsInnerSpaces() {
        assertEquals("a  b \t", Utils.StringUtils.removeAllLeadingWhitespaces(" \t a  b \t"));
        assertEquals(" \t a  b", Utils.StringUtils.removeAllTrailingWhitespaces(" \t a  b \t"));
    }
}
