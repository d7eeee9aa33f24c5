/*
 * Holds the single navigation argument of the student list screen, a long test id stored in a map
 * under "testId". fromBundle and toBundle convert between that map and a Bundle, and both use 0
 * when the key is missing. Builder starts empty or from a copy of an existing instance, and build
 * copies its map into a new instance. equals, hashCode and toString all read the value through
 * getTestId.
 */
package com.ixrivio.formula.ui.teachers.students;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class StudentListFragmentArgs implements NavArgs {
  /**
   * Maps the argument name "testId" to its boxed value.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private StudentListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private StudentListFragmentArgs(HashMap argumentsMap) {
    // Copying the map keeps the built instance independent of later Builder changes.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static StudentListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StudentListFragmentArgs __result = new StudentListFragmentArgs();
    // Sets this class's loader on the bundle before it is read.
    bundle.setClassLoader(StudentListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("testId")) {
      long testId;
      testId = bundle.getLong("testId");
      __result.arguments.put("testId", testId);
    } else {
      // An absent id is stored as 0L, so getTestId on an instance from fromBundle always finds a
      // value to unbox.
      __result.arguments.put("testId", 0L);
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
    } else {
      // Matches fromBundle's default, so an absent id stays 0 across a round trip.
      __result.putLong("testId", 0L);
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
    StudentListFragmentArgs that = (StudentListFragmentArgs) object;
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
    // XORs the id's upper 32 bits into its lower 32 bits before narrowing. For example, testId 1L
    // << 32 has a zero low half, so it hashes to 31 + 1 = 32.
    result = 31 * result + (int)(getTestId() ^ (getTestId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "StudentListFragmentArgs{"
        + "testId=" + getTestId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(StudentListFragmentArgs original) {
      // Copies the original's entries, so calling setTestId on this builder leaves the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public StudentListFragmentArgs build() {
      StudentListFragmentArgs result = new StudentListFragmentArgs(arguments);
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
