/*
 * Maps Android layout resource ids and view tags to the binding classes for 66 layouts, and
 * converts a small set of numeric ids to name strings. A static SparseIntArray turns each R.layout
 * id into a local number from 1 to 66. getDataBinder uses that number to pick one of two helper
 * switches, checks the root view's tag against the expected "layout/<name>_0" string, and
 * constructs the matching binding. getLayoutId works in the reverse direction, from tag string to
 * R.layout id, through a HashMap built on first use. Every table is filled once in a static
 * initializer and only read afterwards; unknown ids or tags give null or 0, while a registered
 * layout with a missing or wrong tag throws.
 */
package com.solravel.www;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solravel.www.databinding.ActivityAboutBindingImpl;
import com.solravel.www.databinding.ActivityAddChildBindingImpl;
import com.solravel.www.databinding.ActivityAddProfileBindingImpl;
import com.solravel.www.databinding.ActivityEventsBindingImpl;
import com.solravel.www.databinding.ActivityForgotPasswordBindingImpl;
import com.solravel.www.databinding.ActivityMainBindingImpl;
import com.solravel.www.databinding.ActivityPrivacyPolicyBindingImpl;
import com.solravel.www.databinding.ActivityProfileBindingImpl;
import com.solravel.www.databinding.AttachmentBottomSheetBindingImpl;
import com.solravel.www.databinding.FragmentDetailViewAllBindingImpl;
import com.solravel.www.databinding.FragmentEventDetailBindingImpl;
import com.solravel.www.databinding.FragmentExamBindingImpl;
import com.solravel.www.databinding.FragmentHomeBindingImpl;
import com.solravel.www.databinding.FragmentHomeworkDetailBindingImpl;
import com.solravel.www.databinding.FragmentLoginBindingImpl;
import com.solravel.www.databinding.FragmentParentBindingImpl;
import com.solravel.www.databinding.FragmentRecyclerViewBindingImpl;
import com.solravel.www.databinding.FragmentTimetableBindingImpl;
import com.solravel.www.databinding.FragmentTimetableMonthly2BindingImpl;
import com.solravel.www.databinding.FragmentVirtualClassroomDetailBindingImpl;
import com.solravel.www.databinding.FragmentWeeklyTimeTableBindingImpl;
import com.solravel.www.databinding.HeaderWithBackBindingImpl;
import com.solravel.www.databinding.HeaderWithTowRightBtnBindingImpl;
import com.solravel.www.databinding.ItemAttachmentBindingImpl;
import com.solravel.www.databinding.ItemAttachmentHeadingBindingImpl;
import com.solravel.www.databinding.ItemAttachmentStudentBindingImpl;
import com.solravel.www.databinding.ItemAttendanceDailyWeeklyBindingImpl;
import com.solravel.www.databinding.ItemCommentDateBindingImpl;
import com.solravel.www.databinding.ItemCommentDetailBindingImpl;
import com.solravel.www.databinding.ItemCommentDetailTeacherBindingImpl;
import com.solravel.www.databinding.ItemCommentMineBindingImpl;
import com.solravel.www.databinding.ItemCommentOtherBindingImpl;
import com.solravel.www.databinding.ItemEventsBindingImpl;
import com.solravel.www.databinding.ItemHomeBindingImpl;
import com.solravel.www.databinding.ItemHomeworkBindingImpl;
import com.solravel.www.databinding.ItemNavigationDrawerBindingImpl;
import com.solravel.www.databinding.ItemNavigationDrawerLineBindingImpl;
import com.solravel.www.databinding.ItemNotificationBindingImpl;
import com.solravel.www.databinding.ItemResultDetailBindingImpl;
import com.solravel.www.databinding.ItemResultsBindingImpl;
import com.solravel.www.databinding.ItemTimetableDaily1BindingImpl;
import com.solravel.www.databinding.ItemTimetableDailyTBindingImpl;
import com.solravel.www.databinding.ItemVirtualClassroomBindingImpl;
import com.solravel.www.databinding.ItemVirtualClassroomTeacherBindingImpl;
import com.solravel.www.databinding.ItemWeekDaysBindingImpl;
import com.solravel.www.databinding.LayoutNoDataBindingImpl;
import com.solravel.www.databinding.LayoutNoDataSmallBindingImpl;
import com.solravel.www.databinding.MenuLeftBindingImpl;
import com.solravel.www.databinding.RvSwipeRefreshLayoutBindingImpl;
import com.solravel.www.databinding.TActivityProfileBindingImpl;
import com.solravel.www.databinding.TFragmentAddHomeworkHtmlEditor1BindingImpl;
import com.solravel.www.databinding.TFragmentAttendanceBindingImpl;
import com.solravel.www.databinding.TFragmentDetailViewAllBindingImpl;
import com.solravel.www.databinding.TFragmentDialogInsertLinkBindingImpl;
import com.solravel.www.databinding.TFragmentDialogTextBindingImpl;
import com.solravel.www.databinding.TFragmentHomeBindingImpl;
import com.solravel.www.databinding.TFragmentHomeworkDetailNewBindingImpl;
import com.solravel.www.databinding.TFragmentHomeworkListBindingImpl;
import com.solravel.www.databinding.TFragmentMonthlyTimetableNewBindingImpl;
import com.solravel.www.databinding.TFragmentRecyclerViewBindingImpl;
import com.solravel.www.databinding.TFragmentSubjectsHomeWorkBindingImpl;
import com.solravel.www.databinding.TItemAttendanceDetailBindingImpl;
import com.solravel.www.databinding.TItemEventsBindingImpl;
import com.solravel.www.databinding.TItemNotificationBindingImpl;
import com.solravel.www.databinding.TItemSubjectsHomeworkConBindingImpl;
import com.solravel.www.databinding.TItemTimetableWeeklyBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper methods with no instance fields, so every method reads
 * only the static tables and any two instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 upward and 0 is never assigned, so the default 0 that
   * SparseIntArray.get returns for an unknown resource id can mean "not one of these layouts". The
   * local id also picks the helper switch: ids 1 to 50 go to the first helper, and 51 and above go
   * to the second.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  private static final int LAYOUT_ACTIVITYADDCHILD = 2;

  private static final int LAYOUT_ACTIVITYADDPROFILE = 3;

  private static final int LAYOUT_ACTIVITYEVENTS = 4;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 7;

  private static final int LAYOUT_ACTIVITYPROFILE = 8;

  private static final int LAYOUT_ATTACHMENTBOTTOMSHEET = 9;

  private static final int LAYOUT_FRAGMENTDETAILVIEWALL = 10;

  private static final int LAYOUT_FRAGMENTEVENTDETAIL = 11;

  private static final int LAYOUT_FRAGMENTEXAM = 12;

  private static final int LAYOUT_FRAGMENTHOME = 13;

  private static final int LAYOUT_FRAGMENTHOMEWORKDETAIL = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTPARENT = 16;

  private static final int LAYOUT_FRAGMENTRECYCLERVIEW = 17;

  private static final int LAYOUT_FRAGMENTTIMETABLE = 18;

  private static final int LAYOUT_FRAGMENTTIMETABLEMONTHLY2 = 19;

  private static final int LAYOUT_FRAGMENTVIRTUALCLASSROOMDETAIL = 20;

  private static final int LAYOUT_FRAGMENTWEEKLYTIMETABLE = 21;

  private static final int LAYOUT_HEADERWITHBACK = 22;

  private static final int LAYOUT_HEADERWITHTOWRIGHTBTN = 23;

  private static final int LAYOUT_ITEMATTACHMENT = 24;

  private static final int LAYOUT_ITEMATTACHMENTHEADING = 25;

  private static final int LAYOUT_ITEMATTACHMENTSTUDENT = 26;

  private static final int LAYOUT_ITEMATTENDANCEDAILYWEEKLY = 27;

  private static final int LAYOUT_ITEMCOMMENTDATE = 28;

  private static final int LAYOUT_ITEMCOMMENTDETAIL = 29;

  private static final int LAYOUT_ITEMCOMMENTDETAILTEACHER = 30;

  private static final int LAYOUT_ITEMCOMMENTMINE = 31;

  private static final int LAYOUT_ITEMCOMMENTOTHER = 32;

  private static final int LAYOUT_ITEMEVENTS = 33;

  private static final int LAYOUT_ITEMHOME = 34;

  private static final int LAYOUT_ITEMHOMEWORK = 35;

  private static final int LAYOUT_ITEMNAVIGATIONDRAWER = 36;

  private static final int LAYOUT_ITEMNAVIGATIONDRAWERLINE = 37;

  private static final int LAYOUT_ITEMNOTIFICATION = 38;

  private static final int LAYOUT_ITEMRESULTDETAIL = 39;

  private static final int LAYOUT_ITEMRESULTS = 40;

  private static final int LAYOUT_ITEMTIMETABLEDAILY1 = 41;

  private static final int LAYOUT_ITEMTIMETABLEDAILYT = 42;

  private static final int LAYOUT_ITEMVIRTUALCLASSROOM = 43;

  private static final int LAYOUT_ITEMVIRTUALCLASSROOMTEACHER = 44;

  private static final int LAYOUT_ITEMWEEKDAYS = 45;

  /**
   * Local id 46 is one of three layouts, with 47 and 49, whose binding constructor takes an array
   * of root views. Both getDataBinder overloads can build it.
   */
  private static final int LAYOUT_LAYOUTNODATA = 46;

  private static final int LAYOUT_LAYOUTNODATASMALL = 47;

  private static final int LAYOUT_MENULEFT = 48;

  private static final int LAYOUT_RVSWIPEREFRESHLAYOUT = 49;

  /**
   * Id 50 is the last one served by the first helper, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_TACTIVITYPROFILE = 50;

  /**
   * Id 51 opens the second helper block, because (51 - 1) / 50 = 1. The same arithmetic holds up
   * to id 100. Id 101 would give index 2, which the switch in getDataBinder has no case for, so it
   * would return null.
   */
  private static final int LAYOUT_TFRAGMENTADDHOMEWORKHTMLEDITOR1 = 51;

  private static final int LAYOUT_TFRAGMENTATTENDANCE = 52;

  private static final int LAYOUT_TFRAGMENTDETAILVIEWALL = 53;

  private static final int LAYOUT_TFRAGMENTDIALOGINSERTLINK = 54;

  private static final int LAYOUT_TFRAGMENTDIALOGTEXT = 55;

  private static final int LAYOUT_TFRAGMENTHOME = 56;

  private static final int LAYOUT_TFRAGMENTHOMEWORKDETAILNEW = 57;

  private static final int LAYOUT_TFRAGMENTHOMEWORKLIST = 58;

  private static final int LAYOUT_TFRAGMENTMONTHLYTIMETABLENEW = 59;

  private static final int LAYOUT_TFRAGMENTRECYCLERVIEW = 60;

  private static final int LAYOUT_TFRAGMENTSUBJECTSHOMEWORK = 61;

  private static final int LAYOUT_TITEMATTENDANCEDETAIL = 62;

  private static final int LAYOUT_TITEMEVENTS = 63;

  private static final int LAYOUT_TITEMNOTIFICATION = 64;

  private static final int LAYOUT_TITEMSUBJECTSHOMEWORKCON = 65;

  /**
   * Highest local id. The capacities of 66 given to both lookup tables match this count.
   */
  private static final int LAYOUT_TITEMTIMETABLEWEEKLY = 66;

  /**
   * Keys are the app's R.layout resource ids and values are the local ids above. A capacity of 66
   * matches the 66 puts in the static block, so filling the table needs no regrowth.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(66);

  static {
    // Runs once at class initialization, before any getDataBinder call can read the table. Each
    // resource id must appear only once: a second put with the same key would overwrite the first,
    // and that layout would resolve to the wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.activity_add_child, LAYOUT_ACTIVITYADDCHILD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.activity_add_profile, LAYOUT_ACTIVITYADDPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.activity_events, LAYOUT_ACTIVITYEVENTS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.attachment_bottom_sheet, LAYOUT_ATTACHMENTBOTTOMSHEET);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_detail_view_all, LAYOUT_FRAGMENTDETAILVIEWALL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_event_detail, LAYOUT_FRAGMENTEVENTDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_homework_detail, LAYOUT_FRAGMENTHOMEWORKDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_parent, LAYOUT_FRAGMENTPARENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_recycler_view, LAYOUT_FRAGMENTRECYCLERVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_timetable, LAYOUT_FRAGMENTTIMETABLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_timetable_monthly2, LAYOUT_FRAGMENTTIMETABLEMONTHLY2);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_virtual_classroom_detail, LAYOUT_FRAGMENTVIRTUALCLASSROOMDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.fragment_weekly_time_table, LAYOUT_FRAGMENTWEEKLYTIMETABLE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.header_with_back, LAYOUT_HEADERWITHBACK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.header_with_tow_right_btn, LAYOUT_HEADERWITHTOWRIGHTBTN);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_attachment, LAYOUT_ITEMATTACHMENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_attachment_heading, LAYOUT_ITEMATTACHMENTHEADING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_attachment_student, LAYOUT_ITEMATTACHMENTSTUDENT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_attendance_daily_weekly, LAYOUT_ITEMATTENDANCEDAILYWEEKLY);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_comment_date, LAYOUT_ITEMCOMMENTDATE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_comment_detail, LAYOUT_ITEMCOMMENTDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_comment_detail_teacher, LAYOUT_ITEMCOMMENTDETAILTEACHER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_comment_mine, LAYOUT_ITEMCOMMENTMINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_comment_other, LAYOUT_ITEMCOMMENTOTHER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_events, LAYOUT_ITEMEVENTS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_home, LAYOUT_ITEMHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_homework, LAYOUT_ITEMHOMEWORK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_navigation_drawer, LAYOUT_ITEMNAVIGATIONDRAWER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_navigation_drawer_line, LAYOUT_ITEMNAVIGATIONDRAWERLINE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_result_detail, LAYOUT_ITEMRESULTDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_results, LAYOUT_ITEMRESULTS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_timetable_daily_1, LAYOUT_ITEMTIMETABLEDAILY1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_timetable_daily_t, LAYOUT_ITEMTIMETABLEDAILYT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_virtual_classroom, LAYOUT_ITEMVIRTUALCLASSROOM);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_virtual_classroom_teacher, LAYOUT_ITEMVIRTUALCLASSROOMTEACHER);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.item_week_days, LAYOUT_ITEMWEEKDAYS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.layout_no_data, LAYOUT_LAYOUTNODATA);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.layout_no_data_small, LAYOUT_LAYOUTNODATASMALL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.menu_left, LAYOUT_MENULEFT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.rv_swipe_refresh_layout, LAYOUT_RVSWIPEREFRESHLAYOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_activity_profile, LAYOUT_TACTIVITYPROFILE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_add_homework_html_editor1, LAYOUT_TFRAGMENTADDHOMEWORKHTMLEDITOR1);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_attendance, LAYOUT_TFRAGMENTATTENDANCE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_detail_view_all, LAYOUT_TFRAGMENTDETAILVIEWALL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_dialog_insert_link, LAYOUT_TFRAGMENTDIALOGINSERTLINK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_dialog_text, LAYOUT_TFRAGMENTDIALOGTEXT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_home, LAYOUT_TFRAGMENTHOME);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_homework_detail_new, LAYOUT_TFRAGMENTHOMEWORKDETAILNEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_homework_list, LAYOUT_TFRAGMENTHOMEWORKLIST);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_monthly_timetable_new, LAYOUT_TFRAGMENTMONTHLYTIMETABLENEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_recycler_view, LAYOUT_TFRAGMENTRECYCLERVIEW);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_fragment_subjects_home_work, LAYOUT_TFRAGMENTSUBJECTSHOMEWORK);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_item_attendance_detail, LAYOUT_TITEMATTENDANCEDETAIL);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_item_events, LAYOUT_TITEMEVENTS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_item_notification, LAYOUT_TITEMNOTIFICATION);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_item_subjects_homework_con, LAYOUT_TITEMSUBJECTSHOMEWORKCON);
      INTERNAL_LAYOUT_ID_LOOKUP.put(com.solravel.www.R.layout.t_item_timetable_weekly, LAYOUT_TITEMTIMETABLEWEEKLY);
  }

  /**
   * Returns a one-element list, sized to 1 because exactly one entry is added, naming the androidx
   * base-adapters mapper as this mapper's only dependency. Each call builds a new list and a new
   * mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because the library class has the same simple name,
    // DataBinderMapperImpl, as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Resolves a layout with a single root. It translates the resource id, requires a tag on the
   * root, then delegates to the helper for the id's block. It returns null for resource ids not
   * registered here. It throws when the layout is registered but the root's tag is absent or does
   * not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an absent key, so the value is either 0 or a local id from 1
    // to 66.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only registered layouts read the tag. For any other id the view is never touched and control
    // goes straight to the final null.
    if(localizedLayoutId > 0) {
      // The tag links this root view to one specific layout; the helper compares it against the
      // single string expected for the chosen local id.
      final Object tag = view.getTag();
      // A registered layout whose root has no tag fails here with RuntimeException instead of
      // returning null. This keeps a missing tag distinct from a wrong tag, which the helpers
      // report as IllegalArgumentException.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into blocks of 50 per helper method; ids start at 1
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Example: fragment_login has local id 15, so (15 - 1) / 50 = 0 selects the first helper.
      // t_item_events has id 63, so 62 / 50 = 1 selects the second.
      switch(methodIndex) {
        case 0: {
          // The tag already read is passed along, so the helper does not call getTag again.
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          // Only two blocks exist because the highest local id, 66, gives (66 - 1) / 50 = 1.
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for any resource id missing from INTERNAL_LAYOUT_ID_LOOKUP, in which case the lookup
    // produced 0.
    return null;
  }

  /**
   * Resolves a layout supplied as several root views. Only the three layouts whose bindings take a
   * View[] are handled. Every other id, registered or not, returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, since reading it would otherwise
    // throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view overload: 0 for unknown resource ids, 1 to 66 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is checked. The tags of any further roots are not inspected by
      // this method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Switches directly on the local id rather than through the block helpers, since only three
      // cases exist. Example: fragment_login (id 15) passed with a views array matches no case and
      // falls through to the final null.
      switch(localizedLayoutId) {
        case  LAYOUT_LAYOUTNODATA: {
          // The literal is the receiver of equals, so a tag that is not a String, or is a
          // different string, fails the test and the throw below runs.
          if ("layout/layout_no_data_0".equals(tag)) {
            return new LayoutNoDataBindingImpl(component, views);
          }
          // Uses the same tag format and message wording as the single-view path, so a mismatch
          // reads the same whichever overload was called.
          throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNODATASMALL: {
          if ("layout/layout_no_data_small_0".equals(tag)) {
            return new LayoutNoDataSmallBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for layout_no_data_small is invalid. Received: " + tag);
        }
        case  LAYOUT_RVSWIPEREFRESHLAYOUT: {
          if ("layout/rv_swipe_refresh_layout_0".equals(tag)) {
            return new RvSwipeRefreshLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for rv_swipe_refresh_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup gave 0, and for registered layouts other than the three array-based
    // ones.
    return null;
  }

  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Example: a root tagged "layout/activity_about_0" with local id 1 passes and gets an
      // ActivityAboutBindingImpl. The same id with the tag "layout/activity_main_0" throws, even
      // though that tag is valid for another layout.
      case  LAYOUT_ACTIVITYABOUT: {
        if ("layout/activity_about_0".equals(tag)) {
          return new ActivityAboutBindingImpl(component, view);
        }
        // The message carries the received tag, so a mismatch between the resource id passed in
        // and the view actually supplied can be diagnosed from the exception alone.
        throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDCHILD: {
        if ("layout/activity_add_child_0".equals(tag)) {
          return new ActivityAddChildBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_child is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDPROFILE: {
        if ("layout/activity_add_profile_0".equals(tag)) {
          return new ActivityAddProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEVENTS: {
        if ("layout/activity_events_0".equals(tag)) {
          return new ActivityEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_events is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
        if ("layout/activity_privacy_policy_0".equals(tag)) {
          return new ActivityPrivacyPolicyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          return new ActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ATTACHMENTBOTTOMSHEET: {
        if ("layout/attachment_bottom_sheet_0".equals(tag)) {
          return new AttachmentBottomSheetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for attachment_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDETAILVIEWALL: {
        if ("layout/fragment_detail_view_all_0".equals(tag)) {
          return new FragmentDetailViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_detail_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEVENTDETAIL: {
        if ("layout/fragment_event_detail_0".equals(tag)) {
          return new FragmentEventDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_event_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTEXAM: {
        if ("layout/fragment_exam_0".equals(tag)) {
          return new FragmentExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
      }
      // fragment_home and t_fragment_home (id 56, second helper) are separate layouts with
      // separate tags and binding classes. A root tagged for one can never be bound as the other.
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEWORKDETAIL: {
        if ("layout/fragment_homework_detail_0".equals(tag)) {
          return new FragmentHomeworkDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_homework_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(tag)) {
          return new FragmentLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPARENT: {
        if ("layout/fragment_parent_0".equals(tag)) {
          return new FragmentParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECYCLERVIEW: {
        if ("layout/fragment_recycler_view_0".equals(tag)) {
          return new FragmentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLE: {
        if ("layout/fragment_timetable_0".equals(tag)) {
          return new FragmentTimetableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timetable is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTIMETABLEMONTHLY2: {
        if ("layout/fragment_timetable_monthly2_0".equals(tag)) {
          return new FragmentTimetableMonthly2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_timetable_monthly2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVIRTUALCLASSROOMDETAIL: {
        if ("layout/fragment_virtual_classroom_detail_0".equals(tag)) {
          return new FragmentVirtualClassroomDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_virtual_classroom_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWEEKLYTIMETABLE: {
        if ("layout/fragment_weekly_time_table_0".equals(tag)) {
          return new FragmentWeeklyTimeTableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_weekly_time_table is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWITHBACK: {
        if ("layout/header_with_back_0".equals(tag)) {
          return new HeaderWithBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_with_back is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERWITHTOWRIGHTBTN: {
        if ("layout/header_with_tow_right_btn_0".equals(tag)) {
          return new HeaderWithTowRightBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for header_with_tow_right_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENT: {
        if ("layout/item_attachment_0".equals(tag)) {
          return new ItemAttachmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENTHEADING: {
        if ("layout/item_attachment_heading_0".equals(tag)) {
          return new ItemAttachmentHeadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_heading is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTACHMENTSTUDENT: {
        if ("layout/item_attachment_student_0".equals(tag)) {
          return new ItemAttachmentStudentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attachment_student is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMATTENDANCEDAILYWEEKLY: {
        if ("layout/item_attendance_daily_weekly_0".equals(tag)) {
          return new ItemAttendanceDailyWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_attendance_daily_weekly is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTDATE: {
        if ("layout/item_comment_date_0".equals(tag)) {
          return new ItemCommentDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_date is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTDETAIL: {
        if ("layout/item_comment_detail_0".equals(tag)) {
          return new ItemCommentDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTDETAILTEACHER: {
        if ("layout/item_comment_detail_teacher_0".equals(tag)) {
          return new ItemCommentDetailTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_detail_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTMINE: {
        if ("layout/item_comment_mine_0".equals(tag)) {
          return new ItemCommentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTOTHER: {
        if ("layout/item_comment_other_0".equals(tag)) {
          return new ItemCommentOtherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_other is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMEVENTS: {
        if ("layout/item_events_0".equals(tag)) {
          return new ItemEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_events is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOME: {
        if ("layout/item_home_0".equals(tag)) {
          return new ItemHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEWORK: {
        if ("layout/item_homework_0".equals(tag)) {
          return new ItemHomeworkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_homework is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVIGATIONDRAWER: {
        if ("layout/item_navigation_drawer_0".equals(tag)) {
          return new ItemNavigationDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation_drawer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNAVIGATIONDRAWERLINE: {
        if ("layout/item_navigation_drawer_line_0".equals(tag)) {
          return new ItemNavigationDrawerLineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_navigation_drawer_line is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTDETAIL: {
        if ("layout/item_result_detail_0".equals(tag)) {
          return new ItemResultDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTS: {
        if ("layout/item_results_0".equals(tag)) {
          return new ItemResultsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_results is invalid. Received: " + tag);
      }
      // The expected tag appends "_0" after the layout's own trailing "_1", giving
      // "layout/item_timetable_daily_1_0". Both suffixes must stay if the string is edited.
      case  LAYOUT_ITEMTIMETABLEDAILY1: {
        if ("layout/item_timetable_daily_1_0".equals(tag)) {
          return new ItemTimetableDaily1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timetable_daily_1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTIMETABLEDAILYT: {
        if ("layout/item_timetable_daily_t_0".equals(tag)) {
          return new ItemTimetableDailyTBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_timetable_daily_t is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIRTUALCLASSROOM: {
        if ("layout/item_virtual_classroom_0".equals(tag)) {
          return new ItemVirtualClassroomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_classroom is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIRTUALCLASSROOMTEACHER: {
        if ("layout/item_virtual_classroom_teacher_0".equals(tag)) {
          return new ItemVirtualClassroomTeacherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_virtual_classroom_teacher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWEEKDAYS: {
        if ("layout/item_week_days_0".equals(tag)) {
          return new ItemWeekDaysBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_week_days is invalid. Received: " + tag);
      }
      // This binding's constructor takes an array of roots, so the single root is wrapped in a
      // one-element array. The array overload of getDataBinder reaches the same binding when
      // several roots are supplied.
      case  LAYOUT_LAYOUTNODATA: {
        if ("layout/layout_no_data_0".equals(tag)) {
          return new LayoutNoDataBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_no_data is invalid. Received: " + tag);
      }
      // Wrapped in a one-element array for the same reason as layout_no_data.
      case  LAYOUT_LAYOUTNODATASMALL: {
        if ("layout/layout_no_data_small_0".equals(tag)) {
          return new LayoutNoDataSmallBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_no_data_small is invalid. Received: " + tag);
      }
      case  LAYOUT_MENULEFT: {
        if ("layout/menu_left_0".equals(tag)) {
          return new MenuLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for menu_left is invalid. Received: " + tag);
      }
      // Also wrapped in a one-element array, as for the other two array-based layouts.
      case  LAYOUT_RVSWIPEREFRESHLAYOUT: {
        if ("layout/rv_swipe_refresh_layout_0".equals(tag)) {
          return new RvSwipeRefreshLayoutBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for rv_swipe_refresh_layout is invalid. Received: " + tag);
      }
      // Last case of this helper (id 50). t_fragment_add_homework_html_editor1, at id 51, lives in
      // the second helper.
      case  LAYOUT_TACTIVITYPROFILE: {
        if ("layout/t_activity_profile_0".equals(tag)) {
          return new TActivityProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_activity_profile is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Handles local ids 51 to 66 with the same check-then-construct pattern as the first helper.
   * Each of these bindings is built from the single root view, with no array wrapping.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
        View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // The layout name already ends in "editor1", so its expected tag ends in "editor1_0".
      case  LAYOUT_TFRAGMENTADDHOMEWORKHTMLEDITOR1: {
        if ("layout/t_fragment_add_homework_html_editor1_0".equals(tag)) {
          return new TFragmentAddHomeworkHtmlEditor1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_add_homework_html_editor1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TFRAGMENTATTENDANCE: {
        if ("layout/t_fragment_attendance_0".equals(tag)) {
          return new TFragmentAttendanceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_attendance is invalid. Received: " + tag);
      }
      case  LAYOUT_TFRAGMENTDETAILVIEWALL: {
        if ("layout/t_fragment_detail_view_all_0".equals(tag)) {
          return new TFragmentDetailViewAllBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_detail_view_all is invalid. Received: " + tag);
      }
      case  LAYOUT_TFRAGMENTDIALOGINSERTLINK: {
        if ("layout/t_fragment_dialog_insert_link_0".equals(tag)) {
          return new TFragmentDialogInsertLinkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_dialog_insert_link is invalid. Received: " + tag);
      }
      case  LAYOUT_TFRAGMENTDIALOGTEXT: {
        if ("layout/t_fragment_dialog_text_0".equals(tag)) {
          return new TFragmentDialogTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_dialog_text is invalid. Received: " + tag);
      }
      case  LAYOUT_TFRAGMENTHOME: {
        if ("layout/t_fragment_home_0".equals(tag)) {
          return new TFragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_TFRAGMENTHOMEWORKDETAILNEW: {
        if ("layout/t_fragment_homework_detail_new_0".equals(tag)) {
          return new TFragmentHomeworkDetailNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_homework_detail_new is invalid. Received: " + tag);
      }
      case  LAYOUT_TFRAGMENTHOMEWORKLIST: {
        if ("layout/t_fragment_homework_list_0".equals(tag)) {
          return new TFragmentHomeworkListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_homework_list is invalid. Received: " + tag);
      }
      case  LAYOUT_TFRAGMENTMONTHLYTIMETABLENEW: {
        if ("layout/t_fragment_monthly_timetable_new_0".equals(tag)) {
          return new TFragmentMonthlyTimetableNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_monthly_timetable_new is invalid. Received: " + tag);
      }
      // Distinct from fragment_recycler_view (id 17) and rv_swipe_refresh_layout (id 49). Each has
      // its own tag string and binding class.
      case  LAYOUT_TFRAGMENTRECYCLERVIEW: {
        if ("layout/t_fragment_recycler_view_0".equals(tag)) {
          return new TFragmentRecyclerViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_recycler_view is invalid. Received: " + tag);
      }
      case  LAYOUT_TFRAGMENTSUBJECTSHOMEWORK: {
        if ("layout/t_fragment_subjects_home_work_0".equals(tag)) {
          return new TFragmentSubjectsHomeWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_fragment_subjects_home_work is invalid. Received: " + tag);
      }
      case  LAYOUT_TITEMATTENDANCEDETAIL: {
        if ("layout/t_item_attendance_detail_0".equals(tag)) {
          return new TItemAttendanceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_item_attendance_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_TITEMEVENTS: {
        if ("layout/t_item_events_0".equals(tag)) {
          return new TItemEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_item_events is invalid. Received: " + tag);
      }
      case  LAYOUT_TITEMNOTIFICATION: {
        if ("layout/t_item_notification_0".equals(tag)) {
          return new TItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_TITEMSUBJECTSHOMEWORKCON: {
        if ("layout/t_item_subjects_homework_con_0".equals(tag)) {
          return new TItemSubjectsHomeworkConBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_item_subjects_homework_con is invalid. Received: " + tag);
      }
      // Id 66 is the highest. A layout added after it needs a constant, an
      // INTERNAL_LAYOUT_ID_LOOKUP entry, a case in a helper, and an InnerLayoutIdLookup entry;
      // otherwise the forward and reverse lookups disagree about it.
      case  LAYOUT_TITEMTIMETABLEWEEKLY: {
        if ("layout/t_item_timetable_weekly_0".equals(tag)) {
          return new TItemTimetableWeeklyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for t_item_timetable_weekly is invalid. Received: " + tag);
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_home_0" to R.layout.item_home. It
   * returns 0 for a null tag or a tag not in the table, matching the 0 that the forward table uses
   * for "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered directly with 0, without consulting the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup happens here and runs its static initializer, so the
    // 66-entry map is built once, only when this method is first called.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing; returning tmpVal directly for an unknown tag would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for an id; for example, 3 gives "userDetails". Any id other than 0 to
   * 3 returns null, since SparseArray.get yields null for an absent key and no default is applied.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holder class whose static initializer runs on the first use of sKeys, so the table is not
   * built until convertBrIdToString is first called.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 4 matches the four entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // The keys are the dense ids 0 to 3. A gap would make convertBrIdToString return null for
      // the skipped id, and a duplicate key would replace the earlier name.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "navigationDrawerItems");
      sKeys.put(3, "userDetails");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. Like InnerBrLookup, it is filled on
   * first use rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A capacity of 66 is requested for the 66 entries below. HashMap rounds it up to a 128-bucket
     * table, whose default resize threshold of 96 is above 66, so filling the map never rehashes.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // Each key is the same tag string the helpers compare against. A tag accepted by
      // getDataBinder for a layout therefore maps back here to that layout's resource id, and the
      // two directions stay consistent.
      sKeys.put("layout/activity_about_0", com.solravel.www.R.layout.activity_about);
      sKeys.put("layout/activity_add_child_0", com.solravel.www.R.layout.activity_add_child);
      sKeys.put("layout/activity_add_profile_0", com.solravel.www.R.layout.activity_add_profile);
      sKeys.put("layout/activity_events_0", com.solravel.www.R.layout.activity_events);
      sKeys.put("layout/activity_forgot_password_0", com.solravel.www.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_main_0", com.solravel.www.R.layout.activity_main);
      sKeys.put("layout/activity_privacy_policy_0", com.solravel.www.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_profile_0", com.solravel.www.R.layout.activity_profile);
      sKeys.put("layout/attachment_bottom_sheet_0", com.solravel.www.R.layout.attachment_bottom_sheet);
      sKeys.put("layout/fragment_detail_view_all_0", com.solravel.www.R.layout.fragment_detail_view_all);
      sKeys.put("layout/fragment_event_detail_0", com.solravel.www.R.layout.fragment_event_detail);
      sKeys.put("layout/fragment_exam_0", com.solravel.www.R.layout.fragment_exam);
      sKeys.put("layout/fragment_home_0", com.solravel.www.R.layout.fragment_home);
      sKeys.put("layout/fragment_homework_detail_0", com.solravel.www.R.layout.fragment_homework_detail);
      sKeys.put("layout/fragment_login_0", com.solravel.www.R.layout.fragment_login);
      sKeys.put("layout/fragment_parent_0", com.solravel.www.R.layout.fragment_parent);
      sKeys.put("layout/fragment_recycler_view_0", com.solravel.www.R.layout.fragment_recycler_view);
      sKeys.put("layout/fragment_timetable_0", com.solravel.www.R.layout.fragment_timetable);
      sKeys.put("layout/fragment_timetable_monthly2_0", com.solravel.www.R.layout.fragment_timetable_monthly2);
      sKeys.put("layout/fragment_virtual_classroom_detail_0", com.solravel.www.R.layout.fragment_virtual_classroom_detail);
      sKeys.put("layout/fragment_weekly_time_table_0", com.solravel.www.R.layout.fragment_weekly_time_table);
      sKeys.put("layout/header_with_back_0", com.solravel.www.R.layout.header_with_back);
      sKeys.put("layout/header_with_tow_right_btn_0", com.solravel.www.R.layout.header_with_tow_right_btn);
      sKeys.put("layout/item_attachment_0", com.solravel.www.R.layout.item_attachment);
      sKeys.put("layout/item_attachment_heading_0", com.solravel.www.R.layout.item_attachment_heading);
      sKeys.put("layout/item_attachment_student_0", com.solravel.www.R.layout.item_attachment_student);
      sKeys.put("layout/item_attendance_daily_weekly_0", com.solravel.www.R.layout.item_attendance_daily_weekly);
      sKeys.put("layout/item_comment_date_0", com.solravel.www.R.layout.item_comment_date);
      sKeys.put("layout/item_comment_detail_0", com.solravel.www.R.layout.item_comment_detail);
      sKeys.put("layout/item_comment_detail_teacher_0", com.solravel.www.R.layout.item_comment_detail_teacher);
      sKeys.put("layout/item_comment_mine_0", com.solravel.www.R.layout.item_comment_mine);
      sKeys.put("layout/item_comment_other_0", com.solravel.www.R.layout.item_comment_other);
      sKeys.put("layout/item_events_0", com.solravel.www.R.layout.item_events);
      sKeys.put("layout/item_home_0", com.solravel.www.R.layout.item_home);
      sKeys.put("layout/item_homework_0", com.solravel.www.R.layout.item_homework);
      sKeys.put("layout/item_navigation_drawer_0", com.solravel.www.R.layout.item_navigation_drawer);
      sKeys.put("layout/item_navigation_drawer_line_0", com.solravel.www.R.layout.item_navigation_drawer_line);
      sKeys.put("layout/item_notification_0", com.solravel.www.R.layout.item_notification);
      sKeys.put("layout/item_result_detail_0", com.solravel.www.R.layout.item_result_detail);
      sKeys.put("layout/item_results_0", com.solravel.www.R.layout.item_results);
      sKeys.put("layout/item_timetable_daily_1_0", com.solravel.www.R.layout.item_timetable_daily_1);
      sKeys.put("layout/item_timetable_daily_t_0", com.solravel.www.R.layout.item_timetable_daily_t);
      sKeys.put("layout/item_virtual_classroom_0", com.solravel.www.R.layout.item_virtual_classroom);
      sKeys.put("layout/item_virtual_classroom_teacher_0", com.solravel.www.R.layout.item_virtual_classroom_teacher);
      sKeys.put("layout/item_week_days_0", com.solravel.www.R.layout.item_week_days);
      sKeys.put("layout/layout_no_data_0", com.solravel.www.R.layout.layout_no_data);
      sKeys.put("layout/layout_no_data_small_0", com.solravel.www.R.layout.layout_no_data_small);
      sKeys.put("layout/menu_left_0", com.solravel.www.R.layout.menu_left);
      sKeys.put("layout/rv_swipe_refresh_layout_0", com.solravel.www.R.layout.rv_swipe_refresh_layout);
      sKeys.put("layout/t_activity_profile_0", com.solravel.www.R.layout.t_activity_profile);
      sKeys.put("layout/t_fragment_add_homework_html_editor1_0", com.solravel.www.R.layout.t_fragment_add_homework_html_editor1);
      sKeys.put("layout/t_fragment_attendance_0", com.solravel.www.R.layout.t_fragment_attendance);
      sKeys.put("layout/t_fragment_detail_view_all_0", com.solravel.www.R.layout.t_fragment_detail_view_all);
      sKeys.put("layout/t_fragment_dialog_insert_link_0", com.solravel.www.R.layout.t_fragment_dialog_insert_link);
      sKeys.put("layout/t_fragment_dialog_text_0", com.solravel.www.R.layout.t_fragment_dialog_text);
      sKeys.put("layout/t_fragment_home_0", com.solravel.www.R.layout.t_fragment_home);
      sKeys.put("layout/t_fragment_homework_detail_new_0", com.solravel.www.R.layout.t_fragment_homework_detail_new);
      sKeys.put("layout/t_fragment_homework_list_0", com.solravel.www.R.layout.t_fragment_homework_list);
      sKeys.put("layout/t_fragment_monthly_timetable_new_0", com.solravel.www.R.layout.t_fragment_monthly_timetable_new);
      sKeys.put("layout/t_fragment_recycler_view_0", com.solravel.www.R.layout.t_fragment_recycler_view);
      sKeys.put("layout/t_fragment_subjects_home_work_0", com.solravel.www.R.layout.t_fragment_subjects_home_work);
      sKeys.put("layout/t_item_attendance_detail_0", com.solravel.www.R.layout.t_item_attendance_detail);
      sKeys.put("layout/t_item_events_0", com.solravel.www.R.layout.t_item_events);
      sKeys.put("layout/t_item_notification_0", com.solravel.www.R.layout.t_item_notification);
      sKeys.put("layout/t_item_subjects_homework_con_0", com.solravel.www.R.layout.t_item_subjects_homework_con);
      sKeys.put("layout/t_item_timetable_weekly_0", com.solravel.www.R.layout.t_item_timetable_weekly);
    }
  }
}
