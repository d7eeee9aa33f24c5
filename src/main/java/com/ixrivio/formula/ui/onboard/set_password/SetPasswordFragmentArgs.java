/*
 * Carries the phoneNumber argument for the set-password screen and moves it between a Bundle and a
 * typed object. fromBundle fills an instance from incoming arguments and throws if the key is
 * absent. Builder collects values in its own map, and build copies them into a new instance.
 * toBundle writes the value back out for navigation.
 */
package com.ixrivio.formula.ui.onboard.set_password;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SetPasswordFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; only phoneNumber is stored.
   */
  private final HashMap arguments = new HashMap();

  private SetPasswordFragmentArgs() {
  }

  private SetPasswordFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static SetPasswordFragmentArgs fromBundle(Bundle bundle) {
    SetPasswordFragmentArgs __result = new SetPasswordFragmentArgs();
    // Sets this class's loader on the Bundle before reading, so any values it unparcels resolve
    // against the app's classes.
    bundle.setClassLoader(SetPasswordFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneNumber")) {
      String phoneNumber;
      // A present key with a null value is stored as null rather than rejected.
      phoneNumber = bundle.getString("phoneNumber");
      __result.arguments.put("phoneNumber", phoneNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getPhoneNumber() {
    return (String) arguments.get("phoneNumber");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("phoneNumber")) {
      String phoneNumber = (String) arguments.get("phoneNumber");
      __result.putString("phoneNumber", phoneNumber);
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
    SetPasswordFragmentArgs that = (SetPasswordFragmentArgs) object;
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    // Null-safe comparison: both null counts as equal, one null does not.
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A null phone number hashes to 31 * 1 + 0 = 31.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SetPasswordFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(SetPasswordFragmentArgs original) {
      // Copies the original's entries, so edits made through this Builder do not change the
      // original instance.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String phoneNumber) {
      this.arguments.put("phoneNumber", phoneNumber);
    }

    public SetPasswordFragmentArgs build() {
      SetPasswordFragmentArgs result = new SetPasswordFragmentArgs(arguments);
      return result;
    }

    public Builder setPhoneNumber(String phoneNumber) {
      this.arguments.put("phoneNumber", phoneNumber);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getPhoneNumber() {
      return (String) arguments.get("phoneNumber");
    }
  }
}
