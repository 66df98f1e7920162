/*
 * Lists the files saved on the device under four tabs (Video, PDF, Images and Audio), each with
 * its own RecyclerView, of which only one is visible at a time. On start, init sets up the lists,
 * builds the tabs and loads the video folder; click_fun then attaches the tab listener. That
 * listener records the chosen tab in tab_pos, rescans that type's folder and swaps which list is
 * shown. Each loader fills a static list held in Links and hands that same list to a new adapter,
 * so the adapter and OnDeleteItemClick work on one shared list. OnDeleteItemClick asks for
 * confirmation, then removes the file from disk and from that list.
 */
package com.vellenia.schoolmanagementsystem.Activity.Download.view;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.shashank.sony.fancydialoglib.Animation;
import com.shashank.sony.fancydialoglib.FancyAlertDialog;
import com.shashank.sony.fancydialoglib.FancyAlertDialogListener;
import com.shashank.sony.fancydialoglib.Icon;
import com.vellenia.schoolmanagementsystem.Activity.Download.adapter.MyAudiocreationAdapter;
import com.vellenia.schoolmanagementsystem.Activity.Download.adapter.MyIMGcreationAdapter;
import com.vellenia.schoolmanagementsystem.Activity.Download.adapter.MyPDFcreationAdapter;
import com.vellenia.schoolmanagementsystem.Activity.Download.adapter.MyVIDEOcreationAdapter;
import com.vellenia.schoolmanagementsystem.Model.VideoModel;
import com.vellenia.schoolmanagementsystem.Network.Webutlis.Links;
import com.vellenia.schoolmanagementsystem.R;

import java.io.File;

public class DownloadVideoActivity extends AppCompatActivity {

    /**
     * Only one of these four is VISIBLE at any time: setupViewPager and every branch of the tab
     * listener set all four together.
     */
    RecyclerView rv_audio_mycreation, rv_img_mycreation,rv_pdf_mycreation,rv_video_mycreation;
    /**
     * Each adapter is null until its loader first finds at least one file. OnDeleteItemClick calls
     * notifyDataSetChanged on it without a null check, so a delete of a type needs that type to
     * have been loaded with files first.
     */
    MyAudiocreationAdapter myAudiocreationAdapter;
    MyIMGcreationAdapter mycreationAdapter;
    MyPDFcreationAdapter myPDFcreationAdapter;
    MyVIDEOcreationAdapter myVIDEOcreationAdapter;
    TabLayout profile_tab_layout = null;
    /**
     * One empty-state view is shared by all four tabs. Any loader that finds files hides it, but a
     * loader that finds none shows it only when its own tab is the current one.
     */
    RelativeLayout noDataLayout;
    // 1 = video, 2 = PDF, 3 = images, 4 = audio
    int tab_pos = 1;
    ImageView btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asks for dark status bar icons, for a light background behind the status bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        setContentView(R.layout.activity_download_video2);
        // init must run first, because click_fun attaches listeners to views that init looks up
        // and to tabs that init creates.
        init();
        click_fun();

    }

    private void init(){
        btnBack = findViewById(R.id.btnBack);

        profile_tab_layout = findViewById(R.id.file_tab_layout);
        noDataLayout = findViewById(R.id.ll_no_data);

        rv_img_mycreation=findViewById(R.id.rv_img_mycreation);
        rv_img_mycreation.setLayoutManager(new LinearLayoutManager(DownloadVideoActivity.this,LinearLayoutManager.VERTICAL,false));

        rv_pdf_mycreation=findViewById(R.id.rv_pdf_mycreation);
        rv_pdf_mycreation.setLayoutManager(new LinearLayoutManager(DownloadVideoActivity.this,LinearLayoutManager.VERTICAL,false));

        rv_video_mycreation=findViewById(R.id.rv_video_mycreation);
        rv_video_mycreation.setLayoutManager(new LinearLayoutManager(DownloadVideoActivity.this,LinearLayoutManager.VERTICAL,false));

        rv_audio_mycreation=findViewById(R.id.rv_audio_mycreation);
        rv_audio_mycreation.setLayoutManager(new LinearLayoutManager(DownloadVideoActivity.this,LinearLayoutManager.VERTICAL,false));


        // Adding the first tab selects it before click_fun attaches the listener, so that
        // selection fires no onTabSelected. The video list is therefore loaded directly here.
        setupViewPager();
        get_video_file();

    }

    private void click_fun(){
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });

        // Tab indices 0 to 3 map to tab_pos 1 to 4. For example, tapping Images (index 2) sets
        // tab_pos to 3, rescans the Images folder and shows only rv_img_mycreation.
        profile_tab_layout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                Log.e("checkposs","tab pos>>"+tab.getPosition());

                // tab_pos is set before the loader runs, because each loader compares tab_pos with
                // its own number to decide whether to show the empty-state view.
                if (tab.getPosition()==0){
                    tab_pos = 1;
                    get_video_file();
                    rv_img_mycreation.setVisibility(View.GONE);
                    rv_pdf_mycreation.setVisibility(View.GONE);
                    rv_video_mycreation.setVisibility(View.VISIBLE);
                    rv_audio_mycreation.setVisibility(View.GONE);
                }else if (tab.getPosition()==1){
                    tab_pos = 2;
                    get_pdf_file();
                    rv_img_mycreation.setVisibility(View.GONE);
                    rv_pdf_mycreation.setVisibility(View.VISIBLE);
                    rv_video_mycreation.setVisibility(View.GONE);
                    rv_audio_mycreation.setVisibility(View.GONE);
                }else if (tab.getPosition()==2){
                    tab_pos = 3;
                    get_img_file();
                    rv_img_mycreation.setVisibility(View.VISIBLE);
                    rv_pdf_mycreation.setVisibility(View.GONE);
                    rv_video_mycreation.setVisibility(View.GONE);
                    rv_audio_mycreation.setVisibility(View.GONE);
                }else {
                    tab_pos = 4;
                    get_audio_file();
                    rv_img_mycreation.setVisibility(View.GONE);
                    rv_pdf_mycreation.setVisibility(View.GONE);
                    rv_video_mycreation.setVisibility(View.GONE);
                    rv_audio_mycreation.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing, so tapping it again does not rescan its
            // folder.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }


    private void get_img_file(){
        // The list is cleared before scanning, so that switching back to this tab does not add the
        // same files twice.
        Links.download_material_list.clear();

        // getDir returns an app-private directory of this name, creating it if needed, so the
        // listing below refers to an existing directory.
        File file_css = getDir("Images", MODE_PRIVATE);
        if (!file_css.exists()){
            file_css.mkdirs();
        }
        String targetPath =file_css.getAbsolutePath();
        File targetDirector = new File(targetPath);
        File[] files = targetDirector.listFiles();
        // Each entry in the directory becomes one row, subdirectories included, holding its name
        // and absolute path.
        for (int i = 0; i < files.length; i++) {

            Links.download_material_list.add(new VideoModel(files[i].getName(),""+files[i].getAbsolutePath()));


        }
        Log.e("Robin_material"," "+Links.download_material_list.size());

        // For example, a folder with three files gives a list of size 3; a new adapter is attached
        // and the empty-state view is hidden. An empty folder leaves the old adapter attached and
        // shows the empty-state view only if Images is still the chosen tab.
        if (Links.download_material_list.size()>0){
            mycreationAdapter = new MyIMGcreationAdapter(DownloadVideoActivity.this, Links.download_material_list);
            rv_img_mycreation.setAdapter(mycreationAdapter);

            noDataLayout.setVisibility(View.GONE);
        }else {
            Log.e("checkposs","3>>"+tab_pos);
            if (tab_pos==3){
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void get_pdf_file(){
        // The list is cleared before each rescan, for the same reason as the image list.
        Links.PDF_download_list.clear();

        File PDF_path_file = getDir("PDF", MODE_PRIVATE);
        if (!PDF_path_file.exists()){
            PDF_path_file.mkdirs();
        }
        String targetPath =PDF_path_file.getAbsolutePath();
        Log.e("Folder_path"," "+targetPath);
        File targetDirector = new File(targetPath);
        File[] files = targetDirector.listFiles();
        for (int i = 0; i < files.length; i++) {

            Links.PDF_download_list.add(new VideoModel(files[i].getName(),""+files[i].getAbsolutePath()));
        }
        Log.e("Robin_pdf"," "+Links.PDF_download_list.size());

        // The same rule as the image loader applies, with tab_pos 2 standing for PDF.
        if (Links.PDF_download_list.size()>0){
            myPDFcreationAdapter = new MyPDFcreationAdapter(DownloadVideoActivity.this, Links.PDF_download_list);
            rv_pdf_mycreation.setAdapter(myPDFcreationAdapter);

            noDataLayout.setVisibility(View.GONE);
        }else {
            Log.e("checkposs","2>>"+tab_pos);
            if (tab_pos==2){
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void get_video_file(){
        Links.Video_download_list.clear();

        getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        // Videos are read from a hidden folder inside the public Downloads directory rather than
        // from an app-private directory, so this folder may not exist.
        File dataDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "youtubedl-android/.hiddenFolder");

        getDir("Video", MODE_PRIVATE);
        Log.e("Folder_pathvideo","1> "+dataDir);
        String targetPath =dataDir.getAbsolutePath();
        Log.e("Folder_pathvideo"," "+targetPath);
        File targetDirector = new File(targetPath);
        File[] files = targetDirector.listFiles();
        // Unlike the other tabs, a missing folder here gives a null listing. In that case it is
        // treated as an empty folder.
        if (files==null){
            files = new File[0];
        }
        if (files!=null){

            for (int i = 0; i < files.length; i++) {

                Links.Video_download_list.add(new VideoModel(files[i].getName(),""+files[i].getAbsolutePath()));
            }
            Log.e("Robin_video"," "+Links.Video_download_list.size());

            // When files are found, a fresh adapter wraps the refilled shared list and replaces
            // any previous one.
            if (Links.Video_download_list.size()>0){
                myVIDEOcreationAdapter = new MyVIDEOcreationAdapter(DownloadVideoActivity.this, Links.Video_download_list);
                rv_video_mycreation.setAdapter(myVIDEOcreationAdapter);

                noDataLayout.setVisibility(View.GONE);
            }else {
                Log.e("checkposs","1>>"+tab_pos);
                // Any adapter already attached holds the same list that was just cleared, so
                // notifying it redraws the video list as empty.
                if (myVIDEOcreationAdapter!=null){
                    myVIDEOcreationAdapter.notifyDataSetChanged();
                }
                if (tab_pos==1){
                    noDataLayout.setVisibility(View.VISIBLE);
                }
            }
        }

    }

    private void get_audio_file(){
        // The audio loader follows the same steps as the image and PDF loaders, using the AUDIO
        // directory and tab_pos 4.
        Links.Audio_download_list.clear();

        File AUDIO_path_file = getDir("AUDIO", MODE_PRIVATE);
        if (!AUDIO_path_file.exists()){
            AUDIO_path_file.mkdirs();
        }
        String targetPath =AUDIO_path_file.getAbsolutePath();
        Log.e("Folder_path"," "+targetPath);
        File targetDirector = new File(targetPath);
        File[] files = targetDirector.listFiles();
        for (int i = 0; i < files.length; i++) {

            Links.Audio_download_list.add(new VideoModel(files[i].getName(),""+files[i].getAbsolutePath()));


        }
        Log.e("Robin_audio"," "+Links.Audio_download_list.size());

        // An empty audio folder shows the empty-state view only if Audio is still the chosen tab.
        if (Links.Audio_download_list.size()>0){
            myAudiocreationAdapter = new MyAudiocreationAdapter(DownloadVideoActivity.this, Links.Audio_download_list);
            rv_audio_mycreation.setAdapter(myAudiocreationAdapter);

            noDataLayout.setVisibility(View.GONE);
        }else {
            Log.e("checkposs","4>>"+tab_pos);
            if (tab_pos==4){
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }



    private void setupViewPager()
    {
        profile_tab_layout.addTab(profile_tab_layout.newTab().setText("Video"));
        profile_tab_layout.addTab(profile_tab_layout.newTab().setText("PDF"));
        profile_tab_layout.addTab(profile_tab_layout.newTab().setText("Images"));
        profile_tab_layout.addTab(profile_tab_layout.newTab().setText("Audio"));

        // GRAVITY_FILL spreads the four tabs evenly across the width of the TabLayout.
        profile_tab_layout.setTabGravity(TabLayout.GRAVITY_FILL);
        // These visibilities match the Video tab, which addTab selects by default as the first
        // tab.
        rv_img_mycreation.setVisibility(View.GONE);
        rv_pdf_mycreation.setVisibility(View.GONE);
        rv_video_mycreation.setVisibility(View.VISIBLE);
        rv_audio_mycreation.setVisibility(View.GONE);

    }

    /**
     * M_Type uses its own numbering, unlike tab_pos: 0 is images, 1 is PDF, 2 is video and 3 is
     * audio. position must be a valid index into that type's current list, or get throws
     * IndexOutOfBoundsException.
     */
    public void OnDeleteItemClick(int M_Type , int position, String Message ){
        // The dialog cannot be dismissed by tapping outside it. Only the positive button changes
        // anything; the negative one leaves the file and the list untouched.
        new FancyAlertDialog.Builder(this)
                .setTitle(getResources().getString(R.string.app_name))
                .setMessage(Message)
                .setPositiveBtnText(getResources().getString(R.string.okay))
                .setNegativeBtnText(getResources().getString(R.string.cancel))
                .setAnimation(Animation.POP)
                .isCancellable(false)
                .setIcon(R.drawable.sad_face, Icon.Visible)
                .OnPositiveClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {

                        // Each branch follows the same order: delete the file if it exists, remove
                        // its entry, notify the adapter, then show the empty-state view once the
                        // list is empty.
                        if (M_Type==0){
                            File file = new File(Links.download_material_list.get(position).getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                            // The entry is removed whether or not the file delete succeeded, so
                            // the row disappears even if the file stays on disk.
                            Links.download_material_list.remove(position);
                            // The adapter holds this same list, so notifying it is enough to drop
                            // the row without rescanning the folder.
                            mycreationAdapter.notifyDataSetChanged();
                            if (Links.download_material_list.isEmpty()){
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                        }else if (M_Type==1){
                            File file = new File(Links.PDF_download_list.get(position).getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                            Links.PDF_download_list.remove(position);
                            myPDFcreationAdapter.notifyDataSetChanged();
                            if (Links.PDF_download_list.isEmpty()){
                                noDataLayout.setVisibility(View.VISIBLE);
                            }

                        }else if (M_Type==2){
                            File file = new File(Links.Video_download_list.get(position).getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                            Links.Video_download_list.remove(position);
                            // The video adapter has the same need: notifying it drops the removed
                            // row from the shared list.
                            myVIDEOcreationAdapter.notifyDataSetChanged();
                            if (Links.Video_download_list.isEmpty()){
                                noDataLayout.setVisibility(View.VISIBLE);
                            }

                        }else if (M_Type==3){
                            File file = new File(Links.Audio_download_list.get(position).getPath());
                            if (file.exists()) {
                                file.delete();
                            }
                            Links.Audio_download_list.remove(position);
                            // The audio branch works the same way: the last removal leaves the
                            // list empty and shows the empty-state view.
                            myAudiocreationAdapter.notifyDataSetChanged();
                            if (Links.Audio_download_list.isEmpty()){
                                noDataLayout.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                })
                .OnNegativeClicked(new FancyAlertDialogListener() {
                    @Override
                    public void OnClick() {


                    }
                })
                .build();

    }

}
