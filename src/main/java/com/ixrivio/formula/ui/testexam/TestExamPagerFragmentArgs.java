/*
 * Carries the arguments for the test exam pager, held in a raw HashMap keyed by name: a required
 * long testId, an optional long maxTime and an optional String testName. fromBundle reads them
 * from a navigation Bundle and refuses one without testId; toBundle writes them back. Builder,
 * whose constructor needs testId, edits a copy of the map before build() copies it again. Example:
 * a Bundle holding only testId 7 reads as testId 7, maxTime 0 and an empty testName, and toBundle
 * then writes all three keys.
 */
package com.ixrivio.formula.ui.testexam;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TestExamPagerFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private TestExamPagerFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private TestExamPagerFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static TestExamPagerFragmentArgs fromBundle(@NonNull Bundle bundle) {
    TestExamPagerFragmentArgs __result = new TestExamPagerFragmentArgs();
    bundle.setClassLoader(TestExamPagerFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("testId")) {
      long testId;
      testId = bundle.getLong("testId");
      __result.arguments.put("testId", testId);
    } else {
      // Unlike maxTime and testName, testId has no fallback, so a screen opened without it fails
      // here, at argument parsing, rather than later.
      throw new IllegalArgumentException("Required argument \"testId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("maxTime")) {
      long maxTime;
      maxTime = bundle.getLong("maxTime");
      __result.arguments.put("maxTime", maxTime);
    } else {
      __result.arguments.put("maxTime", 0L);
    }
    if (bundle.containsKey("testName")) {
      String testName;
      testName = bundle.getString("testName");
      // A testName key that is present with a null value throws, while an absent key falls back to
      // an empty string.
      if (testName == null) {
        throw new IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("testName", testName);
    } else {
      __result.arguments.put("testName", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTestId() {
    return (long) arguments.get("testId");
  }

  @SuppressWarnings("unchecked")
  public long getMaxTime() {
    return (long) arguments.get("maxTime");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTestName() {
    return (String) arguments.get("testName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // No else branch: testId is always in the map for objects from fromBundle or from either
    // Builder constructor, so it is written whenever the object exists.
    if (arguments.containsKey("testId")) {
      long testId = (long) arguments.get("testId");
      __result.putLong("testId", testId);
    }
    if (arguments.containsKey("maxTime")) {
      long maxTime = (long) arguments.get("maxTime");
      __result.putLong("maxTime", maxTime);
    } else {
      __result.putLong("maxTime", 0L);
    }
    if (arguments.containsKey("testName")) {
      String testName = (String) arguments.get("testName");
      __result.putString("testName", testName);
    } else {
      __result.putString("testName", "");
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
    TestExamPagerFragmentArgs that = (TestExamPagerFragmentArgs) object;
    // Fields are compared in declaration order, each first by presence and then by value, with
    // testName compared by equals rather than by reference.
    if (arguments.containsKey("testId") != that.arguments.containsKey("testId")) {
      return false;
    }
    if (getTestId() != that.getTestId()) {
      return false;
    }
    if (arguments.containsKey("maxTime") != that.arguments.containsKey("maxTime")) {
      return false;
    }
    if (getMaxTime() != that.getMaxTime()) {
      return false;
    }
    if (arguments.containsKey("testName") != that.arguments.containsKey("testName")) {
      return false;
    }
    if (getTestName() != null ? !getTestName().equals(that.getTestName()) : that.getTestName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Each long is folded to 32 bits by XORing its high word into its low word; for testId 7 and
    // maxTime 60, the steps give 38, then 38 * 31 + 60 = 1238, then 1238 * 31 = 38378 plus the
    // name's hash.
    result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
    result = 31 * result + (int)(getMaxTime() ^ (getMaxTime() >>> 32));
    result = 31 * result + (getTestName() != null ? getTestName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TestExamPagerFragmentArgs{"
        + "testId=" + getTestId()
        + ", maxTime=" + getMaxTime()
        + ", testName=" + getTestName()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(TestExamPagerFragmentArgs original) {
      // Copies every entry of original, testId included, so the copy can be built without setting
      // it again.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(long testId) {
      this.arguments.put("testId", testId);
    }

    @NonNull
    public TestExamPagerFragmentArgs build() {
      TestExamPagerFragmentArgs result = new TestExamPagerFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTestId(long testId) {
      this.arguments.put("testId", testId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMaxTime(long maxTime) {
      // Any long is accepted, zero and negatives included; nothing here gives maxTime a unit or a
      // range.
      this.arguments.put("maxTime", maxTime);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTestName(@NonNull String testName) {
      if (testName == null) {
        throw new IllegalArgumentException("Argument \"testName\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("testName", testName);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTestId() {
      return (long) arguments.get("testId");
    }

    @SuppressWarnings("unchecked")
    public long getMaxTime() {
      return (long) arguments.get("maxTime");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTestName() {
      return (String) arguments.get("testName");
    }
  }
}
