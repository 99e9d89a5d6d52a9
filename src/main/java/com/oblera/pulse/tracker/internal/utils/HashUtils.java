/*
 * Produces a lowercase hex SHA-256 digest of the input with a fixed salt appended. It returns null
 * and logs an error when the input is null or hashing fails.
 */
package com.oblera.pulse.tracker.internal.utils;

import android.util.Log;

import androidx.annotation.Nullable;

import java.security.MessageDigest;

public final class HashUtils {

    private HashUtils() {}

    private static String bytesToHex(byte[] bytes) {
        StringBuffer result = new StringBuffer();
        // Adding 0x100 forces three hex digits, so substring(1) keeps exactly two: byte -1 becomes
        // 255+256=511, then "1ff", then "ff", and byte 10 becomes "10a", then "0a".
        for (byte byt : bytes) result.append(Integer.toString((byt & 0xff) + 0x100, 16).substring(1));
        return result.toString();
    }

    private static final String XANDR_PPID_2_HASH_SALT = "Xandr-PPID2";

    public static String getXandrPPID2HashedString(@Nullable String sourceString){
        if(sourceString != null) {
            sourceString = sourceString + XANDR_PPID_2_HASH_SALT;
            try {
                MessageDigest digest = MessageDigest.getInstance("SHA-256");
                // getBytes() without a charset uses the platform default encoding.
                byte[] hash = digest.digest(sourceString.getBytes());
                return bytesToHex(hash);
            } catch (Exception ex) {
                Log.e("PULSE", "XandrPPID2 hash method catched exception during creation of SHA256 hashing" + ex.toString());
            }
        }
        else
        {
            Log.e("PULSE", "XandrPPID2 hash method received null value.");
        }
        return null;
    }
}
