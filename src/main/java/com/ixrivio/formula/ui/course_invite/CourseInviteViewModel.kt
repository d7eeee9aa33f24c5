/*
 * Holds the entered invite code and runs the enrollment request, reporting each step as a state on
 * mState for the fragment to render. Input is validated before any request, and each state's tag
 * tells the fragment which branch to take.
 */
package com.ixrivio.formula.ui.course_invite

import android.content.res.Resources
import android.text.Editable
import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.material.textfield.TextInputLayout
import com.ixrivio.formula.R
import com.ixrivio.formula.repository.CourseRepository
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.RxViewModel
import com.ixrivio.formula.utils.SuccessState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CourseInviteViewModel(
    private val resources: Resources,
    private val repository: CourseRepository
) :
    RxViewModel() {
    val inviteCode = MutableLiveData<String>()

    fun onCourseJoinClicked(view: View) {

        // Null or empty input fails fast with the inviteCode tag, so neither a loading state nor a
        // request happens.
        if (inviteCode.value.isNullOrEmpty()) {
            mState.value =
                ErrorState("inviteCode", RuntimeException(resources.getString(R.string.error_empty_invite_code)))
            return
        }

        launch {
            mState.value = LoadingState("course-invite")

            try {
                // Inside the IO context postValue is used, because value may only be set on the
                // main thread.
                withContext(Dispatchers.IO)
                {
                    repository.enrollToCourseByInviteCode(inviteCode.value ?: "")

                    mState.postValue(
                        SuccessState(
                            tag = "course-invite",
                            message = resources.getString(R.string.success_message_join_course)
                        )
                    )
                }
            } catch (e: Exception) {
                // A repository failure thrown inside withContext is rethrown here and reported
                // under the tag course-invite-api.
                mState.value = ErrorState("course-invite" + "-api", e)
            }
        }
    }

    fun onTextChanged(str: Editable, input: TextInputLayout) {
        // Any text change clears the error shown on the given layout.
        input.error = null
    }
}
