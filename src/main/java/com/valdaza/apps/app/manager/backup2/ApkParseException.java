/*
 * Checked exception for a failure to parse a package archive, with or without a detail message.
 */
package com.valdaza.apps.app.manager.backup2;

public class ApkParseException extends Exception {

  public ApkParseException() {
    super();
  }

  public ApkParseException(String detailMessage) {
    super(detailMessage);
  }
}
