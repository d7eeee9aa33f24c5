/*
 * Carries the single navigation argument of the attempt detail screen, a long test attempt id
 * stored in a map under "testAttemptId". fromBundle reads it from a Bundle and toBundle writes it
 * back; both use 0 when the key is absent, so a Bundle without the id comes back as 0. Builder
 * either starts empty or copies an existing instance's map, and build hands that map to the
 * private constructor, which copies it again. equals, hashCode and toString all read the value
 * through getTestAttemptId.
 */
package com.ixrivio.formula.ui.teachers.attempt_details;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class AttemptDetailFragmentArgs implements NavArgs {
  /**
   * Maps argument name to boxed value. The key string must stay identical to the one used in
   * fromBundle, toBundle and the Builder.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private AttemptDetailFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private AttemptDetailFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries into this instance's own map, so later setter calls on the Builder
    // that built it do not change it.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static AttemptDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    AttemptDetailFragmentArgs __result = new AttemptDetailFragmentArgs();
    // Sets this class's loader on the bundle before any value is read from it.
    bundle.setClassLoader(AttemptDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("testAttemptId")) {
      long testAttemptId;
      testAttemptId = bundle.getLong("testAttemptId");
      __result.arguments.put("testAttemptId", testAttemptId);
    } else {
      // A missing key is stored as 0L, so an instance made by fromBundle always holds a value for
      // getTestAttemptId to unbox.
      __result.arguments.put("testAttemptId", 0L);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getTestAttemptId() {
    return (long) arguments.get("testAttemptId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("testAttemptId")) {
      // The cast unboxes the stored Long, which setTestAttemptId or fromBundle put there.
      long testAttemptId = (long) arguments.get("testAttemptId");
      __result.putLong("testAttemptId", testAttemptId);
    } else {
      __result.putLong("testAttemptId", 0L);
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
    AttemptDetailFragmentArgs that = (AttemptDetailFragmentArgs) object;
    if (arguments.containsKey("testAttemptId") != that.arguments.containsKey("testAttemptId")) {
      return false;
    }
    if (getTestAttemptId() != that.getTestAttemptId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XORing its high and low halves. For example, id 5 has a
    // zero high half, so the result is 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getTestAttemptId() ^ (getTestAttemptId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "AttemptDetailFragmentArgs{"
        + "testAttemptId=" + getTestAttemptId()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(AttemptDetailFragmentArgs original) {
      // Starting from a copy of the original's map lets a caller change one value without
      // affecting the original instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public AttemptDetailFragmentArgs build() {
      AttemptDetailFragmentArgs result = new AttemptDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTestAttemptId(long testAttemptId) {
      this.arguments.put("testAttemptId", testAttemptId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getTestAttemptId() {
      return (long) arguments.get("testAttemptId");
    }
  }
}
