/*
 * Declares an empty public class whose only member is a no-argument constructor.
 */
package com.ixrivio.formula;

public class DataBindingInfo {

  public DataBindingInfo() {
  }
}
