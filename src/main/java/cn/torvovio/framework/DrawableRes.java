package cn.torvovio.framework;

/**
 * Drawable resource id.
 */

public final class DrawableRes {

  /** Resource ID. */
  public static final int fab = 2130837600;
}
