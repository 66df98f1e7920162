// Stand-in for FilePicker (droidninja.filepicker), which no registry here serves: the picker
// screen. It lists the documents (or photos/videos) found in the app's external files folder
// (with its Download and Pictures folders) and the device's Download and Pictures folders, and
// returns the chosen paths as "SELECTED_DOCS" or "SELECTED_PHOTOS" with RESULT_OK.
package droidninja.filepicker;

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

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class FilePickerActivity extends Activity {

    public static final String EXTRA_TYPE = "droidninja.filepicker.TYPE";
    public static final String EXTRA_MAX_COUNT = "droidninja.filepicker.MAX_COUNT";
    public static final String EXTRA_SELECTED = "droidninja.filepicker.SELECTED";
    public static final String EXTRA_THEME = "droidninja.filepicker.THEME";
    public static final String EXTRA_TITLE = "droidninja.filepicker.TITLE";
    public static final String EXTRA_SHOW_GIFS = "droidninja.filepicker.SHOW_GIFS";
    public static final String EXTRA_FOLDER_VIEW = "droidninja.filepicker.FOLDER_VIEW";
    public static final String EXTRA_SELECT_ALL = "droidninja.filepicker.SELECT_ALL";
    public static final String EXTRA_IMAGES = "droidninja.filepicker.IMAGES";
    public static final String EXTRA_VIDEOS = "droidninja.filepicker.VIDEOS";
    public static final String EXTRA_ORIENTATION = "droidninja.filepicker.ORIENTATION";

    public static final int TYPE_DOCS = 1;
    public static final int TYPE_PHOTOS = 2;

    private static final List<String> DOC_TYPES =
            Arrays.asList("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx", "txt");
    private static final List<String> IMAGE_TYPES = Arrays.asList("jpg", "jpeg", "png", "webp", "bmp");
    private static final List<String> VIDEO_TYPES = Arrays.asList("mp4", "3gp", "mkv", "webm");

    private final List<File> files = new ArrayList<>();
    private ListView listView;
    private int maxCount;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Intent intent = getIntent();
        int theme = intent.getIntExtra(EXTRA_THEME, 0);
        if (theme != 0) {
            setTheme(theme);
        }
        super.onCreate(savedInstanceState);
        if (intent.hasExtra(EXTRA_ORIENTATION)) {
            setRequestedOrientation(intent.getIntExtra(EXTRA_ORIENTATION, 0));
        }
        type = intent.getIntExtra(EXTRA_TYPE, TYPE_DOCS);
        maxCount = intent.getIntExtra(EXTRA_MAX_COUNT, Integer.MAX_VALUE);
        boolean folderView = intent.getBooleanExtra(EXTRA_FOLDER_VIEW, false);

        Set<String> extensions = new LinkedHashSet<>();
        if (type == TYPE_DOCS) {
            extensions.addAll(DOC_TYPES);
        } else {
            if (intent.getBooleanExtra(EXTRA_IMAGES, true)) {
                extensions.addAll(IMAGE_TYPES);
                if (intent.getBooleanExtra(EXTRA_SHOW_GIFS, false)) {
                    extensions.add("gif");
                }
            }
            if (intent.getBooleanExtra(EXTRA_VIDEOS, false)) {
                extensions.addAll(VIDEO_TYPES);
            }
        }
        Set<String> seen = new LinkedHashSet<>();
        // Unlike the library, which finds documents and media through Android's MediaStore, this
        // stub walks only these three folder trees, so matching files stored anywhere else on the
        // device are not listed.
        for (File root : new File[]{getExternalFilesDir(null),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)}) {
            collect(root, extensions, seen);
        }
        Collections.sort(files, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));

        List<String> labels = new ArrayList<>();
        for (File file : files) {
            labels.add(folderView ? file.getParentFile().getName() + " / " + file.getName() : file.getName());
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        String titleText = intent.getStringExtra(EXTRA_TITLE);
        title.setText(titleText != null ? titleText : getTitle());
        title.setTextSize(20);
        int pad = Math.round(16 * getResources().getDisplayMetrics().density);
        title.setPadding(pad, pad, pad, pad);
        root.addView(title);

        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, labels));
        ArrayList<String> selected = intent.getStringArrayListExtra(EXTRA_SELECTED);
        if (selected != null) {
            for (int i = 0; i < files.size(); i++) {
                if (selected.contains(files.get(i).getAbsolutePath())) {
                    listView.setItemChecked(i, true);
                }
            }
        }
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.isItemChecked(position) && checkedPaths().size() > maxCount) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "You can choose up to " + maxCount + " files", Toast.LENGTH_SHORT).show();
            }
        });
        TextView empty = new TextView(this);
        empty.setText("No files found");
        empty.setPadding(pad, pad, pad, pad);
        empty.setVisibility(View.GONE);
        root.addView(empty);
        listView.setEmptyView(empty);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout buttons = new LinearLayout(this);
        if (intent.getBooleanExtra(EXTRA_SELECT_ALL, false)) {
            Button selectAll = new Button(this);
            selectAll.setText("Select all");
            selectAll.setOnClickListener(v -> {
                for (int i = 0; i < files.size() && checkedPaths().size() < maxCount; i++) {
                    listView.setItemChecked(i, true);
                }
            });
            buttons.addView(selectAll, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra(type == TYPE_DOCS ? "SELECTED_DOCS" : "SELECTED_PHOTOS", checkedPaths());
            setResult(RESULT_OK, data);
            finish();
        });
        buttons.addView(done, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> paths = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (checked.get(i)) {
                paths.add(files.get(i).getAbsolutePath());
            }
        }
        return paths;
    }

    private void collect(File dir, Set<String> extensions, Set<String> seen) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collect(child, extensions, seen);
                continue;
            }
            String name = child.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (name.contains(".") && extensions.contains(extension) && seen.add(canonical(child))) {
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
