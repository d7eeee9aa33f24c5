/*
 * Carries two arguments, a long courseId and a String title, between a navigation Bundle and typed
 * code, held in a raw HashMap keyed by name. Both are optional: fromBundle and toBundle write 0L
 * for a missing courseId and an empty string for a missing title, so a Bundle holding only title
 * "Algebra" reads back as courseId 0 with that title. Builder edits a copy of the map, and build()
 * copies it once more.
 */
package com.ixrivio.formula.ui.subjects;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubjectListFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private SubjectListFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private SubjectListFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubjectListFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubjectListFragmentArgs __result = new SubjectListFragmentArgs();
    bundle.setClassLoader(SubjectListFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("courseId")) {
      long courseId;
      // The long is stored boxed as a Long, which the getters and toBundle cast back with (long).
      courseId = bundle.getLong("courseId");
      __result.arguments.put("courseId", courseId);
    } else {
      __result.arguments.put("courseId", 0L);
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      // Only title gets a null check, since getLong on a present key returns a primitive.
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
  public long getCourseId() {
    // Casting the stored Object to long unboxes it; this works for objects from fromBundle, whose
    // map always holds both keys.
    return (long) arguments.get("courseId");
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
    if (arguments.containsKey("courseId")) {
      long courseId = (long) arguments.get("courseId");
      __result.putLong("courseId", courseId);
    } else {
      __result.putLong("courseId", 0L);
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
    SubjectListFragmentArgs that = (SubjectListFragmentArgs) object;
    if (arguments.containsKey("courseId") != that.arguments.containsKey("courseId")) {
      return false;
    }
    if (getCourseId() != that.getCourseId()) {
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
    // Folds the 64-bit id into 32 bits as Long.hashCode does: courseId 5 gives 5, so result
    // becomes 31 + 5 = 36, and 1L << 32 gives 1 because its high word is XORed into the low word.
    result = 31 * result + (int)(getCourseId() ^ (getCourseId() >>> 32));
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubjectListFragmentArgs{"
        + "courseId=" + getCourseId()
        + ", title=" + getTitle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(SubjectListFragmentArgs original) {
      // Copies the map, so this Builder starts with both values of original, and changes to it
      // stay out of original.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder() {
    }

    @NonNull
    public SubjectListFragmentArgs build() {
      // The constructor copies the map again, so the built object is unaffected by later setter
      // calls.
      SubjectListFragmentArgs result = new SubjectListFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setCourseId(long courseId) {
      this.arguments.put("courseId", courseId);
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
    public long getCourseId() {
      // On a Builder made empty, call setCourseId first, since casting the missing entry to long
      // throws NullPointerException.
      return (long) arguments.get("courseId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
