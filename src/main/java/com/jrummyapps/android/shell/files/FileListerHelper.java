/*
 * Declares an empty package-private class with no members or behavior.
 */
package com.jrummyapps.android.shell.files;

class FileListerHelper {

}
