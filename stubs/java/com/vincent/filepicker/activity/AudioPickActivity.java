// Stand-in for MultiType-FilePicker (com.vincent.filepicker), which no registry here serves: the
// audio picker screen. It lists the audio files (mp3, m4a, wav, aac, ogg) found in the app's
// external files folder and the device's Download and Music folders, lets the user choose up to
// "MaxNumber" of them, and returns them as "ResultPickAudio" (ArrayList<AudioFile>) with RESULT_OK.
package com.vincent.filepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.vincent.filepicker.filter.entity.AudioFile;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class AudioPickActivity extends Activity {

    private static final String MAX_NUMBER = "MaxNumber";
    private static final String RESULT_PICK_AUDIO = "ResultPickAudio";
    private static final List<String> AUDIO_TYPES = Arrays.asList("mp3", "m4a", "wav", "aac", "ogg");

    private final List<File> files = new ArrayList<>();
    private ListView listView;
    private int maxNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxNumber = getIntent().getIntExtra(MAX_NUMBER, Integer.MAX_VALUE);

        Set<String> seen = new HashSet<>();
        // Unlike the library, which finds audio through Android's MediaStore, this stub walks only
        // these three folder trees, so audio files stored anywhere else on the device are not
        // listed.
        for (File root : new File[]{getExternalFilesDir(null),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC)}) {
            collect(root, seen);
        }
        Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        List<String> labels = new ArrayList<>();
        for (File file : files) {
            labels.add(file.getName());
        }

        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Audio");
        title.setTextSize(20);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);

        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.isItemChecked(position) && checked().size() > maxNumber) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "You can choose up to " + maxNumber + " files", Toast.LENGTH_SHORT).show();
            }
        });
        TextView empty = new TextView(this);
        empty.setText("No audio files found");
        empty.setPadding(pad, pad, pad, pad);
        empty.setVisibility(View.GONE);
        root.addView(empty);
        listView.setEmptyView(empty);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putParcelableArrayListExtra(RESULT_PICK_AUDIO, checked());
            setResult(RESULT_OK, data);
            finish();
        });
        root.addView(done);
        setContentView(root);
    }

    private ArrayList<AudioFile> checked() {
        ArrayList<AudioFile> chosen = new ArrayList<>();
        SparseBooleanArray positions = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (positions.get(i)) {
                chosen.add(new AudioFile(files.get(i).getAbsolutePath()));
            }
        }
        return chosen;
    }

    private void collect(File dir, Set<String> seen) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, seen);
                continue;
            }
            String name = child.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (name.contains(".") && AUDIO_TYPES.contains(extension) && seen.add(canonical(child))) {
                files.add(child);
            }
        }
    }

    private static String canonical(File file) {
        try {
            return file.getCanonicalPath();
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }
}
