/*
 * Empty package-private class with no fields or methods.
 */
package com.valdaza.file.manager.chooser;

class SwitchMaps {
}
