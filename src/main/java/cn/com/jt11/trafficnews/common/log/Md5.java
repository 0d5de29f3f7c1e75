/*
 * Turns a string into its MD5 digest written as lowercase hex, two characters per digest byte,
 * which gives 32 characters.
 */
package cn.com.jt11.trafficnews.common.log;

import android.text.TextUtils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5 {

    public static String toMd5(String text) {
        // Null or empty input returns null rather than a digest.
        if (TextUtils.isEmpty(text)) {
            return null;
        }
        StringBuffer buf = new StringBuffer();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("md5");
            messageDigest.update(text.getBytes());
            byte[] bContent = messageDigest.digest();
            int i;
            for (byte aBContent : bContent) {
                // Masking keeps the value in 0..255, so byte -1 becomes 255 and prints "ff" rather
                // than the sign-extended "ffffffff".
                i = aBContent & 0xff;
                String str = Integer.toHexString(i);
                // A single hex digit is left-padded, so 10 gives "a" and then "0a", keeping every
                // byte at two characters.
                if (str.length() == 1) {
                    str = "0" + str;
                }
                buf.append(str);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // If no MD5 implementation exists, the buffer stays empty and an empty string is returned.
        return buf.toString();
    }

}
