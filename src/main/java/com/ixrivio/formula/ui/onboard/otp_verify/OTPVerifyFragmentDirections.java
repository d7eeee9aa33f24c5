/*
 * Supplies the single navigation action from OTP verification back to login, as a new object that
 * holds only the action id.
 */
package com.ixrivio.formula.ui.onboard.otp_verify;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

public class OTPVerifyFragmentDirections {
  private OTPVerifyFragmentDirections() {
  }

  public static NavDirections actionOTPVerifyFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_OTPVerifyFragment_to_loginFragment);
  }
}
