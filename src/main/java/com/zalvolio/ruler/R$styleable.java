/*
 * Holds one attribute resource ID array, attrs, with five entries.
 */
package com.zalvolio.ruler;

public final class R$styleable {
  public static final int[] attrs = { 0x7f03045a, 0x7f03045b, 0x7f03045c, 0x7f03045d, 0x7f03045e };
}
