/*
 * Onboarding view model adding nothing beyond what RxViewModel provides.
 */
package com.ixrivio.formula.ui.activity

import com.ixrivio.formula.utils.RxViewModel

class OnboardViewModel: RxViewModel() {
}
