package top.zibin.luban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Random;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LubanTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File picked(int width, int height) throws Exception {
        int[] pixels = new int[width * height];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = 0xff000000 | random.nextInt(0xffffff);
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        File file = tmp.newFile();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        return file;
    }

    private File run(File source, CompressionPredicate predicate) throws Exception {
        File[] result = new File[1];
        Throwable[] error = new Throwable[1];
        Luban.with(RuntimeEnvironment.getApplication()).load(source.getPath()).ignoreBy(100)
                .setCompressQuality(60).setTargetDir(tmp.getRoot().getPath() + "/out").filter(predicate)
                .setCompressListener(new OnCompressListener() {
                    public void onStart() {
                    }

                    public void onSuccess(File file) {
                        result[0] = file;
                    }

                    public void onError(Throwable e) {
                        error[0] = e;
                    }
                }).launch();
        for (int i = 0; i < 500 && result[0] == null && error[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        if (error[0] != null) {
            throw new AssertionError(error[0]);
        }
        return result[0];
    }

    @Test
    public void largePictureIsScaledAndCompressedToNewFile() throws Exception {
        File source = picked(2000, 1000);
        File out = run(source, path -> true);
        assertNotEquals(source, out);
        assertTrue(out.length() > 0 && out.length() < source.length());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (FileInputStream in = new FileInputStream(out)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        assertEquals(1000, options.outWidth);
        assertEquals(500, options.outHeight);
    }

    @Test
    public void filteredOrSmallPictureIsPassedOnAsItIs() throws Exception {
        File large = picked(2000, 1000);
        assertEquals(large, run(large, path -> false));
        File small = picked(40, 40);
        assertEquals(small, run(small, path -> true));
    }
}
