/*
 * Shows a fixed list of three languages, marks the one the view model reports as current, and
 * switches the app locale when another row is tapped. The view model's languageCode LiveData sets
 * the selection flags on the adapter's items. A tap on an unselected row calls setNewLocale, which
 * passes the code to LocaleManager and relaunches AppMainActivity in a fresh task so the UI is
 * rebuilt under the new locale.
 */
package com.ixrivio.formula.ui.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.LanguageItem
import com.ixrivio.formula.databinding.FragmentLanguagesBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.utils.language.LocaleManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import smartadapter.SmartRecyclerAdapter
import smartadapter.listener.OnItemClickListener

class LanguageFragment: BaseFragment<FragmentLanguagesBinding, LanguageViewModel>() {

    private var languageAdapter: SmartRecyclerAdapter? = null
    private val viewModel: LanguageViewModel by viewModel()

    override fun onInflateLayout(): Int {
        return R.layout.fragment_languages
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Language Screen")

        dataBinding?.viewModel = viewModel

        val languageCodes = resources.getStringArray(R.array.language_codes)
        val languageTitles = resources.getStringArray(R.array.language_names)
        // Only the first three entries of each array are used, paired by index, so both arrays
        // need at least three entries or this throws; any further entries are ignored.
        val items = listOf(
            LanguageItem(languageCodes[0], languageTitles[0]),
            LanguageItem(languageCodes[1], languageTitles[1]),
            LanguageItem(languageCodes[2], languageTitles[2]))

        languageAdapter = SmartRecyclerAdapter.items(items)
            .map(LanguageItem::class, LanguageItemViewHolder::class)
            .addViewEventListener(object : OnItemClickListener {
                override fun onViewEvent(view: View, viewEventId: Int, position: Int) {
                    val languageItem = languageAdapter?.getItem(position) as LanguageItem
                    // Tapping the row that is already selected does nothing, so the current
                    // language never triggers a relaunch.
                    if (languageItem.isSelected.not()) {
                        setNewLocale(languageItem.languageCode, false)
                    }
                }
            })
            .into(view.findViewById<RecyclerView>(R.id.languageRV))

        viewModel.languageCode.observe(viewLifecycleOwner, Observer<String> { selectedCode ->
            languageAdapter?.getItems(LanguageItem::class)?.forEach {
                // Only rows whose code equals the emitted value are marked; if the value matches
                // none of them, no row is selected.
                it.isSelected = it.languageCode == selectedCode
            }
            // isSelected is changed in place on the existing items, so the adapter has to be told
            // to redraw them.
            languageAdapter?.smartNotifyDataSetChanged()
        })
    }

    private fun setNewLocale(language: String, restartProcess: Boolean): Boolean {
        LocaleManager.setNewLocale(requireActivity().application, language)
        val intent = Intent(requireContext(), AppMainActivity::class.java)
        // CLEAR_TASK only takes effect together with NEW_TASK; the pair drops the current back
        // stack, including this screen, before AppMainActivity starts.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        if (restartProcess) {
            System.exit(0)
        } else {
            Toast.makeText(requireContext(), "Language change successfully.", Toast.LENGTH_SHORT).show()
        }
        return true
    }
}
