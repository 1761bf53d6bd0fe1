/*
 * Compiled regular expressions for shell syntax. The nested Patterns class holds the ones
 * ShellEditText applies for colouring, and trailingSpaces serves LineNumberEditText.getCleanText.
 * One static set of Pattern objects is shared, and each use creates its own Matcher.
 */
package com.valdaza.apps.views.a;

import java.util.regex.Pattern;

public class ShellPatterns {
  public static class Patterns {

    /**
     * Numbers and shell operators.
     */
    public static final Pattern operatorsAndNumbers = Pattern
	.compile("\\b(\\d*[.]?\\d+)\\b|\\[|\\]|;;|/|`|\\$|\\(|\\)|&&|\\?|#|\\{|\\}|=|!|>|<|\\|");

    /**
     * The -gt, -lt, -eq and -ne tests must be preceded by a space. The word list is bounded by \b,
     * so a word such as done inside undone is not matched.
     */
    public static final Pattern keywords = Pattern
            .compile(" -gt| -lt| -eq| -ne |\\b(break|case|cd|continue|do|done|elif|else|endif|esac|exit|export|false|fi|for|if |in|read|return|shift|then|true|until|while)\\b");

    /**
     * Most commands and short options.
     */
    public static final Pattern commands = Pattern
            .compile("\\b(am|ash|awk|base64|basename|bash|bc|blkid|bunzip2|bzcat|bzip2|busybox |cal|cat|chat|chattr|chgrp|chmod|chown|chroot|chrt|cksum|clear|comm|cp|crond|crontab|cut|date|dd|depmod|devmem|df|diff|dirname|dmesg|dnsd|dnsdomainname|dos2unix|du|echo|egrep|env|ether-wake|expand|expr|fakeidentd|fbset|fdflush|fdformat|fgrep|find|fold|free|freeramdisk|fsck|fsync|ftpd|ftpget|ftpput|function|fuser|getopt|grep|groups|gunzip|gzip|hd|head|hexdump|hostid|hostname|httpd|hwclock|id|ifconfig|ifenslave|inotifyd|insmod|install|ionice|iostat|ip|ipaddr|ipcalc|iplink|iproute|iprule|iptunnel|kill|killall|killall5|less|ln|logname|losetup|ls|lsattr|lsmod|lsof|lsusb|lzop|lzopcat|md5sum|microcom|mkdir|mkdosfs|mke2fs|mkfifo|mkfs.ext2|mkfs.vfat|mknod|mkswap|modinfo|modprobe|more|mount|mountpoint|mt|mv|nameif|nanddump|nandwrite|nc|netstat|nice|nmeter|nohup|nslookup|ntpd|od|patch|pgrep|pidof|ping|pkill|pm|pmap|powertop|printenv|printf|ps|pscan|pwd|rdate|rdev|readlink|realpath|renice|reset|rev|rfkill|reboot|rm|rmdir|rmmod|route|run-parts|script|scriptreplay|sed|seq|setkeycodes|setlogcons|setsid|sha1sum|sha256sum|sha3sum|sha512sum|showkey|sleep|smemcap|sort|split|start-stop-daemon|stat|strings|stty|sum|swapoff|swapon|sync|sysctl|tac|tail|tar|tee|telnet|telnetd|test|tftp|tftpd|time|timeout|top|toolbox|touch|tr|traceroute|tty|ttysize|tunctl|umount|uname|uncompress|unexpand|uniq|unix2dos|unlzop|unzip|uptime|usleep|uudecode|uuencode|vconfig|vi|watch|wc|wget|which|whoami|whois|xargs|yes|zcat|getopts|wait|getprop|setprop)\\b|-\\S ");

    /**
     * Three forms are matched: whitespace then # to the end of the line; the no-op : '...' block,
     * which can span lines through [\r\n]|. and stops at the first closing quote; and # at the
     * very start of the text, since without MULTILINE ^ matches only there.
     */
    public static final Pattern comments = Pattern
            .compile("\\s#.*|\\s: '([\r\n]|.)*?'|^#.*");

    /**
     * $name
     */
    public static final Pattern variables = Pattern
            .compile("\\$[a-zA-Z0-9_]+");

    /**
     * ${name}
     */
    public static final Pattern bracedVariables = Pattern
	.compile("\\$\\{\\S+?\\}");

    /**
     * The matching is reluctant, so each string ends at its first closing quote. Because . does
     * not cross line ends, a quote opened on one line and closed on another is not matched.
     */
    public static final Pattern quotedStrings = Pattern
	.compile("\".*?\"|'.*?'");

    /**
     * Backtick and <code>$(...)</code> command substitutions and
     * <code>$((...))</code> arithmetic expansions.
     */
    public static final Pattern substitutions = Pattern
	.compile("`((.[\r\n])|(.))*?`|\\$\\(\\(.*\\)\\)|\\$\\(((.[\r\n])|(.))*?\\)");

    /**
     * Shebang line <code>#!.*</code> and a TODO marker.
     */
    public static final Pattern shebangAndTodo = Pattern
	.compile("^#!.*|TODO: ");
  }

  /**
   * MULTILINE makes $ match before each line break, so trailing spaces and tabs are removed from
   * every line.
   */
  public static final Pattern trailingSpaces = Pattern.compile(
      "[\\t ]+$", Pattern.MULTILINE);
}
