/*
 * Holds the selected tab string shared between fragment and observer.
 */
package com.ixrivio.formula.ui.chapters.tabs

import androidx.lifecycle.MutableLiveData
import com.ixrivio.formula.utils.RxViewModel

class ChapterTabsViewModel: RxViewModel() {
    val typeSelection = MutableLiveData<String>()
}
