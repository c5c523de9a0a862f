package cn.finalteam.galleryfinal;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import cn.finalteam.galleryfinal.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in for GalleryFinal's picker screen. It asks the system picker for images when one answers;
 * otherwise it lists the pictures of the app's pictures folder to tick (one, or up to the configured
 * number) and, where allowed and a camera app answers, takes a photo. Picked content is copied to the
 * cache folder so that the app gets file paths.
 */
public class PhotoSelectActivity extends Activity {

    private static final int REQUEST_PICK = 1;
    private static final int REQUEST_CAMERA = 2;

    private ListView listView;
    private List<File> files = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FunctionConfig config = GalleryFinal.getConfig();
        if (config == null) {
            finish();
            return;
        }
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        pick.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, GalleryFinal.isMultiple());
        // Unlike GalleryFinal, which shows its own grid of the device's photos, this stub first
        // hands the choice to the system content picker. It falls back to its own list only when
        // no picker answers or when the activity is being recreated.
        if (savedInstanceState == null && pick.resolveActivity(getPackageManager()) != null) {
            startActivityForResult(pick, REQUEST_PICK);
            return;
        }
        showFolder(config);
    }

    private void showFolder(final FunctionConfig config) {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(GalleryFinal.isMultiple() ? "选择图片（最多" + config.getMaxSize() + "张）" : "选择图片");
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        final Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (config.isCamera() && camera.resolveActivity(getPackageManager()) != null) {
            Button takePhoto = new Button(this);
            takePhoto.setText("拍照");
            takePhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivityForResult(camera, REQUEST_CAMERA);
                }
            });
            root.addView(takePhoto);
        }
        files = pictures();
        List<String> names = new ArrayList<>();
        for (File f : files) {
            names.add(f.getName());
        }
        listView = new ListView(this);
        listView.setChoiceMode(GalleryFinal.isMultiple() ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, GalleryFinal.isMultiple()
                ? android.R.layout.simple_list_item_multiple_choice : android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (GalleryFinal.isMultiple() && checked().size() > config.getMaxSize()) {
                    listView.setItemChecked(position, false);
                    Toast.makeText(PhotoSelectActivity.this, "最多只能选择" + config.getMaxSize() + "张", Toast.LENGTH_SHORT).show();
                }
            }
        });
        TextView empty = new TextView(this);
        empty.setText("没有图片");
        empty.setPadding(24, 24, 24, 24);
        root.addView(empty);
        listView.setEmptyView(empty);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        Button ok = new Button(this);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PhotoInfo> photos = checked();
                if (photos.isEmpty()) {
                    Toast.makeText(PhotoSelectActivity.this, "请选择图片", Toast.LENGTH_SHORT).show();
                    return;
                }
                finishWith(photos, null);
            }
        });
        root.addView(ok);
        setContentView(root);
    }

    private List<PhotoInfo> checked() {
        List<PhotoInfo> photos = new ArrayList<>();
        SparseBooleanArray positions = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (positions != null && positions.get(i)) {
                photos.add(new PhotoInfo(files.get(i).getAbsolutePath()));
            }
        }
        return photos;
    }

    /** The app's pictures folder, newest first. */
    private List<File> pictures() {
        List<File> result = new ArrayList<>();
        // Only files in the app's own pictures folder are listed, not the device's media store
        // that GalleryFinal reads.
        File[] found = picturesDir().listFiles();
        if (found != null) {
            for (File f : found) {
                String name = f.getName().toLowerCase();
                if (f.isFile() && (name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".gif") || name.endsWith(".bmp") || name.endsWith(".webp"))) {
                    result.add(f);
                }
            }
        }
        File[] sorted = result.toArray(new File[0]);
        Arrays.sort(sorted, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                return Long.compare(b.lastModified(), a.lastModified());
            }
        });
        return new ArrayList<>(Arrays.asList(sorted));
    }

    private File picturesDir() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        dir.mkdirs();
        return dir;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            if (requestCode == REQUEST_PICK) {
                finishWith(null, "取消选择");
            }
            return;
        }
        try {
            List<PhotoInfo> photos = new ArrayList<>();
            if (requestCode == REQUEST_PICK) {
                ClipData clip = data.getClipData();
                if (clip != null) {
                    for (int i = 0; i < clip.getItemCount(); i++) {
                        photos.add(new PhotoInfo(copy(clip.getItemAt(i).getUri(), i)));
                    }
                } else if (data.getData() != null) {
                    photos.add(new PhotoInfo(copy(data.getData(), 0)));
                }
                // The system picker does not enforce GalleryFinal's maximum, so picks beyond the
                // limit are dropped from the end without telling the user.
                int max = GalleryFinal.isMultiple() ? GalleryFinal.getConfig().getMaxSize() : 1;
                while (photos.size() > max) {
                    photos.remove(photos.size() - 1);
                }
            } else if (requestCode == REQUEST_CAMERA) {
                // Without EXTRA_OUTPUT the camera app returns only a small bitmap in the "data"
                // extra, and that is what gets saved here as JPEG; GalleryFinal instead has the
                // camera write a full-size file.
                Bitmap bitmap = (Bitmap) data.getParcelableExtra("data");
                if (bitmap == null) {
                    return;
                }
                File file = new File(picturesDir(), "IMG_" + System.currentTimeMillis() + ".jpg");
                OutputStream out = new FileOutputStream(file);
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
                } finally {
                    out.close();
                }
                photos.add(new PhotoInfo(file.getAbsolutePath()));
            }
            finishWith(photos, "没有选择图片");
        } catch (IOException e) {
            finishWith(null, "图片读取失败");
        }
    }

    /** A file: URI is used as it is; other content is copied into the cache folder. */
    private String copy(Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String ext = MimeTypeMap.getSingleton().getExtensionFromMimeType(getContentResolver().getType(uri));
        File dir = new File(getCacheDir(), "galleryfinal");
        dir.mkdirs();
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + index + "." + (ext == null ? "jpg" : ext));
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("cannot read " + uri);
        }
        OutputStream out = new FileOutputStream(file);
        try {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            out.close();
            in.close();
        }
        return file.getAbsolutePath();
    }

    @Override
    public void onBackPressed() {
        finishWith(null, "取消选择");
    }

    private void finishWith(List<PhotoInfo> photos, String error) {
        GalleryFinal.deliver(photos, error);
        finish();
    }
}
