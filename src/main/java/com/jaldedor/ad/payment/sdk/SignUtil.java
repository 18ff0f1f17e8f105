package com.jaldedor.ad.payment.sdk;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

    /**
     * Parameters with an empty value are left out; the rest, sorted by key, are joined as
     * key=value with "&", followed by "&" and the MD5 of the key, and that string's MD5 is the
     * signature.
     */
    public static String sign(Map<String, String> params, String key) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap sorts keys in natural String order, so the caller's map order does not
        // change the result; a null key throws.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            // Null and "" both count as empty, so such keys never reach the signed string.
            if (!TextUtils.isEmpty(entry.getValue())) {
                // Every pair ends with '&', so the key's MD5 follows directly: {b=2, a=1, c=""}
                // gives "a=1&b=2&" plus md5(key).
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        sb.append(md5(key));
        return md5(sb.toString());
    }

    private static String md5(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                // "%02x" keeps leading zeros, so the hash is always 32 lowercase hex characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is required on every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
