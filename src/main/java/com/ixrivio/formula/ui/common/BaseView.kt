/*
 * Declares the feedback callbacks a screen offers for empty, error, progress, success,
 * unauthorized and internal-error states, plus the layout resource it inflates.
 */
package com.ixrivio.formula.ui.common

import androidx.annotation.LayoutRes

interface BaseView {

    fun showEmptyView(tag: Any?, emptyMessage: String)
    fun showError(tag: Any?, exceptionType: String, error: String)
    /**
     * Callers may omit the message and get the default text.
     */
    fun showProgress(tag: Any?, message: String = "Loading...")
    fun showSuccess(message: String = "", func: () -> Unit)
    fun hideProgress(tag: Any?)
    fun showUnAuthorized()
    fun showInternalError()

    @LayoutRes
    fun onInflateLayout(): Int

}
