/*
 * Stand-in for the game server's commons library (not the real one): file, byte and string
 * helpers done with the JDK.
 */
package commons.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.HexFormat;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import net.risingworld.api.utils.Vector3f;

public class Utils {

    public static class FileUtils {

        public static boolean writeToFile(String text, File file) {
            return writeBytesToFile(text.getBytes(StandardCharsets.UTF_8), file);
        }

        public static String readFromFile(File file) {
            byte[] bytes = readBytesFromFile(file);
            return bytes == null ? null : new String(bytes, StandardCharsets.UTF_8);
        }

        public static boolean writeBytesToFile(byte[] data, File file) {
            try {
                Files.write(file.toPath(), data);
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        public static byte[] readBytesFromFile(File file) {
            try {
                return Files.readAllBytes(file.toPath());
            } catch (IOException e) {
                return null;
            }
        }

        public static String getMd5(File file) {
            byte[] bytes = readBytesFromFile(file);
            return bytes == null ? null : ByteUtils.getMd5(bytes);
        }
    }

    public static class ByteUtils {

        private static final int IV_LENGTH = 12;

        public static byte[] compress(byte[] source) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
                deflater.write(source);
            } catch (IOException e) {
                return null;
            }
            return out.toByteArray();
        }

        public static byte[] decompress(byte[] source) {
            try (InflaterInputStream inflater = new InflaterInputStream(new ByteArrayInputStream(source))) {
                return inflater.readAllBytes();
            } catch (IOException e) {
                return null;
            }
        }

        /**
         * AES-GCM with a key derived from the password; the random IV is put before the cipher
         * text.
         */
        public static byte[] encrypt(byte[] source, String password) {
            try {
                byte[] iv = new byte[IV_LENGTH];
                new SecureRandom().nextBytes(iv);
                byte[] encrypted = cipher(Cipher.ENCRYPT_MODE, password, iv).doFinal(source);
                return ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array();
            } catch (GeneralSecurityException e) {
                return null;
            }
        }

        /**
         * Returns null if the password is wrong or the bytes were changed.
         */
        public static byte[] decrypt(byte[] source, String password) {
            try {
                byte[] iv = java.util.Arrays.copyOf(source, IV_LENGTH);
                return cipher(Cipher.DECRYPT_MODE, password, iv).doFinal(source, IV_LENGTH, source.length - IV_LENGTH);
            } catch (GeneralSecurityException e) {
                return null;
            }
        }

        private static Cipher cipher(int mode, String password, byte[] iv) throws GeneralSecurityException {
            byte[] key = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(mode, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, iv));
            return cipher;
        }

        public static String getMd5(byte[] bytes) {
            try {
                return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(bytes));
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public static class StringUtils {

        public static String removeLeadingWhitespaces(String string) {
            return string.stripLeading();
        }

        public static String removeTrailingWhitespaces(String string) {
            return string.stripTrailing();
        }

        public static String getMd5(String string) {
            return ByteUtils.getMd5(string.getBytes(StandardCharsets.UTF_8));
        }

        public static String vector3fToString(float x, float y, float z) {
            return new Vector3f(x, y, z).toString();
        }
    }
}
