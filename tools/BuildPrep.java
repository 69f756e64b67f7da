/*
 * Prepares a Maven build in one pass: main copies the sources, walks each AAR scope, and only then
 * makes the single aapt call that needs everything gathered from the loop. For each AAR, unzip
 * extracts it to target/aars/NAME and unzipClasses expands its jars into the scope's class folder.
 * For main-scope AARs, the loop also collects the manifest package and a filtered copy of the res
 * tree for that final aapt call. The framework attribute set is read once, up front, because
 * fixRes needs it for every library. Stamp files and directory modification times let repeated
 * runs skip extraction already done.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step run by Maven at generate-sources (plain Maven can't use AARs by itself):
 *  1. copies src/main/java, less the files named in build-excludes.txt, to target/src-build;
 *  2. unpacks each AAR that copy-dependencies put in target/aar-files/{main,test} and puts the
 *     classes of its classes.jar and libs/*.jar into target/classes (or target/test-classes);
 *  3. runs Debian's aapt over src/main/res and the AARs' res folders (fixed for aapt 10), which
 *     writes R for the app and every library package, and the resource table Robolectric loads.
 * Usage: java tools/BuildPrep.java BASEDIR TARGETDIR FRAMEWORK_RES_APK
 */
public class BuildPrep {
    public static void main(String[] args) throws Exception {
        // The arguments are positional, and all three are required; fewer than three throws
        // ArrayIndexOutOfBoundsException before any work starts.
        Path base = Paths.get(args[0]), target = Paths.get(args[1]), framework = Paths.get(args[2]);
        copySources(base, target);
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        // This already runs aapt, so a missing or failing aapt stops the build here, before any
        // AAR is read.
        Set<String> frameworkAttrs = frameworkAttrs(framework);
        for (String scope : new String[] {"main", "test"}) {
            Path dir = target.resolve("aar-files").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("main") ? "classes" : "test-classes");
            try (Stream<Path> aars = Files.list(dir)) {
                // Sorting makes the order of the -S folders and extra packages handed to aapt the
                // same on every run.
                for (Path aar : aars.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                    // Strips only a trailing ".aar", so "foo.aar" gives "foo"; this name keys the
                    // extraction folder, the stamp and the fixed res folder.
                    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                    Path out = target.resolve("aars").resolve(name);
                    unzip(aar, out);
                    // The stamp is keyed by file name only and lives inside the class folder, so a
                    // file that replaces an AAR under the same name is not re-expanded until that
                    // folder is removed.
                    Path stamp = classes.resolve("META-INF/aars").resolve(name);
                    Path jar = out.resolve("classes.jar");
                    if (!Files.exists(stamp) && Files.exists(jar)) unzipClasses(jar, classes);
                    Path libs = out.resolve("libs");
                    if (!Files.exists(stamp) && Files.isDirectory(libs)) {
                        try (Stream<Path> jars = Files.list(libs)) {
                            for (Path j : jars.collect(Collectors.toList())) unzipClasses(j, classes);
                        }
                    }
                    Files.createDirectories(stamp.getParent());
                    Files.writeString(stamp, "");
                    // Test-scope AARs contribute classes only, never resources or R packages.
                    if (!scope.equals("main")) continue;
                    String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
                    // Duplicates are dropped and the first-seen order is kept; a manifest without
                    // a package attribute adds nothing.
                    if (pkg != null && !packages.contains(pkg)) packages.add(pkg);
                    Path res = out.resolve("res");
                    // A res tree holding only empty directories is skipped, so aapt gets no
                    // useless -S.
                    if (Files.isDirectory(res) && hasFiles(res)) {
                        Path fixed = target.resolve("aapt/res").resolve(name);
                        fixRes(res, fixed, frameworkAttrs);
                        resDirs.add(fixed);
                    }
                }
            }
        }
        runAapt(base, target, framework, resDirs, packages);
    }

    static void copySources(Path base, Path target) throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("src-build");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-excludes.txt");
        if (Files.exists(list)) {
            for (String line : Files.readAllLines(list)) {
                // Strips everything from "#" onward; the remaining entries must be paths relative
                // to src/main/java with forward slashes, such as "com/x/Foo.java".
                line = line.replaceAll("#.*", "").trim();
                if (!line.isEmpty()) excluded.add(line);
            }
        }
        // Wiping first ensures files deleted from the sources, or newly excluded, do not survive
        // from a previous run.
        deleteTree(out);
        try (Stream<Path> files = Files.walk(src)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Backslashes are normalised so that, on Windows, paths still match the
                // forward-slash entries in the exclude list.
                String rel = src.relativize(f).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path dest = out.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(f, dest, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
    }

    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) {
            return s.anyMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order places every child path before its parent, so each directory is
            // already empty when it is deleted.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static void unzip(Path zip, Path out) throws IOException {
        // Extraction is skipped when the folder is at least as new as the archive; the last line
        // of this method makes the two times equal, so an unchanged AAR is extracted only once.
        if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(zip)) >= 0) return;
        deleteTree(out);
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path dest = out.resolve(e.getName()).normalize();
                // Entries whose normalised path leaves the output folder, for example via "../",
                // are ignored.
                if (!dest.startsWith(out)) continue;
                if (e.isDirectory()) {
                    Files.createDirectories(dest);
                } else {
                    Files.createDirectories(dest.getParent());
                    Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        // This is needed for an archive with no entries, since setting the time requires the
        // folder to exist.
        Files.createDirectories(out);
        Files.setLastModifiedTime(out, Files.getLastModifiedTime(zip));
    }

    static void unzipClasses(Path jar, Path out) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Jar manifests are skipped, while other entries overwrite earlier ones, so a
                // class present in two jars ends up as the later jar's copy.
                if (e.isDirectory() || e.getName().startsWith("META-INF/MANIFEST")) continue;
                Path dest = out.resolve(e.getName()).normalize();
                if (!dest.startsWith(out)) continue;
                Files.createDirectories(dest.getParent());
                Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        // A regex, not an XML parser, is used: the first package="..." anywhere in the file wins.
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    static Set<String> frameworkAttrs(Path framework) throws Exception {
        Set<String> attrs = new HashSet<>();
        Pattern p = Pattern.compile("android:attr/([A-Za-z0-9_]+):");
        // A line containing "spec resource" and "android:attr/textColor:" adds "textColor"; the
        // output of this dump decides which android: attributes fixRes keeps.
        for (String line : run(List.of("aapt", "dump", "resources", framework.toString())).split("\n")) {
            Matcher m = p.matcher(line);
            if (line.contains("spec resource") && m.find()) attrs.add(m.group(1));
        }
        return attrs;
    }

    /** aapt 10 knows neither the framework attributes newer than API 29 nor aapt2's short <id name=""/>. */
    static void fixRes(Path res, Path out, Set<String> frameworkAttrs) throws IOException {
        deleteTree(out);
        // The pattern matches a self-closing attr or item, an item with a text body, or an attr
        // with children; group 2 is the name without its "android:" prefix. Leading whitespace is
        // consumed so that removals leave no blank lines.
        Pattern attr = Pattern.compile("\\s*<(attr|item) name=\"android:([A-Za-z0-9_]+)\"(?:\\s*/>|[^<]*</item>|\\s*>.*?</attr>)", Pattern.DOTALL);
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path dest = out.resolve(res.relativize(f).toString());
                Files.createDirectories(dest.getParent());
                // Only XML files in values* folders are rewritten; layouts, drawables and other
                // files are copied byte for byte.
                if (!f.getParent().getFileName().toString().startsWith("values") || !f.toString().endsWith(".xml")) {
                    Files.copy(f, dest);
                    continue;
                }
                String text = Files.readString(f);
                Matcher m = attr.matcher(text);
                StringBuilder sb = new StringBuilder();
                while (m.find()) {
                    // A known attribute is kept verbatim, with quoteReplacement stopping "$" or
                    // "\" in its text from being read as group references; an unknown one is
                    // replaced by nothing.
                    m.appendReplacement(sb, frameworkAttrs.contains(m.group(2)) ? Matcher.quoteReplacement(m.group()) : "");
                }
                m.appendTail(sb);
                // Rewrites <id name="x"/> as <item type="id" name="x"/>, the form aapt 10 accepts.
                text = sb.toString().replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                Files.writeString(dest, text);
            }
        }
    }

    static void runAapt(Path base, Path target, Path framework, List<Path> resDirs, List<String> packages) throws Exception {
        Path gen = target.resolve("generated-sources/aapt");
        deleteTree(gen);
        Files.createDirectories(gen);
        // -f overwrites existing output, -m writes R.java under package directories in the -J
        // folder, and --auto-add-overlay lets later -S folders add resources the app's own res
        // lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", framework.toString(), "-S", base.resolve("src/main/res").toString()));
        for (Path r : resDirs) {
            cmd.add("-S");
            cmd.add(r.toString());
        }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        cmd.addAll(List.of("-J", gen.toString(), "-F", target.resolve("aapt/resources.ap_").toString()));
        if (!packages.isEmpty()) {
            cmd.add("--extra-packages");
            // aapt writes an extra R class for each colon-separated package, with the same IDs as
            // the app's R.
            cmd.add(String.join(":", packages));
        }
        run(cmd);
        // core reads R.styleable.ColorStateListItem_android_lStar, whose attribute aapt 10 doesn't know.
        Path coreR = gen.resolve("androidx/core/R.java");
        if (Files.exists(coreR)) {
            String text = Files.readString(coreR);
            Matcher m = Pattern.compile("public static final int ColorStateListItem_lStar=(\\d+);").matcher(text);
            // The alias reuses the index of ColorStateListItem_lStar and is added only if it is
            // missing, so rerunning on the same file changes nothing.
            if (m.find() && !text.contains("ColorStateListItem_android_lStar")) {
                text = text.replace(m.group(), m.group() + "\n        public static final int ColorStateListItem_android_lStar=" + m.group(1) + ";");
                Files.writeString(coreR, text);
            }
        }
    }

    static String run(List<String> cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Stderr is merged into stdout and read to the end before waitFor, so a chatty tool cannot
        // block on a full pipe.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // The message names only the first two command words, such as "aapt package", followed by
        // the tool's full output.
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
        return out;
    }
}
