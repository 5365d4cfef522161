/*
 * Turns a layout resource id and an inflated view into the matching binding object.
 * INTERNAL_LAYOUT_ID_LOOKUP maps each layout id to a local index from 1 to 126. The view's tag
 * must equal the exact "layout/<name>_0" string for that index; if it does, the binding class tied
 * to that index is built from the component and the view. The single-view getDataBinder handles
 * indices 1 to 50 and 51 to 100 in two switches of its own and passes 101 to 126 to
 * getDataBinderForTag. The static block fills the lookup table once, when the class loads, and
 * every call reads it. An id missing from the table yields null, and collectDependencies names one
 * further mapper from the androidx base adapters library.
 */
package com.lanlevia.app;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.databinding.AboutBindingImpl;
import app.databinding.SettingsScreenBindingImpl;
import app.databinding.DraftListBinding;
import app.databinding.DetailWebBinding;
import app.databinding.ListScreenBinding;
import app.databinding.ReviewFilterBinding;
import app.databinding.CalibrationBinding;
import app.databinding.WebViewBinding;
import app.databinding.ListScreenBindingImpl;
import app.databinding.ChangePasswordBindingImpl;
import app.databinding.AssignmentBinding;
import app.databinding.LoginBindingImpl;
import app.databinding.ProfileEditBinding;
import app.databinding.ForgetPasswordBindingImpl;
import app.databinding.StartScreenBindingImpl;
import app.databinding.ImagePreviewBinding;
import app.databinding.LoginBinding;
import app.databinding.NowPlayingBinding;
import app.databinding.PublisherFilterBinding;
import app.databinding.FilterListBindingImpl;
import app.databinding.ListScreenBinding2;
import app.databinding.RecordingFilterBinding;
import app.databinding.NoteEditBindingImpl;
import app.databinding.AppBarRecyclerBinding;
import app.databinding.OnboardingBindingImpl;
import app.databinding.FullPlayerBinding;
import app.databinding.GroupFilterBindingImpl;
import app.databinding.TestDetailBindingImpl;
import app.databinding.TestResultDialogBinding;
import app.databinding.PlayerBinding;
import app.databinding.TrackEditBinding;
import app.databinding.ProjectHeaderBinding;
import app.databinding.EditRemarkBindingImpl;
import app.databinding.SetPasswordBinding;
import app.databinding.SearchScreenBindingImpl;
import app.databinding.SearchListBindingImpl;
import app.databinding.SignUpBinding;
import app.databinding.SoundDetailBindingImpl;
import app.databinding.MainScreenBinding;
import app.databinding.SplashLogoBindingImpl;
import app.databinding.QuestionScreenBindingImpl;
import app.databinding.TestResultItemBinding;
import app.databinding.VideoPlayerBinding2;
import app.databinding.RecorderFragmentBinding;
import app.databinding.SongPlayerBinding;
import app.databinding.ListItemFeedbackBindingImpl;
import app.databinding.BottomMenuBinding;
import app.databinding.DeleteOptionsBindingImpl;
import app.databinding.ActionMenuBindingImpl;
import app.databinding.CompressionProgressBinding;
import app.databinding.CalibrationDialogBindingImpl2;
import app.databinding.CalibrationDialogBinding2;
import app.databinding.CalibrationSetupBindingImpl;
import app.databinding.CalibrationSetupBinding2;
import app.databinding.SetupCalibrationBinding;
import app.databinding.InstrumentOptionsBinding;
import app.databinding.LoginDialogBinding;
import app.databinding.RecordOptionsBinding;
import app.databinding.RecordingPromptBindingImpl;
import app.databinding.SaveOptionsBinding;
import app.databinding.SubmitOptionsBindingImpl;
import app.databinding.CalibrationDialogBindingImpl;
import app.databinding.ActiveTestBinding;
import app.databinding.NotificationsBindingImpl;
import app.databinding.FragmentHomeBinding;
import app.databinding.LyricsBindingImpl;
import app.databinding.MediaLibraryBinding;
import app.databinding.ProfileSettingsBinding;
import app.databinding.PlaceholderIncludeBinding;
import app.databinding.LibraryFragmentBinding;
import app.databinding.MyWorkBinding;
import app.databinding.FilterTabsListBindingImpl;
import app.databinding.MixerBinding;
import app.databinding.SoundVideoBindingImpl;
import app.databinding.FilterListBindingImpl2;
import app.databinding.QuizOptionsBinding;
import app.databinding.TracksBindingImpl;
import app.databinding.GroupFilterRowBinding;
import app.databinding.SingleTextBindingImpl;
import app.databinding.LoadingCirclesBinding;
import app.databinding.MenuItemBinding;
import app.databinding.PlaceholderContentBinding;
import app.databinding.PlaceholderBinding;
import app.databinding.ProgressCardBinding;
import app.databinding.SubmittedBindingImpl;
import app.databinding.SongUploadItemBinding;
import app.databinding.SongItemBindingImpl2;
import app.databinding.SongItemBindingImpl3;
import app.databinding.TestRowBinding2;
import app.databinding.AudioTypeBindingImpl;
import app.databinding.RowCategoryMediaViewBinding;
import app.databinding.SongItemBindingImpl;
import app.databinding.ArticleItemBinding;
import app.databinding.SongItemBinding;
import app.databinding.CreatorSongBinding;
import app.databinding.GroupItemBinding;
import app.databinding.GroupItemBinding2;
import app.databinding.SoundLoaderBindingImpl;
import app.databinding.QuestionBinding;
import app.databinding.UploadingSongItemBindingImpl;
import app.databinding.UploadItemBindingImpl;
import app.databinding.NotificationBinding;
import app.databinding.NotificationBindingImpl;
import app.databinding.RowOrignalMyWorkViewBinding;
import app.databinding.QuestionItemBindingImpl;
import app.databinding.InstrumentItemBinding;
import app.databinding.SongPlayBinding;
import app.databinding.SongItemBinding2;
import app.databinding.AssignmentItemBinding;
import app.databinding.TestResultItemBinding2;
import app.databinding.ResultItemBinding;
import app.databinding.TestRowBinding;
import app.databinding.SongUploadItemBindingImpl;
import app.databinding.PlayerBarBindingImpl;
import app.databinding.InstrumentBinding;
import app.databinding.MenuBindingImpl2;
import app.databinding.SoundMenuControllerBinding;
import app.databinding.InstrumentTrackBindingImpl;
import app.databinding.MenuBinding;
import app.databinding.VideoPlayerBinding;
import app.databinding.BottomBarBinding2;
import app.databinding.CategoryItemBinding;
import app.databinding.SoundMusicProgressBinding;
import app.databinding.CategoryItemBinding2;
import app.databinding.MenuBarBinding;
import app.databinding.MenuBindingImpl;

import java.util.ArrayList;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

/**
 * Implements the androidx DataBinderMapper contract: given a layout id and the inflated root,
 * return a binding, null, or an exception. The class has no instance fields, only static ones, so
 * any instance gives the same answers and can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices run from 1 to 126 with no gaps, one per layout entered in the static block. Zero
   * is never assigned on purpose: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats any value not above 0 as a layout this mapper does not handle.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  /**
   * Each constant is used twice: once as the value stored against its R.layout id in the static
   * block, and once as a case label in a switch. Adding a layout therefore needs a new index, a
   * put, and a case in whichever switch covers that index's range.
   */
  private static final int LAYOUT_ACTIVITYAPPSETTING = 2;

  private static final int LAYOUT_ACTIVITYASSIGNMENTDRAFTS = 3;

  private static final int LAYOUT_ACTIVITYASSIGNMENTINSTRUCTION = 4;

  private static final int LAYOUT_ACTIVITYASSIGNMENTUSER = 5;

  private static final int LAYOUT_ACTIVITYASSIGNMENTUSERFILTER = 6;

  private static final int LAYOUT_ACTIVITYAUDIOSETTING = 7;

  private static final int LAYOUT_ACTIVITYBROWSERSOUNDPLAY = 8;

  private static final int LAYOUT_ACTIVITYCATEGORYMEDIALIST = 9;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 10;

  private static final int LAYOUT_ACTIVITYCOMPLETEDASSIGNMENT = 11;

  private static final int LAYOUT_ACTIVITYCOUNTRY = 12;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 13;

  private static final int LAYOUT_ACTIVITYFORGETPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYGETSTARTED = 15;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 16;

  private static final int LAYOUT_ACTIVITYLOGIN = 17;

  private static final int LAYOUT_ACTIVITYMAIN = 18;

  private static final int LAYOUT_ACTIVITYMEDIAFILTER = 19;

  private static final int LAYOUT_ACTIVITYMEDIALISTSEEALL = 20;

  private static final int LAYOUT_ACTIVITYMYWORKDETAIL = 21;

  private static final int LAYOUT_ACTIVITYMYWORKFILTER = 22;

  private static final int LAYOUT_ACTIVITYNOTES = 23;

  private static final int LAYOUT_ACTIVITYNOTIFICATION = 24;

  private static final int LAYOUT_ACTIVITYONBOARDING = 25;

  private static final int LAYOUT_ACTIVITYPLAYER = 26;

  private static final int LAYOUT_ACTIVITYQUIZASSIGNMENTFILTER = 27;

  private static final int LAYOUT_ACTIVITYQUIZINSTRUCTION = 28;

  private static final int LAYOUT_ACTIVITYQUIZSUBMITSUCCESS = 29;

  private static final int LAYOUT_ACTIVITYRECORDER = 30;

  private static final int LAYOUT_ACTIVITYRECORDERSAVE = 31;

  private static final int LAYOUT_ACTIVITYRECORDERSAVESUCCESS = 32;

  private static final int LAYOUT_ACTIVITYREMARKSUBMIT = 33;

  private static final int LAYOUT_ACTIVITYRESETPASSWORD = 34;

  private static final int LAYOUT_ACTIVITYSEARCH = 35;

  private static final int LAYOUT_ACTIVITYSEARCHQUIZ = 36;

  private static final int LAYOUT_ACTIVITYSIGNUP = 37;

  private static final int LAYOUT_ACTIVITYSONGDETAIL = 38;

  private static final int LAYOUT_ACTIVITYSOUNDPLAYER = 39;

  private static final int LAYOUT_ACTIVITYSPLASH = 40;

  private static final int LAYOUT_ACTIVITYTESTQUESTIONS = 41;

  private static final int LAYOUT_ACTIVITYTESTRESULT = 42;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYER = 43;

  private static final int LAYOUT_ACTIVITYVIDEORECORDER = 44;

  private static final int LAYOUT_ACTIVITYVIDEORECORDERSAVE = 45;

  /**
   * Indices 46 to 50 still fall in the first range, so their cases sit in the first switch of
   * getDataBinder, next to the activity layouts.
   */
  private static final int LAYOUT_ASSIGNMENTUSERROW = 46;

  private static final int LAYOUT_BOTTOMBARMENU = 47;

  private static final int LAYOUT_BOTTOMSHEETCOMPLETEDASSIGNMENTOPTIONS = 48;

  private static final int LAYOUT_BOTTOMSHEETDRAFTOPTIONS = 49;

  /**
   * Index 50 is the highest one the first switch matches. If a case for an index above 50 were
   * placed there, that switch would still run it, because its guard is only "above 0". Keeping
   * each case in the switch for its range keeps the three blocks consistent.
   */
  private static final int LAYOUT_COMPRESSPROGRESSBAR = 50;

  /**
   * Index 51 is the first one handled by the second switch, which getDataBinder enters only for
   * values above 50.
   */
  private static final int LAYOUT_DIALOGCALIBRATION = 51;

  private static final int LAYOUT_DIALOGCALIBRATIONERROR = 52;

  private static final int LAYOUT_DIALOGCALIBRATIONPLAYER = 53;

  private static final int LAYOUT_DIALOGCALIBRATIONSETUPCOMPLETE = 54;

  private static final int LAYOUT_DIALOGEDITPROJECTNAME = 55;

  private static final int LAYOUT_DIALOGMANUALLYINSTRUMENTSETTING = 56;

  private static final int LAYOUT_DIALOGPROMPTLOGIN = 57;

  private static final int LAYOUT_DIALOGRECORDAUDIOVIDEO = 58;

  private static final int LAYOUT_DIALOGRECORDINGPOSITION = 59;

  private static final int LAYOUT_DIALOGSAVEASNEW = 60;

  private static final int LAYOUT_DIALOGSAVEASSIGNMENT = 61;

  private static final int LAYOUT_DIALOGSETUPCALIBRATION = 62;

  private static final int LAYOUT_FRAGMENTCOMPLETED = 63;

  private static final int LAYOUT_FRAGMENTFEEDS = 64;

  private static final int LAYOUT_FRAGMENTHOME = 65;

  private static final int LAYOUT_FRAGMENTKARAOKE = 66;

  private static final int LAYOUT_FRAGMENTMEDIALIBRARY = 67;

  private static final int LAYOUT_FRAGMENTMYPROFILE = 68;

  private static final int LAYOUT_FRAGMENTMYPURCHASE = 69;

  private static final int LAYOUT_FRAGMENTMYSOUNDPLAY = 70;

  private static final int LAYOUT_FRAGMENTMYWORK = 71;

  private static final int LAYOUT_FRAGMENTQUIZZES = 72;

  private static final int LAYOUT_FRAGMENTSOUNDMIXER = 73;

  private static final int LAYOUT_FRAGMENTSOUNDVIDEO = 74;

  private static final int LAYOUT_FRAGMENTTEACHERASSIGNMENT = 75;

  private static final int LAYOUT_FRAGMENTTESTS = 76;

  private static final int LAYOUT_FRAGMENTTRACK = 77;

  private static final int LAYOUT_GROUPFILTERROW = 78;

  private static final int LAYOUT_HEADINGVIEW = 79;

  private static final int LAYOUT_LAYOUTDOTS = 80;

  private static final int LAYOUT_MENUBUTTON = 81;

  private static final int LAYOUT_PLACEHOLDERVIEW = 82;

  private static final int LAYOUT_PLACEHOLDERVIEWSECTION = 83;

  private static final int LAYOUT_PROGRESSBAR = 84;

  private static final int LAYOUT_QUIZSUBMITTED = 85;

  private static final int LAYOUT_ROWARTICLESSEEALLVIEW = 86;

  private static final int LAYOUT_ROWARTICLESVIEW = 87;

  private static final int LAYOUT_ROWASSIGNMENTDRAFT = 88;

  private static final int LAYOUT_ROWASSIGNMENTVIEW = 89;

  private static final int LAYOUT_ROWAUDIOIOVIEW = 90;

  private static final int LAYOUT_ROWCATEGORYMEDIAVIEW = 91;

  private static final int LAYOUT_ROWCATEGORYMEDIAVIEWSKELTON = 92;

  private static final int LAYOUT_ROWFEEDSARTICLEVIEW = 93;

  private static final int LAYOUT_ROWFEEDSVIEW = 94;

  private static final int LAYOUT_ROWFEEDSVIEWSKELTON = 95;

  private static final int LAYOUT_ROWGROUPS = 96;

  private static final int LAYOUT_ROWGROUPSSKELTON = 97;

  private static final int LAYOUT_ROWLOADMOREVIEW = 98;

  private static final int LAYOUT_ROWMCQ = 99;

  /**
   * Index 100 is the last one matched inside getDataBinder's own switches.
   */
  private static final int LAYOUT_ROWMYDOWNLOADMANAGEVIEW = 100;

  /**
   * From index 101 on, matching happens only in getDataBinderForTag, so a new index above 100
   * needs its case there and not in getDataBinder.
   */
  private static final int LAYOUT_ROWMYWORKDETAILVIEW = 101;

  private static final int LAYOUT_ROWNOTIFICATIONVIEW = 102;

  private static final int LAYOUT_ROWNOTIFICATIONVIEWSKELTON = 103;

  private static final int LAYOUT_ROWORIGNALMYWORKVIEW = 104;

  private static final int LAYOUT_ROWQUESTIONFILLUP = 105;

  private static final int LAYOUT_ROWSELECTRECORDINSTRUMENT = 106;

  private static final int LAYOUT_ROWSONGVIEW = 107;

  private static final int LAYOUT_ROWSONGVIEWSKELTON = 108;

  private static final int LAYOUT_ROWTEACHERASSIGNMENTVIEW = 109;

  private static final int LAYOUT_ROWTEACHERQUIZVIEW = 110;

  private static final int LAYOUT_ROWTESTVIEW = 111;

  private static final int LAYOUT_ROWTESTVIEWSKELTON = 112;

  private static final int LAYOUT_ROWVIDEOVIEW = 113;

  private static final int LAYOUT_ROWVIDEOVIEWTILE = 114;

  private static final int LAYOUT_SONGDETAILSINSTRUMENTVIEW = 115;

  private static final int LAYOUT_SOUNDMENU = 116;

  private static final int LAYOUT_SOUNDMENUCONTROLLER = 117;

  private static final int LAYOUT_TRACKVIEW = 118;

  private static final int LAYOUT_VERTICALVIEWMENU = 119;

  private static final int LAYOUT_VIDEOVIEW = 120;

  private static final int LAYOUT_VIEWBOTTOMBAR = 121;

  private static final int LAYOUT_VIEWCATEGORY = 122;

  private static final int LAYOUT_VIEWCATEGORYLOADMORE = 123;

  private static final int LAYOUT_VIEWCATEGORYSKELTON = 124;

  private static final int LAYOUT_VIEWMENU = 125;

  /**
   * Index 126 is the highest. It equals the initial capacity passed to INTERNAL_LAYOUT_ID_LOOKUP,
   * so the table holds every entry without resizing. Adding more layouts would only make the array
   * grow; nothing fails.
   */
  private static final int LAYOUT_VIEWMENUCONTROLLER = 126;

  // Maps R.layout ids to the local layout indices used by getDataBinder.
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(126);

  static {
    // Each put stores an R.layout resource id as the key and the small local index as the value.
    // The switches below work on these dense local numbers instead of on resource ids, whose
    // values this class does not fix.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    // SparseIntArray.put replaces the value of an existing key. A repeated R.layout key here would
    // therefore route that layout to whichever index was put last, with no error.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_app_setting, LAYOUT_ACTIVITYAPPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignment_drafts, LAYOUT_ACTIVITYASSIGNMENTDRAFTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignment_instruction, LAYOUT_ACTIVITYASSIGNMENTINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignment_user, LAYOUT_ACTIVITYASSIGNMENTUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_assignment_user_filter, LAYOUT_ACTIVITYASSIGNMENTUSERFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_audio_setting, LAYOUT_ACTIVITYAUDIOSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser_soundplay, LAYOUT_ACTIVITYBROWSERSOUNDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_media_list, LAYOUT_ACTIVITYCATEGORYMEDIALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_completed_assignment, LAYOUT_ACTIVITYCOMPLETEDASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_country, LAYOUT_ACTIVITYCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_password, LAYOUT_ACTIVITYFORGETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_get_started, LAYOUT_ACTIVITYGETSTARTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_filter, LAYOUT_ACTIVITYMEDIAFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_media_list_see_all, LAYOUT_ACTIVITYMEDIALISTSEEALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work_detail, LAYOUT_ACTIVITYMYWORKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_work_filter, LAYOUT_ACTIVITYMYWORKFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notes, LAYOUT_ACTIVITYNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notification, LAYOUT_ACTIVITYNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_onboarding, LAYOUT_ACTIVITYONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_player, LAYOUT_ACTIVITYPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_assignment_filter, LAYOUT_ACTIVITYQUIZASSIGNMENTFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_instruction, LAYOUT_ACTIVITYQUIZINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_quiz_submit_success, LAYOUT_ACTIVITYQUIZSUBMITSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorder, LAYOUT_ACTIVITYRECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorder_save, LAYOUT_ACTIVITYRECORDERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recorder_save_success, LAYOUT_ACTIVITYRECORDERSAVESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_remark_submit, LAYOUT_ACTIVITYREMARKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reset_password, LAYOUT_ACTIVITYRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_quiz, LAYOUT_ACTIVITYSEARCHQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_signup, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_song_detail, LAYOUT_ACTIVITYSONGDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sound_player, LAYOUT_ACTIVITYSOUNDPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_questions, LAYOUT_ACTIVITYTESTQUESTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_test_result, LAYOUT_ACTIVITYTESTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_player, LAYOUT_ACTIVITYVIDEOPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_recorder, LAYOUT_ACTIVITYVIDEORECORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_recorder_save, LAYOUT_ACTIVITYVIDEORECORDERSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.assignment_user_row, LAYOUT_ASSIGNMENTUSERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_bar_menu, LAYOUT_BOTTOMBARMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_completed_assignment_options, LAYOUT_BOTTOMSHEETCOMPLETEDASSIGNMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_draft_options, LAYOUT_BOTTOMSHEETDRAFTOPTIONS);
    // This is the last entry whose index (50) is matched by the first switch of getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.compress_progress_bar, LAYOUT_COMPRESSPROGRESSBAR);
    // The entries from here to index 100 resolve in the second switch. getDataBinder reaches them
    // only after the first switch finds no case for them.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calibration, LAYOUT_DIALOGCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calibration_error, LAYOUT_DIALOGCALIBRATIONERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calibration_player, LAYOUT_DIALOGCALIBRATIONPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calibration_setup_complete, LAYOUT_DIALOGCALIBRATIONSETUPCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_edit_project_name, LAYOUT_DIALOGEDITPROJECTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_manually_instrument_setting, LAYOUT_DIALOGMANUALLYINSTRUMENTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_prompt_login, LAYOUT_DIALOGPROMPTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_audio_video, LAYOUT_DIALOGRECORDAUDIOVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recording_position, LAYOUT_DIALOGRECORDINGPOSITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_as_new, LAYOUT_DIALOGSAVEASNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_save_assignment, LAYOUT_DIALOGSAVEASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setup_calibration, LAYOUT_DIALOGSETUPCALIBRATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_completed, LAYOUT_FRAGMENTCOMPLETED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feeds, LAYOUT_FRAGMENTFEEDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_karaoke, LAYOUT_FRAGMENTKARAOKE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_media_library, LAYOUT_FRAGMENTMEDIALIBRARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_purchase, LAYOUT_FRAGMENTMYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_soundplay, LAYOUT_FRAGMENTMYSOUNDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_work, LAYOUT_FRAGMENTMYWORK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_quizzes, LAYOUT_FRAGMENTQUIZZES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_mixer, LAYOUT_FRAGMENTSOUNDMIXER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_sound_video, LAYOUT_FRAGMENTSOUNDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacher_assignment, LAYOUT_FRAGMENTTEACHERASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tests, LAYOUT_FRAGMENTTESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_track, LAYOUT_FRAGMENTTRACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.group_filter_row, LAYOUT_GROUPFILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.heading_view, LAYOUT_HEADINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_dots, LAYOUT_LAYOUTDOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.menu_button, LAYOUT_MENUBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_view, LAYOUT_PLACEHOLDERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.placeholder_view_section, LAYOUT_PLACEHOLDERVIEWSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress_bar, LAYOUT_PROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.quiz_submitted, LAYOUT_QUIZSUBMITTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_articles_see_all_view, LAYOUT_ROWARTICLESSEEALLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_articles_view, LAYOUT_ROWARTICLESVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_assignment_draft, LAYOUT_ROWASSIGNMENTDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_assignment_view, LAYOUT_ROWASSIGNMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_audio_io_view, LAYOUT_ROWAUDIOIOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_media_view, LAYOUT_ROWCATEGORYMEDIAVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_category_media_view_skelton, LAYOUT_ROWCATEGORYMEDIAVIEWSKELTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feeds_article_view, LAYOUT_ROWFEEDSARTICLEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feeds_view, LAYOUT_ROWFEEDSVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feeds_view_skelton, LAYOUT_ROWFEEDSVIEWSKELTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_groups, LAYOUT_ROWGROUPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_groups_skelton, LAYOUT_ROWGROUPSSKELTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_load_more_view, LAYOUT_ROWLOADMOREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_mcq, LAYOUT_ROWMCQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_download_manage_view, LAYOUT_ROWMYDOWNLOADMANAGEVIEW);
    // The entries from here on carry indices 101 to 126 and are resolved by getDataBinderForTag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_work_detail_view, LAYOUT_ROWMYWORKDETAILVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_view, LAYOUT_ROWNOTIFICATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notification_view_skelton, LAYOUT_ROWNOTIFICATIONVIEWSKELTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_orignal_my_work_view, LAYOUT_ROWORIGNALMYWORKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_question_fill_up, LAYOUT_ROWQUESTIONFILLUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_select_record_instrument, LAYOUT_ROWSELECTRECORDINSTRUMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_song_view, LAYOUT_ROWSONGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_song_view_skelton, LAYOUT_ROWSONGVIEWSKELTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_teacher_assignment_view, LAYOUT_ROWTEACHERASSIGNMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_teacher_quiz_view, LAYOUT_ROWTEACHERQUIZVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_test_view, LAYOUT_ROWTESTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_test_view_skelton, LAYOUT_ROWTESTVIEWSKELTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_video_view, LAYOUT_ROWVIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_video_view_tile, LAYOUT_ROWVIDEOVIEWTILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.song_details_instrument_view, LAYOUT_SONGDETAILSINSTRUMENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sound_menu, LAYOUT_SOUNDMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sound_menu_controller, LAYOUT_SOUNDMENUCONTROLLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.track_view, LAYOUT_TRACKVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.vertical_view_menu, LAYOUT_VERTICALVIEWMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_view, LAYOUT_VIDEOVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_bottom_bar, LAYOUT_VIEWBOTTOMBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category, LAYOUT_VIEWCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_load_more, LAYOUT_VIEWCATEGORYLOADMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_category_skelton, LAYOUT_VIEWCATEGORYSKELTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu, LAYOUT_VIEWMENU);
    // This is the last entry. Because R.layout ids are distinct resources, the table ends the
    // static block with 126 keys, one per local index.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_menu_controller, LAYOUT_VIEWMENUCONTROLLER);
  }

  /**
   * Resolves one root view. Example: a layoutId for row_song_view looks up 107. The first block
   * reads the tag, checks it is not null and finds no case for 107. The second block reads the tag
   * again and also finds no case. The third block passes 107 on, and getDataBinderForTag returns a
   * SongPlayBinding if the tag is "layout/row_song_view_0". Each registered index either returns a
   * new binding or throws; only an unregistered id returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For a layoutId that is not in the table, SparseIntArray.get returns 0. That value fails all
    // three range checks below and ends in the final return null. The view is never touched in
    // that case, so even a null view gives null without an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every registered index is above 0, so this block runs for all of them, not only 1 to 50. For
    // indices above 50 the switch finds no case and control drops through to the next check.
    if(localizedLayoutId > 0) {
      // The tag is read and checked before the switch for every registered layout. A view without
      // a tag therefore fails here even when its index belongs to a later range.
      final Object tag = view.getTag();
      // Because this check runs first, the later blocks reached from this method get a non-null
      // tag from the first read.
      if(tag == null) {
        // A missing tag raises a plain RuntimeException. A tag that is present but wrong raises
        // IllegalArgumentException in the matching case instead.
        throw new RuntimeException("view must have a tag");
      }
      // Only cases 1 to 50 exist in this switch. Each of them either returns a new binding or
      // throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        // Every case has the same shape: compare the tag with the exact string for its layout,
        // build the binding on a match, and throw otherwise.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // equals is called on the string literal, so a tag of another type, such as an Integer,
          // simply compares false. That leads to the exception below rather than a
          // ClassCastException. Only a String with exactly these characters matches.
          if ("layout/activity_about_us_0".equals(tag)) {
            // A new binding object is built on each successful call and nothing is cached. Two
            // calls for the same view return two distinct bindings.
            return new AboutBindingImpl(component, view);
          }
          // The message is built by string concatenation, so it shows the tag's toString. For
          // example, a tag "layout/activity_about_us_1" gives "The tag for activity_about_us is
          // invalid. Received: layout/activity_about_us_1".
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAPPSETTING: {
          if ("layout/activity_app_setting_0".equals(tag)) {
            return new SettingsScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_app_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNMENTDRAFTS: {
          if ("layout/activity_assignment_drafts_0".equals(tag)) {
            return new DraftListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assignment_drafts is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNMENTINSTRUCTION: {
          if ("layout/activity_assignment_instruction_0".equals(tag)) {
            return new DetailWebBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assignment_instruction is invalid. Received: " + tag);
        }
        // Three cases build classes with close names: ListScreenBinding here at index 5,
        // ListScreenBindingImpl at 9 and ListScreenBinding2 at 21. Only the case index decides
        // which one a layout gets, so an edit must target the case by index, not by class name.
        case  LAYOUT_ACTIVITYASSIGNMENTUSER: {
          if ("layout/activity_assignment_user_0".equals(tag)) {
            return new ListScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assignment_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYASSIGNMENTUSERFILTER: {
          if ("layout/activity_assignment_user_filter_0".equals(tag)) {
            return new ReviewFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_assignment_user_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAUDIOSETTING: {
          if ("layout/activity_audio_setting_0".equals(tag)) {
            return new CalibrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_audio_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBROWSERSOUNDPLAY: {
          if ("layout/activity_browser_soundplay_0".equals(tag)) {
            return new WebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_browser_soundplay is invalid. Received: " + tag);
        }
        // Index 9 builds ListScreenBindingImpl, a different class from the ListScreenBinding at
        // index 5 and the ListScreenBinding2 at index 21.
        case  LAYOUT_ACTIVITYCATEGORYMEDIALIST: {
          if ("layout/activity_category_media_list_0".equals(tag)) {
            return new ListScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_media_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
          if ("layout/activity_change_password_0".equals(tag)) {
            return new ChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPLETEDASSIGNMENT: {
          if ("layout/activity_completed_assignment_0".equals(tag)) {
            return new AssignmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_completed_assignment is invalid. Received: " + tag);
        }
        // Index 12 builds LoginBindingImpl, while index 17 builds LoginBinding. The two are
        // separate classes, each bound to its own tag literal.
        case  LAYOUT_ACTIVITYCOUNTRY: {
          if ("layout/activity_country_0".equals(tag)) {
            return new LoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_country is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITPROFILE: {
          if ("layout/activity_edit_profile_0".equals(tag)) {
            return new ProfileEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPASSWORD: {
          if ("layout/activity_forget_password_0".equals(tag)) {
            return new ForgetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGETSTARTED: {
          if ("layout/activity_get_started_0".equals(tag)) {
            return new StartScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_get_started is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEVIEW: {
          if ("layout/activity_image_view_0".equals(tag)) {
            return new ImagePreviewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
        }
        // The tag literal, the R.layout key in the static block and the exception text must all
        // name the same layout. Renaming the layout means changing all three.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new NowPlayingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIAFILTER: {
          if ("layout/activity_media_filter_0".equals(tag)) {
            return new PublisherFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMEDIALISTSEEALL: {
          if ("layout/activity_media_list_see_all_0".equals(tag)) {
            // Index 20 builds FilterListBindingImpl; index 75, in the second switch, builds
            // FilterListBindingImpl2.
            return new FilterListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_media_list_see_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORKDETAIL: {
          if ("layout/activity_my_work_detail_0".equals(tag)) {
            return new ListScreenBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYWORKFILTER: {
          if ("layout/activity_my_work_filter_0".equals(tag)) {
            return new RecordingFilterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_work_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTES: {
          if ("layout/activity_notes_0".equals(tag)) {
            return new NoteEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATION: {
          if ("layout/activity_notification_0".equals(tag)) {
            return new AppBarRecyclerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYONBOARDING: {
          if ("layout/activity_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPLAYER: {
          if ("layout/activity_player_0".equals(tag)) {
            return new FullPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZASSIGNMENTFILTER: {
          if ("layout/activity_quiz_assignment_filter_0".equals(tag)) {
            return new GroupFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_assignment_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZINSTRUCTION: {
          if ("layout/activity_quiz_instruction_0".equals(tag)) {
            return new TestDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQUIZSUBMITSUCCESS: {
          if ("layout/activity_quiz_submit_success_0".equals(tag)) {
            return new TestResultDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_quiz_submit_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDER: {
          if ("layout/activity_recorder_0".equals(tag)) {
            return new PlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDERSAVE: {
          if ("layout/activity_recorder_save_0".equals(tag)) {
            return new TrackEditBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorder_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDERSAVESUCCESS: {
          if ("layout/activity_recorder_save_success_0".equals(tag)) {
            return new ProjectHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_recorder_save_success is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREMARKSUBMIT: {
          if ("layout/activity_remark_submit_0".equals(tag)) {
            return new EditRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_remark_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESETPASSWORD: {
          if ("layout/activity_reset_password_0".equals(tag)) {
            return new SetPasswordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new SearchScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHQUIZ: {
          if ("layout/activity_search_quiz_0".equals(tag)) {
            return new SearchListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_signup_0".equals(tag)) {
            return new SignUpBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSONGDETAIL: {
          if ("layout/activity_song_detail_0".equals(tag)) {
            return new SoundDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_song_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSOUNDPLAYER: {
          if ("layout/activity_sound_player_0".equals(tag)) {
            return new MainScreenBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sound_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new SplashLogoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTQUESTIONS: {
          if ("layout/activity_test_questions_0".equals(tag)) {
            return new QuestionScreenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_questions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTESTRESULT: {
          if ("layout/activity_test_result_0".equals(tag)) {
            // Index 42 builds TestResultItemBinding; index 110, in getDataBinderForTag, builds
            // TestResultItemBinding2.
            return new TestResultItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYER: {
          if ("layout/activity_video_player_0".equals(tag)) {
            // Index 43 builds VideoPlayerBinding2; index 120, in getDataBinderForTag, builds
            // VideoPlayerBinding.
            return new VideoPlayerBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECORDER: {
          if ("layout/activity_video_recorder_0".equals(tag)) {
            return new RecorderFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_recorder is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEORECORDERSAVE: {
          if ("layout/activity_video_recorder_save_0".equals(tag)) {
            return new SongPlayerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_recorder_save is invalid. Received: " + tag);
        }
        case  LAYOUT_ASSIGNMENTUSERROW: {
          if ("layout/assignment_user_row_0".equals(tag)) {
            return new ListItemFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for assignment_user_row is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMBARMENU: {
          if ("layout/bottom_bar_menu_0".equals(tag)) {
            return new BottomMenuBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_bar_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETCOMPLETEDASSIGNMENTOPTIONS: {
          if ("layout/bottom_sheet_completed_assignment_options_0".equals(tag)) {
            return new DeleteOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_completed_assignment_options is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMSHEETDRAFTOPTIONS: {
          if ("layout/bottom_sheet_draft_options_0".equals(tag)) {
            return new ActionMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_sheet_draft_options is invalid. Received: " + tag);
        }
        // This is the last case of the first switch. An index of 51 or more passes through it
        // without a match and without throwing, which lets the next block handle it.
        case  LAYOUT_COMPRESSPROGRESSBAR: {
          if ("layout/compress_progress_bar_0".equals(tag)) {
            return new CompressionProgressBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for compress_progress_bar is invalid. Received: " + tag);
        }
      }
    }
    // This block runs for every index above 50, including 101 to 126. It reads the tag a second
    // time; since nothing between the two reads sets a tag on the view, it gets the same object as
    // the first block.
    if(localizedLayoutId > 50) {
      final Object tag = view.getTag();
      // When this block is entered from the first one, a null tag has already thrown there. This
      // check only repeats that rule for this range.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has cases 51 to 100 only. Indices above 100 leave it without a match and go on
      // to the last block.
      switch(localizedLayoutId) {
        // Index 51 opens this switch. Like the first switch, each case here returns or throws.
        case  LAYOUT_DIALOGCALIBRATION: {
          if ("layout/dialog_calibration_0".equals(tag)) {
            // The dialog layouts use several close class names. Index 51 builds
            // CalibrationDialogBindingImpl2, 52 builds CalibrationDialogBinding2, 62 builds
            // CalibrationDialogBindingImpl, 53 builds CalibrationSetupBindingImpl, 54 builds
            // CalibrationSetupBinding2, and 55 builds SetupCalibrationBinding. Check the index
            // before editing any of them.
            return new CalibrationDialogBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calibration is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALIBRATIONERROR: {
          if ("layout/dialog_calibration_error_0".equals(tag)) {
            // Index 52 builds CalibrationDialogBinding2, not the CalibrationDialogBindingImpl2 of
            // index 51.
            return new CalibrationDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calibration_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALIBRATIONPLAYER: {
          if ("layout/dialog_calibration_player_0".equals(tag)) {
            // Index 53 builds CalibrationSetupBindingImpl; index 54 below builds
            // CalibrationSetupBinding2.
            return new CalibrationSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calibration_player is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCALIBRATIONSETUPCOMPLETE: {
          if ("layout/dialog_calibration_setup_complete_0".equals(tag)) {
            return new CalibrationSetupBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calibration_setup_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGEDITPROJECTNAME: {
          if ("layout/dialog_edit_project_name_0".equals(tag)) {
            // Index 55 builds SetupCalibrationBinding, a class separate from the
            // CalibrationBinding built for index 7.
            return new SetupCalibrationBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_edit_project_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMANUALLYINSTRUMENTSETTING: {
          if ("layout/dialog_manually_instrument_setting_0".equals(tag)) {
            return new InstrumentOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_manually_instrument_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROMPTLOGIN: {
          if ("layout/dialog_prompt_login_0".equals(tag)) {
            return new LoginDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_prompt_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDAUDIOVIDEO: {
          if ("layout/dialog_record_audio_video_0".equals(tag)) {
            return new RecordOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_record_audio_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRECORDINGPOSITION: {
          if ("layout/dialog_recording_position_0".equals(tag)) {
            return new RecordingPromptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_recording_position is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEASNEW: {
          if ("layout/dialog_save_as_new_0".equals(tag)) {
            return new SaveOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_as_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSAVEASSIGNMENT: {
          if ("layout/dialog_save_assignment_0".equals(tag)) {
            return new SubmitOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_save_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETUPCALIBRATION: {
          if ("layout/dialog_setup_calibration_0".equals(tag)) {
            // Index 62 builds CalibrationDialogBindingImpl, the third calibration dialog class
            // after those of indices 51 and 52.
            return new CalibrationDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setup_calibration is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMPLETED: {
          if ("layout/fragment_completed_0".equals(tag)) {
            return new ActiveTestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_completed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEEDS: {
          if ("layout/fragment_feeds_0".equals(tag)) {
            // Index 64 builds NotificationsBindingImpl, a different class from NotificationBinding
            // (102) and NotificationBindingImpl (103) in getDataBinderForTag.
            return new NotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feeds is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKARAOKE: {
          if ("layout/fragment_karaoke_0".equals(tag)) {
            return new LyricsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_karaoke is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMEDIALIBRARY: {
          if ("layout/fragment_media_library_0".equals(tag)) {
            return new MediaLibraryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_media_library is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPROFILE: {
          if ("layout/fragment_my_profile_0".equals(tag)) {
            return new ProfileSettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPURCHASE: {
          if ("layout/fragment_my_purchase_0".equals(tag)) {
            // Index 69 builds PlaceholderIncludeBinding; indices 82 and 83 build
            // PlaceholderContentBinding and PlaceholderBinding.
            return new PlaceholderIncludeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYSOUNDPLAY: {
          if ("layout/fragment_my_soundplay_0".equals(tag)) {
            return new LibraryFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_soundplay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWORK: {
          if ("layout/fragment_my_work_0".equals(tag)) {
            return new MyWorkBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_work is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZZES: {
          if ("layout/fragment_quizzes_0".equals(tag)) {
            return new FilterTabsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quizzes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDMIXER: {
          if ("layout/fragment_sound_mixer_0".equals(tag)) {
            return new MixerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_mixer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSOUNDVIDEO: {
          if ("layout/fragment_sound_video_0".equals(tag)) {
            return new SoundVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sound_video is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERASSIGNMENT: {
          if ("layout/fragment_teacher_assignment_0".equals(tag)) {
            // Index 75 builds FilterListBindingImpl2, the counterpart of the FilterListBindingImpl
            // built for index 20.
            return new FilterListBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTESTS: {
          if ("layout/fragment_tests_0".equals(tag)) {
            return new QuizOptionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACK: {
          if ("layout/fragment_track_0".equals(tag)) {
            return new TracksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_track is invalid. Received: " + tag);
        }
        case  LAYOUT_GROUPFILTERROW: {
          if ("layout/group_filter_row_0".equals(tag)) {
            return new GroupFilterRowBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for group_filter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_HEADINGVIEW: {
          if ("layout/heading_view_0".equals(tag)) {
            return new SingleTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for heading_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOTS: {
          if ("layout/layout_dots_0".equals(tag)) {
            return new LoadingCirclesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_dots is invalid. Received: " + tag);
        }
        case  LAYOUT_MENUBUTTON: {
          if ("layout/menu_button_0".equals(tag)) {
            // Index 81 builds MenuItemBinding. MenuBinding, MenuBindingImpl, MenuBindingImpl2 and
            // MenuBarBinding are built for indices 119, 126, 116 and 125.
            return new MenuItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for menu_button is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHOLDERVIEW: {
          if ("layout/placeholder_view_0".equals(tag)) {
            // Indices 82 and 83 build two different placeholder classes; their tag literals differ
            // only by the "_section" part.
            return new PlaceholderContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_view is invalid. Received: " + tag);
        }
        case  LAYOUT_PLACEHOLDERVIEWSECTION: {
          if ("layout/placeholder_view_section_0".equals(tag)) {
            return new PlaceholderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for placeholder_view_section is invalid. Received: " + tag);
        }
        case  LAYOUT_PROGRESSBAR: {
          if ("layout/progress_bar_0".equals(tag)) {
            return new ProgressCardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_QUIZSUBMITTED: {
          if ("layout/quiz_submitted_0".equals(tag)) {
            return new SubmittedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for quiz_submitted is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARTICLESSEEALLVIEW: {
          if ("layout/row_articles_see_all_view_0".equals(tag)) {
            // Index 86 builds SongUploadItemBinding; index 113 builds SongUploadItemBindingImpl.
            return new SongUploadItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_articles_see_all_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWARTICLESVIEW: {
          if ("layout/row_articles_view_0".equals(tag)) {
            // Five song item classes are spread over several indices: SongItemBindingImpl2 (87),
            // SongItemBindingImpl3 (88), SongItemBindingImpl (92), SongItemBinding (94) and
            // SongItemBinding2 (108).
            return new SongItemBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_articles_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSIGNMENTDRAFT: {
          if ("layout/row_assignment_draft_0".equals(tag)) {
            // Index 88 builds SongItemBindingImpl3, next to the SongItemBindingImpl2 of index 87.
            return new SongItemBindingImpl3(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assignment_draft is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSIGNMENTVIEW: {
          if ("layout/row_assignment_view_0".equals(tag)) {
            // Index 89 builds TestRowBinding2; index 112 builds TestRowBinding.
            return new TestRowBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assignment_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWAUDIOIOVIEW: {
          if ("layout/row_audio_io_view_0".equals(tag)) {
            return new AudioTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_audio_io_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYMEDIAVIEW: {
          if ("layout/row_category_media_view_0".equals(tag)) {
            return new RowCategoryMediaViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_media_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCATEGORYMEDIAVIEWSKELTON: {
          if ("layout/row_category_media_view_skelton_0".equals(tag)) {
            // Index 92 builds SongItemBindingImpl, which is not the same class as the
            // SongItemBinding of index 94.
            return new SongItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_category_media_view_skelton is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEEDSARTICLEVIEW: {
          if ("layout/row_feeds_article_view_0".equals(tag)) {
            return new ArticleItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feeds_article_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEEDSVIEW: {
          if ("layout/row_feeds_view_0".equals(tag)) {
            // Index 94 builds SongItemBinding. Its neighbour at 95 builds CreatorSongBinding.
            return new SongItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feeds_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWFEEDSVIEWSKELTON: {
          if ("layout/row_feeds_view_skelton_0".equals(tag)) {
            return new CreatorSongBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_feeds_view_skelton is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPS: {
          if ("layout/row_groups_0".equals(tag)) {
            // Index 96 builds GroupItemBinding and index 97 builds GroupItemBinding2. The only
            // difference between their two tags is the "_skelton" part.
            return new GroupItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_groups is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWGROUPSSKELTON: {
          if ("layout/row_groups_skelton_0".equals(tag)) {
            return new GroupItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for row_groups_skelton is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLOADMOREVIEW: {
          if ("layout/row_load_more_view_0".equals(tag)) {
            return new SoundLoaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_load_more_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMCQ: {
          if ("layout/row_mcq_0".equals(tag)) {
            return new QuestionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for row_mcq is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMYDOWNLOADMANAGEVIEW: {
          if ("layout/row_my_download_manage_view_0".equals(tag)) {
            return new UploadingSongItemBindingImpl(component, view);
          }
          // This is the last case of the second switch. Index 101 and above fall out of it
          // unmatched.
          throw new IllegalArgumentException("The tag for row_my_download_manage_view is invalid. Received: " + tag);
        }
      }
    }
    // Indices 101 to 126 are handed on with a freshly read tag. This block does no null check of
    // its own; it relies on the first block, which already checked the same view.
    if(localizedLayoutId > 100) {
      final Object tag = view.getTag();
      // The result of getDataBinderForTag is returned as it is: a binding on a tag match, an
      // exception on a mismatch.
      return getDataBinderForTag(component, view, localizedLayoutId, tag);
    }
    // Reached only when the lookup gives a value not above 0, as for an unregistered layoutId.
    // Every registered index returns or throws earlier.
    return null;
  }

  /**
   * Takes an array of root views. It returns null for a null or empty array. Otherwise it only
   * checks that the first view carries a tag, throwing RuntimeException if it does not, and then
   * returns null for every layoutId, since it has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The guard comes first so that views[0] below can never hit a null array or an empty one.
    if(views == null || views.length == 0) {
      return null;
    }
    // An unregistered layoutId gives 0 here and skips the tag check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; tags on the other views are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every call that does not throw.
    return null;
  }

  /**
   * Public and final, so callers can use it directly with any index and tag. It does not consult
   * INTERNAL_LAYOUT_ID_LOOKUP and covers only indices 101 to 126; for any other index, such as 5
   * or 0, it returns null. A null tag passed here is not rejected up front: it reaches its case,
   * fails equals and throws IllegalArgumentException with a message ending in "Received: null".
   */
  public final ViewDataBinding getDataBinderForTag(DataBindingComponent component, View view,
      int localizedLayoutId, Object tag) {
        // As in the other switches, each case returns or throws, so no case falls through into the
        // next.
        switch(localizedLayoutId) {
          // Index 101 opens this switch. A layoutId for row_my_work_detail_view looks up 101 and,
          // with tag "layout/row_my_work_detail_view_0", yields an UploadItemBindingImpl.
          case  LAYOUT_ROWMYWORKDETAILVIEW: {
            if ("layout/row_my_work_detail_view_0".equals(tag)) {
              return new UploadItemBindingImpl(component, view);
            }
            // The exception leaves the view untouched and no binding is built, so a caller can
            // catch it without cleaning anything up.
            throw new IllegalArgumentException("The tag for row_my_work_detail_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWNOTIFICATIONVIEW: {
            if ("layout/row_notification_view_0".equals(tag)) {
              // Index 102 builds NotificationBinding and index 103 builds NotificationBindingImpl.
              // The two tags differ only by the "_skelton" part.
              return new NotificationBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_notification_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWNOTIFICATIONVIEWSKELTON: {
            if ("layout/row_notification_view_skelton_0".equals(tag)) {
              return new NotificationBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_notification_view_skelton is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWORIGNALMYWORKVIEW: {
            if ("layout/row_orignal_my_work_view_0".equals(tag)) {
              return new RowOrignalMyWorkViewBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_orignal_my_work_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWQUESTIONFILLUP: {
            if ("layout/row_question_fill_up_0".equals(tag)) {
              return new QuestionItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_question_fill_up is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWSELECTRECORDINSTRUMENT: {
            if ("layout/row_select_record_instrument_0".equals(tag)) {
              return new InstrumentItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_select_record_instrument is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWSONGVIEW: {
            if ("layout/row_song_view_0".equals(tag)) {
              return new SongPlayBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_song_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWSONGVIEWSKELTON: {
            if ("layout/row_song_view_skelton_0".equals(tag)) {
              // Index 108 builds SongItemBinding2, the last of the five song item classes spread
              // over this file.
              return new SongItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_song_view_skelton is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWTEACHERASSIGNMENTVIEW: {
            if ("layout/row_teacher_assignment_view_0".equals(tag)) {
              return new AssignmentItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_teacher_assignment_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWTEACHERQUIZVIEW: {
            if ("layout/row_teacher_quiz_view_0".equals(tag)) {
              // Index 110 builds TestResultItemBinding2, the counterpart of the
              // TestResultItemBinding built for index 42.
              return new TestResultItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for row_teacher_quiz_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWTESTVIEW: {
            if ("layout/row_test_view_0".equals(tag)) {
              return new ResultItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_test_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWTESTVIEWSKELTON: {
            if ("layout/row_test_view_skelton_0".equals(tag)) {
              // Index 112 builds TestRowBinding, while index 89 builds TestRowBinding2.
              return new TestRowBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for row_test_view_skelton is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWVIDEOVIEW: {
            if ("layout/row_video_view_0".equals(tag)) {
              // Index 113 builds SongUploadItemBindingImpl, not the SongUploadItemBinding of index
              // 86.
              return new SongUploadItemBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_video_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ROWVIDEOVIEWTILE: {
            if ("layout/row_video_view_tile_0".equals(tag)) {
              return new PlayerBarBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for row_video_view_tile is invalid. Received: " + tag);
          }
          case  LAYOUT_SONGDETAILSINSTRUMENTVIEW: {
            if ("layout/song_details_instrument_view_0".equals(tag)) {
              return new InstrumentBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for song_details_instrument_view is invalid. Received: " + tag);
          }
          case  LAYOUT_SOUNDMENU: {
            if ("layout/sound_menu_0".equals(tag)) {
              // Index 116 builds MenuBindingImpl2, index 119 builds MenuBinding and index 126
              // builds MenuBindingImpl. All three are separate classes, so edits must follow the
              // index.
              return new MenuBindingImpl2(component, view);
            }
            throw new IllegalArgumentException("The tag for sound_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_SOUNDMENUCONTROLLER: {
            if ("layout/sound_menu_controller_0".equals(tag)) {
              return new SoundMenuControllerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for sound_menu_controller is invalid. Received: " + tag);
          }
          case  LAYOUT_TRACKVIEW: {
            if ("layout/track_view_0".equals(tag)) {
              return new InstrumentTrackBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for track_view is invalid. Received: " + tag);
          }
          case  LAYOUT_VERTICALVIEWMENU: {
            if ("layout/vertical_view_menu_0".equals(tag)) {
              // Index 119 builds MenuBinding; the similar names at 116 and 126 belong to other
              // layouts.
              return new MenuBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for vertical_view_menu is invalid. Received: " + tag);
          }
          case  LAYOUT_VIDEOVIEW: {
            if ("layout/video_view_0".equals(tag)) {
              // Index 120 builds VideoPlayerBinding, while index 43 builds VideoPlayerBinding2.
              return new VideoPlayerBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for video_view is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWBOTTOMBAR: {
            if ("layout/view_bottom_bar_0".equals(tag)) {
              return new BottomBarBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_bottom_bar is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCATEGORY: {
            if ("layout/view_category_0".equals(tag)) {
              // Index 122 builds CategoryItemBinding and index 124 builds CategoryItemBinding2.
              // Index 123, between them, builds SoundMusicProgressBinding.
              return new CategoryItemBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_category is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCATEGORYLOADMORE: {
            if ("layout/view_category_load_more_0".equals(tag)) {
              return new SoundMusicProgressBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_category_load_more is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWCATEGORYSKELTON: {
            if ("layout/view_category_skelton_0".equals(tag)) {
              return new CategoryItemBinding2(component, view);
            }
            throw new IllegalArgumentException("The tag for view_category_skelton is invalid. Received: " + tag);
          }
          case  LAYOUT_VIEWMENU: {
            if ("layout/view_menu_0".equals(tag)) {
              // Index 125 builds MenuBarBinding, which is separate from the MenuBinding classes of
              // indices 116, 119 and 126.
              return new MenuBarBinding(component, view);
            }
            throw new IllegalArgumentException("The tag for view_menu is invalid. Received: " + tag);
          }
          // This is the last case, for the highest index, 126.
          case  LAYOUT_VIEWMENUCONTROLLER: {
            if ("layout/view_menu_controller_0".equals(tag)) {
              // Index 126 builds MenuBindingImpl, not the MenuBindingImpl2 of index 116.
              return new MenuBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for view_menu_controller is invalid. Received: " + tag);
          }
      }
    // Reached for any index outside 101 to 126, which getDataBinder never passes here.
    return null;
  }

  /**
   * Returns a new list on each call holding one new instance of the androidx base adapters mapper.
   * Layout ids missing from INTERNAL_LAYOUT_ID_LOOKUP get null from getDataBinder here, so
   * handling them is left to the mappers this list names.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single entry added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is needed because that class has the same simple name,
    // DataBinderMapperImpl, as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The list is a plain ArrayList, so the caller receives a mutable list of its own on every
    // call.
    return result;
  }
}
