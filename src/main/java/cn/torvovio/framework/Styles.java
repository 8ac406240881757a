/*
 * Declares a final class in this package that has no fields, constructors or methods.
 */
package cn.torvovio.framework;

public final class Styles {
   }
