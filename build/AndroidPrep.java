/*
 * The Android part of the Maven build, run as a JDK single-file program by exec-maven-plugin
 * (java build/AndroidPrep.java key=value ...). Maven puts no AAR on a class path, so this:
 *  1. unzips each AAR (Maven's resolution order) under outDir/aars, dropping format= from framework
 *     attrs inside declare-styleable (aapt v1 reads those as redefinitions) and writing the short
 *     <id name="x"/> form (which aapt v1 does not know) as <item type="id" name="x"/>;
 *  2. extracts every AAR's classes.jar and libs/*.jar into classesDir, where kotlinc, javac,
 *     Surefire and exec:java find them;
 *  3. runs Debian's aapt v1 once over the app's res and every AAR's res: the app R.java with final
 *     ids, R.txt, and the resources apk that Robolectric loads in its binary resource mode;
 *  4. writes an R class for each library package that has an R.txt, holding its own symbols with the
 *     app's values, as the Android Gradle plugin does;
 *  5. writes com/android/tools/test_config.properties for Robolectric;
 *  6. rewrites the kotlin-android-extensions compiler plugin, built for the relocated IntelliJ classes
 *     of kotlin-compiler-embeddable, for the plain kotlin-compiler that kotlin-maven-plugin runs.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds every key=value argument from the command line; the rest of the program reads only these
 * keys: outDir, aarsMain, aarsTest, classesDir, rDir, testClassesDir, manifest, package,
 * framework, res, aapt, kaeIn and kaeOut. A key given twice keeps its last value.
 */
public class AndroidPrep {
    static Map<String, String> arg = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            // The split is at the first '=', so a value may itself contain '='. An argument with
            // no '=' makes substring(0, -1) throw before any work starts.
            int i = a.indexOf('=');
            arg.put(a.substring(0, i), a.substring(i + 1));
        }
        Path out = Paths.get(arg.get("outDir"));
        Files.createDirectories(out);
        List<Path> mainAars = readList(arg.get("aarsMain"));
        List<Path> allAars = readList(arg.get("aarsTest"));
        // Test AARs come first, then the main-only ones are appended in their own order. For
        // example, test [a, b, c] and main [b, d] give [a, b, c, d].
        for (Path p : mainAars) if (!allAars.contains(p)) allAars.add(p);

        Map<Path, Path> dirOf = new HashMap<>();
        // Test-only AARs are unzipped too, so their classes reach classesDir even though their
        // resources never go to aapt.
        for (Path aar : allAars) {
            Path dir = unzip(aar, out.resolve("aars"));
            dirOf.put(aar, dir);
        }
        Path classes = Paths.get(arg.get("classesDir"));
        Files.createDirectories(classes);
        // Jars are extracted in allAars order with REPLACE_EXISTING, so when two AARs ship the
        // same entry name, the later AAR's copy is the one left on disk.
        for (Path aar : allAars) extractClasses(dirOf.get(aar), classes);

        List<Path> resDirs = new ArrayList<>();
        // Only main AARs contribute resources. A res directory that exists but is empty is left
        // out, so aapt never gets an empty -S.
        for (Path aar : mainAars) {
            Path res = dirOf.get(aar).resolve("res");
            if (Files.isDirectory(res)) try (Stream<Path> s = Files.list(res)) {
                if (s.findAny().isPresent()) resDirs.add(res);
            }
        }
        Path rDir = Paths.get(arg.get("rDir"));
        Files.createDirectories(rDir);
        // runAapt writes R.txt and resources.ap_ into out. The symbol reading below and the
        // resource apk path in the test config both depend on this step running first.
        runAapt(resDirs, rDir, out);

        Map<String, String> appValues = readAppSymbols(out.resolve("R.txt"));
        // Library R classes take their values from the app's R.txt just produced, so their ids
        // match the ids aapt assigned in the merged build.
        writeLibraryRs(mainAars, dirOf, appValues, out.resolve("R.txt"), rDir);

        // The file goes under com/android/tools in the test classes, so it is found as that
        // classpath resource when tests run.
        Path testClasses = Paths.get(arg.get("testClassesDir"), "com", "android", "tools");
        Files.createDirectories(testClasses);
        // Paths are made absolute and use forward slashes because a backslash is an escape
        // character in the properties format. A Windows path written as is would lose its
        // separators.
        String cfg = "android_merged_manifest=" + abs(arg.get("manifest")) + "\n"
                + "android_resource_apk=" + abs(out.resolve("resources.ap_").toString()) + "\n"
                + "android_custom_package=" + arg.get("package") + "\n";
        Files.write(testClasses.resolve("test_config.properties"), cfg.getBytes(StandardCharsets.UTF_8));

        // This step is optional and runs only when kaeIn is given; kaeOut must then be given as
        // well.
        if (arg.containsKey("kaeIn")) unshadeKae(Paths.get(arg.get("kaeIn")), Paths.get(arg.get("kaeOut")));
    }

    static String abs(String p) {
        return Paths.get(p).toAbsolutePath().normalize().toString().replace('\\', '/');
    }

    static List<Path> readList(String file) throws IOException {
        List<Path> l = new ArrayList<>();
        // A missing argument or a missing list file yields an empty list, so the build goes on
        // with no AARs from that list.
        if (file == null || !Files.exists(Paths.get(file))) return l;
        String s = new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8).trim();
        // The list file is one line joined by the platform path separator; blank pieces are
        // dropped. For example, "a.aar:b.aar:" on Unix gives two paths.
        for (String p : s.split(File.pathSeparator)) if (!p.isBlank()) l.add(Paths.get(p.trim()));
        return l;
    }

    // 1. Unzip once per AAR (a stamp holds its size and time), then patch its values files.
    static Path unzip(Path aar, Path base) throws IOException {
        // The extraction directory is named after the AAR's file name without its .aar suffix.
        String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
        Path dir = base.resolve(name);
        Path stamp = dir.resolve(".stamp");
        // The stamp text is size and modification time joined by a colon, for example "2048:1000".
        // A rebuilt AAR changes one of the two and forces a fresh unzip.
        String want = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
        if (Files.exists(stamp) && new String(Files.readAllBytes(stamp), StandardCharsets.UTF_8).equals(want)) return dir;
        // The old tree is removed first, so files dropped from a newer AAR do not linger next to
        // the new ones.
        deleteTree(dir);
        Files.createDirectories(dir);
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Entries whose normalized path leaves dir, such as names with "../", are skipped.
                Path t = dir.resolve(e.getName()).normalize();
                if (!t.startsWith(dir)) continue;
                if (e.isDirectory()) Files.createDirectories(t);
                else {
                    Files.createDirectories(t.getParent());
                    // Files.copy reads the ZipInputStream only up to the end of the current entry,
                    // so the loop can go straight on to the next one.
                    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        Path res = dir.resolve("res");
        if (Files.isDirectory(res)) {
            // A non-greedy DOTALL match takes each declare-styleable block on its own, even across
            // lines, so attrs outside these blocks keep their format.
            Pattern styleable = Pattern.compile("<declare-styleable.*?</declare-styleable>", Pattern.DOTALL);
            // The first alternative handles name before format and keeps group 1. The second
            // handles format before name and rejoins groups 2 and 3. For example, <attr
            // name="android:text" format="string"/> and <attr format="string"
            // name="android:text"/> both become <attr name="android:text"/>. Attrs without an
            // android: name keep their format.
            Pattern fwAttr = Pattern.compile("(<attr\\b[^>]*name=\"android:[^\"]*\"[^>]*?)\\s+format=\"[^\"]*\"|(<attr\\b[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]*\")");
            try (Stream<Path> s = Files.walk(res)) {
                // Only XML files directly inside folders whose name starts with "values" are
                // patched, such as values or values-v21.
                for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
                        && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
                    String x = new String(Files.readAllBytes(f), StandardCharsets.UTF_8);
                    Matcher m = styleable.matcher(x);
                    StringBuffer sb = new StringBuffer();
                    boolean changed = false;
                    while (m.find()) {
                        String block = m.group();
                        // quoteReplacement stops a '$' or '\' inside the captured attribute text
                        // from being read as a group reference.
                        String fixed = fwAttr.matcher(block).replaceAll(r -> Matcher.quoteReplacement(
                                r.group(1) != null ? r.group(1) : r.group(2) + r.group(3)));
                        changed |= !fixed.equals(block);
                        m.appendReplacement(sb, Matcher.quoteReplacement(fixed));
                    }
                    m.appendTail(sb);
                    // The id rewrite runs over the whole file, not just styleable blocks. For
                    // example, <id name="foo" /> becomes <item type="id" name="foo"/>.
                    String ids = sb.toString().replaceAll("<id\\s+name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                    changed |= ids.length() != sb.length();
                    sb = new StringBuffer(ids);
                    // Files with no change are not rewritten.
                    if (changed) Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
                }
            }
        }
        // The stamp is written only after extraction and patching finish, so a run that fails part
        // way leaves no stamp and the next run starts over.
        Files.write(stamp, want.getBytes(StandardCharsets.UTF_8));
        return dir;
    }

    static void deleteTree(Path d) throws IOException {
        if (!Files.exists(d)) return;
        try (Stream<Path> s = Files.walk(d)) {
            // Reverse path order puts children before their parents, so each directory is empty
            // when Files.delete reaches it.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    // 2. classes.jar and libs/*.jar of an AAR into the classes directory.
    static void extractClasses(Path aarDir, Path classes) throws IOException {
        List<Path> jars = new ArrayList<>();
        // Both classes.jar and libs are optional; an AAR with neither adds nothing.
        if (Files.exists(aarDir.resolve("classes.jar"))) jars.add(aarDir.resolve("classes.jar"));
        Path libs = aarDir.resolve("libs");
        if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
            s.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
        }
        for (Path jar : jars) {
            try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
                for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                    String n = e.getName();
                    // Manifests, module descriptors and signature files belong to a single jar.
                    // Since many jars merge into one directory, they are skipped rather than left
                    // to overwrite each other.
                    if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                            || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)")) continue;
                    Path t = classes.resolve(n).normalize();
                    // Entries whose path would leave the classes directory are skipped.
                    if (!t.startsWith(classes)) continue;
                    Files.createDirectories(t.getParent());
                    Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    // 3. One aapt run: the app's res first (left-most wins), then each AAR's res.
    static void runAapt(List<Path> resDirs, Path rDir, Path out) throws Exception {
        // -m creates package directories under -J for R.java, and --output-text-symbols writes
        // R.txt into out. --auto-add-overlay lets later -S directories add resources that the
        // first one lacks. The aapt binary can be overridden with the aapt argument.
        List<String> cmd = new ArrayList<>(List.of(arg.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                "--auto-add-overlay", "--no-version-vectors", "-M", arg.get("manifest"),
                "-I", arg.get("framework"), "-J", rDir.toString(), "-F", out.resolve("resources.ap_").toString(),
                "--output-text-symbols", out.toString()));
        // The res argument is comma-separated and must be present. Entries that are not
        // directories are skipped, and the app's directories are added before any AAR's.
        for (String r : arg.get("res").split(",")) {
            if (Files.isDirectory(Paths.get(r))) { cmd.add("-S"); cmd.add(r); }
        }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        // The full command line is written to out/aapt-command.txt on every run.
        Files.write(out.resolve("aapt-command.txt"), String.join(" ", cmd).getBytes(StandardCharsets.UTF_8));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // Output is read to its end before waitFor, with stderr merged into it, so a full pipe
        // cannot stall aapt while this process waits.
        String log = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        int rc = p.waitFor();
        // aapt's output is printed only on failure; a successful run stays quiet.
        if (rc != 0) {
            System.err.println(log);
            throw new IllegalStateException("aapt failed (" + rc + "), see above");
        }
    }

    // "type name" -> the rest of the R.txt line (its value), from the app's R.txt.
    static Map<String, String> readAppSymbols(Path rTxt) throws IOException {
        Map<String, String> m = new HashMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // An R.txt line looks like "int id foo 0x7f0a0001" or "int[] styleable Bar { 0x1, 0x2
            // }". The limit of 4 keeps an array value whole. The key is "id foo" and the value is
            // "int 0x7f0a0001".
            String[] f = line.split(" ", 4);
            if (f.length == 4) m.put(f[1] + " " + f[2], f[0] + " " + f[3]);
        }
        return m;
    }

    // 4. R classes of the library packages, with only their own symbols and the app's values.
    static void writeLibraryRs(List<Path> aars, Map<Path, Path> dirOf, Map<String, String> app, Path appRTxt, Path rDir)
            throws IOException {
        // TreeMaps order packages, types and names, so the generated files are identical between
        // runs for the same input.
        Map<String, TreeMap<String, TreeMap<String, String>>> byPkg = new TreeMap<>();
        Pattern pkgAttr = Pattern.compile("package=\"([^\"]+)\"");
        String appPkg = arg.get("package");
        for (Path aar : aars) {
            Path dir = dirOf.get(aar);
            Path rTxt = dir.resolve("R.txt");
            Path man = dir.resolve("AndroidManifest.xml");
            // AARs without an R.txt, without a manifest, or with an empty R.txt produce no R
            // class.
            if (!Files.exists(rTxt) || !Files.exists(man) || Files.size(rTxt) == 0) continue;
            Matcher m = pkgAttr.matcher(new String(Files.readAllBytes(man), StandardCharsets.UTF_8));
            // The first package="..." attribute in the manifest names the package. An AAR sharing
            // the app's package is skipped because the app's R already lives there.
            if (!m.find() || m.group(1).equals(appPkg)) continue;
            TreeMap<String, TreeMap<String, String>> types = byPkg.computeIfAbsent(m.group(1), k -> new TreeMap<>());
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                // The library's own values are ignored. Each symbol takes the app's type and
                // value, and a symbol absent from the app's R.txt is dropped. AARs that share a
                // package merge into one type map.
                String v = app.get(f[1] + " " + f[2]);
                if (v != null) types.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], v);
            }
        }
        for (Map.Entry<String, TreeMap<String, TreeMap<String, String>>> e : byPkg.entrySet()) {
            StringBuilder sb = new StringBuilder("/* Generated by build/AndroidPrep.java from R.txt. */\npackage ")
                    .append(e.getKey()).append(";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : e.getValue().entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (Map.Entry<String, String> s : t.getValue().entrySet()) {
                    String[] tv = s.getValue().split(" ", 2);
                    // For int[] values the outer braces are stripped and put back with single
                    // spaces. For example, "{0x1,0x2}" becomes "{ 0x1,0x2 }"; int values are
                    // written unchanged. Fields are emitted as public static without final.
                    String val = tv[0].equals("int[]") ? "{ " + tv[1].replaceAll("^\\{\\s*|\\s*}$", "") + " }" : tv[1];
                    sb.append("    public static ").append(tv[0]).append(' ').append(s.getKey())
                            .append(" = ").append(val).append(";\n");
                }
                sb.append("  }\n");
            }
            sb.append("}\n");
            // The file path mirrors the package, so a.b.c lands in rDir/a/b/c/R.java.
            Path f = rDir.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.write(f, sb.toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    // 6. Constant-pool rewrite of the KAE plugin jar: org/jetbrains/kotlin/com/intellij -> com/intellij.
    static final byte[][] FROM = {"org/jetbrains/kotlin/com/intellij/".getBytes(StandardCharsets.UTF_8),
            "org.jetbrains.kotlin.com.intellij.".getBytes(StandardCharsets.UTF_8)};
    /**
     * Each TO entry pairs by index with FROM: slash form for internal names and descriptors, dot
     * form for names written with dots. Each replacement is shorter than what it replaces.
     */
    static final byte[][] TO = {"com/intellij/".getBytes(StandardCharsets.UTF_8),
            "com.intellij.".getBytes(StandardCharsets.UTF_8)};

    static void unshadeKae(Path in, Path outJar) throws IOException {
        // Skipped when the output jar is newer than the input, so an unchanged plugin is not
        // rewritten.
        if (Files.exists(outJar) && Files.getLastModifiedTime(outJar).compareTo(Files.getLastModifiedTime(in)) > 0) return;
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(in));
             ZipOutputStream o = new ZipOutputStream(Files.newOutputStream(outJar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                byte[] b = z.readAllBytes();
                // Class files are edited only inside their constant pool. Other files, such as
                // service listings, get a plain byte replacement over their whole content.
                if (e.getName().endsWith(".class")) b = rewriteClass(b);
                else if (!e.isDirectory()) b = replaceAll(b);
                // A fresh ZipEntry carrying only the name lets ZipOutputStream compute sizes and
                // CRC for the changed bytes.
                o.putNextEntry(new ZipEntry(e.getName()));
                o.write(b);
                o.closeEntry();
            }
        }
    }

    static byte[] rewriteClass(byte[] c) throws IOException {
        // A class file starts with magic (4 bytes), minor and major version (2 each) and the
        // constant pool count (2). Only the Utf8 constants change, so every index elsewhere in the
        // class stays valid.
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
        ByteArrayOutputStream bo = new ByteArrayOutputStream(c.length);
        DataOutputStream out = new DataOutputStream(bo);
        out.writeInt(in.readInt());
        out.writeShort(in.readUnsignedShort());
        out.writeShort(in.readUnsignedShort());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // Constant pool indexes run from 1 to count - 1, which is why the loop starts at 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                case 1: {
                    // Utf8 entries carry a 2-byte length prefix. The replacements only shorten the
                    // text, so the new length always fits.
                    byte[] s = new byte[in.readUnsignedShort()];
                    in.readFully(s);
                    s = replaceAll(s);
                    out.writeShort(s.length);
                    out.write(s);
                    break;
                }
                // Class, String, MethodType, Module and Package entries hold one 2-byte index.
                case 7: case 8: case 16: case 19: case 20: copy(in, out, 2); break;
                // MethodHandle holds a 1-byte kind and a 2-byte index.
                case 15: copy(in, out, 3); break;
                // Integer, Float, the field, method and interface-method refs, NameAndType,
                // Dynamic and InvokeDynamic each take 4 bytes.
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: copy(in, out, 4); break;
                // Long and Double take 8 bytes and occupy two pool slots, hence the extra i++.
                case 5: case 6: copy(in, out, 8); i++; break;
                // An unknown tag has no known size, so the rest of the pool cannot be parsed and
                // the jar is rejected.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Everything after the constant pool is copied byte for byte.
        out.write(in.readAllBytes());
        return bo.toByteArray();
    }

    static void copy(DataInputStream in, DataOutputStream out, int n) throws IOException {
        byte[] b = new byte[n];
        in.readFully(b);
        out.write(b);
    }

    static byte[] replaceAll(byte[] s) {
        // Both pairs are applied in order, slash form first, each to the result of the one before.
        for (int k = 0; k < FROM.length; k++) s = replace(s, FROM[k], TO[k]);
        return s;
    }

    static byte[] replace(byte[] s, byte[] from, byte[] to) {
        ByteArrayOutputStream o = null;
        int last = 0;
        // After a match, i moves past the matched bytes, so matches never overlap. For example,
        // "org/jetbrains/kotlin/com/intellij/psi/X" becomes "com/intellij/psi/X".
        for (int i = 0; i <= s.length - from.length; i++) {
            if (Arrays.equals(s, i, i + from.length, from, 0, from.length)) {
                // The output buffer is created only at the first match.
                if (o == null) o = new ByteArrayOutputStream(s.length);
                o.write(s, last, i - last);
                o.write(to, 0, to.length);
                i += from.length - 1;
                last = i + 1;
            }
        }
        // With no match the input array itself is returned, uncopied.
        if (o == null) return s;
        o.write(s, last, s.length - last);
        return o.toByteArray();
    }
}
