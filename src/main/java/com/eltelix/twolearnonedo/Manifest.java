/*
 * Exposes one permission name string, prefixed with this package's name, as a constant.
 */
package com.eltelix.twolearnonedo;

public final class Manifest {
  public static final class permission {
    public static final String RECEIVE_MSG = "com.eltelix.twolearnonedo.permission.RECEIVE_MSG";
  }
}
