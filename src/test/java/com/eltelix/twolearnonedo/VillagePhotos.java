package com.eltelix.twolearnonedo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Picks photos on a screen the way a person does: pictures in the phone's folder, ticked in the picker. */
final class VillagePhotos {

    private VillagePhotos() {
    }

    /** Puts count pictures in the pictures folder, taps the screen's photo button and ticks them all. */
    static List<File> pick(Activity screen, int photoButton, int count) throws IOException, ClassNotFoundException {
        return pick(screen.findViewById(photoButton), count);
    }

    /** A picture (PNG, or JPEG by its name) of 64 x 48 in the given colour, written at the path. */
    static File picture(File file, int color) throws IOException {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(file.getName().endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    /**
     * Waits for the picked file's upload and asserts what the server stored: the file's bytes, or for a picture
     * (the app compresses pictures before it sends them) a picture of the same size; the upload's file id.
     */
    static Object uploaded(File picked) throws IOException {
        VillageSteps.await("the file is uploaded", () -> !VillageSteps.rows("files", r -> picked.getName().equals(r.get("filename"))).isEmpty());
        Map<String, Object> row = VillageSteps.rows("files", r -> picked.getName().equals(r.get("filename"))).get(0);
        byte[] stored = (byte[]) row.get("bytes");
        Bitmap original = BitmapFactory.decodeFile(picked.getPath());
        if (original == null) {
            assertArrayEquals(Files.readAllBytes(picked.toPath()), stored);
        } else {
            Bitmap sent = BitmapFactory.decodeByteArray(stored, 0, stored.length);
            assertEquals(original.getWidth() + "x" + original.getHeight(), sent.getWidth() + "x" + sent.getHeight());
        }
        return row.get("fileid");
    }

    /** The same, tapping the given view (a button, or the add tile of an image grid). */
    static List<File> pick(View photoButton, int count) throws IOException, ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        List<File> pictures = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            pictures.add(picture(new File(dir, "village+" + System.nanoTime() + ".png"), 0xFF336699 + i * 0x1000));
        }
        photoButton.performClick();
        Intent next = ScreenDriver.nextStarted(2000);
        assertNotNull("the picker opens", next);
        Activity picker = ScreenDriver.open(next);
        ListView list = TaskSteps.find(picker.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < count; i++) list.setItemChecked(i, true);
        TaskSteps.find(picker.getWindow().getDecorView(), Button.class, "确定").performClick();
        ScreenDriver.idle();
        return pictures;
    }
}
