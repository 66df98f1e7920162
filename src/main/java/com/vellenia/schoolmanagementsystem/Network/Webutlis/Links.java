/*
 * Static holder through which screens share state: the picked batch and subject, the screenshot
 * permission, spinner entries, selection lists and the lists filled from server responses. The
 * lists start empty and callers change them in place. Helpers sit alongside: set_screenshot_data
 * applies the screenshot flag to a window, isNetworkConnected checks the active network, and
 * VersionChecker is an AsyncTask whose result is always null. The download_* methods all go
 * through one private download that streams a URL to a file on a worker thread, and
 * get_real_path_of_video resolves a picked Uri to a file path.
 */
package com.vellenia.schoolmanagementsystem.Network.Webutlis;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.WindowManager;
import android.widget.Toast;
import com.vellenia.schoolmanagementsystem.Model.Checked;
import com.vellenia.schoolmanagementsystem.Model.Modules;
import com.vellenia.schoolmanagementsystem.Model.VideoModel;
import com.vellenia.schoolmanagementsystem.Network.model.AdminSideTestResultPreview.SectionalSummary;
import com.vellenia.schoolmanagementsystem.Network.model.Banner.BannerListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchComments;
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.BatchListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.BatchList.PenDriveBatchListData;
import com.vellenia.schoolmanagementsystem.Network.model.ChapterList.ChapterListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.Chat.ChatDatum;
import com.vellenia.schoolmanagementsystem.Network.model.DailyQuizResult.DailyQuizResultDatum;
import com.vellenia.schoolmanagementsystem.Network.model.DoubtList.DoubtDatum;
import com.vellenia.schoolmanagementsystem.Network.model.DoubtStudentList.DoubtStudentDatum;
import com.vellenia.schoolmanagementsystem.Network.model.DoubtsConversation.DoubtsConversationDatum;
import com.vellenia.schoolmanagementsystem.Network.model.FolderList.FolderListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.GalleryListBaseResponse.GalleryDatum;
import com.vellenia.schoolmanagementsystem.Network.model.GetSubject.SubjectListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.HomeWorkList.HomeworkDatum;
import com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.SubmittedDatum;
import com.vellenia.schoolmanagementsystem.Network.model.Inquirylist.InquiryListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.LiveClass.LiveClassListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.Notification.Notification;
import com.vellenia.schoolmanagementsystem.Network.model.Quiz.QuizDatum;
import com.vellenia.schoolmanagementsystem.Network.model.RequestPermisionList.RequestStudList;
import com.vellenia.schoolmanagementsystem.Network.model.StoreContent.CourseContentDatum;
import com.vellenia.schoolmanagementsystem.Network.model.StoreDetail.StoreDetailDatum;
import com.vellenia.schoolmanagementsystem.Network.model.StoreList.CourseDatum;
import com.vellenia.schoolmanagementsystem.Network.model.StoreStudentList.StoreStudentDatum;
import com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList.StoreSubscriptionList;
import com.vellenia.schoolmanagementsystem.Network.model.StoreSubscriptionList.SubscriptionPenDriveLists;
import com.vellenia.schoolmanagementsystem.Network.model.StudentAttemptTest.StudentsDatum;
import com.vellenia.schoolmanagementsystem.Network.model.StudentList.StudentListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.StudyMaterial.StudyMaterialList;
import com.vellenia.schoolmanagementsystem.Network.model.SubAdmin.SubadminDatum;
import com.vellenia.schoolmanagementsystem.Network.model.SubFolder.SubFolderListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.SubSubFolder.SubSubFolderListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.Subscirption.SubscriptionListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.TeacherBatch.TeacherBatchDatum;
import com.vellenia.schoolmanagementsystem.Network.model.TeacherList.TeacherListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.TestAttemptsStudentList.TestStudentsDatum;
import com.vellenia.schoolmanagementsystem.Network.model.TestList.TestListDatum;
import com.vellenia.schoolmanagementsystem.Network.model.TestQuestion.TestQuestionListDatum;
import com.vincent.filepicker.filter.entity.AudioFile;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * State shared by the screens (the selected batch, the lists the last responses filled, the
 * spinner entries) and small helpers: screenshot policy, connectivity, the store version check,
 * file downloads and the path of a picked video. Members are static, for Kotlin and Java callers.
 */
public final class Links {


    /** Id of the batch picked on a home or batch screen; "" while none is picked. */
    public static String selected_batch_id = "";

    /** Whether the picked batch is bought (or free); gates the student modules. */
    public static boolean selected_batch_is_purchase = false;

    /** Amount of the batch or course about to be paid, as the server sends it. */
    public static String payment_amount = "";

    /** Screenshots allowed; false puts FLAG_SECURE on the windows (see set_screenshot_data). */
    public static boolean screeshot_permission = false;

    /** Comma-joined ids picked on a selection screen. */
    public static String selected_students = "";

    /** Id of the subject picked in the subject list. */
    public static String selected_subject_id = "";

    // Spinner entries and picks, filled by the screens that show them
    public static ArrayList<String> validity_select = new ArrayList<>();
    /**
     * The spinner lists start empty and nothing in this class fills or clears them, so a screen
     * that adds entries without clearing first also sees the earlier entries.
     */
    public static ArrayList<String> batch_type = new ArrayList<>();
    public static ArrayList<String> File_Type_list = new ArrayList<>();
    public static ArrayList<String> Live_class_method_list = new ArrayList<>();
    public static ArrayList<String> Attemate_list = new ArrayList<>();
    public static ArrayList<String> subject_sp_list = new ArrayList<>();
    public static ArrayList<String> Correct_quiz_student_ans = new ArrayList<>();
    public static ArrayList<String> selected_image_array_list = new ArrayList<>();
    /**
     * Holds the ids checked in BatchInStudentItemAdapterJava; that adapter adds an id on check and
     * removes it on uncheck but never clears the list, so clearing between batches is up to the
     * list's other users.
     */
    public static ArrayList<String> selected_student_ids_list = new ArrayList<>();
    /**
     * Counterpart filled by BatchOutStudentItemAdapterJava for students outside the batch, kept
     * separate so that picks for adding and for removing do not mix.
     */
    public static ArrayList<String> selected_student_ids_list_unenrolled = new ArrayList<>();
    public static ArrayList<String> no_request_student = new ArrayList<>();
    public static ArrayList<Checked> checked_status_list = new ArrayList<>();
    public static ArrayList<Modules> modules_list = new ArrayList<>();
    /**
     * AudioFile is the file picker library's entity type, not a class of this app.
     */
    public static ArrayList<AudioFile> list = new ArrayList<>();

    // Downloaded files, as listed from the download folders
    public static ArrayList<VideoModel> download_material_list = new ArrayList<>();
    /**
     * Every kind of download uses the same VideoModel name-and-path pair; only the list a file is
     * in tells the kinds apart.
     */
    public static ArrayList<VideoModel> PDF_download_list = new ArrayList<>();
    public static ArrayList<VideoModel> Video_download_list = new ArrayList<>();
    public static ArrayList<VideoModel> Audio_download_list = new ArrayList<>();

    // Batches
    public static ArrayList<BatchListDatum> batch_list = new ArrayList<>();
    /**
     * temp_batch_list and Temp_batch_list differ only in case and are two separate lists.
     */
    public static ArrayList<BatchListDatum> temp_batch_list = new ArrayList<>();
    public static ArrayList<BatchListDatum> Temp_batch_list = new ArrayList<>();
    public static ArrayList<BatchListDatum> dashboard_batch_list = new ArrayList<>();
    public static ArrayList<BatchListDatum> purchase_batch_list = new ArrayList<>();
    public static ArrayList<PenDriveBatchListData> pendrive_batch_list = new ArrayList<>();
    public static ArrayList<PenDriveBatchListData> pendrive_Temp_batch_list = new ArrayList<>();
    /**
     * Written fully qualified because this StudentListDatum, the type the batch student adapters
     * show, shares its simple name with the imported StudentList.StudentListDatum used by
     * student_list.
     */
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.BatchStudent.StudentListDatum> BatchEntrolled_StudentList = new ArrayList<>();
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.BatchStudent.StudentListDatum> UnBatchEntrolled_StudentList = new ArrayList<>();
    /**
     * These lists hold DemoStudyMaterial.StudyMaterialList, not the imported StudyMaterial type
     * held by Study_Material_list; both types share a simple name.
     */
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial.StudyMaterialList> Batch_Material_list = new ArrayList<>();
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial.StudyMaterialList> Batch_Video_Material_list = new ArrayList<>();
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.DemoStudyMaterial.StudyMaterialList> Batch_Pdf_Material_list = new ArrayList<>();

    // Home banners and their comments
    public static ArrayList<BannerListDatum> banner_list = new ArrayList<>();
    public static ArrayList<BatchComments> batch_comment_list = new ArrayList<>();

    // Subjects, chapters, folders and study material
    public static ArrayList<SubjectListDatum> subject_list = new ArrayList<>();
    public static ArrayList<ChapterListDatum> chapter_list = new ArrayList<>();
    public static ArrayList<FolderListDatum> Folder_list = new ArrayList<>();
    public static ArrayList<SubFolderListDatum> Sub_Folder_list = new ArrayList<>();
    public static ArrayList<SubSubFolderListDatum> Sub_Sub_Folder_list = new ArrayList<>();
    public static ArrayList<StudyMaterialList> Study_Material_list = new ArrayList<>();
    public static ArrayList<StudyMaterialList> notes_Study_Material_list = new ArrayList<>();

    // Store
    public static ArrayList<CourseDatum> Store_list = new ArrayList<>();
    public static ArrayList<StoreDetailDatum> Store_Detail_list = new ArrayList<>();
    public static ArrayList<CourseContentDatum> Store_Content_list = new ArrayList<>();
    public static ArrayList<CourseContentDatum> Store_pdf_Content_list = new ArrayList<>();
    /**
     * StoreTest.TestListDatum is a different type from the imported TestList.TestListDatum used by
     * the Test_Tyep_ lists.
     */
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.StoreTest.TestListDatum> Store_Test_list = new ArrayList<>();
    public static ArrayList<StoreStudentDatum> Store_in_student_list = new ArrayList<>();
    public static ArrayList<StoreStudentDatum> Store_out_student_list = new ArrayList<>();

    // Payments
    public static ArrayList<SubscriptionListDatum> Subscription_list = new ArrayList<>();
    public static ArrayList<SubscriptionPenDriveLists> Subscription_pendrivelist = new ArrayList<>();
    public static ArrayList<StoreSubscriptionList> Store_Subscription_list = new ArrayList<>();

    // Live classes
    public static ArrayList<LiveClassListDatum> Live_schudle_class_list = new ArrayList<>();
    public static ArrayList<LiveClassListDatum> Live_past_class_list = new ArrayList<>();

    // Doubts
    public static ArrayList<DoubtDatum> doubt_open_list = new ArrayList<>();
    public static ArrayList<DoubtDatum> doubt_close_list = new ArrayList<>();
    public static ArrayList<DoubtStudentDatum> doubtStudentList_list = new ArrayList<>();
    public static ArrayList<DoubtsConversationDatum> doubtConversion_list = new ArrayList<>();

    // Tests
    public static ArrayList<TestListDatum> Test_Tyep_0 = new ArrayList<>();
    /**
     * Three lists of one type, told apart only by the digit in their names.
     */
    public static ArrayList<TestListDatum> Test_Tyep_1 = new ArrayList<>();
    public static ArrayList<TestListDatum> Test_Tyep_2 = new ArrayList<>();
    public static ArrayList<TestQuestionListDatum> test_question_list = new ArrayList<>();
    public static ArrayList<TestStudentsDatum> test_student_list = new ArrayList<>();
    public static ArrayList<StudentsDatum> no_test_student_attempt = new ArrayList<>();
    /**
     * CheckTestResult's TestQuestionListDatum is separate from the imported TestQuestion type used
     * by test_question_list.
     */
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.CheckTestResult.TestQuestionListDatum> student_answer_list = new ArrayList<>();
    public static ArrayList<SectionalSummary> sectional_summary_student = new ArrayList<>();

    // Daily quizzes
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.MainQuizList.QuizDatum> quiz_main_daily_list = new ArrayList<>();
    /**
     * These lists hold MainQuizList.QuizDatum, while quiz_particular_list below holds the imported
     * Quiz.QuizDatum.
     */
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.MainQuizList.QuizDatum> quiz_main_past_list = new ArrayList<>();
    public static ArrayList<QuizDatum> quiz_particular_list = new ArrayList<>();
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.QuizStudentList.TestListDatum> daily_quiz_student_list = new ArrayList<>();
    public static ArrayList<DailyQuizResultDatum> Daily_Quiz_Result = new ArrayList<>();

    // Home work
    public static ArrayList<HomeworkDatum> running_hw_list = new ArrayList<>();
    public static ArrayList<HomeworkDatum> pervious_hw_list = new ArrayList<>();
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.HomeworkSubmittedStudList.TestListDatum> submited_hw_student_list = new ArrayList<>();
    public static ArrayList<SubmittedDatum> mSubmittedData_list = new ArrayList<>();

    // People, messages and the rest
    public static ArrayList<StudentListDatum> student_list = new ArrayList<>();
    /**
     * TeacherItemAdapter.set_data is documented to receive this list, and its edit taps send
     * indexes into it, so the list's order matters to whoever reads those indexes.
     */
    public static ArrayList<TeacherListDatum> teacher_list = new ArrayList<>();
    public static ArrayList<TeacherBatchDatum> Inbatch_teacher_list = new ArrayList<>();
    /**
     * Holds TeacherList.BatchList, the type that TeacherBatchListItemAdapter displays.
     */
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.TeacherList.BatchList> Selctec_Inbatch_list = new ArrayList<>();
    public static ArrayList<SubadminDatum> Subadmin_list = new ArrayList<>();
    public static ArrayList<RequestStudList> Request_Stud_List = new ArrayList<>();
    public static ArrayList<Notification> Notification_list = new ArrayList<>();
    /**
     * Two unrelated types are named AnnouncementDatum, one from AnnouncementList and one from
     * BookList, hence the qualified names here and on book_list.
     */
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.AnnouncementList.AnnouncementDatum> Announcement_list = new ArrayList<>();
    public static ArrayList<com.vellenia.schoolmanagementsystem.Network.model.BookList.AnnouncementDatum> book_list = new ArrayList<>();
    public static ArrayList<GalleryDatum> gallery_list = new ArrayList<>();
    public static ArrayList<ChatDatum> Chat_list = new ArrayList<>();
    public static ArrayList<InquiryListDatum> all_list = new ArrayList<>();
    public static ArrayList<InquiryListDatum> today_list = new ArrayList<>();

    /**
     * Created on the first download call, on the caller's thread before the worker starts, then
     * reused, so all downloads share one client and its connection pool.
     */
    private static OkHttpClient client;

    /** Applies the screenshot policy to the activity's window: FLAG_SECURE unless allowed. */
    public static void set_screenshot_data(Activity activity) {
        // Reads the flag at call time; windows set earlier keep their flag until this runs on them
        // again.
        if (screeshot_permission) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        } else {
            // setFlags with the flag as its own mask changes only the FLAG_SECURE bit and leaves
            // the window's other flags as they were.
            activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** True when the active network is connected. */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network this is null, and the method returns false.
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * Reads the store's current version of the app. There is no store to read here, so it ends
     * as a failed read does: null, which the callers take as "no newer version".
     */
    public static class VersionChecker extends AsyncTask<String, Void, String> {
        @Override
        protected String doInBackground(String... params) {
            // The task completes with null at once, so get() and any onPostExecute a subclass adds
            // receive null.
            return null;
        }
    }

    /** Downloads a PDF into the app's "PDF" folder as name.pdf. */
    public static void download_pdf(Context context, String url, String name) {
        // getDir creates the folder if it is missing and places it in storage private to the app.
        // An existing file of the same name is overwritten, since FileOutputStream truncates it.
        // Example: the name "Ch1" is saved as Ch1.pdf.
        download(context, url, new File(context.getDir("PDF", Context.MODE_PRIVATE), name + ".pdf"));
    }

    /** Downloads an image into the app's "Images" folder as name.jpg. */
    public static void download_images(Context context, String url, String name) {
        // Saved with a .jpg suffix whatever format the server returns; the bytes are written
        // unchanged.
        download(context, url, new File(context.getDir("Images", Context.MODE_PRIVATE), name + ".jpg"));
    }

    /** Downloads an audio file into the app's "AUDIO" folder as name.mp3. */
    public static void download_audiofile(Context context, String url, String name) {
        // As with the other download methods, the suffix is fixed and the content is stored as
        // received.
        download(context, url, new File(context.getDir("AUDIO", Context.MODE_PRIVATE), name + ".mp3"));
    }

    /** Downloads a video into Downloads/youtubedl-android/.hiddenFolder as name.mp4. */
    public static void download_youtubevideo(Context context, String url, String name) {
        // Unlike the getDir folders, this folder is in shared external storage; download creates
        // its folders before writing.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                "youtubedl-android/.hiddenFolder");
        download(context, url, new File(dir, name + ".mp4"));
    }

    /**
     * Fetches the URL on a background thread into target, then shows a Toast on the main thread.
     * A failed download leaves no file behind.
     */
    private static void download(Context context, String url, File target) {
        // The application context keeps the Toast from holding on to the calling screen after that
        // screen closes while the thread is still running.
        Context appContext = context.getApplicationContext();
        if (client == null) client = new OkHttpClient();
        // Each call starts its own thread with no queue or cancel, so several downloads run in
        // parallel and can finish in any order.
        new Thread(() -> {
            boolean done;
            // execute blocks this worker thread until the response arrives; try-with-resources
            // closes the response, and with it the body, on every path.
            try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
                // A non-2xx status writes nothing and leaves any earlier file at target as it was;
                // only exceptions reach the delete below.
                done = response.isSuccessful();
                if (done) {
                    // Needed for the external video folder; the getDir folders already exist, so
                    // mkdirs just returns false for them.
                    target.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(target)) {
                        byte[] buf = new byte[8192];
                        // read returns -1 at the end of the stream, which ends the loop; bytes are
                        // copied at most 8192 at a time.
                        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                    }
                }
            } catch (Exception e) {
                // Any failure, including one partway through writing, removes the partly written
                // file.
                target.delete();
                done = false;
            }
            // Example: a finished download to Ch1.pdf shows "Downloaded Ch1.pdf".
            String text = done ? "Downloaded " + target.getName() : "Download failed";
            // A Toast needs a thread with a Looper, so it is posted to the main thread instead of
            // being shown from this worker.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(appContext, text, Toast.LENGTH_SHORT).show());
        }).start();
    }

    /**
     * Filesystem path of a picked video (or audio) Uri, read from the media store; the Uri's own
     * path when there is no cursor, row or DATA value.
     */
    public static String get_real_path_of_video(Context context, Uri uri) {
        // Asks only for the DATA column, the file path that the media store records.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null);
        if (cursor == null) return uri.getPath();
        try {
            int idx = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            // getColumnIndex gives -1 when the column is absent, and moveToFirst is false on an
            // empty result; in either case path stays null.
            String path = cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
            return path != null ? path : uri.getPath();
        } finally {
            // The finally block closes the cursor on every return path.
            cursor.close();
        }
    }
}
