/*
 * Supplies the one navigation action from the landing screen to the login option screen; it
 * carries no arguments, only the destination action id.
 */
package com.ixrivio.formula.ui.onboard.landing;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ixrivio.formula.R;

public class LandingFragmentDirections {
    private LandingFragmentDirections() {
    }

    public static NavDirections actionLandingFragmentToLoginOptionFragment() {
        return new ActionOnlyNavDirections(R.id.action_landingFragment_to_loginOptionFragment);
    }
}
