/*
 * Declares one public integer constant, _all, set to 0.
 */
package com.fenravia;

public class BR {
  public static final int _all = 0;
}
