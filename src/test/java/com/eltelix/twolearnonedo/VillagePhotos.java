package com.eltelix.twolearnonedo;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Picks photos on a screen the way a person does: pictures in the phone's folder, ticked in the picker. */
final class VillagePhotos {

    private VillagePhotos() {
    }

    /** Puts count pictures in the pictures folder, taps the screen's photo button and ticks them all. */
    static void pick(Activity screen, int photoButton, int count) throws IOException, ClassNotFoundException {
        pick(screen.findViewById(photoButton), count);
    }

    /** The same, tapping the given view (a button, or the add tile of an image grid). */
    static void pick(View photoButton, int count) throws IOException, ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        for (int i = 0; i < count; i++) {
            Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(0xFF336699 + i * 0x1000);
            try (FileOutputStream out = new FileOutputStream(new File(dir, "village_" + System.nanoTime() + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        photoButton.performClick();
        Intent next = ScreenDriver.nextStarted(2000);
        assertNotNull("the picker opens", next);
        Activity picker = ScreenDriver.open(next);
        ListView list = TaskSteps.find(picker.getWindow().getDecorView(), ListView.class, null);
        for (int i = 0; i < count; i++) list.setItemChecked(i, true);
        TaskSteps.find(picker.getWindow().getDecorView(), Button.class, "确定").performClick();
        ScreenDriver.idle();
    }
}
