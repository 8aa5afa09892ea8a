package net.duohuo.core.util;

import net.duohuo.core.ioc.Ioc;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FileUtil {

    public static File getDir(String name) {
        File dir = new File(Ioc.getApplicationContext().getFilesDir(), name);
        dir.mkdirs();
        return dir;
    }

    public static String readText(File file) {
        try {
            return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void writeText(File file, String text) {
        try {
            Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            LogUtil.e("FileUtil", e.getMessage());
        }
    }
}
