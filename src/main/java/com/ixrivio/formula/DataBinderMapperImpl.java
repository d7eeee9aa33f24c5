/*
 * Connects Android layout resource ids and view tags to the data binding class for each of 68
 * layouts, and maps binding variable ids to their names. getDataBinder turns a resource id into a
 * small local number through INTERNAL_LAYOUT_ID_LOOKUP and checks that the root view has a tag. It
 * then hands off to one of two switch methods, picked by that number, which compare the tag with
 * the one expected string and build the matching binding. getLayoutId goes the other way, from a
 * tag string to a resource id, and convertBrIdToString reads a fixed id-to-name table. All tables
 * are static, filled in static initializers and only read afterwards.
 */
package com.ixrivio.formula;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixrivio.formula.databinding.ActivityAppMainBindingImpl;
import com.ixrivio.formula.databinding.ActivityOnboardBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemAttemptDetailRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemAvailableExamRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemChapterRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemCourseRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemImageRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemPlanRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemPointHeaderRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemStudentAttemptRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemSubjectRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemSupportRowBindingImpl;
import com.ixrivio.formula.databinding.AdapterItemTeacherTestRowBindingImpl;
import com.ixrivio.formula.databinding.AppProgressDialogBindingImpl;
import com.ixrivio.formula.databinding.DialogCoursePlanBindingImpl;
import com.ixrivio.formula.databinding.DialogImagePopupBindingImpl;
import com.ixrivio.formula.databinding.DialogTestFinishBindingImpl;
import com.ixrivio.formula.databinding.DialogTestInstructionBindingImpl;
import com.ixrivio.formula.databinding.DialogUploadImageJobBindingImpl;
import com.ixrivio.formula.databinding.FragmentAccountsBindingImpl;
import com.ixrivio.formula.databinding.FragmentAttemptDetailsBindingImpl;
import com.ixrivio.formula.databinding.FragmentAttemptQuestionDetailBindingImpl;
import com.ixrivio.formula.databinding.FragmentBaseBindingImpl;
import com.ixrivio.formula.databinding.FragmentChapterListBindingImpl;
import com.ixrivio.formula.databinding.FragmentChapterMaterialBindingImpl;
import com.ixrivio.formula.databinding.FragmentChapterTabsBindingImpl;
import com.ixrivio.formula.databinding.FragmentChapterTestListBindingImpl;
import com.ixrivio.formula.databinding.FragmentChapterVideoBindingImpl;
import com.ixrivio.formula.databinding.FragmentCourseInformationBindingImpl;
import com.ixrivio.formula.databinding.FragmentCourseInviteBindingImpl;
import com.ixrivio.formula.databinding.FragmentExceptionBindingImpl;
import com.ixrivio.formula.databinding.FragmentForgotPasswordBindingImpl;
import com.ixrivio.formula.databinding.FragmentHomeBindingImpl;
import com.ixrivio.formula.databinding.FragmentLandingBindingImpl;
import com.ixrivio.formula.databinding.FragmentLanguagesBindingImpl;
import com.ixrivio.formula.databinding.FragmentLiveSessionBindingImpl;
import com.ixrivio.formula.databinding.FragmentLoginBindingImpl;
import com.ixrivio.formula.databinding.FragmentLoginOptionBindingImpl;
import com.ixrivio.formula.databinding.FragmentOtpVerifyBindingImpl;
import com.ixrivio.formula.databinding.FragmentPhotoEditorBindingImpl;
import com.ixrivio.formula.databinding.FragmentPrivacyBindingImpl;
import com.ixrivio.formula.databinding.FragmentQuestionBindingImpl;
import com.ixrivio.formula.databinding.FragmentQuestionIdBindingImpl;
import com.ixrivio.formula.databinding.FragmentRegistrationBindingImpl;
import com.ixrivio.formula.databinding.FragmentSetPasswordBindingImpl;
import com.ixrivio.formula.databinding.FragmentSplashBindingImpl;
import com.ixrivio.formula.databinding.FragmentStudentListBindingImpl;
import com.ixrivio.formula.databinding.FragmentSubjectListBindingImpl;
import com.ixrivio.formula.databinding.FragmentSupportBindingImpl;
import com.ixrivio.formula.databinding.FragmentTeacherTestListBindingImpl;
import com.ixrivio.formula.databinding.FragmentTestExamBindingImpl;
import com.ixrivio.formula.databinding.FragmentTestInstructionsListBindingImpl;
import com.ixrivio.formula.databinding.FragmentTestLiveBindingImpl;
import com.ixrivio.formula.databinding.FragmentTestSummaryBindingImpl;
import com.ixrivio.formula.databinding.FragmentTopicsBindingImpl;
import com.ixrivio.formula.databinding.FragmentVideoDetailBindingImpl;
import com.ixrivio.formula.databinding.HeaderLayoutBindingImpl;
import com.ixrivio.formula.databinding.ItemCarouselRowBindingImpl;
import com.ixrivio.formula.databinding.ItemChapterMaterialRowBindingImpl;
import com.ixrivio.formula.databinding.ItemChapterTestRowBindingImpl;
import com.ixrivio.formula.databinding.ItemChapterVideoRowBindingImpl;
import com.ixrivio.formula.databinding.ItemLanguageRowBindingImpl;
import com.ixrivio.formula.databinding.ItemLiveSessionRowBindingImpl;
import com.ixrivio.formula.databinding.ItemQuestionNumberRowBindingImpl;
import com.ixrivio.formula.databinding.ItemQuestionOptionRowBindingImpl;
import com.ixrivio.formula.databinding.ItemQuestionSolutionRowBindingImpl;
import com.ixrivio.formula.databinding.ItemSummaryQuestionRowBindingImpl;
import com.ixrivio.formula.databinding.MessageDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper the androidx data binding runtime asks for binding objects. Its answers rest on three
 * tables that must agree: the local layout constants, INTERNAL_LAYOUT_ID_LOOKUP (resource id to
 * constant) and InnerLayoutIdLookup (tag to resource id). The tag strings tested in the two switch
 * methods must match the keys in InnerLayoutIdLookup. Adding a layout means adding an entry in
 * every one of these places.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, not 0, because SparseIntArray.get returns 0 for a key it does
   * not hold. getDataBinder reads 0 as an unknown layout, so no layout may use 0 as its constant.
   */
  private static final int LAYOUT_ACTIVITYAPPMAIN = 1;

  private static final int LAYOUT_ACTIVITYONBOARD = 2;

  private static final int LAYOUT_ADAPTERITEMATTEMPTDETAILROW = 3;

  private static final int LAYOUT_ADAPTERITEMAVAILABLEEXAMROW = 4;

  private static final int LAYOUT_ADAPTERITEMCHAPTERROW = 5;

  private static final int LAYOUT_ADAPTERITEMCOURSEROW = 6;

  private static final int LAYOUT_ADAPTERITEMIMAGEROW = 7;

  private static final int LAYOUT_ADAPTERITEMPLANROW = 8;

  private static final int LAYOUT_ADAPTERITEMPOINTHEADERROW = 9;

  private static final int LAYOUT_ADAPTERITEMSTUDENTATTEMPTROW = 10;

  private static final int LAYOUT_ADAPTERITEMSUBJECTROW = 11;

  private static final int LAYOUT_ADAPTERITEMSUPPORTROW = 12;

  private static final int LAYOUT_ADAPTERITEMTEACHERTESTROW = 13;

  private static final int LAYOUT_APPPROGRESSDIALOG = 14;

  private static final int LAYOUT_DIALOGCOURSEPLAN = 15;

  private static final int LAYOUT_DIALOGIMAGEPOPUP = 16;

  private static final int LAYOUT_DIALOGTESTFINISH = 17;

  private static final int LAYOUT_DIALOGTESTINSTRUCTION = 18;

  private static final int LAYOUT_DIALOGUPLOADIMAGEJOB = 19;

  private static final int LAYOUT_FRAGMENTACCOUNTS = 20;

  private static final int LAYOUT_FRAGMENTATTEMPTDETAILS = 21;

  private static final int LAYOUT_FRAGMENTATTEMPTQUESTIONDETAIL = 22;

  private static final int LAYOUT_FRAGMENTBASE = 23;

  private static final int LAYOUT_FRAGMENTCHAPTERLIST = 24;

  private static final int LAYOUT_FRAGMENTCHAPTERMATERIAL = 25;

  private static final int LAYOUT_FRAGMENTCHAPTERTABS = 26;

  private static final int LAYOUT_FRAGMENTCHAPTERTESTLIST = 27;

  private static final int LAYOUT_FRAGMENTCHAPTERVIDEO = 28;

  private static final int LAYOUT_FRAGMENTCOURSEINFORMATION = 29;

  private static final int LAYOUT_FRAGMENTCOURSEINVITE = 30;

  private static final int LAYOUT_FRAGMENTEXCEPTION = 31;

  private static final int LAYOUT_FRAGMENTFORGOTPASSWORD = 32;

  private static final int LAYOUT_FRAGMENTHOME = 33;

  private static final int LAYOUT_FRAGMENTLANDING = 34;

  private static final int LAYOUT_FRAGMENTLANGUAGES = 35;

  private static final int LAYOUT_FRAGMENTLIVESESSION = 36;

  private static final int LAYOUT_FRAGMENTLOGIN = 37;

  private static final int LAYOUT_FRAGMENTLOGINOPTION = 38;

  private static final int LAYOUT_FRAGMENTOTPVERIFY = 39;

  private static final int LAYOUT_FRAGMENTPHOTOEDITOR = 40;

  private static final int LAYOUT_FRAGMENTPRIVACY = 41;

  private static final int LAYOUT_FRAGMENTQUESTION = 42;

  private static final int LAYOUT_FRAGMENTQUESTIONID = 43;

  private static final int LAYOUT_FRAGMENTREGISTRATION = 44;

  private static final int LAYOUT_FRAGMENTSETPASSWORD = 45;

  private static final int LAYOUT_FRAGMENTSPLASH = 46;

  private static final int LAYOUT_FRAGMENTSTUDENTLIST = 47;

  private static final int LAYOUT_FRAGMENTSUBJECTLIST = 48;

  private static final int LAYOUT_FRAGMENTSUPPORT = 49;

  /**
   * 50 is the last number handled by internalGetViewDataBinding0. (50 - 1) / 50 = 0, so it routes
   * to the first switch, and every constant from 1 to 50 needs a case there.
   */
  private static final int LAYOUT_FRAGMENTTEACHERTESTLIST = 50;

  /**
   * 51 is the first number handled by internalGetViewDataBinding1. (51 - 1) / 50 = 1, so this and
   * every later constant up to 100 must have its case in the second switch, not the first.
   */
  private static final int LAYOUT_FRAGMENTTESTEXAM = 51;

  private static final int LAYOUT_FRAGMENTTESTINSTRUCTIONSLIST = 52;

  private static final int LAYOUT_FRAGMENTTESTLIVE = 53;

  private static final int LAYOUT_FRAGMENTTESTSUMMARY = 54;

  private static final int LAYOUT_FRAGMENTTOPICS = 55;

  private static final int LAYOUT_FRAGMENTVIDEODETAIL = 56;

  private static final int LAYOUT_HEADERLAYOUT = 57;

  private static final int LAYOUT_ITEMCAROUSELROW = 58;

  private static final int LAYOUT_ITEMCHAPTERMATERIALROW = 59;

  private static final int LAYOUT_ITEMCHAPTERTESTROW = 60;

  private static final int LAYOUT_ITEMCHAPTERVIDEOROW = 61;

  private static final int LAYOUT_ITEMLANGUAGEROW = 62;

  private static final int LAYOUT_ITEMLIVESESSIONROW = 63;

  private static final int LAYOUT_ITEMQUESTIONNUMBERROW = 64;

  private static final int LAYOUT_ITEMQUESTIONOPTIONROW = 65;

  private static final int LAYOUT_ITEMQUESTIONSOLUTIONROW = 66;

  private static final int LAYOUT_ITEMSUMMARYQUESTIONROW = 67;

  /**
   * Highest local number. 68 matches the initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup. (68 - 1) / 50 = 1, so it still falls inside the second switch method's
   * group.
   */
  private static final int LAYOUT_MESSAGEDIALOG = 68;

  /**
   * Maps each resource id from R.layout to the local constant above. The capacity of 68 equals the
   * number of puts in the static block, so the array is sized for all of them from the start.
   * Resource ids it does not hold read back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(68);

  static {
    // Insertion order does not matter for SparseIntArray, which keeps keys sorted. What matters is
    // that each resource id is paired with the constant whose switch case builds that layout's
    // binding class, and that no id appears twice, since a second put would overwrite the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_main, LAYOUT_ACTIVITYAPPMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboard, LAYOUT_ACTIVITYONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_attempt_detail_row, LAYOUT_ADAPTERITEMATTEMPTDETAILROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_available_exam_row, LAYOUT_ADAPTERITEMAVAILABLEEXAMROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_chapter_row, LAYOUT_ADAPTERITEMCHAPTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_course_row, LAYOUT_ADAPTERITEMCOURSEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_image_row, LAYOUT_ADAPTERITEMIMAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_plan_row, LAYOUT_ADAPTERITEMPLANROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_point_header_row, LAYOUT_ADAPTERITEMPOINTHEADERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_student_attempt_row, LAYOUT_ADAPTERITEMSTUDENTATTEMPTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_subject_row, LAYOUT_ADAPTERITEMSUBJECTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_support_row, LAYOUT_ADAPTERITEMSUPPORTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_teacher_test_row, LAYOUT_ADAPTERITEMTEACHERTESTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_progress_dialog, LAYOUT_APPPROGRESSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_course_plan, LAYOUT_DIALOGCOURSEPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_image_popup, LAYOUT_DIALOGIMAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_finish, LAYOUT_DIALOGTESTFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_test_instruction, LAYOUT_DIALOGTESTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_image_job, LAYOUT_DIALOGUPLOADIMAGEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_accounts, LAYOUT_FRAGMENTACCOUNTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attempt_details, LAYOUT_FRAGMENTATTEMPTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_attempt_question_detail, LAYOUT_FRAGMENTATTEMPTQUESTIONDETAIL);
    // Pairing check example: fragment_base maps to 23. (23 - 1) / 50 = 0, so
    // internalGetViewDataBinding0 handles it through its LAYOUT_FRAGMENTBASE case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_list, LAYOUT_FRAGMENTCHAPTERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_material, LAYOUT_FRAGMENTCHAPTERMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_tabs, LAYOUT_FRAGMENTCHAPTERTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_test_list, LAYOUT_FRAGMENTCHAPTERTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_chapter_video, LAYOUT_FRAGMENTCHAPTERVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_information, LAYOUT_FRAGMENTCOURSEINFORMATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_course_invite, LAYOUT_FRAGMENTCOURSEINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exception, LAYOUT_FRAGMENTEXCEPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forgot_password, LAYOUT_FRAGMENTFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_landing, LAYOUT_FRAGMENTLANDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_languages, LAYOUT_FRAGMENTLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_session, LAYOUT_FRAGMENTLIVESESSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_option, LAYOUT_FRAGMENTLOGINOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verify, LAYOUT_FRAGMENTOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_photo_editor, LAYOUT_FRAGMENTPHOTOEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question, LAYOUT_FRAGMENTQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_question_id, LAYOUT_FRAGMENTQUESTIONID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_registration, LAYOUT_FRAGMENTREGISTRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_set_password, LAYOUT_FRAGMENTSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_student_list, LAYOUT_FRAGMENTSTUDENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subject_list, LAYOUT_FRAGMENTSUBJECTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_test_list, LAYOUT_FRAGMENTTEACHERTESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_exam, LAYOUT_FRAGMENTTESTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_instructions_list, LAYOUT_FRAGMENTTESTINSTRUCTIONSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_live, LAYOUT_FRAGMENTTESTLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_test_summary, LAYOUT_FRAGMENTTESTSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topics, LAYOUT_FRAGMENTTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_detail, LAYOUT_FRAGMENTVIDEODETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_carousel_row, LAYOUT_ITEMCAROUSELROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_material_row, LAYOUT_ITEMCHAPTERMATERIALROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_test_row, LAYOUT_ITEMCHAPTERTESTROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_chapter_video_row, LAYOUT_ITEMCHAPTERVIDEOROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_language_row, LAYOUT_ITEMLANGUAGEROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_session_row, LAYOUT_ITEMLIVESESSIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_number_row, LAYOUT_ITEMQUESTIONNUMBERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_option_row, LAYOUT_ITEMQUESTIONOPTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question_solution_row, LAYOUT_ITEMQUESTIONSOLUTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_summary_question_row, LAYOUT_ITEMSUMMARYQUESTIONROW);
    // Last pairing, message_dialog to 68. The view tag must then equal "layout/message_dialog_0"
    // in internalGetViewDataBinding1, the same key InnerLayoutIdLookup maps back to
    // R.layout.message_dialog.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_dialog, LAYOUT_MESSAGEDIALOG);
  }

  /**
   * Builds the binding for one root view. A resource id missing from INTERNAL_LAYOUT_ID_LOOKUP
   * gives null, leaving the layout to any other mapper. A known id with an untagged view throws
   * RuntimeException. A known id whose tag does not match throws IllegalArgumentException from the
   * switch method. Otherwise the result is a new binding object on each call.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown resource ids come back as 0 here, the SparseIntArray default, not as an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive values are real local constants, since all of them run from 1 to 68. Skipping
    // 0 sends unknown layouts straight to the null return at the end.
    if(localizedLayoutId > 0) {
      // The root view's tag is the only thing checked against the layout. It is read once here and
      // passed down, so the switch methods never call getTag themselves.
      final Object tag = view.getTag();
      // A tagless root view for a known layout is an error, not a fallback to null. Callers get an
      // exception instead of a missing binding.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split across the helper methods in groups of 50.
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked values: local 1 gives (0 / 50) = 0, local 50 gives (49 / 50) = 0, local 51 gives
      // (50 / 50) = 1, and local 68 gives (67 / 50) = 1. With 68 as the highest constant, only
      // indexes 0 and 1 can occur.
      switch(methodIndex) {
        // Group 0 holds local numbers 1 through 50.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 holds local numbers 51 through 100, of which 51 to 68 are used.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown resource ids. It would also be reached for a group index with no case,
    // if constants ever went past 100.
    return null;
  }

  /**
   * Variant for a layout whose root is several views. Only the first view's tag is checked. No
   * layout here takes this path to a binding, so every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array is answered with null before any lookup. This also keeps views[0]
    // below from failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same resource-id-to-local-number step as the single-view method, with 0 again meaning
    // unknown.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag check applies only to layouts this mapper knows. Unknown ids skip it and go to the
    // null return.
    if(localizedLayoutId > 0) {
      // Only views[0] is examined. Tags on the other views in the array play no part here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Known layouts with a tagged first view, unknown layouts and empty input all end here with
    // null.
    return null;
  }

  /**
   * Reverse lookup from a root view tag such as "layout/fragment_home_0" to its R.layout id. 0
   * means not found, whether the tag is null or simply absent from InnerLayoutIdLookup. Callers
   * cannot tell those two cases apart.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes before the map lookup, so a missing tag gives 0 without touching
    // InnerLayoutIdLookup. That also means its static table is not loaded yet on this path.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup makes Java run its static initializer. The 68-entry
    // map is built then, not when this outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only after the null test. Calling intValue on a missing entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding variable id into its name, for example 15 into "isLoading" and 42 into
   * "viewModel". Ids outside 0 to 42 are not in the table and give null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get without a default returns null for a missing key. The first call also
    // triggers InnerBrLookup's static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Returned as is, null included. Callers must cope with null for ids this table lacks.
    return tmpVal;
  }

  /**
   * Lists the other mappers the runtime should also consult. Layouts and variable ids not covered
   * here can then be resolved by the library's base adapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // A fresh instance is built on every call. Nothing is cached in this class, so repeated calls
    // return different list and mapper objects.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is mutable ArrayList, handed over without a copy being kept here.
    return result;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts exactly one tag string and throws
   * IllegalArgumentException, naming the layout and the received tag, for any other value. The
   * caller has already ensured tag is not null.
   */
  private ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int localizedLayoutId,
      Object tag) {
    // The case labels are the compile-time constants above, so renumbering a constant moves its
    // case without any edit here. Its group in getDataBinder must still match this method.
    switch (localizedLayoutId) {
      // Pattern for every case below: compare the tag, build the binding on a match, throw
      // otherwise. No case falls through to the next, because each one ends in either return or
      // throw.
      case  LAYOUT_ACTIVITYAPPMAIN: {
        // The constant string is the receiver of equals, so a tag of any type, including a
        // non-String object, simply fails the match instead of throwing a ClassCastException.
        if ("layout/activity_app_main_0".equals(tag)) {
          return new ActivityAppMainBindingImpl(component, view);
        }
        // The message includes the received tag through string concatenation. A view tagged with a
        // different layout's string, say "layout/fragment_home_0", is reported here instead of
        // being bound to the wrong class.
        throw new IllegalArgumentException("The tag for activity_app_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONBOARD: {
        if ("layout/activity_onboard_0".equals(tag)) {
          return new ActivityOnboardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_onboard is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMATTEMPTDETAILROW: {
        if ("layout/adapter_item_attempt_detail_row_0".equals(tag)) {
          return new AdapterItemAttemptDetailRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_attempt_detail_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMAVAILABLEEXAMROW: {
        if ("layout/adapter_item_available_exam_row_0".equals(tag)) {
          return new AdapterItemAvailableExamRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_available_exam_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMCHAPTERROW: {
        if ("layout/adapter_item_chapter_row_0".equals(tag)) {
          return new AdapterItemChapterRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_chapter_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMCOURSEROW: {
        if ("layout/adapter_item_course_row_0".equals(tag)) {
          return new AdapterItemCourseRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_course_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMIMAGEROW: {
        if ("layout/adapter_item_image_row_0".equals(tag)) {
          return new AdapterItemImageRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_image_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMPLANROW: {
        if ("layout/adapter_item_plan_row_0".equals(tag)) {
          return new AdapterItemPlanRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_plan_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMPOINTHEADERROW: {
        if ("layout/adapter_item_point_header_row_0".equals(tag)) {
          return new AdapterItemPointHeaderRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_point_header_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMSTUDENTATTEMPTROW: {
        if ("layout/adapter_item_student_attempt_row_0".equals(tag)) {
          return new AdapterItemStudentAttemptRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_student_attempt_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMSUBJECTROW: {
        if ("layout/adapter_item_subject_row_0".equals(tag)) {
          return new AdapterItemSubjectRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_subject_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMSUPPORTROW: {
        if ("layout/adapter_item_support_row_0".equals(tag)) {
          return new AdapterItemSupportRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_support_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERITEMTEACHERTESTROW: {
        if ("layout/adapter_item_teacher_test_row_0".equals(tag)) {
          return new AdapterItemTeacherTestRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_item_teacher_test_row is invalid. Received: " + tag);
      }
      case  LAYOUT_APPPROGRESSDIALOG: {
        if ("layout/app_progress_dialog_0".equals(tag)) {
          return new AppProgressDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for app_progress_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOURSEPLAN: {
        if ("layout/dialog_course_plan_0".equals(tag)) {
          return new DialogCoursePlanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_course_plan is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGIMAGEPOPUP: {
        if ("layout/dialog_image_popup_0".equals(tag)) {
          return new DialogImagePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_image_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTFINISH: {
        if ("layout/dialog_test_finish_0".equals(tag)) {
          return new DialogTestFinishBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_finish is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTESTINSTRUCTION: {
        if ("layout/dialog_test_instruction_0".equals(tag)) {
          return new DialogTestInstructionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_test_instruction is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPLOADIMAGEJOB: {
        if ("layout/dialog_upload_image_job_0".equals(tag)) {
          return new DialogUploadImageJobBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_upload_image_job is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTACCOUNTS: {
        if ("layout/fragment_accounts_0".equals(tag)) {
          return new FragmentAccountsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_accounts is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTEMPTDETAILS: {
        if ("layout/fragment_attempt_details_0".equals(tag)) {
          return new FragmentAttemptDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attempt_details is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTATTEMPTQUESTIONDETAIL: {
        if ("layout/fragment_attempt_question_detail_0".equals(tag)) {
          return new FragmentAttemptQuestionDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_attempt_question_detail is invalid. Received: " + tag);
      }
      // Local 23. The tag must be exactly "layout/fragment_base_0", so a view inflated from
      // another layout that reuses fragment_base's classes would still be rejected.
      case  LAYOUT_FRAGMENTBASE: {
        if ("layout/fragment_base_0".equals(tag)) {
          return new FragmentBaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERLIST: {
        if ("layout/fragment_chapter_list_0".equals(tag)) {
          return new FragmentChapterListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERMATERIAL: {
        if ("layout/fragment_chapter_material_0".equals(tag)) {
          return new FragmentChapterMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERTABS: {
        if ("layout/fragment_chapter_tabs_0".equals(tag)) {
          return new FragmentChapterTabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_tabs is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERTESTLIST: {
        if ("layout/fragment_chapter_test_list_0".equals(tag)) {
          return new FragmentChapterTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_test_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCHAPTERVIDEO: {
        if ("layout/fragment_chapter_video_0".equals(tag)) {
          return new FragmentChapterVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chapter_video is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEINFORMATION: {
        if ("layout/fragment_course_information_0".equals(tag)) {
          return new FragmentCourseInformationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_information is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOURSEINVITE: {
        if ("layout/fragment_course_invite_0".equals(tag)) {
          return new FragmentCourseInviteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_course_invite is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXCEPTION: {
        if ("layout/fragment_exception_0".equals(tag)) {
          return new FragmentExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exception is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFORGOTPASSWORD: {
        if ("layout/fragment_forgot_password_0".equals(tag)) {
          return new FragmentForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANDING: {
        if ("layout/fragment_landing_0".equals(tag)) {
          return new FragmentLandingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_landing is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLANGUAGES: {
        if ("layout/fragment_languages_0".equals(tag)) {
          return new FragmentLanguagesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_languages is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLIVESESSION: {
        if ("layout/fragment_live_session_0".equals(tag)) {
          return new FragmentLiveSessionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_live_session is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINOPTION: {
        if ("layout/fragment_login_option_0".equals(tag)) {
          return new FragmentLoginOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_option is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPVERIFY: {
        if ("layout/fragment_otp_verify_0".equals(tag)) {
          return new FragmentOtpVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPHOTOEDITOR: {
        if ("layout/fragment_photo_editor_0".equals(tag)) {
          return new FragmentPhotoEditorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_photo_editor is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRIVACY: {
        if ("layout/fragment_privacy_0".equals(tag)) {
          return new FragmentPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTION: {
        if ("layout/fragment_question_0".equals(tag)) {
          return new FragmentQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUESTIONID: {
        if ("layout/fragment_question_id_0".equals(tag)) {
          return new FragmentQuestionIdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_question_id is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREGISTRATION: {
        if ("layout/fragment_registration_0".equals(tag)) {
          return new FragmentRegistrationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_registration is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSETPASSWORD: {
        if ("layout/fragment_set_password_0".equals(tag)) {
          return new FragmentSetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPLASH: {
        if ("layout/fragment_splash_0".equals(tag)) {
          return new FragmentSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTUDENTLIST: {
        if ("layout/fragment_student_list_0".equals(tag)) {
          return new FragmentStudentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_student_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUBJECTLIST: {
        if ("layout/fragment_subject_list_0".equals(tag)) {
          return new FragmentSubjectListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_subject_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSUPPORT: {
        if ("layout/fragment_support_0".equals(tag)) {
          return new FragmentSupportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
      }
      // Local 50, the last number routed to this method by (localizedLayoutId - 1) / 50 = 0.
      case  LAYOUT_FRAGMENTTEACHERTESTLIST: {
        if ("layout/fragment_teacher_test_list_0".equals(tag)) {
          return new FragmentTeacherTestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teacher_test_list is invalid. Received: " + tag);
      }
    }
    // Reached only when the number has no case in this method. getDataBinder sends 1 to 50 here,
    // and each of those has a case, so the current tables never get this far.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 68, with the same match-or-throw rule as
   * internalGetViewDataBinding0. Any layout constant above 50 must have its case here, not in the
   * first method.
   */
  private ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int localizedLayoutId,
      Object tag) {
    // Cases here are picked only when getDataBinder computed group 1, that is for local numbers 51
    // and up.
    switch (localizedLayoutId) {
      // Local 51, the first number in this group: (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTTESTEXAM: {
        if ("layout/fragment_test_exam_0".equals(tag)) {
          return new FragmentTestExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_exam is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTINSTRUCTIONSLIST: {
        if ("layout/fragment_test_instructions_list_0".equals(tag)) {
          return new FragmentTestInstructionsListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_instructions_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTLIVE: {
        if ("layout/fragment_test_live_0".equals(tag)) {
          return new FragmentTestLiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_live is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTESTSUMMARY: {
        if ("layout/fragment_test_summary_0".equals(tag)) {
          return new FragmentTestSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_test_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICS: {
        if ("layout/fragment_topics_0".equals(tag)) {
          return new FragmentTopicsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIDEODETAIL: {
        if ("layout/fragment_video_detail_0".equals(tag)) {
          return new FragmentVideoDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_video_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERLAYOUT: {
        if ("layout/header_layout_0".equals(tag)) {
          return new HeaderLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCAROUSELROW: {
        if ("layout/item_carousel_row_0".equals(tag)) {
          return new ItemCarouselRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_carousel_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERMATERIALROW: {
        if ("layout/item_chapter_material_row_0".equals(tag)) {
          return new ItemChapterMaterialRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_material_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERTESTROW: {
        if ("layout/item_chapter_test_row_0".equals(tag)) {
          return new ItemChapterTestRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_test_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCHAPTERVIDEOROW: {
        if ("layout/item_chapter_video_row_0".equals(tag)) {
          return new ItemChapterVideoRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chapter_video_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLANGUAGEROW: {
        if ("layout/item_language_row_0".equals(tag)) {
          return new ItemLanguageRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_language_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIVESESSIONROW: {
        if ("layout/item_live_session_row_0".equals(tag)) {
          return new ItemLiveSessionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_live_session_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONNUMBERROW: {
        if ("layout/item_question_number_row_0".equals(tag)) {
          return new ItemQuestionNumberRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_number_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONOPTIONROW: {
        if ("layout/item_question_option_row_0".equals(tag)) {
          return new ItemQuestionOptionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_option_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMQUESTIONSOLUTIONROW: {
        if ("layout/item_question_solution_row_0".equals(tag)) {
          return new ItemQuestionSolutionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_question_solution_row is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUMMARYQUESTIONROW: {
        if ("layout/item_summary_question_row_0".equals(tag)) {
          return new ItemSummaryQuestionRowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_summary_question_row is invalid. Received: " + tag);
      }
      // Local 68, the highest constant. Its tag string matches the last key put into
      // InnerLayoutIdLookup.
      case  LAYOUT_MESSAGEDIALOG: {
        if ("layout/message_dialog_0".equals(tag)) {
          return new MessageDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for message_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only for a group-1 number with no case. Each of 51 through 68 has one, so the
    // current tables never get this far.
    return null;
  }

  /**
   * Holds the id-to-name table for binding variables in a nested class. The table is built on
   * first use by convertBrIdToString, not when the mapper itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 43 matches the 43 puts below, covering ids 0 through 42 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(43);

    static {
      // Id 0 is the name "_all", so convertBrIdToString(0) returns that string and not null.
      sKeys.put(0, "_all");
      sKeys.put(1, "accountsViewModel");
      sKeys.put(2, "answerItem");
      sKeys.put(3, "attemptItem");
      sKeys.put(4, "availableExamItem");
      sKeys.put(5, "carouselItem");
      sKeys.put(6, "chapterItem");
      sKeys.put(7, "chapterTestItem");
      sKeys.put(8, "configItem");
      sKeys.put(9, "courseInfoItem");
      sKeys.put(10, "courseItem");
      sKeys.put(11, "emptyText");
      sKeys.put(12, "forgotPasswordViewModel");
      sKeys.put(13, "headerTitle");
      sKeys.put(14, "image");
      sKeys.put(15, "isLoading");
      sKeys.put(16, "isTestFound");
      sKeys.put(17, "landingViewModel");
      sKeys.put(18, "languageItem");
      sKeys.put(19, "leftImages");
      sKeys.put(20, "loginViewModel");
      sKeys.put(21, "materialItem");
      sKeys.put(22, "message");
      sKeys.put(23, "name");
      sKeys.put(24, "otpVerifyViewModel");
      sKeys.put(25, "planItem");
      sKeys.put(26, "progress");
      sKeys.put(27, "questionItem");
      sKeys.put(28, "questionNumber");
      sKeys.put(29, "registrationViewModel");
      sKeys.put(30, "sessionItem");
      sKeys.put(31, "setPasswordViewModel");
      sKeys.put(32, "splashViewModel");
      sKeys.put(33, "studentAttemptItem");
      sKeys.put(34, "subjectItem");
      sKeys.put(35, "supportitem");
      sKeys.put(36, "testId");
      sKeys.put(37, "testItem");
      sKeys.put(38, "testOptionItem");
      sKeys.put(39, "topicsViewModel");
      sKeys.put(40, "url");
      sKeys.put(41, "videoItem");
      // Last id is 42. Any id from 43 up reads back as null in convertBrIdToString.
      sKeys.put(42, "viewModel");
    }
  }

  /**
   * Tag-to-resource-id map used by getLayoutId. It is the inverse of the tag checks in the two
   * switch methods, and it is filled on first access to this nested class.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 68 gives a HashMap table of 128 buckets with a resize threshold of
     * 96, so the 68 puts below never cause a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(68);

    static {
      // Keys are the full tag strings, including the "layout/" prefix and the "_0" suffix.
      // getLayoutId only finds a value when the tag matches one of these strings exactly,
      // character for character.
      sKeys.put("layout/activity_app_main_0", R.layout.activity_app_main);
      sKeys.put("layout/activity_onboard_0", R.layout.activity_onboard);
      sKeys.put("layout/adapter_item_attempt_detail_row_0", R.layout.adapter_item_attempt_detail_row);
      sKeys.put("layout/adapter_item_available_exam_row_0", R.layout.adapter_item_available_exam_row);
      sKeys.put("layout/adapter_item_chapter_row_0", R.layout.adapter_item_chapter_row);
      sKeys.put("layout/adapter_item_course_row_0", R.layout.adapter_item_course_row);
      sKeys.put("layout/adapter_item_image_row_0", R.layout.adapter_item_image_row);
      sKeys.put("layout/adapter_item_plan_row_0", R.layout.adapter_item_plan_row);
      sKeys.put("layout/adapter_item_point_header_row_0", R.layout.adapter_item_point_header_row);
      sKeys.put("layout/adapter_item_student_attempt_row_0", R.layout.adapter_item_student_attempt_row);
      sKeys.put("layout/adapter_item_subject_row_0", R.layout.adapter_item_subject_row);
      sKeys.put("layout/adapter_item_support_row_0", R.layout.adapter_item_support_row);
      sKeys.put("layout/adapter_item_teacher_test_row_0", R.layout.adapter_item_teacher_test_row);
      sKeys.put("layout/app_progress_dialog_0", R.layout.app_progress_dialog);
      sKeys.put("layout/dialog_course_plan_0", R.layout.dialog_course_plan);
      sKeys.put("layout/dialog_image_popup_0", R.layout.dialog_image_popup);
      sKeys.put("layout/dialog_test_finish_0", R.layout.dialog_test_finish);
      sKeys.put("layout/dialog_test_instruction_0", R.layout.dialog_test_instruction);
      sKeys.put("layout/dialog_upload_image_job_0", R.layout.dialog_upload_image_job);
      sKeys.put("layout/fragment_accounts_0", R.layout.fragment_accounts);
      sKeys.put("layout/fragment_attempt_details_0", R.layout.fragment_attempt_details);
      sKeys.put("layout/fragment_attempt_question_detail_0", R.layout.fragment_attempt_question_detail);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_chapter_list_0", R.layout.fragment_chapter_list);
      sKeys.put("layout/fragment_chapter_material_0", R.layout.fragment_chapter_material);
      sKeys.put("layout/fragment_chapter_tabs_0", R.layout.fragment_chapter_tabs);
      sKeys.put("layout/fragment_chapter_test_list_0", R.layout.fragment_chapter_test_list);
      sKeys.put("layout/fragment_chapter_video_0", R.layout.fragment_chapter_video);
      sKeys.put("layout/fragment_course_information_0", R.layout.fragment_course_information);
      sKeys.put("layout/fragment_course_invite_0", R.layout.fragment_course_invite);
      sKeys.put("layout/fragment_exception_0", R.layout.fragment_exception);
      sKeys.put("layout/fragment_forgot_password_0", R.layout.fragment_forgot_password);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_landing_0", R.layout.fragment_landing);
      sKeys.put("layout/fragment_languages_0", R.layout.fragment_languages);
      sKeys.put("layout/fragment_live_session_0", R.layout.fragment_live_session);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_login_option_0", R.layout.fragment_login_option);
      sKeys.put("layout/fragment_otp_verify_0", R.layout.fragment_otp_verify);
      sKeys.put("layout/fragment_photo_editor_0", R.layout.fragment_photo_editor);
      sKeys.put("layout/fragment_privacy_0", R.layout.fragment_privacy);
      sKeys.put("layout/fragment_question_0", R.layout.fragment_question);
      sKeys.put("layout/fragment_question_id_0", R.layout.fragment_question_id);
      sKeys.put("layout/fragment_registration_0", R.layout.fragment_registration);
      sKeys.put("layout/fragment_set_password_0", R.layout.fragment_set_password);
      sKeys.put("layout/fragment_splash_0", R.layout.fragment_splash);
      sKeys.put("layout/fragment_student_list_0", R.layout.fragment_student_list);
      sKeys.put("layout/fragment_subject_list_0", R.layout.fragment_subject_list);
      sKeys.put("layout/fragment_support_0", R.layout.fragment_support);
      sKeys.put("layout/fragment_teacher_test_list_0", R.layout.fragment_teacher_test_list);
      sKeys.put("layout/fragment_test_exam_0", R.layout.fragment_test_exam);
      sKeys.put("layout/fragment_test_instructions_list_0", R.layout.fragment_test_instructions_list);
      sKeys.put("layout/fragment_test_live_0", R.layout.fragment_test_live);
      sKeys.put("layout/fragment_test_summary_0", R.layout.fragment_test_summary);
      sKeys.put("layout/fragment_topics_0", R.layout.fragment_topics);
      sKeys.put("layout/fragment_video_detail_0", R.layout.fragment_video_detail);
      sKeys.put("layout/header_layout_0", R.layout.header_layout);
      sKeys.put("layout/item_carousel_row_0", R.layout.item_carousel_row);
      sKeys.put("layout/item_chapter_material_row_0", R.layout.item_chapter_material_row);
      sKeys.put("layout/item_chapter_test_row_0", R.layout.item_chapter_test_row);
      sKeys.put("layout/item_chapter_video_row_0", R.layout.item_chapter_video_row);
      sKeys.put("layout/item_language_row_0", R.layout.item_language_row);
      sKeys.put("layout/item_live_session_row_0", R.layout.item_live_session_row);
      sKeys.put("layout/item_question_number_row_0", R.layout.item_question_number_row);
      sKeys.put("layout/item_question_option_row_0", R.layout.item_question_option_row);
      sKeys.put("layout/item_question_solution_row_0", R.layout.item_question_solution_row);
      sKeys.put("layout/item_summary_question_row_0", R.layout.item_summary_question_row);
      // Final entry. Together with the other puts this gives 68 keys, one per local layout
      // constant. A duplicate key would silently replace an earlier value.
      sKeys.put("layout/message_dialog_0", R.layout.message_dialog);
    }
  }
}
