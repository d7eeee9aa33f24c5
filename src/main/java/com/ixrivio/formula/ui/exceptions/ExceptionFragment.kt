/*
 * Displays an error message received as a navigation argument and offers one way back. The message
 * comes from the generated ExceptionFragmentArgs, and the button calls navigateUp to leave this
 * destination.
 */
package com.ixrivio.formula.ui.exceptions

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixrivio.formula.R
import com.ixrivio.formula.databinding.FragmentExceptionBinding
import com.ixrivio.formula.ui.common.BaseFragment

class ExceptionFragment : BaseFragment<FragmentExceptionBinding, ViewModel>() {

    /**
     * navArgs reads the fragment's arguments lazily, on first access in onViewCreated.
     */
    private val args: ExceptionFragmentArgs by navArgs()

    override fun onInflateLayout(): Int = R.layout.fragment_exception

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding?.message = args.message
        dataBinding?.btnGoBack?.setOnClickListener {
            findNavController().navigateUp()
        }
    }
}
