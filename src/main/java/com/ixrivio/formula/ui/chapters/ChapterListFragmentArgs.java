/*
 * Converts the chapter list screen's two navigation arguments, a long subjectId and a non-null
 * String title, between a Bundle and typed getters. Both values live in one untyped HashMap keyed
 * by argument name. fromBundle and the Builder fill that map, the getters cast values out of it,
 * and toBundle writes it back. fromBundle and toBundle both supply 0 and the empty string for a
 * missing key, so a round trip through them always yields both keys.
 */
package com.ixrivio.formula.ui.chapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ChapterListFragmentArgs implements NavArgs {
  /**
   * Raw map from argument name to a boxed Long or a String. The getters' casts rely on each key
   * holding only its own type.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ChapterListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ChapterListFragmentArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the map, so later Builder setters do not reach an
    // instance that was already built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ChapterListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ChapterListFragmentArgs __result = new ChapterListFragmentArgs();
    // Points the bundle at this class's loader before any read, so unparcelling resolves against
    // the app's classes.
    bundle.setClassLoader(ChapterListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("subjectId")) {
      long subjectId;
      subjectId = bundle.getLong("subjectId");
      __result.arguments.put("subjectId", subjectId);
    } else {
      __result.arguments.put("subjectId", 0L);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // Bundle.getString returns null when the key maps to null. An explicit null title is
      // therefore rejected with an exception instead of being replaced by the empty-string
      // fallback.
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getSubjectId() {
    // Unboxes the stored Long. An instance from an empty Builder has no entry here, and casting
    // that null to long throws NullPointerException. toBundle would write 0 instead.
    return (long) arguments.get("subjectId");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The fallbacks mirror those in fromBundle, so toBundle followed by fromBundle reproduces the
    // same values.
    if (arguments.containsKey("subjectId")) {
      long subjectId = (long) arguments.get("subjectId");
      __result.putLong("subjectId", subjectId);
    } else {
      __result.putLong("subjectId", 0L);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      __result.putString("title", "");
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
    ChapterListFragmentArgs that = (ChapterListFragmentArgs) object;
    // Two instances are equal only when the same keys are present and each value matches. The
    // title is compared with equals, not by identity.
    if (arguments.containsKey("subjectId") != that.arguments.containsKey("subjectId")) {
      return false;
    }
    if (getSubjectId() != that.getSubjectId()) {
      return false;
    }
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Folds the 64-bit id into 32 bits by XOR of its halves: 4294967297 ^ 1 = 4294967296, which
    // casts to 0. With subjectId 5 and title "", the result is 31*1+5 = 36, then 31*36+0 = 1116.
    result = 31 * result + (int)(getSubjectId() ^ (getSubjectId() >>> 32));
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ChapterListFragmentArgs{"
        + "subjectId=" + getSubjectId()
        + ", title=" + getTitle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ChapterListFragmentArgs original) {
      // Starts from a copy of the original's entries, so setters on this builder leave the
      // original untouched.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public ChapterListFragmentArgs build() {
      // Each build() copies the current map, so one builder can produce several independent
      // instances.
      ChapterListFragmentArgs result = new ChapterListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSubjectId(long subjectId) {
      this.arguments.put("subjectId", subjectId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setTitle(@NonNull String title) {
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getSubjectId() {
      return (long) arguments.get("subjectId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
