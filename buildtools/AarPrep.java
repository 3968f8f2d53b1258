/*
 * Turns a list of AAR archives plus the project's own sources and resources into what a plain
 * javac build and an aapt-built resource apk need. main reads key=value arguments into the shared
 * static paths, stages the sources, then unpacks each AAR: its jars go to the class or test-class
 * output with old support-library names rewritten through ASM, and its res folder passes through
 * copyRes. All resource folders then go to one aapt run. writeRClasses splits the R.txt from that
 * run into one R.java per package. stageSources, writeRClasses and writeR read the static paths,
 * so main must set them first.
 */
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.Remapper;

import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build step that Gradle's Android plugin would do, run by the pom (exec-maven-plugin) before compiling:
 * stages src/main/java less the files named in build-excludes.txt, unpacks every AAR (classes into
 * target/classes, pre-androidx classes moved to androidx names), rewrites resources for Debian's aapt (v1),
 * packs the resource apk that Robolectric loads, and writes an R class for every package that reads one.
 */
public class AarPrep {
    /**
     * Set once in main from its arguments; staged holds the filtered sources, work the unpacked
     * AARs and aapt output, rDir the generated R sources.
     */
    static Path base, target, staged, classes, testClasses, work, rDir;
    /**
     * The package that receives the complete R class; writeRClasses keeps it out of the
     * per-package lists.
     */
    static String appPackage;

    public static void main(String[] a) throws Exception {
        Map<String, String> arg = new HashMap<>();
        // Each argument is split at its first '=', so a value may itself contain '='; an argument
        // with no '=' makes substring throw. A repeated key keeps its last value.
        for (String s : a) arg.put(s.substring(0, s.indexOf('=')), s.substring(s.indexOf('=') + 1));
        base = Paths.get(arg.get("base"));
        target = Paths.get(arg.get("target"));
        staged = Paths.get(arg.get("staged"));
        appPackage = arg.get("package");
        classes = target.resolve("classes");
        testClasses = target.resolve("test-classes");
        work = target.resolve("aar");
        rDir = target.resolve("generated-sources/r");
        // Runs after the paths are set, since stageSources reads base and staged.
        stageSources();
        // work and rDir are emptied so folders and R files from an earlier run, for AARs or
        // packages no longer listed, are not left behind.
        deleteTree(work);
        deleteTree(rDir);
        Files.createDirectories(work);
        Files.createDirectories(classes);
        Files.createDirectories(testClasses);

        List<Path> resDirs = new ArrayList<>();
        List<Path> symbolFiles = new ArrayList<>();
        Map<String, Path> packages = new LinkedHashMap<>();
        Path appRes = work.resolve("app-res");
        // The app's own res is added first, so it is the first -S folder aapt gets.
        copyRes(base.resolve("src/main/res"), appRes);
        resDirs.add(appRes);
        // The aars file holds paths joined with the platform path separator; blank pieces, such as
        // from a trailing separator, are skipped.
        for (String p : Files.readString(Paths.get(arg.get("aars"))).trim().split(File.pathSeparator)) {
            if (p.isBlank()) continue;
            Path aar = Paths.get(p.trim());
            // An AAR whose path contains an androidx/test folder counts as test-only: its classes
            // go to test-classes and it gets no R class, though its resources and R.txt still
            // count.
            boolean testOnly = aar.toString().contains(File.separator + "androidx" + File.separator + "test" + File.separator);
            // Each AAR unpacks into a folder named after its file, e.g. core-1.0.aar becomes
            // work/core-1.0.
            Path out = work.resolve(aar.getFileName().toString().replace(".aar", ""));
            unzip(aar, out);
            Path dest = testOnly ? testClasses : classes;
            // classes.jar and any jars under libs all land in the same class folder; a later entry
            // with the same name overwrites an earlier one.
            if (Files.exists(out.resolve("classes.jar"))) unpackJar(out.resolve("classes.jar"), dest);
            if (Files.isDirectory(out.resolve("libs")))
                try (Stream<Path> s = Files.list(out.resolve("libs"))) {
                    for (Path j : s.filter(x -> x.toString().endsWith(".jar")).collect(Collectors.toList())) unpackJar(j, dest);
                }
            // null when the AAR has no manifest or no package attribute, and such an AAR gets no R
            // class.
            String pkg = manifestPackage(out.resolve("AndroidManifest.xml"));
            if (Files.isDirectory(out.resolve("res"))) {
                Path fixed = out.resolve("res-aapt");
                copyRes(out.resolve("res"), fixed);
                resDirs.add(fixed);
            }
            if (Files.exists(out.resolve("R.txt"))) symbolFiles.add(out.resolve("R.txt"));
            // The R.txt path is stored even when that file is absent; writeRClasses then writes an
            // empty R for the package. A repeated package keeps its first position but takes the
            // later path.
            if (pkg != null && !testOnly) packages.put(pkg, out.resolve("R.txt"));
        }

        // -m with -J makes aapt write its own R.java under aapt-r, --output-text-symbols writes
        // work/R.txt (the file writeRClasses reads), and -F names the resource apk.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", arg.get("frameworkRes"), "-m", "-J", work.resolve("aapt-r").toString(), "--output-text-symbols", work.toString(), "-F", arg.get("apk")));
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        // Each res folder gets its own -S, in the order collected: app first, then the AARs in
        // list order.
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // Created ahead of the run so aapt has an existing output folder for -J.
        Files.createDirectories(work.resolve("aapt-r"));
        Process pr = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any R class is written, so rDir, emptied above,
        // stays empty.
        if (pr.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Ids come only from aapt's R.txt, so every generated R matches the packed apk.
        writeRClasses(work.resolve("R.txt"), packages, symbolFiles);
    }

    // ---- sources ----

    /** Copies src/main/java to the staged folder, less the paths (files or folders) that build-excludes.txt lists. */
    static void stageSources() throws IOException {
        Path src = base.resolve("src/main/java");
        List<String> excluded = new ArrayList<>();
        Path list = base.resolve("build-excludes.txt");
        // With no build-excludes.txt every source file is staged.
        if (Files.exists(list))
            for (String line : Files.readAllLines(list)) {
                // Text after '#' is a comment; e.g. 'src/main/java/com/x/Foo.java # old' becomes
                // com/x/Foo.java once the prefix is dropped below.
                String path = line.replaceAll("#.*", "").trim();
                if (!path.isEmpty()) excluded.add(path.replace("src/main/java/", ""));
            }
        // The staged folder is rebuilt from scratch so a file excluded or deleted since the last
        // run does not linger.
        deleteTree(staged);
        Files.createDirectories(staged);
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                // Paths are compared with '/' so entries match whatever the platform separator is.
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                // An entry matches the file itself or, as a folder, any file below it; appending
                // '/' keeps com/x from matching com/xy/A.java.
                if (excluded.stream().anyMatch(e -> rel.equals(e) || rel.startsWith(e.endsWith("/") ? e : e + "/"))) continue;
                Path to = staged.resolve(rel);
                Files.createDirectories(to.getParent());
                Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- classes ----

    static final Remapper SUPPORT_TO_ANDROIDX = new Remapper() {
        // Called by ClassRemapper for each internal class name; only the annotation package and
        // the three listed classes move, every other name is returned unchanged.
        @Override
        public String map(String name) {
            // 27 is the length of android/support/annotation/, so
            // android/support/annotation/NonNull maps to androidx/annotation/NonNull.
            if (name.startsWith("android/support/annotation/")) return "androidx/annotation/" + name.substring(27);
            switch (name) {
                case "android/support/v4/app/ActivityCompat": return "androidx/core/app/ActivityCompat";
                case "android/support/v4/app/ActivityOptionsCompat": return "androidx/core/app/ActivityOptionsCompat";
                case "android/support/v4/app/Fragment": return "androidx/fragment/app/Fragment";
                default: return name;
            }
        }
    };

    /**
     * Copies every non-META-INF entry of a jar under dest, rewriting a class only when it mentions
     * android/support/.
     */
    static void unpackJar(Path jar, Path dest) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().startsWith("META-INF/")) continue;
                byte[] data = in.readAllBytes();
                // ISO-8859-1 maps each byte to one char, so this byte-level search finds the name
                // in the class file without parsing it; classes without it are written unchanged.
                if (e.getName().endsWith(".class") && new String(data, StandardCharsets.ISO_8859_1).contains("android/support/")) {
                    ClassReader reader = new ClassReader(data);
                    // Flags 0 means frames and max values are not recomputed, so no class
                    // hierarchy lookups are needed.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, SUPPORT_TO_ANDROIDX), 0);
                    data = writer.toByteArray();
                }
                Path to = dest.resolve(e.getName());
                Files.createDirectories(to.getParent());
                Files.write(to, data);
            }
        }
    }

    // ---- resources ----

    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=");
    /**
     * Matches an attr declaration for an android: name with a format attribute before or after it;
     * group 1 keeps only the name, e.g. <attr format="color" name="android:textColor" becomes
     * <attr name="android:textColor".
     */
    static final Pattern ANDROID_ATTR_FORMAT = Pattern.compile("<attr\\s+(?:format=\"[^\"]*\"\\s+)?(name=\"android:[^\"]+\")(?:\\s+format=\"[^\"]*\")?");
    /**
     * Matches id references at the start of a quoted attribute value.
     */
    static final Pattern AT_ID = Pattern.compile("\"@id/");

    /** Copies a res folder, rewriting what aapt v1 refuses (newer id and attr forms, forward @id references). */
    static void copyRes(Path from, Path to) throws IOException {
        // A missing source folder copies nothing and does not create the destination.
        if (!Files.isDirectory(from)) return;
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                // Only XML is rewritten; images and other files are copied byte for byte.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                String x = Files.readString(f, StandardCharsets.UTF_8);
                // Any folder whose name starts with values, qualified or not (values-v21), gets
                // the declaration rewrites; <id name= becomes <item type="id" name=.
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    x = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=");
                    x = ANDROID_ATTR_FORMAT.matcher(x).replaceAll("<attr $1");
                } else {
                    // Outside values folders, each "@id/ reference becomes "@+id/ so an id used
                    // before its declaring view still gets created.
                    x = AT_ID.matcher(x).replaceAll("\"@+id/");
                }
                Files.writeString(out, x, StandardCharsets.UTF_8);
            }
        }
    }

    /**
     * Returns the first package="..." value in the manifest text, or null when the file or the
     * attribute is absent.
     */
    static String manifestPackage(Path manifest) throws IOException {
        if (!Files.exists(manifest)) return null;
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : null;
    }

    // ---- R classes ----

    /**
     * The app's package gets every symbol. Each library package gets the symbols of its own R.txt; each of the
     * project's other packages that reads an R gets the project's own resources and every symbol its sources name.
     */
    static void writeRClasses(Path rTxt, Map<String, Path> libraries, List<Path> symbolFiles) throws IOException {
        // R.txt lines read like 'int id title 0x7f0a0001' or 'int[] styleable X { ... }'; the
        // split limit of 4 keeps the array value whole, and the key is class plus name, e.g. 'id
        // title'.
        Map<String, String> all = new LinkedHashMap<>(); // "type name" -> line
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            // Lines with fewer than four fields are skipped.
            if (p.length == 4) all.put(p[1] + " " + p[2], line);
        }
        Set<String> librarySymbols = new HashSet<>();
        // Library symbols include those of test-only AARs, since symbolFiles gets every AAR R.txt
        // that exists.
        for (Path f : symbolFiles) librarySymbols.addAll(symbolKeys(f));
        Set<String> projectSymbols = new LinkedHashSet<>();
        // Project symbols are those in the final R.txt that no AAR declares, which are the app's
        // own resources.
        for (String k : all.keySet()) if (!librarySymbols.contains(k)) projectSymbols.add(k);
        Set<String> projectPackages = new TreeSet<>();
        Set<String> referenced = new HashSet<>();
        Pattern use = Pattern.compile("\\bR\\.(\\w+)\\.(\\w+)");
        // Any import of some package's R marks that package as one needing an R class.
        Pattern imp = Pattern.compile("import\\s+([\\w.]+)\\.R\\s*;?\\s*$", Pattern.MULTILINE);
        Pattern pkgDecl = Pattern.compile("^package\\s+([\\w.]+)", Pattern.MULTILINE);
        // An R. not preceded by a word character or a dot is an unqualified R, which resolves to
        // the file's own package.
        Pattern bareR = Pattern.compile("(?<![\\w.])R\\.\\w+\\.");
        for (Path root : List.of(staged, base.resolve("stubs/src/main/java")))
            if (Files.isDirectory(root))
                try (Stream<Path> s = Files.walk(root)) {
                    for (Path f : s.filter(x -> x.toString().endsWith(".java") || x.toString().endsWith(".kt")).collect(Collectors.toList())) {
                        String src = Files.readString(f);
                        Matcher m = use.matcher(src);
                        while (m.find()) referenced.add(m.group(1) + " " + m.group(2));
                        Matcher i = imp.matcher(src);
                        boolean imported = false;
                        while (i.find()) { projectPackages.add(i.group(1)); imported = true; }
                        Matcher pd = pkgDecl.matcher(src);
                        // The file's own package counts only when the file imports no R and uses a
                        // bare one.
                        if (!imported && pd.find() && bareR.matcher(src).find()) projectPackages.add(pd.group(1));
                    }
                }
        // android.R belongs to the platform and is not generated.
        projectPackages.remove("android");
        projectPackages.remove(appPackage);
        // The app package gets every line, the full set aapt assigned.
        writeR(appPackage, all.values());
        for (Map.Entry<String, Path> lib : libraries.entrySet()) {
            // A library sharing the app's package is skipped so its partial R does not overwrite
            // the full one.
            if (lib.getKey().equals(appPackage)) continue;
            // A library package gets only its own symbols even if project sources import its R, so
            // it is dropped from the project list.
            projectPackages.remove(lib.getKey());
            // A missing R.txt yields an empty key set and an R with no nested classes.
            Set<String> keys = Files.exists(lib.getValue()) ? symbolKeys(lib.getValue()) : Set.of();
            // Lines come from aapt's R.txt, not the library's, so ids match the apk.
            writeR(lib.getKey(), all.entrySet().stream().filter(e -> keys.contains(e.getKey())).map(Map.Entry::getValue).collect(Collectors.toList()));
        }
        for (String p : projectPackages) {
            List<String> lines = new ArrayList<>();
            for (Map.Entry<String, String> e : all.entrySet()) {
                String k = e.getKey();
                // Keeps the attribute indexes of a project styleable: with 'styleable MyView' a
                // project symbol, 'styleable MyView_color' is kept too.
                boolean styleableOfProject = k.startsWith("styleable ") && projectSymbols.stream().anyMatch(ps -> ps.startsWith("styleable ") && k.startsWith(ps + "_"));
                if (projectSymbols.contains(k) || referenced.contains(k) || styleableOfProject) lines.add(e.getValue());
            }
            writeR(p, lines);
        }
    }

    /**
     * Same parsing as the start of writeRClasses, returning only the 'class name' keys.
     */
    static Set<String> symbolKeys(Path rTxt) throws IOException {
        Set<String> keys = new HashSet<>();
        for (String line : Files.readAllLines(rTxt)) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) keys.add(p[1] + " " + p[2]);
        }
        return keys;
    }

    /**
     * Writes rDir/<package path>/R.java, e.g. com.x goes to com/x/R.java, with one nested class
     * per resource class.
     */
    static void writeR(String pkg, Collection<String> lines) throws IOException {
        // TreeMap sorts the nested classes by name; within one, lines keep the order given.
        Map<String, StringBuilder> byType = new TreeMap<>();
        for (String line : lines) {
            String[] p = line.split(" ", 4);
            // Any type other than int[] is written as int.
            String type = p[0].equals("int[]") ? "int[]" : "int";
            String value = type.equals("int[]") ? p[3].trim() : p[3].trim();
            byType.computeIfAbsent(p[1], k -> new StringBuilder())
                    .append("    public static final ").append(type).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        }
        // An empty line list still yields a valid, empty class R.
        StringBuilder out = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, StringBuilder> e : byType.entrySet())
            out.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        out.append("}\n");
        Path f = rDir.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(f.getParent());
        Files.writeString(f, out.toString());
    }

    // ---- files ----

    static void unzip(Path zip, Path dest) throws IOException {
        // Writes each file entry of the archive under dest, replacing existing files.
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Folders come from each file's parent, so folder entries are skipped.
                if (e.isDirectory()) continue;
                Path to = dest.resolve(e.getName()).normalize();
                // An entry whose normalized path lands outside dest, e.g. ../x, is skipped.
                if (!to.startsWith(dest)) continue;
                Files.createDirectories(to.getParent());
                // Copying from the ZipInputStream reads only the current entry's bytes.
                Files.copy(in, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Removes a file or a folder with all its contents; a missing path is a no-op.
     */
    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts each child before its parent folder, so every folder is empty
            // when it is deleted.
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
