/*
 * Holds the one required argument of the test summary screen, its testId. fromBundle refuses a
 * Bundle without testId and otherwise stores it in a private map; getTestId unboxes it, and
 * toBundle writes it under the same key so the result can feed fromBundle again. Builder starts
 * from a testId or from existing args, and build() copies its map into a new instance.
 */
package com.ixrivio.formula.ui.testsummary;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TestSummaryFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TestSummaryFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TestSummaryFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestSummaryFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestSummaryFragmentArgs __result = new TestSummaryFragmentArgs();
    // Sets this class's loader on the Bundle before any values are read from it.
    bundle.setClassLoader(TestSummaryFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("testId")) {
      long testId;
      testId = bundle.getLong("testId");
      __result.arguments.put("testId", testId);
    } else {
      // No default exists for testId, so a Bundle lacking it fails here instead of yielding args
      // without an id.
      throw new IllegalArgumentException("Required argument \"testId\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTestId() {
    return (long) arguments.get("testId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("testId")) {
      long testId = (long) arguments.get("testId");
      __result.putLong("testId", testId);
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    TestSummaryFragmentArgs that = (TestSummaryFragmentArgs) object;
    if (arguments.containsKey("testId") != that.arguments.containsKey("testId")) {
      return false;
    }
    if (getTestId() != that.getTestId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // XORs the high and low 32 bits of testId into an int; testId 1 gives 31*1+1 = 32.
    result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "TestSummaryFragmentArgs{"
        + "testId=" + getTestId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TestSummaryFragmentArgs original) {
      // Copies the original's entries, so a later setTestId on this Builder leaves the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long testId) {
      this.arguments.put("testId", testId);
    }

    @NonNull
    public TestSummaryFragmentArgs build() {
      // Each build() copies the current map, so two builds from one Builder give independent
      // instances.
      TestSummaryFragmentArgs result = new TestSummaryFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTestId(long testId) {
      this.arguments.put("testId", testId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTestId() {
      return (long) arguments.get("testId");
    }
  }
}
