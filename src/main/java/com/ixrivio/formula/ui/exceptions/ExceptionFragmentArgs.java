/*
 * Carries the message and title that an exception screen shows, converting between a navigation
 * Bundle and typed getters. Both keys are required. fromBundle throws IllegalArgumentException
 * when either key is absent or null, and the Builder's fresh constructor demands both values up
 * front. toBundle writes only the keys the map holds and supplies no defaults. The Builder copies
 * maps in and out, so built instances stay independent of later setter calls.
 */
package com.ixrivio.formula.ui.exceptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class ExceptionFragmentArgs implements NavArgs {
  /**
   * Every path that fills this map stores both keys or throws, so the getters always find a
   * non-null String.
   */
  private final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  private ExceptionFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ExceptionFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExceptionFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExceptionFragmentArgs __result = new ExceptionFragmentArgs();
    bundle.setClassLoader(ExceptionFragmentArgs.class.getClassLoader());
    // The message is checked first, so a Bundle missing both keys reports the message error;
    // nothing is defaulted, e.g. a Bundle holding only a title throws.
    if (bundle.containsKey("message")) {
      String message;
      message = bundle.getString("message");
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("message", message);
    } else {
      throw new IllegalArgumentException("Required argument \"message\" is missing and does not have an android:defaultValue");
    }
    // Reached only once the message is stored; a null title throws just like an absent one, with a
    // different error text.
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getMessage() {
    return (String) arguments.get("message");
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
    // There is no else branch: every instance holds both keys, so both checks pass and both
    // strings are always written.
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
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
    ExceptionFragmentArgs that = (ExceptionFragmentArgs) object;
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    // Uses String.equals, so two instances built from separate but equal strings compare equal.
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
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
    // Message goes in before title, so swapping the two strings usually changes the hash; message
    // "" and title "" give 31*(31*1+0)+0 = 961.
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExceptionFragmentArgs{"
        + "message=" + getMessage()
        + ", title=" + getTitle()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ExceptionFragmentArgs original) {
      // Copies the original's map, so setters here leave the original unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * The only Builder constructor that starts fresh takes both required values, so a Builder
     * cannot build an instance without either; each value is null-checked before it is stored.
     */
    @SuppressWarnings("unchecked")
    public Builder(@NonNull String message, @NonNull String title) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("title", title);
    }

    @NonNull
    public ExceptionFragmentArgs build() {
      // The private constructor copies this map, so later setter calls on the Builder do not
      // affect an instance that was already built.
      ExceptionFragmentArgs result = new ExceptionFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setMessage(@NonNull String message) {
      if (message == null) {
        throw new IllegalArgumentException("Argument \"message\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("message", message);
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
    @NonNull
    public String getMessage() {
      return (String) arguments.get("message");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
