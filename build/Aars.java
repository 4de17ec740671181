/*
 * Prepares Android resources for a build that runs outside the Android Gradle plugin. It unpacks
 * each listed AAR into one shared class folder and a resource folder per AAR, rewrites the AARs'
 * XML into a form the older aapt accepts, runs aapt once over the app's and all AARs' resources,
 * and then writes R.java sources from the R.txt that aapt emits. Two static tables must be filled
 * in main before aapt1 runs: macros, gathered from every unpacked XML, and frameworkAttrs, read
 * from a dump of the framework's resources. Library R classes receive the app-wide ids that aapt
 * assigned, looked up through the lines of each library's own R.txt.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Unpacks AARs for a Maven build without the Android Gradle plugin, then makes R with Debian's aapt (packages aapt and
 * android-framework-res). Reads TARGET/aars.txt (the AARs' paths, as dependency:build-classpath writes them), puts each
 * AAR's classes.jar and libs/*.jar into TARGET/classes and its res/ into TARGET/aar-res/N/res, and runs
 *   aapt package -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets -S (each AAR's res) --auto-add-overlay
 *        -I framework-res.apk -J TARGET/generated-sources/r --output-text-symbols TARGET -F TARGET/resources.ap_
 * for the app's R.java and the resources apk that Robolectric loads; then writes each library's R.java (the fields its
 * R.txt names, with the app's values). aapt 1 is Android 10's: so that it can read today's AARs, this leaves out folders
 * such as values-v31, android: attributes that framework-res.apk lacks (android:lStar), and rewrites aapt2-only syntax.
 * Last, it writes R.java for each of the app's R packages named in build/r-packages.txt, with the app's own resources.
 * usage: java build/Aars.java [TARGET]
 */
public class Aars {
    /**
     * run checks that this file exists before every aapt call, so a machine without it fails with
     * the install hint rather than an aapt error.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    /**
     * This is the cutoff for tooNew: a folder qualified v30 or higher is dropped, while v29 and
     * below are kept.
     */
    static final int FRAMEWORK_API = 29;
    /**
     * DOTALL lets a macro body span lines, and the reluctant .*? stops at the first </macro>, so
     * two macros in one file stay separate.
     */
    static final Pattern MACRO = Pattern.compile("<macro name=\"(\\w+)\">(.*?)</macro>", Pattern.DOTALL);
    static final Map<String, String> macros = new HashMap<>();
    /**
     * Filled from the framework dump at 61. aapt1 keeps an android: attr or item only if its name
     * appears here.
     */
    static final Set<String> frameworkAttrs = new HashSet<>();

    public static void main(String[] args) throws Exception {
        // With no argument, TARGET is the relative folder "target", and aapt's generated Java goes
        // under target/generated-sources/r.
        Path target = Path.of(args.length > 0 ? args[0] : "target"), r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        if (Files.isDirectory(target.resolve("aar-res"))) // left from a build with other AARs
            try (Stream<Path> old = Files.walk(target.resolve("aar-res"))) {
                // Reverse order visits the deepest paths first, so each folder is already empty
                // when it is deleted. This matters because File.delete does not remove a folder
                // that still holds files. Clearing the folder also stops an old AAR's files from
                // mixing into a reused index folder.
                old.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
            }
        // The list is mutable because each AAR with resources adds another -S at 58. aapt gives
        // the leftmost -S folder precedence, so the app's src/main/res wins over a library
        // resource of the same name, and --auto-add-overlay lets the later folders add resources
        // the app lacks.
        List<String> aapt = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-S", "src/main/res", "-A", "src/main/assets", "-I", FRAMEWORK, "-J", r.toString(),
                "--output-text-symbols", target.toString(), "-F", target.resolve("resources.ap_").toString()));
        // A TreeMap writes the libraries in package order. The LinkedHashSet drops identical R.txt
        // lines when two AARs share a package, and it keeps the first-seen order.
        Map<String, Set<String>> symbols = new TreeMap<>(); // library package -> lines of its R.txt
        int n = 0;
        // trim drops the trailing newline of aars.txt before it is split on the platform path
        // separator (":" on Linux).
        for (String aar : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
            // Each AAR gets its own numbered folder, for example aar-res/0 and aar-res/1, so
            // same-named resource files from different AARs do not overwrite each other.
            Path res = target.resolve("aar-res/" + n++);
            try (ZipFile zip = new ZipFile(aar)) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String name = e.getName();
                    // && binds tighter than ||, so this takes classes.jar or any jar under libs/.
                    // All of these jars are unpacked into the one classes folder, where a later
                    // AAR's class file replaces an earlier one of the same name.
                    if (name.equals("classes.jar") || name.startsWith("libs/") && name.endsWith(".jar"))
                        unjar(zip.getInputStream(e), target.resolve("classes"));
                    else if (name.startsWith("res/") && !e.isDirectory() && !tooNew(name))
                        write(zip.getInputStream(e), res.resolve(name), false);
                }
                // A library with an empty or absent R.txt gets no generated R class.
                ZipEntry txt = zip.getEntry("R.txt");
                if (txt != null && txt.getSize() != 0) {
                    // The library's R package is the first package="..." attribute found in its
                    // manifest.
                    Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip, "AndroidManifest.xml"));
                    m.find();
                    symbols.computeIfAbsent(m.group(1), k -> new LinkedHashSet<>()).addAll(read(zip, "R.txt").lines().toList());
                }
            }
            // Only AARs that actually unpacked some resources add an -S folder, so a code-only AAR
            // adds nothing to the aapt call.
            if (Files.isDirectory(res.resolve("res"))) aapt.addAll(List.of("-S", res.resolve("res").toString()));
        }
        // Every line of the dump that names an android:attr/NAME: contributes NAME to the set of
        // attributes the framework defines.
        Matcher attrs = Pattern.compile("android:attr/(\\w+):").matcher(run(List.of("aapt", "dump", "resources", FRAMEWORK)));
        while (attrs.find()) frameworkAttrs.add(attrs.group(1));
        List<Path> xmls;
        try (Stream<Path> files = Files.walk(target.resolve("aar-res"))) {
            xmls = files.filter(f -> f.toString().endsWith(".xml")).toList();
        }
        // ISO-8859-1 maps each byte to one char and back, so UTF-8 text passes through the read
        // and the later write byte for byte without being decoded.
        for (Path f : xmls) MACRO.matcher(Files.readString(f, StandardCharsets.ISO_8859_1)).results().forEach(m -> macros.put(m.group(1), m.group(2)));
        for (Path f : xmls) {
            String xml = Files.readString(f, StandardCharsets.ISO_8859_1);
            // The layout flag comes from the parent folder name, so layout-land and layout-v21
            // count as layouts too.
            String fixed = aapt1(xml, f.getParent().getFileName().toString().startsWith("layout"));
            // Files are only written when the rewrite changed them.
            if (!fixed.equals(xml)) Files.writeString(f, fixed, StandardCharsets.ISO_8859_1);
        }
        // aapt must run after every rewrite above, since it compiles the files as they now stand
        // on disk.
        run(aapt);
        Map<String, String> values = new HashMap<>(); // "int attr foo" -> "0x7f010000", "int[] styleable Foo" -> "{ ... }"
        for (String line : Files.readAllLines(target.resolve("R.txt"))) {
            // The split limit of 4 keeps a styleable value such as "{ 0x7f010000, 0x7f010001 }"
            // whole, spaces included, as p[3].
            String[] p = line.split(" ", 4);
            values.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        List<String> missing = new ArrayList<>();
        for (Map.Entry<String, Set<String>> lib : symbols.entrySet()) {
            Map<String, StringBuilder> classes = new TreeMap<>();
            for (String line : lib.getValue()) {
                String[] p = line.split(" ", 4);
                String key = p[0] + " " + p[1] + " " + p[2];
                // ColorStateListItem_android_lStar: aapt left out android:lStar, so it reads the library's own lStar
                String value = values.getOrDefault(key, values.get(key.replace("_android_", "_")));
                // Fields with no value are still emitted, as 0 for int and {} for int[], so that
                // library code referring to them compiles.
                if (value == null) missing.add(lib.getKey() + ".R." + p[1] + "." + p[2]);
                // Fields are grouped by resource type, with p[1] such as attr or string becoming a
                // nested class. The TreeMap orders these classes by name.
                classes.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static final ").append(p[0])
                        .append(' ').append(p[2]).append(" = ").append(value != null ? value : p[0].equals("int") ? "0" : "{}").append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            classes.forEach((type, fields) -> java.append("  public static final class ").append(type).append(" {\n").append(fields).append("  }\n"));
            // The package becomes a path, for example a.b.c becomes r/a/b/c/R.java.
            Path file = r.resolve(lib.getKey().replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
        // the app's own R packages (build/r-packages.txt): each holds the app's own resources, those no library names
        Set<String> library = new HashSet<>();
        // Collects the "type name" pairs that any library's R.txt names, with the value dropped.
        symbols.values().forEach(lines -> lines.forEach(line -> library.add(line.split(" ", 4)[1] + " " + line.split(" ", 4)[2])));
        Set<String> ownNames = ownResources(Path.of("src/main/res")); // also those a library names too
        Map<String, StringBuilder> own = new TreeMap<>();
        values.forEach((key, value) -> {
            String[] p = key.split(" ");
            // A field goes into the app's R when no library names it, or when the app's res
            // defines it as well. For example, an attr found only in a library is left out, but a
            // string the app overrides is kept.
            if (!library.contains(p[1] + " " + p[2]) || ownNames.contains(p[1] + " " + p[2]))
                own.computeIfAbsent(p[1], k -> new StringBuilder()).append("    public static final ").append(p[0])
                        .append(' ').append(p[2]).append(" = ").append(value).append(";\n");
        });
        // Every package listed gets the same set of fields, and blank lines in the file are
        // skipped.
        for (String pkg : Files.readAllLines(Path.of("build/r-packages.txt"))) {
            if (pkg.isBlank()) continue;
            StringBuilder java = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            own.forEach((type, fields) -> java.append("  public static final class ").append(type).append(" {\n").append(fields).append("  }\n"));
            Path file = r.resolve(pkg.replace('.', '/') + "/R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
        if (!missing.isEmpty()) // stale R.txt lines, and resources only in left-out folders such as color-v31
            System.out.println("Aars: " + missing.size() + " library R fields have no resource, set to 0: " + missing.subList(0, Math.min(3, missing.size())) + "...");
    }

    /** "type name" of each resource that res/ defines: values by tag, files by name, ids by @+id/. */
    static Set<String> ownResources(Path res) throws IOException {
        Set<String> names = new HashSet<>();
        // Group 2 holds the type from <item type="...">, and otherwise the tag is used. replace
        // turns string-array into array, matching its R class.
        Pattern value = Pattern.compile("<(string|color|dimen|bool|integer|style|array|string-array|plurals|item type=\"(\\w+)\")\\s+name=\"([^\"]+)\""),
                id = Pattern.compile("@\\+id/(\\w+)");
        try (Stream<Path> files = Files.walk(res)) {
            for (Path f : files.filter(Files::isRegularFile).toList()) {
                // The folder's first qualifier segment names the resource type: values-de gives
                // values, and drawable-hdpi gives drawable.
                String dir = f.getParent().getFileName().toString().split("-")[0], text = Files.readString(f, StandardCharsets.ISO_8859_1);
                // Dots in names become underscores as in R fields, so style Theme.App is recorded
                // as "style Theme_App".
                if (dir.equals("values")) value.matcher(text).results().forEach(m -> names.add(
                        (m.group(2) != null ? m.group(2) : m.group(1).replace("string-", "")) + " " + m.group(3).replace('.', '_')));
                else names.add(dir + " " + f.getFileName().toString().replaceFirst("\\..*", ""));
                // Ids declared with @+id/ are collected from every file, values files included.
                id.matcher(text).results().forEach(m -> names.add("id " + m.group(1)));
            }
        }
        return names;
    }

    /** A resource folder for API levels above the framework's, such as values-v31: aapt 1 cannot compile those. */
    static boolean tooNew(String entry) {
        // For example, res/values-v31/values.xml splits into the qualifiers values and v31, and 31
        // > 29 returns true. res/drawable-night-v8/a.xml gives v8 and returns false. Only a whole
        // qualifier of the form v plus digits counts as a version.
        for (String q : entry.split("/")[1].split("-"))
            if (q.matches("v\\d+") && Integer.parseInt(q.substring(1)) > FRAMEWORK_API) return true;
        return false;
    }

    /** Rewrites what only aapt2 reads: <macro> (inlined where used), <id>, a <dimen> in %, a format on an android:
     * attr, android: attributes newer than the framework, and in a layout an @id/ used above its @+id/. */
    static String aapt1(String xml, boolean layout) {
        // @+id/ both declares an id and refers to it, so turning each quoted @id/ reference in a
        // layout into @+id/ leaves no reference ahead of its declaration.
        if (layout) xml = xml.replace("\"@id/", "\"@+id/");
        // Macro definitions are removed here. They must already have been collected at 66.
        xml = MACRO.matcher(xml).replaceAll("");
        xml = Pattern.compile("@macro/(\\w+)").matcher(xml)
                .replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        // In order, these replacements turn <id name/> into an id item, turn a percent dimen into
        // a dimen item, and strip format from android: attr declarations whether format comes
        // before or after the name.
        xml = xml.replaceAll("<id (name=\"[^\"]*\")\\s*/>", "<item type=\"id\" $1/>")
                .replaceAll("<dimen (name=\"[^\"]*\")>([^<]*%)</dimen>", "<item type=\"dimen\" $1>$2</item>")
                .replaceAll("<attr format=\"[^\"]*\" (name=\"android:)", "<attr $1")
                .replaceAll("(<attr name=\"android:[^\"]*\") format=\"[^\"]*\"", "$1");
        // This drops <attr name="android:X"/> and a text-only <item name="android:X">, such as
        // android:lStar, whenever X is not among the framework's attributes. Everything else is
        // put back unchanged.
        return Pattern.compile("<attr name=\"android:(\\w+)\"\\s*/>|<item name=\"android:(\\w+)\">[^<]*</item>").matcher(xml)
                .replaceAll(m -> frameworkAttrs.contains(m.group(m.group(1) != null ? 1 : 2)) ? Matcher.quoteReplacement(m.group()) : "");
    }

    static String run(List<String> command) throws Exception {
        if (!Files.exists(Path.of(FRAMEWORK))) throw new IllegalStateException("apt-get install aapt android-framework-res");
        // aapt's stderr goes straight to this process's console, while stdout is captured and
        // returned.
        Process p = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Standard output is read to its end before waitFor, so a large dump cannot fill the pipe
        // and stall the child process.
        String out = new String(p.getInputStream().readAllBytes());
        // A nonzero exit aborts the build with aapt's output and the full command line.
        if (p.waitFor() != 0) throw new IllegalStateException(out + "\nfailed: " + String.join(" ", command));
        return out;
    }

    static String read(ZipFile zip, String entry) throws IOException {
        // The entry is decoded as UTF-8 text.
        return new String(zip.getInputStream(zip.getEntry(entry)).readAllBytes(), StandardCharsets.UTF_8);
    }

    static void unjar(InputStream in, Path dir) throws IOException {
        // This reads the nested jar from the AAR's own stream, which is closed when the caller's
        // ZipFile closes.
        ZipInputStream jar = new ZipInputStream(in);
        for (ZipEntry e; (e = jar.getNextEntry()) != null; )
            if (!e.isDirectory() && !e.getName().equals("module-info.class"))
                write(jar, dir.resolve(e.getName()), e.getName().startsWith("META-INF/services/"));
    }

    static void write(InputStream in, Path file, boolean append) throws IOException {
        Files.createDirectories(file.getParent());
        // Without append, the output replaces any existing file of the same path.
        try (OutputStream out = append ? Files.newOutputStream(file, StandardOpenOption.CREATE, StandardOpenOption.APPEND)
                : Files.newOutputStream(file)) {
            // For a ZipInputStream, transferTo copies only the current entry.
            in.transferTo(out);
            // A newline follows each appended part, so the last line of one jar's list cannot run
            // into the first line of the next.
            if (append) out.write('\n');
        }
    }
}
