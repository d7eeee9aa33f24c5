/*
 * Holds the "attemptData" string argument of the attempt question detail screen. fromBundle reads
 * it: a key that is present but holds null is rejected with IllegalArgumentException, and a
 * missing key is stored as "". toBundle writes the value back with the same "" default. Builder
 * lets a caller create or alter the arguments directly, and build copies its map into a new
 * instance. equals, hashCode and toString all go through getAttemptData.
 */
package com.ixrivio.formula.ui.teachers.attempt_details.question;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttemptQuestionDetailFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value; the only key used is "attemptData".
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AttemptQuestionDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AttemptQuestionDetailFragmentArgs(HashMap argumentsMap) {
    // Copies the Builder's entries, so further Builder calls leave the built instance unchanged.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttemptQuestionDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AttemptQuestionDetailFragmentArgs __result = new AttemptQuestionDetailFragmentArgs();
    // Sets this class's loader on the bundle before its contents are read.
    bundle.setClassLoader(AttemptQuestionDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("attemptData")) {
      String attemptData;
      // Bundle.getString returns null if the key maps to null or to a value that is not a String;
      // the check below rejects both.
      attemptData = bundle.getString("attemptData");
      if (attemptData == null) {
        throw new IllegalArgumentException("Argument \"attemptData\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("attemptData", attemptData);
    } else {
      // A missing key becomes "", so an instance from fromBundle always holds a non-null string.
      __result.arguments.put("attemptData", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getAttemptData() {
    // The cast is safe because only Strings are ever put under this key, whether by fromBundle or
    // by Builder.setAttemptData.
    return (String) arguments.get("attemptData");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("attemptData")) {
      String attemptData = (String) arguments.get("attemptData");
      __result.putString("attemptData", attemptData);
    } else {
      // Mirrors fromBundle's default, so a round trip through the two keeps an absent value as "".
      __result.putString("attemptData", "");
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
    AttemptQuestionDetailFragmentArgs that = (AttemptQuestionDetailFragmentArgs) object;
    // Instances differ when only one of them holds the key, before the values are compared at all.
    if (arguments.containsKey("attemptData") != that.arguments.containsKey("attemptData")) {
      return false;
    }
    // Null-safe string comparison: equal when both values are null or when equals says they match.
    if (getAttemptData() != null ? !getAttemptData().equals(that.getAttemptData()) : that.getAttemptData() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The result is 31 plus the string's hash, or 31 for a null value.
    result = 31 * result + (getAttemptData() != null ? getAttemptData().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AttemptQuestionDetailFragmentArgs{"
        + "attemptData=" + getAttemptData()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AttemptQuestionDetailFragmentArgs original) {
      // Copies the original's map, so a value that is not reset keeps the original's value.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public AttemptQuestionDetailFragmentArgs build() {
      AttemptQuestionDetailFragmentArgs result = new AttemptQuestionDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setAttemptData(@NonNull String attemptData) {
      // Rejects null at runtime with IllegalArgumentException, as fromBundle does for a null read
      // from a bundle.
      if (attemptData == null) {
        throw new IllegalArgumentException("Argument \"attemptData\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("attemptData", attemptData);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getAttemptData() {
      return (String) arguments.get("attemptData");
    }
  }
}
