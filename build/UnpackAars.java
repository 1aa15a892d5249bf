/*
 * Unpacks Android library archives for a plain class-path build: each .aar in the source folder is
 * opened as a zip, and the entries of its inner classes.jar are streamed straight into the class
 * folder.
 */
import java.io.*;
import java.nio.file.*;
import java.util.zip.*;

/** Extracts the classes.jar of every AAR in args[0] into the class folder args[1], overwriting nothing. */
public class UnpackAars {
  public static void main(String[] args) throws IOException {
    Path out = Paths.get(args[1]);
    File[] aars = new File(args[0]).listFiles((dir, name) -> name.endsWith(".aar"));
    // listFiles gives null when args[0] is no readable folder, and then nothing is done.
    if (aars == null) return;
    for (File aar : aars) {
      try (ZipFile zip = new ZipFile(aar)) {
        ZipEntry classesJar = zip.getEntry("classes.jar");
        if (classesJar == null) continue;
        try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(classesJar))) {
          for (ZipEntry entry; (entry = jar.getNextEntry()) != null; ) {
            Path target = out.resolve(entry.getName()).normalize();
            // An entry whose normalized path leaves the class folder, or whose file already
            // exists, is skipped, so the first copy written wins.
            if (entry.isDirectory() || !target.startsWith(out) || Files.exists(target)) continue;
            Files.createDirectories(target.getParent());
            Files.copy(jar, target);
          }
        }
      }
    }
  }
}
