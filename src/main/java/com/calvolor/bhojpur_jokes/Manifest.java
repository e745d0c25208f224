/*
 * Holds one custom permission name as a compile-time string constant for reuse.
 */
package com.calvolor.bhojpur_jokes;

public final class Manifest {
  public static final class permission {
    public static final java.lang.String C2D_MESSAGE = "com.calvolor.bhojpur_jokes.permission.C2D_MESSAGE";
  }
}
