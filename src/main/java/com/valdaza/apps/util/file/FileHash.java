/*
 * Computes a file's MD5 hash by streaming it through a MessageDigest, and renders the digest as
 * lowercase hex text.
 */
package com.valdaza.apps.util.file;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileHash {
    public static byte[] digest(String path) throws IOException, NoSuchAlgorithmException {
        InputStream is = new FileInputStream(path);
        try {
        byte[] buffer = new byte[1024];
        MessageDigest digest = MessageDigest.getInstance("MD5");
        int read;
        // Reads 1024-byte chunks until read returns -1; a zero-byte read adds nothing to the
        // digest.
        do {
            read = is.read(buffer);
            if (read > 0) digest.update(buffer, 0, read);
        } while (read != -1);
        return digest.digest();
        } finally {
            is.close();
        }
    }
    
    public static String md5Hex( String path ) throws IOException, NoSuchAlgorithmException {
        byte[] b = FileHash.digest(path);
        String result = "";
        for (int i = 0; i < b.length; ++i)
            result += Integer.toString( ( b[i] & 0xff ) + 0x100, 16).substring(1);
        return result;
    }
}
