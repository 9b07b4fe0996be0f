/*
 * Static helper that turns a PatternView cell sequence into a 40-character lowercase hex SHA-1
 * string.
 */
package com.evmetro.lib.patternview;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

public class PatternUtils {

    private PatternUtils() {
    }

    /**
     * One byte per cell (row * 3 + column), hashed with SHA-1, as lowercase hex.
     */
    public static String patternToSha1String(List<PatternView.Cell> pattern) {
        byte[] bytes = new byte[pattern.size()];
        for (int i = 0; i < bytes.length; i++) {
            PatternView.Cell cell = pattern.get(i);
            // Each cell maps to a number from 0 to 8; for example, row 1, column 2 gives 5. Order
            // is kept, so the same cells drawn in a different order hash differently.
            bytes[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(bytes);
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // Masking with 0xFF stops negative bytes from sign-extending, so the byte -1
                // prints as ff.
                builder.append(String.format("%02x", b & 0xFF));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Java platforms are required to provide SHA-1, so this branch is not expected to run.
            throw new RuntimeException(e);
        }
    }
}
