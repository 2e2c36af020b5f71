package com.draralor.assessment;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.draralor.assessment.databinding.ActivityDashboardBindingImpl;
import com.draralor.assessment.databinding.ActivityForgetBindingImpl;
import com.draralor.assessment.databinding.ActivityImageBindingImpl;
import com.draralor.assessment.databinding.ActivityInstructionBindingImpl;
import com.draralor.assessment.databinding.ActivityListAssessmentBindingImpl;
import com.draralor.assessment.databinding.ActivityLoginBindingImpl;
import com.draralor.assessment.databinding.ActivityOtpverifyBindingImpl;
import com.draralor.assessment.databinding.ActivityProfileBindingImpl;
import com.draralor.assessment.databinding.ActivityQuestionBindingImpl;
import com.draralor.assessment.databinding.ActivityResetPasswordBindingImpl;
import com.draralor.assessment.databinding.ActivityResultCertificateBindingImpl;
import com.draralor.assessment.databinding.ActivitySplashBindingImpl;
import com.draralor.assessment.databinding.ActivityTimeOutBindingImpl;
import com.draralor.assessment.databinding.CameraPopupBindingImpl;
import com.draralor.assessment.databinding.HeaderBindingImpl;
import com.draralor.assessment.databinding.HeaderLayoutBindingImpl;
import com.draralor.assessment.databinding.ImageAlertPopupBindingImpl;
import com.draralor.assessment.databinding.ImagePopupBindingImpl;
import com.draralor.assessment.databinding.LayoutRowlistassessmntBindingImpl;
import com.draralor.assessment.databinding.LayoutRowresultcertificateBindingImpl;
import com.draralor.assessment.databinding.MarksheetPopupBindingImpl;
import com.draralor.assessment.databinding.PapersubmitPopupBindingImpl;
import com.draralor.assessment.databinding.PermisssionPopupBindingImpl;
import com.draralor.assessment.databinding.ReviewquestionLayoutBindingImpl;
import com.draralor.assessment.databinding.ReviewquesttionRowBindingImpl;
import com.draralor.assessment.databinding.RoughBindingImpl;
import com.draralor.assessment.databinding.TogglePopupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the app's layout resource ids to binding instances. Adding a layout needs four matching
 * edits: a local constant, a lookup entry, a switch case, and a tag entry in InnerLayoutIdLookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run densely from 1 to 27. They must stay unique and nonzero, because
   * SparseIntArray.get returns 0 for a missing key and 0 therefore means "not ours".
   */
  private static final int LAYOUT_ACTIVITYDASHBOARD = 1;

  private static final int LAYOUT_ACTIVITYFORGET = 2;

  private static final int LAYOUT_ACTIVITYIMAGE = 3;

  private static final int LAYOUT_ACTIVITYINSTRUCTION = 4;

  private static final int LAYOUT_ACTIVITYLISTASSESSMENT = 5;

  private static final int LAYOUT_ACTIVITYLOGIN = 6;

  private static final int LAYOUT_ACTIVITYOTPVERIFY = 7;

  private static final int LAYOUT_ACTIVITYPROFILE = 8;

  private static final int LAYOUT_ACTIVITYQUESTION = 9;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYRESULTCERTIFICATE = 11;

  private static final int LAYOUT_ACTIVITYSPLASH = 12;

  private static final int LAYOUT_ACTIVITYTIMEOUT = 13;

  private static final int LAYOUT_CAMERAPOPUP = 14;

  private static final int LAYOUT_HEADER = 15;

  private static final int LAYOUT_HEADERLAYOUT = 16;

  private static final int LAYOUT_IMAGEALERTPOPUP = 17;

  private static final int LAYOUT_IMAGEPOPUP = 18;

  private static final int LAYOUT_LAYOUTROWLISTASSESSMNT = 19;

  private static final int LAYOUT_LAYOUTROWRESULTCERTIFICATE = 20;

  private static final int LAYOUT_MARKSHEETPOPUP = 21;

  private static final int LAYOUT_PAPERSUBMITPOPUP = 22;

  private static final int LAYOUT_PERMISSSIONPOPUP = 23;

  private static final int LAYOUT_REVIEWQUESTIONLAYOUT = 24;

  private static final int LAYOUT_REVIEWQUESTTIONROW = 25;

  private static final int LAYOUT_ROUGH = 26;

  private static final int LAYOUT_TOGGLEPOPUP = 27;

  /**
   * The capacity of 27 equals the number of entries below, so the array is not regrown while the
   * static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dashboard, LAYOUT_ACTIVITYDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget, LAYOUT_ACTIVITYFORGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image, LAYOUT_ACTIVITYIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_instruction, LAYOUT_ACTIVITYINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list_assessment, LAYOUT_ACTIVITYLISTASSESSMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_otpverify, LAYOUT_ACTIVITYOTPVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question, LAYOUT_ACTIVITYQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result_certificate, LAYOUT_ACTIVITYRESULTCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_time_out, LAYOUT_ACTIVITYTIMEOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.camera_popup, LAYOUT_CAMERAPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header, LAYOUT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_layout, LAYOUT_HEADERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_alert_popup, LAYOUT_IMAGEALERTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_popup, LAYOUT_IMAGEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rowlistassessmnt, LAYOUT_LAYOUTROWLISTASSESSMNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_rowresultcertificate, LAYOUT_LAYOUTROWRESULTCERTIFICATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.marksheet_popup, LAYOUT_MARKSHEETPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.papersubmit_popup, LAYOUT_PAPERSUBMITPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permisssion_popup, LAYOUT_PERMISSSIONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviewquestion_layout, LAYOUT_REVIEWQUESTIONLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reviewquesttion_row, LAYOUT_REVIEWQUESTTIONROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rough, LAYOUT_ROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toggle_popup, LAYOUT_TOGGLEPOPUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id absent from the table yields 0. That fails the check below and the method
    // returns null, leaving the view to the mappers from collectDependencies.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A foreign layout with no tag
      // returns null instead of throwing.
      final Object tag = view.getTag();
      // Every layout listed here must be inflated with its root tag present. A null tag is a hard
      // failure, not a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDASHBOARD: {
          // The tag must equal this exact string, the same key InnerLayoutIdLookup stores for
          // activity_dashboard. Any other tag, even one for another of our layouts, throws instead
          // of binding the wrong class.
          if ("layout/activity_dashboard_0".equals(tag)) {
            return new ActivityDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGET: {
          if ("layout/activity_forget_0".equals(tag)) {
            return new ActivityForgetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGE: {
          if ("layout/activity_image_0".equals(tag)) {
            return new ActivityImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINSTRUCTION: {
          if ("layout/activity_instruction_0".equals(tag)) {
            return new ActivityInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLISTASSESSMENT: {
          if ("layout/activity_list_assessment_0".equals(tag)) {
            return new ActivityListAssessmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_list_assessment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYOTPVERIFY: {
          if ("layout/activity_otpverify_0".equals(tag)) {
            return new ActivityOtpverifyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_otpverify is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROFILE: {
          if ("layout/activity_profile_0".equals(tag)) {
            return new ActivityProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUESTION: {
          if ("layout/activity_question_0".equals(tag)) {
            return new ActivityQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new ActivityResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULTCERTIFICATE: {
          if ("layout/activity_result_certificate_0".equals(tag)) {
            return new ActivityResultCertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result_certificate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMEOUT: {
          if ("layout/activity_time_out_0".equals(tag)) {
            return new ActivityTimeOutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_time_out is invalid. Received: " + tag);
        }
        case  LAYOUT_CAMERAPOPUP: {
          if ("layout/camera_popup_0".equals(tag)) {
            return new CameraPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for camera_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADER: {
          if ("layout/header_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADERLAYOUT: {
          if ("layout/header_layout_0".equals(tag)) {
            return new HeaderLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEALERTPOPUP: {
          if ("layout/image_alert_popup_0".equals(tag)) {
            return new ImageAlertPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_alert_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_IMAGEPOPUP: {
          if ("layout/image_popup_0".equals(tag)) {
            return new ImagePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWLISTASSESSMNT: {
          if ("layout/layout_rowlistassessmnt_0".equals(tag)) {
            return new LayoutRowlistassessmntBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rowlistassessmnt is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTROWRESULTCERTIFICATE: {
          if ("layout/layout_rowresultcertificate_0".equals(tag)) {
            return new LayoutRowresultcertificateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_rowresultcertificate is invalid. Received: " + tag);
        }
        case  LAYOUT_MARKSHEETPOPUP: {
          if ("layout/marksheet_popup_0".equals(tag)) {
            return new MarksheetPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for marksheet_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_PAPERSUBMITPOPUP: {
          if ("layout/papersubmit_popup_0".equals(tag)) {
            return new PapersubmitPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for papersubmit_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSSIONPOPUP: {
          if ("layout/permisssion_popup_0".equals(tag)) {
            return new PermisssionPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permisssion_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWQUESTIONLAYOUT: {
          if ("layout/reviewquestion_layout_0".equals(tag)) {
            return new ReviewquestionLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviewquestion_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_REVIEWQUESTTIONROW: {
          if ("layout/reviewquesttion_row_0".equals(tag)) {
            return new ReviewquesttionRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reviewquesttion_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ROUGH: {
          if ("layout/rough_0".equals(tag)) {
            return new RoughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rough is invalid. Received: " + tag);
        }
        case  LAYOUT_TOGGLEPOPUP: {
          if ("layout/toggle_popup_0".equals(tag)) {
            return new TogglePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toggle_popup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout is not in INTERNAL_LAYOUT_ID_LOOKUP. Every listed layout either
    // returns a binding or throws above.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. A null tag there throws even though no case
      // below can match.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout here has a case, so for a known layout with a tagged first view this method
      // still returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its 27-entry map is built on
    // the first call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initialises it only when sKeys is first read, which here happens through
   * convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 with one entry put, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Id 0 is the only name known here; every other id maps to nothing.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class, initialised on the first getLayoutId call. Its keys must be exactly the tag
   * strings compared in getDataBinder, or a tag would resolve to a different layout id here than
   * there.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(27) rounds the table up to 32 slots. With the default 0.75 load factor the threshold
     * is 24, so the 25th put below resizes the table to 64 once.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      sKeys.put("layout/activity_dashboard_0", com.draralor.assessment.R.layout.activity_dashboard);
      sKeys.put("layout/activity_forget_0", com.draralor.assessment.R.layout.activity_forget);
      sKeys.put("layout/activity_image_0", com.draralor.assessment.R.layout.activity_image);
      sKeys.put("layout/activity_instruction_0", com.draralor.assessment.R.layout.activity_instruction);
      sKeys.put("layout/activity_list_assessment_0", com.draralor.assessment.R.layout.activity_list_assessment);
      sKeys.put("layout/activity_login_0", com.draralor.assessment.R.layout.activity_login);
      sKeys.put("layout/activity_otpverify_0", com.draralor.assessment.R.layout.activity_otpverify);
      sKeys.put("layout/activity_profile_0", com.draralor.assessment.R.layout.activity_profile);
      sKeys.put("layout/activity_question_0", com.draralor.assessment.R.layout.activity_question);
      sKeys.put("layout/activity_reset_password_0", com.draralor.assessment.R.layout.activity_reset_password);
      sKeys.put("layout/activity_result_certificate_0", com.draralor.assessment.R.layout.activity_result_certificate);
      sKeys.put("layout/activity_splash_0", com.draralor.assessment.R.layout.activity_splash);
      sKeys.put("layout/activity_time_out_0", com.draralor.assessment.R.layout.activity_time_out);
      sKeys.put("layout/camera_popup_0", com.draralor.assessment.R.layout.camera_popup);
      sKeys.put("layout/header_0", com.draralor.assessment.R.layout.header);
      sKeys.put("layout/header_layout_0", com.draralor.assessment.R.layout.header_layout);
      sKeys.put("layout/image_alert_popup_0", com.draralor.assessment.R.layout.image_alert_popup);
      sKeys.put("layout/image_popup_0", com.draralor.assessment.R.layout.image_popup);
      sKeys.put("layout/layout_rowlistassessmnt_0", com.draralor.assessment.R.layout.layout_rowlistassessmnt);
      sKeys.put("layout/layout_rowresultcertificate_0", com.draralor.assessment.R.layout.layout_rowresultcertificate);
      sKeys.put("layout/marksheet_popup_0", com.draralor.assessment.R.layout.marksheet_popup);
      sKeys.put("layout/papersubmit_popup_0", com.draralor.assessment.R.layout.papersubmit_popup);
      sKeys.put("layout/permisssion_popup_0", com.draralor.assessment.R.layout.permisssion_popup);
      sKeys.put("layout/reviewquestion_layout_0", com.draralor.assessment.R.layout.reviewquestion_layout);
      sKeys.put("layout/reviewquesttion_row_0", com.draralor.assessment.R.layout.reviewquesttion_row);
      sKeys.put("layout/rough_0", com.draralor.assessment.R.layout.rough);
      sKeys.put("layout/toggle_popup_0", com.draralor.assessment.R.layout.toggle_popup);
    }
  }
}
