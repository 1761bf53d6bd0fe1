/*
 * Converts symbolic permission strings, in the ls style, into four octal digits.
 * toOctalPermissions accepts 9 or 10 characters and pads 9 to 10 with a leading type character. It
 * then takes the special digit from getSpecialBits and one digit for each rwx triad from
 * getTriadBits. runFirstWord returns the first token of a directory-only FileLister run.
 */
package com.valdaza.apps.root;

import com.valdaza.apps.root.exception.ShellException;
import com.valdaza.apps.root.file.FileLister;
import com.valdaza.apps.root.shell.Shell.ShellResult;

public class PermissionUtils {
    public static String runFirstWord(String file) {
        ShellResult r = new FileLister().setPath(file).setDirectoryOnly(true).execute();
        // Splits stdout on any run of whitespace and keeps index 0; a failed run or null stdout
        // yields null.
        if (r.isSuccess() && r.stdout != null)
            return r.stdout.split("\\s+")[0];
        return null;
    }

    public static String toOctalPermissions(String permissions)
            throws ShellException {
        int length = permissions.length();
        // The 9-character form has no file-type slot, so a dash is added in front to keep the
        // triads at indexes 1-3, 4-6 and 7-9.
        if (length == 9)
            permissions = "-" + permissions;
        else if (length != 10)
            throw new ShellException(
                    "Expecting 9 or 10 characters in this String");

        int special = getSpecialBits(permissions);
        int user = getTriadBits(permissions.substring(1, 4));
        int group = getTriadBits(permissions.substring(4, 7));
        int other = getTriadBits(permissions.substring(7, 10));
        // Example: rwsr-xr-x becomes -rwsr-xr-x, then special 4 (s at index 3), user rws 7, group
        // r-x 5 and other r-x 5, giving 4755.
        return String.format("%d%d%d%d", special, user, group, other);
    }

    /**
     * The slot must match exactly, case-insensitively: r, w or x in that position. A lowercase s or
     * t in the execute slot also means executable (S and T do not). Any other character adds 0,
     * and the input must be exactly three characters long.
     */
    public static int getTriadBits(String triadPerms) throws ShellException {
        int bits = 0;
        // Tested before toLowerCase, since after lowercasing S and T would pass as well.
        boolean setAndExecutable = triadPerms.endsWith("s") || triadPerms.endsWith("t");
        triadPerms = triadPerms.toLowerCase();

        if (triadPerms.length() != 3)
            throw new ShellException(
                    "Expecting 9 or 10 characters in this String");
        if (triadPerms.charAt(0) == 'r')
            bits += 4;
        if (triadPerms.charAt(1) == 'w')
            bits += 2;
        else
            bits += 0;
        if (triadPerms.charAt(2) == 'x' || setAndExecutable)
            bits += 1;
        else
            bits += 0;

        return bits;
    }

    public static int getSpecialBits(String perms) throws ShellException {
        int length = perms.length();
        int bits = 0;

        // Normalize permissions
        if (length == 9)
            perms = "-" + perms;

        if (perms.length() == 10) {
            // Lowercased first, so S and T count here as well as s and t. Indexes 3, 6 and 9 are
            // the user, group and other execute slots; for example, drwxrwxrwt gives 1.
            perms = perms.toLowerCase();
            if (perms.charAt(3) == 's')
                bits += 4;
            if (perms.charAt(6) == 's')
                bits += 2;
            if (perms.charAt(9) == 't')
                bits += 1;
        } else
            throw new ShellException(
                    "Expecting 9 or 10 characters in this String");

        return bits;
    }
}
