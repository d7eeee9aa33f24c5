/*
 * Shows one course's details and lets the user open its demo, enrol free, buy a plan or play its
 * header video. onCreate registers observers on the view model's request state, course data and
 * order response. onViewCreated binds the layout, builds the list adapter, requests the course and
 * wires the buttons. A paid purchase runs in order: showCoursePlans stores the chosen plan in
 * selectedPlan and asks for an order. The order observer then opens Razorpay checkout. Later,
 * onPaymentResult adds the order's paymentRequestId to the request and sends it through the view
 * model.
 */
package com.ixrivio.formula.ui.course_info

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import com.razorpay.Checkout
import com.ixrivio.formula.R
import com.ixrivio.formula.data.entities.CoursePlanItem
import com.ixrivio.formula.data.entities.SectionItem
import com.ixrivio.formula.data.entities.request.PaymentRequest
import com.ixrivio.formula.data.exception.ExceptionManager
import com.ixrivio.formula.data.prefs.ToppersFormulaPrefsHelper
import com.ixrivio.formula.databinding.FragmentCourseInformationBinding
import com.ixrivio.formula.ui.activity.AppMainActivity
import com.ixrivio.formula.ui.activity.AppYouTubePlayerActivity
import com.ixrivio.formula.ui.activity.OnboardActivity
import com.ixrivio.formula.ui.common.BaseFragment
import com.ixrivio.formula.ui.plans.CoursePlanDialogFragment
import com.ixrivio.formula.ui.topics.HeaderTitleViewHolder
import com.ixrivio.formula.ui.topics.PointsViewHolder
import com.ixrivio.formula.utils.Constants
import com.ixrivio.formula.utils.ErrorState
import com.ixrivio.formula.utils.LoadingState
import com.ixrivio.formula.utils.ResultCallback
import com.ixrivio.formula.utils.SuccessState
import org.json.JSONObject
import org.koin.android.ext.android.getKoin
import org.koin.androidx.viewmodel.ext.android.viewModel
import smartadapter.SmartRecyclerAdapter

class CourseInformationFragment :
    BaseFragment<FragmentCourseInformationBinding, CourseInformationViewModel>() {

    /**
     * Koin's viewModel() delegate keeps this instance while the fragment is recreated after a
     * configuration change, which is why its LiveData values are sent again to the new observers
     * below.
     */
    internal val courseInfoViewModel: CourseInformationViewModel by viewModel()

    /**
     * Supplies courseId, used for the course fetch, the plan dialog and free enrolment.
     */
    internal val args: CourseInformationFragmentArgs by navArgs()

    /**
     * Stays null until onViewCreated builds it; the course observer reaches it through safe calls.
     */
    private var adapter: SmartRecyclerAdapter? = null

    /**
     * Resolved from the Koin root scope on first use, which is a button click or startPayment.
     */
    internal val prefs by lazy {
        getKoin().rootScope.get<ToppersFormulaPrefsHelper>()
    }

    /**
     * Set only by the plan dialog's result callback. While it is null, an order response opens no
     * checkout, and startPayment reads it with !!.
     */
    private var selectedPlan: CoursePlanItem? = null
    private val TAG: String = AppMainActivity::class.java.simpleName

    override fun onInflateLayout(): Int {
        return R.layout.fragment_course_information
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed on the fragment's own lifecycle, not the view's. Both enrolment tags show the
        // enrolling message; any other tag shows the generic fetching message.
        courseInfoViewModel.mState.observe(this, Observer {
            when (it) {
                is LoadingState -> when (it.tag) {
                    "enroll-course",
                    "enroll-free-course" -> showProgress(it.tag, message = getString(R.string.enrolling_course))
                    else -> showProgress(it.tag, message = getString(R.string.fetching_data))
                }
                is SuccessState -> {
                    // Hidden by the same tag it was shown with, so each request closes its own
                    // progress indicator.
                    hideProgress(it.tag)

                    // Only the two enrolment tags act on success; any other success just hides its
                    // progress.
                    when (it.tag) {
                        "enroll-course",
                        "enroll-free-course" -> {
                            // Opens the subject list for the loaded course, falling back to id 0
                            // and an empty title if no course data has arrived yet.
                            findNavController().navigate(CourseInformationFragmentDirections.actionCourseInformationFragmentToSubjectListFragment()
                                .apply {
                                    this.courseId = courseInfoViewModel.courseInfoData.value?.courseId ?: 0
                                    this.title = courseInfoViewModel.courseInfoData.value?.courseName
                                        ?: ""
                                })
                            // Cleared once handled, so a fragment recreated with the same view
                            // model (as after a rotation) does not navigate again.
                            courseInfoViewModel.mState.value = null
                        }
                    }
                }
                is ErrorState -> {
                    hideProgress(it.tag)
                    // Errors are split by type. Code 500 and code 401 each get their own screen.
                    // Other API errors show one message per field error, or else the general
                    // message in the flashbar. Exceptions that are not API errors also go to the
                    // flashbar.
                    ExceptionManager.transformToApiException(it.throwable).run {
                        when (this) {
                            is ExceptionManager.ApiException -> {
                                when (code) {
                                    500 -> this@CourseInformationFragment.showInternalError()
                                    401 -> this@CourseInformationFragment.showUnAuthorized()
                                    else -> if (this.errors.isNotEmpty()) {
                                        // Each field error is shown separately, keyed by its field
                                        // name.
                                        for (error in this.errors) {
                                            this@CourseInformationFragment.showError(
                                                error.field,
                                                error = error.message,
                                                exceptionType = exceptionType!!
                                            )
                                        }
                                    } else {
                                        this@CourseInformationFragment.showError(Constants.Tag.FLASHBAR,
                                            exceptionType = exceptionType!!,
                                            error = message!!
                                        )
                                    }
                                }
                            }
                            else -> this@CourseInformationFragment.showError(Constants.Tag.FLASHBAR, "", message!!)
                        }
                    }
                }
            }
        })

        courseInfoViewModel.courseInfoData.observe(this, Observer {
            // Gives the layout the course item for its binding expressions.
            dataBinding?.apply {
                this.courseInfoItem = it
            }

            // Each section adds one header row followed by its points as String rows. For example,
            // sections with 3 and 2 points give 7 rows. SectionItem rows bind to
            // HeaderTitleViewHolder and String rows to PointsViewHolder. The rows shown are cleared
            // first, so after a rotation the kept item and the fresh fetch are not listed twice.
            adapter?.setItems(emptyList())
            it.courseDescription?.pointsItem?.let { pointsItem ->
                pointsItem.forEach { section ->
                    adapter?.addItem(SectionItem(section.title))
                    section.points.map { point ->
                        adapter?.addItem(point)
                    }
                }
            }
        })

        // A fragment recreated after a rotation has no plan chosen, so the kept order sent again to
        // its new observer opens no checkout.
        courseInfoViewModel.generateOrderResponse.observe(this, Observer {
            if (selectedPlan != null) startPayment(it.razorPayOrderID)
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets layout expressions read the view model directly.
        dataBinding?.viewModel = courseInfoViewModel

        (requireActivity() as? AppMainActivity)?.setAnalyticsScreen("Course Information Screen")

        // Attached to courseInfoRV in the inflated view, so the course observer has somewhere to
        // add rows.
        adapter = SmartRecyclerAdapter.empty().map(SectionItem::class, HeaderTitleViewHolder::class)
            .map(String::class, PointsViewHolder::class)
            .into(requireView().findViewById<RecyclerView>(R.id.courseInfoRV))

        // Runs every time the view is created. The result arrives through the courseInfoData
        // observer, and progress and errors arrive through mState.
        courseInfoViewModel.getCourseInformation(args.courseId)

        // A logged-out user gets a dialog. Confirming opens onboarding and finishes the host
        // activity, and cancelling only closes the dialog. A logged-in user is shown the plan
        // picker. The demo and free buttons below use the same login gate.
        dataBinding?.btnEnrollNow?.setOnClickListener {
            if(!prefs.isUserLoggedIn()) {
                AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog_Alert)
                    .setMessage(getString(R.string.error_login_to_enroll_course))
                    .setPositiveButton(getString(R.string.okay)) { dialog, id ->
                        dialog.dismiss()

                        startActivity(
                            Intent(
                                requireContext(),
                                OnboardActivity::class.java
                            ).apply {
                                putExtra("from_logout", true)
                            })
                        // Finishing the host activity leaves onboarding as the visible screen
                        // instead of this course.
                        requireActivity().finish()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            } else {
                showCoursePlans()
            }
        }

        // A logged-in user goes straight to the subject list, with no enrolment request.
        dataBinding?.btnDemo?.setOnClickListener {
            if(!prefs.isUserLoggedIn()) {
                AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog_Alert)
                    .setMessage(getString(R.string.error_login_to_visit_course))
                    .setPositiveButton(getString(R.string.okay)) { dialog, id ->
                        dialog.dismiss()

                        startActivity(
                            Intent(
                                requireContext(),
                                OnboardActivity::class.java
                            ).apply {
                                putExtra("from_logout", true)
                            })
                        requireActivity().finish()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            } else {
                findNavController().navigate(CourseInformationFragmentDirections.actionCourseInformationFragmentToSubjectListFragment()
                    .apply {
                        this.courseId = courseInfoViewModel.courseInfoData.value?.courseId ?: 0
                        this.title = courseInfoViewModel.courseInfoData.value?.courseName
                            ?: ""
                    })
            }

        }

        dataBinding?.btnEnrollFree?.setOnClickListener {
            if(!prefs.isUserLoggedIn()) {
                AlertDialog.Builder(requireContext(), R.style.AppTheme_Dialog_Alert)
                    .setMessage(getString(R.string.error_login_to_enroll_course))
                    .setPositiveButton(getString(R.string.okay)) { dialog, id ->
                        dialog.dismiss()

                        startActivity(
                            Intent(
                                requireContext(),
                                OnboardActivity::class.java
                            ).apply {
                                putExtra("from_logout", true)
                            })
                        requireActivity().finish()
                    }
                    .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                        dialog.dismiss()
                    }.create().show()
            } else {
                // An already enrolled user navigates at once. Otherwise the enrolment request is
                // sent, and navigation happens only later from the mState observer, on a
                // SuccessState with an enrolment tag.
                if (courseInfoViewModel.courseInfoData.value?.isEnrolled == true) {
                    findNavController().navigate(CourseInformationFragmentDirections.actionCourseInformationFragmentToSubjectListFragment()
                        .apply {
                            this.courseId = courseInfoViewModel.courseInfoData.value?.courseId ?: 0
                            this.title = courseInfoViewModel.courseInfoData.value?.courseName
                                ?: ""
                        })
                } else {
                    courseInfoViewModel.enrollFreeToCourse(args.courseId)
                }
            }
        }

        dataBinding?.ivVideoPlay?.setOnClickListener {
            // VIDEO and YOUTUBE both open the same player with the header's URL and type; the URL
            // defaults to empty. Any other type, or no header, does nothing.
            when (dataBinding?.courseInfoItem?.courseDescription?.headerItem?.type) {
                "VIDEO" -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            AppYouTubePlayerActivity::class.java
                        ).apply {
                            this.putExtra(
                                "url",
                                dataBinding?.courseInfoItem?.courseDescription?.headerItem?.typeURL
                                    ?: ""
                            )
                            this.putExtra(
                                "type",
                                dataBinding?.courseInfoItem?.courseDescription?.headerItem?.type ?: "VIDEO"
                            )
                        }
                    )
                }
                "YOUTUBE" -> {
                    startActivity(
                        Intent(
                            requireContext(),
                            AppYouTubePlayerActivity::class.java
                        ).apply {
                            this.putExtra(
                                "url",
                                dataBinding?.courseInfoItem?.courseDescription?.headerItem?.typeURL
                                    ?: ""
                            )
                            this.putExtra(
                                "type",
                                dataBinding?.courseInfoItem?.courseDescription?.headerItem?.type ?: "VIDEO"
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * Opens the plan picker for this course in a dialog hosted by the child fragment manager.
     */
    internal fun showCoursePlans() {
        val coursePlanDialogFragment =  CoursePlanDialogFragment.newInstance(args.courseId)
            .apply {
                setResultCallback(object : ResultCallback {
                    override fun onResult(result: Any) {
                        // The plan is stored before generateOrder is called. That way, when the
                        // order response arrives, the observer's null check passes and
                        // startPayment can read the plan's name and cost.
                        selectedPlan = result as CoursePlanItem
                        courseInfoViewModel.generateOrder(selectedPlan!!)
                        // The dialog closes only after a plan is chosen and the order has been
                        // requested.
                        dismiss()
                    }

                    override fun onConfirmYesClicked() {
                        super.onConfirmYesClicked()
                    }

                    override fun onConfirmNoClicked() {
                        super.onConfirmNoClicked()
                    }

                })
            }

        coursePlanDialogFragment.show(childFragmentManager, "course-plan")

    }

    /**
     * Builds Razorpay checkout options from the stored plan and opens checkout. The amount is sent
     * in paise as a whole-number string. For example, a costInPaisa of 49900 is sent as "49900",
     * which is 499 rupees. Any exception, including a host that is not AppMainActivity, is printed
     * and caught, so no checkout opens and nothing is reported to the user.
     */
    private fun startPayment(orderId: String) {
        try {
            val co = Checkout()

            // The key id is read from prefs under "razor_pay_id", with an empty default.
            co.setKeyID(prefs.getString("razor_pay_id", ""))

            // Razorpay is opened from the hosting activity
            val activity: Activity = requireActivity() as AppMainActivity

            val options = JSONObject()
            options.put("name", getString(R.string.toppers_formula))
            options.put(
                "description",
                "Purchasing plan " + selectedPlan!!.planName
            )
            // Links the payment to the order the server created, so checkout charges against that
            // order.
            options.put("order_id", orderId)
            options.put("currency", "INR")
            options.put("amount", selectedPlan!!.costInPaisa.toLong().toString())

            co.open(activity, options)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Takes the paymentRequestId from the latest order response, copies it into the request and
     * sends the payment request. If no order response has arrived yet, nothing is sent.
     */
    fun onPaymentResult(paymentRequest: PaymentRequest) {
        courseInfoViewModel.generateOrderResponse.value?.apply {
            paymentRequest.paymentRequestId = paymentRequestId
            courseInfoViewModel.makePaymentRequest(paymentRequest)
        }
    }
}
