/*
 * Runs the file, string and byte helpers on a temporary folder. Text and bytes must round-trip,
 * and the MD5 of a file must equal that of its text. Missing or unusable paths give null or false
 * instead of throwing. FileInformation must load the same way from a plugin folder as from a file
 * and throw IllegalArgumentException when loading fails.
 */
package net.risingworld.api.utils;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import net.risingworld.api.Plugin;

class FileAndByteUtilsTest {

    /**
     * JUnit gives each test a new empty folder and deletes it afterwards.
     */
    @TempDir
    File dir;

    @Test
    void textFileRoundTripsAndHashesLikeItsText() {
        File file = new File(dir, "notes.txt");
        // Non-ASCII letters check that writing and reading use the same encoding.
        String text = "first line\nzweite Zeile äö";
        assertTrue(Utils.FileUtils.writeStringToFile(text, file));
        assertEquals(text, Utils.FileUtils.readStringFromFile(file));
        // Only holds if the file's bytes are the text in the encoding getMd5 uses for strings.
        assertEquals(Utils.StringUtils.getMd5(text), Utils.FileUtils.getMd5(file));
        // Checks against the known MD5 digest of "abc".
        assertEquals("900150983cd24fb0d6963f7d28e17f72", Utils.StringUtils.getMd5("abc"));
    }

    @Test
    void missingFileReadsAsNullWithoutThrowing() {
        File missing = new File(dir, "missing.txt");
        assertNull(Utils.FileUtils.readStringFromFile(missing));
        assertNull(Utils.FileUtils.readBytesFromFile(missing));
        // The parent is a file that does not exist, so the write fails and returns false.
        assertFalse(Utils.FileUtils.writeStringToFile("x", new File(missing, "child.txt")));
    }

    @Test
    void bytesSurviveCompressionAndEncryption() {
        // Fifty repeated bytes compress well; decompressing must restore them exactly.
        byte[] data = "aaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaaa".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, Utils.ByteUtils.decompress(Utils.ByteUtils.compress(data)));
        byte[] encrypted = Utils.ByteUtils.encrypt(data, "secret");
        assertFalse(java.util.Arrays.equals(data, encrypted));
        assertArrayEquals(data, Utils.ByteUtils.decrypt(encrypted, "secret"));
        // A different key must not restore the original bytes.
        assertFalse(java.util.Arrays.equals(data, Utils.ByteUtils.decrypt(encrypted, "wrong")));
        // The byte -1 has all bits set, which reads as 255 unsigned.
        assertEquals(255, Utils.ByteUtils.unsignedByteToInt((byte) -1));
    }

    @Test
    void resourceInAFolderLoadsLikeTheFileAndFailedLoadsThrow() throws Exception {
        File file = new File(dir, "model.txt");
        assertTrue(Utils.FileUtils.writeStringToFile("mesh", file));
        // The resource is looked up under plugins/<plugin id>/ relative to the working directory,
        // so the test builds that folder.
        Path plugins = Path.of("plugins", "fileinfo-test");
        Files.createDirectories(plugins.resolve("models"));
        Files.copy(file.toPath(), plugins.resolve("models/model.txt"));
        // getID is overridden because Plugin's id field is package-private and cannot be set from
        // this package.
        Plugin plugin = new Plugin() {
            @Override
            public String getID() {
                return "fileinfo-test";
            }
        };
        try {
            FileInformation fromResource = new TextFile(plugin, "models/model.txt");
            // The name is reported without its extension.
            assertEquals("model", fromResource.getFilename());
            // A resource and a file with the same content compare equal.
            assertEquals(new TextFile(file), fromResource);
            assertThrows(IllegalArgumentException.class, () -> new TextFile(plugin, "models/missing.txt"));
        } finally {
            // Reverse order deletes files before their folders, since a folder must be empty to be
            // deleted.
            Files.walk(plugins).sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
            // Removes the plugins folder itself, which the walk above does not cover.
            plugins.getParent().toFile().delete();
        }
        assertThrows(IllegalArgumentException.class, () -> new TextFile(new File(dir, "missing.txt")));
        // A directory is refused like a missing file.
        assertThrows(IllegalArgumentException.class, () -> new TextFile(dir));
    }

    /**
     * The smallest subclass able to load: no setup, and only names ending in .txt accepted.
     */
    static class TextFile extends FileInformation {
        TextFile(Plugin plugin, String resource) {
            super(plugin, resource);
        }

        TextFile(File file) {
            super(file);
        }

        @Override
        void onInit() {
        }

        @Override
        boolean checkFileExtension(String name) {
            return name.endsWith(".txt");
        }
    }

    @Test
    void leadingAndTrailingWhitespaceRemovalKeepsInnerSpaces() {
        // Only the leading run of spaces and tabs goes; inner and trailing whitespace stay.
        assertEquals("a  b \t", Utils.StringUtils.removeAllLeadingWhitespaces(" \t a  b \t"));
        assertEquals(" \t a  b", Utils.StringUtils.removeAllTrailingWhitespaces(" \t a  b \t"));
    }
}
