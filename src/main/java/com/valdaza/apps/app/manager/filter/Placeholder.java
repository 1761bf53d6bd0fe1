/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.valdaza.apps.app.manager.filter;

class Placeholder
{
}
