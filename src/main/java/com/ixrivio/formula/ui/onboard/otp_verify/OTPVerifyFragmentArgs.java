/*
 * Holds the phoneNumber argument for the OTP verification screen and converts it to and from a
 * Bundle. Instances come from fromBundle, which reads incoming arguments, or from Builder, which
 * collects values in its own map. build copies that map into a new instance, so later edits to the
 * Builder do not reach an instance it has already built.
 */
package com.ixrivio.formula.ui.onboard.otp_verify;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OTPVerifyFragmentArgs implements NavArgs {
  /**
   * Maps argument names to values; phoneNumber is the only key used.
   */
  private final HashMap arguments = new HashMap();

  private OTPVerifyFragmentArgs() {
  }

  private OTPVerifyFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  public static OTPVerifyFragmentArgs fromBundle(Bundle bundle) {
    OTPVerifyFragmentArgs __result = new OTPVerifyFragmentArgs();
    // Points the Bundle at this class's loader before any value is read, so values it unparcels
    // are resolved against the app's classes.
    bundle.setClassLoader(OTPVerifyFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("phoneNumber")) {
      String phoneNumber;
      // A key that is present with a null value passes through as null; only a missing key is
      // rejected.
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
    OTPVerifyFragmentArgs that = (OTPVerifyFragmentArgs) object;
    if (arguments.containsKey("phoneNumber") != that.arguments.containsKey("phoneNumber")) {
      return false;
    }
    // Null-safe comparison: two null numbers are equal, but a null and a non-null number are not.
    if (getPhoneNumber() != null ? !getPhoneNumber().equals(that.getPhoneNumber()) : that.getPhoneNumber() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For a null phone number this gives 31 * 1 + 0 = 31.
    result = 31 * result + (getPhoneNumber() != null ? getPhoneNumber().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "OTPVerifyFragmentArgs{"
        + "phoneNumber=" + getPhoneNumber()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(OTPVerifyFragmentArgs original) {
      // Copies the original's entries, so changes made through this Builder leave the original
      // untouched.
      this.arguments.putAll(original.arguments);
    }

    public Builder(String phoneNumber) {
      this.arguments.put("phoneNumber", phoneNumber);
    }

    public OTPVerifyFragmentArgs build() {
      OTPVerifyFragmentArgs result = new OTPVerifyFragmentArgs(arguments);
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
