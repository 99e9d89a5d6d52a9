// The Android steps of the Maven build (pom.xml runs them; see README.md): unpacks the libraries' AARs,
// links the resources with Debian's aapt2, writes the R classes and Robolectric's test config, and runs the
// Kotlin and Java compilers over the sources that are in the build.
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Every step reads the static fields that main sets, so main must run first in each process. Each
 * step runs as its own invocation and hands the next one its results as files: prepare writes the
 * R sources and source lists that compile reads, and hiltRoots reads target/app-classes and
 * target/classes as compile left them.
 */
public class AndroidBuild {
    /**
     * Attributes such as android:name are read through this namespace with getAttributeNS, which
     * matches only because parse builds namespace-aware documents.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Manifest elements marked tools:node="remove" are found through this namespace.
     */
    static final String TOOLS_NS = "http://schemas.android.com/tools";
    static final String APP_PACKAGE = "fi.lordazo";
    /**
     * Linked with -I as the base framework, and dumped by frameworkExtension to learn which
     * framework names it already declares.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    /**
     * Set only by main: base is the project directory, target and android lie under it.
     */
    static Path base, target, android;
    /**
     * Holds the name/value pairs given after the step name and directory, e.g. aars, classpath,
     * out, r-packages; a value may be a path list or the name of a file that holds one (see
     * paths).
     */
    static Properties props = new Properties();

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[1]).toAbsolutePath();
        target = base.resolve("target");
        android = target.resolve("android");
        // Pairs start at index 2, and a trailing argument without a value is dropped: "prepare .
        // aars list.txt extra" sets only aars.
        for (int i = 2; i + 1 < args.length; i += 2) props.setProperty(args[i], args[i + 1]);
        switch (args[0]) {
            case "prepare" -> prepare();
            case "compile" -> compile();
            case "hilt-roots" -> hiltRoots();
            case "test-compile" -> testCompile();
            // An unknown step name ends the run with the name as the message.
            default -> throw new IllegalArgumentException(args[0]);
        }
    }

    // ---- libraries and resources ----

    static void prepare() throws Exception {
        // Library jar contents go straight into target/classes, and compile later copies the app's
        // own classes in beside them.
        Path classes = target.resolve("classes"), testClasses = target.resolve("test-classes");
        Files.createDirectories(android);
        List<Path> aars = paths(props.getProperty("aars"));
        List<Path> resDirs = new ArrayList<>();
        Set<String> libraryPackages = new TreeSet<>();
        List<Path> manifests = new ArrayList<>();
        Map<String, ByteArrayOutputStream> services = new TreeMap<>();
        List<Path> unpacked = new ArrayList<>();
        // The counter prefix keeps AARs with equal file names apart and keeps their order: two
        // copies of a.aar unpack to 000-a.aar and 001-a.aar.
        int n = 0;
        for (Path aar : aars) {
            Path out = android.resolve("aar").resolve(String.format("%03d-%s", n++, aar.getFileName()));
            unpacked.add(out);
            // Service files are collected into the map rather than written, so the lines of every
            // jar can be joined into one file per service.
            unpackAar(aar, classes, out, services);
            if (Files.isDirectory(out.resolve("res"))) resDirs.add(out.resolve("res"));
            Path manifest = out.resolve("AndroidManifest.xml");
            if (Files.exists(manifest)) {
                manifests.add(manifest);
                String pkg = parse(manifest).getDocumentElement().getAttribute("package");
                // A library package gets an R class only when its R.txt is present and not empty;
                // other packages get one only through the r-packages property.
                if (Files.exists(out.resolve("R.txt")) && Files.size(out.resolve("R.txt")) > 0) libraryPackages.add(pkg);
            }
        }
        // Written once after every AAR is unpacked, so each service file holds the provider lines
        // of all jars.
        writeServices(classes, services);
        Map<String, ByteArrayOutputStream> testServices = new TreeMap<>();
        // Test AARs only add classes and service files to test-classes; their resources and
        // manifests are not linked.
        for (Path aar : paths(props.getProperty("test-aars")))
            unpackAar(aar, testClasses, android.resolve("test-aar").resolve(aar.getFileName().toString()), testServices);
        writeServices(testClasses, testServices);

        Path merged = android.resolve("AndroidManifest.xml");
        // The merged manifest is used both by the aapt2 link below and by the Robolectric config
        // written at the end.
        mergeManifests(base.resolve("src/main/AndroidManifest.xml"), manifests, merged);
        Path ext = frameworkExtension();
        Path assets = android.resolve("assets");
        Files.createDirectories(assets);
        // Library assets are copied in aars order and the app's assets last, so on equal paths the
        // app's file wins, then the later library's.
        for (Path aar : unpacked)
            if (Files.isDirectory(aar.resolve("assets"))) copyTree(aar.resolve("assets"), assets);
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);

        // Two -I includes let framework references resolve against both the API 29 apk and the
        // extension; --auto-add-overlay lets a later -R input add resources as well as override
        // them; the text symbols file is what writeAppR turns into the app's R.
        List<String> link = new ArrayList<>(List.of("aapt2", "link", "-I", FRAMEWORK_RES, "-I", ext.toString(),
                "--manifest", merged.toString(), "--auto-add-overlay", "--no-version-vectors",
                "-A", assets.toString(), "--output-text-symbols", android.resolve("R.txt").toString(),
                "-o", android.resolve("resources.ap_").toString()));
        Path stableIds = base.resolve("src/main/res-ids.txt");
        // The stable ids file is used only when it exists.
        if (Files.exists(stableIds)) link.addAll(List.of("--stable-ids", stableIds.toString()));
        Path compiled = android.resolve("compiled");
        Files.createDirectories(compiled);
        int i = 0;
        // Each library res directory is compiled into its own zip, and -R inputs are added in aars
        // order; the app's zip is added last, so its values override every library's.
        for (Path res : resDirs) {
            // Only directories whose path contains "-material-" are searched for macros; that text
            // comes from the AAR file name in the unpack directory.
            if (res.toString().contains("-material-")) expandMacros(res);
            Path zip = compiled.resolve((i++) + ".zip");
            run(List.of("aapt2", "compile", "--dir", res.toString(), "-o", zip.toString()));
            link.addAll(List.of("-R", zip.toString()));
        }
        Path appRes = base.resolve("src/main/res");
        Path appZip = compiled.resolve("app.zip");
        run(List.of("aapt2", "compile", "--dir", appRes.toString(), "-o", appZip.toString()));
        link.addAll(List.of("-R", appZip.toString()));
        // Linking waits until every -R input is on the command line.
        run(link);

        Path gen = target.resolve("generated-sources/r");
        Files.createDirectories(gen);
        // writeAppR must come before writeLibraryR, because it sets appTypes.
        writeAppR(android.resolve("R.txt"), gen);
        Set<String> packages = new TreeSet<>(libraryPackages);
        // r-packages is whitespace separated; an absent property splits into one empty name,
        // removed below.
        packages.addAll(Arrays.asList(props.getProperty("r-packages", "").trim().split("\\s+")));
        // The app's R is already written by writeAppR; writing a library R for the same package
        // would replace it with one whose classes extend themselves.
        packages.remove(APP_PACKAGE);
        packages.remove("");
        for (String pkg : packages) writeLibraryR(pkg, gen);

        // Robolectric reads this file from the test class path to find the merged manifest,
        // assets, resource apk and package; the paths written are absolute.
        Path config = testClasses.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + merged + "\nandroid_merged_assets=" + assets
                + "\nandroid_resource_apk=" + android.resolve("resources.ap_") + "\nandroid_custom_package=" + APP_PACKAGE + "\n");
        // The source lists are made last so that the R sources just written are in them.
        sourceLists(gen);
    }

    /**
     * Only jars, res, assets, R.txt and the manifest are taken from an AAR; every other entry is
     * skipped.
     */
    static void unpackAar(Path aar, Path classes, Path out, Map<String, ByteArrayOutputStream> services) throws IOException {
        Files.createDirectories(out);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry e : Collections.list(zip.entries())) {
                String name = e.getName();
                if (e.isDirectory()) continue;
                // classes.jar and the jars under libs/ all land in the same directory, so a class
                // present in two libraries keeps the copy of the later one.
                if (name.equals("classes.jar") || (name.startsWith("libs/") && name.endsWith(".jar"))) {
                    // The nested jar is read as a stream from inside the AAR, without writing it
                    // to disk.
                    try (ZipInputStream jar = new ZipInputStream(zip.getInputStream(e))) {
                        unpackJar(jar, classes, aar.getFileName().toString(), services);
                    }
                } else if (name.startsWith("res/") || name.startsWith("assets/") || name.equals("R.txt")
                        || name.equals("AndroidManifest.xml")) {
                    Path dest = out.resolve(name);
                    Files.createDirectories(dest.getParent());
                    try (InputStream in = zip.getInputStream(e)) {
                        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
    }

    /**
     * owner is the AAR file name, used only to rename a clashing kotlin_module file.
     */
    static void unpackJar(ZipInputStream jar, Path classes, String owner, Map<String, ByteArrayOutputStream> services) throws IOException {
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            // The jar manifest, module descriptors and signature files describe the one jar they
            // came from, so they are left out of the shared directory.
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.endsWith("module-info.class")
                    || name.matches("META-INF/[^/]*\\.(SF|RSA|DSA)")) continue;
            if (name.startsWith("META-INF/services/")) {
                // A newline is written after each jar's part so that a file not ending in one does
                // not join its last line to the next jar's first: "a.B" and "c.D" would otherwise
                // read "a.Bc.D".
                jar.transferTo(services.computeIfAbsent(name, k -> new ByteArrayOutputStream()));
                services.get(name).write('\n');
                continue;
            }
            Path dest = classes.resolve(name);
            // When a second library brings the same module file, it is stored under a name with
            // the owner added: META-INF/core.kotlin_module from lib.aar becomes
            // META-INF/core-lib.aar.kotlin_module.
            if (name.endsWith(".kotlin_module") && Files.exists(dest))
                dest = classes.resolve(name.replace(".kotlin_module", "-" + owner + ".kotlin_module"));
            Files.createDirectories(dest.getParent());
            // Copying from the ZipInputStream reads only the current entry.
            Files.copy(jar, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * The TreeMap gives a sorted write order; each file is written whole and replaces any existing
     * one.
     */
    static void writeServices(Path classes, Map<String, ByteArrayOutputStream> services) throws IOException {
        for (var e : services.entrySet()) {
            Path dest = classes.resolve(e.getKey());
            Files.createDirectories(dest.getParent());
            Files.write(dest, e.getValue().toByteArray());
        }
    }

    /** aapt2 from Debian predates Material's {@code <macro>} resources: write their values in place. */
    static void expandMacros(Path res) throws IOException {
        // One macro table serves the whole res directory, so a macro defined in one file can be
        // used in another.
        Map<String, String> macros = new HashMap<>();
        // Only single-line macros with plain text bodies match; the leading whitespace is part of
        // the match so that removing the definition also removes its indentation.
        Pattern macro = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(p -> p.toString().endsWith(".xml")).toList();
        }
        for (Path f : files) {
            Matcher m = macro.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        // With no macros found, no file is touched.
        if (macros.isEmpty()) return;
        Pattern ref = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
        for (Path f : files) {
            String text = Files.readString(f);
            // Definitions are stripped before references are replaced, so the written files hold
            // no macro elements.
            String out = macro.matcher(text).replaceAll("");
            // Up to ten rounds resolve macros that refer to other macros: if a is "@macro/b" and b
            // is "@dimen/x", round one turns "@macro/a" into "@macro/b" and round two into
            // "@dimen/x"; the loop stops once no "@macro/" is left.
            for (int round = 0; round < 10 && out.contains("@macro/"); round++)
                out = ref.matcher(out).replaceAll(m -> Matcher.quoteReplacement(macros.get(m.group(1))));
            // Only files whose text changed are written back.
            if (!out.equals(text)) Files.writeString(f, out);
        }
    }

    /**
     * Debian's framework-res.apk is API 29; the libraries name public framework resources of API 30 to 35.
     * This apk declares those, with the ids that android-all's android.R gives them, for linking only.
     */
    static Path frameworkExtension() throws Exception {
        Path apk = android.resolve("framework-ext.apk");
        // known maps each type to the names framework-res already declares; typeIds maps each type
        // to the upper 16 bits of its ids.
        Map<String, Set<String>> known = new HashMap<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // Group 1 is the id in hex, group 2 the type and group 3 the name, taken from aapt's dump
        // lines that carry exactly this flags value.
        Pattern spec = Pattern.compile("spec resource 0x(\\w{8}) android:(\\w+)/(\\S+): flags=0x40000000");
        Matcher m = spec.matcher(output(List.of("aapt", "d", "resources", FRAMEWORK_RES)));
        while (m.find()) {
            known.computeIfAbsent(m.group(2), k -> new HashSet<>()).add(m.group(3));
            // The shift keeps the package and type bytes of the id: 0x01010003 gives 0x0101.
            typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16) >> 16);
        }
        // Only the first path of the android-all property is read.
        Path androidAll = paths(props.getProperty("android-all")).get(0);
        StringBuilder values = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
        // The null parent makes android.R come from the android-all jar alone, not from the class
        // path this tool runs on.
        try (URLClassLoader loader = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
            // Only these nine types are extended.
            for (String type : List.of("attr", "color", "dimen", "string", "style", "id", "drawable", "integer", "bool")) {
                Class<?> c = loader.loadClass("android.R$" + type);
                for (Field f : c.getFields()) {
                    // Non-int fields, such as styleable arrays, and names framework-res already
                    // has are skipped, so only names missing from the API 29 apk are declared.
                    if (f.getType() != int.class || known.getOrDefault(type, Set.of()).contains(f.getName())) continue;
                    int id = f.getInt(null);
                    // Only ids in the same type block that framework-res uses are kept, so the
                    // extension's types line up with the base apk's.
                    if ((id >> 16) != typeIds.get(type)) continue;
                    String name = f.getName();
                    // Each type gets a definition of its own element kind, since aapt needs one
                    // for each name it publishes.
                    values.append(switch (type) {
                        // The attr lists every format, so whatever kind of value a library gives
                        // it is accepted at link time.
                        case "attr" -> "<attr name=\"" + name + "\" format=\"reference|string|color|dimension|float|integer|boolean|enum|flags|fraction\"/>";
                        case "color" -> "<color name=\"" + name + "\">#ff000000</color>";
                        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                        case "string" -> "<string name=\"" + name + "\">x</string>";
                        case "style" -> "<style name=\"" + name + "\"/>";
                        case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                        case "drawable" -> "<drawable name=\"" + name + "\">#00000000</drawable>";
                        case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                        default -> "<bool name=\"" + name + "\">false</bool>";
                    }).append('\n');
                    // public.xml fixes each name to android.R's id; %08x pads to eight digits, so
                    // 0x1010571 is written as 0x01010571.
                    pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, id));
                }
            }
        }
        Path dir = android.resolve("framework-ext");
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("res/values/public.xml"), pub + "</resources>\n");
        // The package is "android", so the declared names resolve as android:type/name.
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"" + ANDROID_NS + "\" package=\"android\"/>\n");
        // The apk is deleted first so that each run packages a fresh file.
        Files.deleteIfExists(apk);
        run(List.of("aapt", "package", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        return apk;
    }

    /** The app's manifest with every library's permissions and components; same-named components are merged. */
    static void mergeManifests(Path appManifest, List<Path> libraries, Path out) throws Exception {
        // The result starts as the app's own manifest, and library elements are imported into that
        // document.
        Document doc = parse(appManifest);
        Element root = doc.getDocumentElement();
        // child throws when the app manifest has no application element.
        Element app = child(root, "application");
        // byName maps "tag:name" keys to the element already in the result; removed holds keys the
        // app marked tools:node="remove", either directly under application or one level below it.
        Map<String, Element> byName = new HashMap<>();
        Set<String> removed = new HashSet<>();
        // The app's own top-level elements and components are registered first, so library copies
        // with the same key are skipped.
        for (Element e : children(root)) key(e).ifPresent(k -> byName.put(k, e));
        for (Element e : children(app)) {
            key(e).ifPresent(k -> byName.put(k, e));
            if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) key(e).ifPresent(removed::add);
            for (Element inner : children(e))
                if ("remove".equals(inner.getAttributeNS(TOOLS_NS, "node"))) key(inner).ifPresent(removed::add);
        }
        for (Path lib : libraries) {
            Element libRoot = parse(lib).getDocumentElement();
            for (Element e : children(libRoot)) {
                // Only these three top-level tags and the application element are taken from a
                // library; any other top-level element is dropped.
                if (Set.of("uses-permission", "permission", "uses-feature").contains(e.getTagName()))
                    addOnce(doc, root, e, byName, removed);
                if (e.getTagName().equals("application"))
                    for (Element component : children(e)) {
                        Optional<String> k = key(component);
                        Element existing = k.map(byName::get).orElse(null);
                        // A component whose key is already a component under application gets the
                        // library's child elements added into it, instead of a second component.
                        if (existing != null && existing.getParentNode() == app) {
                            // Named children follow addOnce's rules; children with no
                            // android:name, such as intent filters, are always appended.
                            for (Element inner : children(component)) addOnce(doc, existing, inner, byName, removed);
                        } else addOnce(doc, app, component, byName, removed);
                    }
            }
        }
        // all returns a list filled beforehand, so removing elements during the loop does not
        // disturb it; the markers are gone before aapt2 reads the file.
        for (Element e : all(root))
            if ("remove".equals(e.getAttributeNS(TOOLS_NS, "node"))) e.getParentNode().removeChild(e);
        Transformer t = TransformerFactory.newInstance().newTransformer();
        StringWriter text = new StringWriter();
        t.transform(new DOMSource(doc), new StreamResult(text));
        // Library placeholders take the app's package attribute: "${applicationId}.provider"
        // becomes the package followed by ".provider".
        Files.writeString(out, text.toString().replace("${applicationId}", root.getAttribute("package")));
    }

    /**
     * An element is skipped if its key is already present or marked removed; an element without
     * android:name is always copied, deep, with all its children.
     */
    static void addOnce(Document doc, Element parent, Element e, Map<String, Element> byName, Set<String> removed) {
        Optional<String> k = key(e);
        if (k.isPresent() && (byName.containsKey(k.get()) || removed.contains(k.get()))) return;
        Element copy = (Element) doc.importNode(e, true);
        parent.appendChild(copy);
        // Registering the copy makes every later element with the same key skip, so the first
        // library in aars order wins.
        k.ifPresent(name -> byName.put(name, copy));
    }

    /**
     * The key joins tag and name, so an activity and a service both named A stay apart as
     * "activity:A" and "service:A".
     */
    static Optional<String> key(Element e) {
        String name = e.getAttributeNS(ANDROID_NS, "name");
        return name.isEmpty() ? Optional.empty() : Optional.of(e.getTagName() + ":" + name);
    }

    // ---- R classes ----

    static void writeAppR(Path rTxt, Path gen) throws IOException {
        // The TreeMap writes the nested R classes sorted by type name.
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String line : Files.readAllLines(rTxt)) {
            // R.txt lines read like "int string app_name 0x7f0e0001" or "int[] styleable View {
            // 0x7f010001, 0x7f010002 }"; the limit of 4 keeps the whole value in p[3].
            String[] p = line.split(" ", 4);
            // Lines with fewer than four parts are skipped.
            if (p.length < 4) continue;
            StringBuilder sb = types.computeIfAbsent(p[1], k -> new StringBuilder());
            if (p[0].equals("int[]"))
                sb.append("    public static final int[] ").append(p[2]).append(" = ").append(p[3].replace(" }", "}")).append(";\n");
            else sb.append("    public static final int ").append(p[2]).append(" = ").append(p[3]).append(";\n");
        }
        // The int fields are static final with constant values, so Java compiles their values into
        // the code that reads them.
        StringBuilder r = new StringBuilder("package " + APP_PACKAGE + ";\n\npublic class R {\n");
        for (var e : types.entrySet())
            r.append("  public static class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
        Files.writeString(rFile(gen, APP_PACKAGE), r.append("}\n"));
        // appTypes is read by writeLibraryR, so that call must come after this one.
        appTypes = types.keySet();
    }

    /**
     * The nested class names of the app's R, as written by writeAppR.
     */
    static Set<String> appTypes;

    /** Another package's R reads the same resources: its nested classes extend the app's. */
    static void writeLibraryR(String pkg, Path gen) throws IOException {
        // A package that has its own R.java under src/main/java gets none generated.
        if (Files.exists(base.resolve("src/main/java").resolve(pkg.replace('.', '/')).resolve("R.java"))) return;
        StringBuilder r = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        // Each nested class is an empty subclass, so a library's R.string.foo resolves through
        // inheritance to the app's field and reads the same id.
        for (String type : appTypes)
            r.append("  public static final class ").append(type).append(" extends ").append(APP_PACKAGE)
                    .append(".R.").append(type).append(" {}\n");
        Files.writeString(rFile(gen, pkg), r.append("}\n"));
    }

    /**
     * Creates the package directory and returns the R.java path in it; callers write the file.
     */
    static Path rFile(Path gen, String pkg) throws IOException {
        Path dir = gen.resolve(pkg.replace('.', '/'));
        Files.createDirectories(dir);
        return dir.resolve("R.java");
    }

    // ---- sources ----

    /**
     * Committed output of Hilt and Dagger: the processors write it again, so javac leaves these out. A module's
     * committed factory (`XModule_GetYFactory`) would also hide the qualifiers of its method's parameters from Dagger.
     */
    static final Pattern GENERATED = Pattern.compile("(^torlavo/.*|.*/Hilt_[^/]*|.*_(Factory|MembersInjector|GeneratedInjector|AssistedFactory|AssistedFactory_Impl)\\.java"
            + "|.*_HiltModules[^/]*\\.java|.*/LordazoApplication_HiltComponents\\.java|.*_(Provide|Get|Create)[^/]*Factory\\.java)");

    /**
     * Two lists are written: kotlinc gets Kotlin and Java sources, javac only Java.
     */
    static void sourceLists(Path gen) throws IOException {
        Path src = base.resolve("src/main/java");
        // The out globs drop sources by their path relative to src/main/java, written with '/'.
        List<Pattern> out = globs(props.getProperty("out", ""));
        List<String> kotlin = new ArrayList<>(), java = new ArrayList<>();
        try (Stream<Path> s = Files.walk(src)) {
            // Sorting keeps the list order the same from run to run.
            for (Path p : s.filter(Files::isRegularFile).sorted().toList()) {
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                if (out.stream().anyMatch(g -> g.matcher(rel).matches())) continue;
                if (rel.endsWith(".kt")) kotlin.add(p.toString());
                else if (rel.endsWith(".java")) {
                    // A path matching GENERATED stays out of the javac list.
                    if (!GENERATED.matcher(rel).matches()) java.add(p.toString());
                    // Kotlin still reads the Hilt_ files so that a class written as `X extends
                    // Hilt_X` resolves: a/Hilt_Main.java goes to the Kotlin list only,
                    // a/Foo_Factory.java to neither list.
                    if (!GENERATED.matcher(rel).matches() || rel.contains("/Hilt_")) kotlin.add(p.toString());
                }
            }
        }
        // The generated R sources go to both compilers.
        try (Stream<Path> s = Files.walk(gen)) {
            for (Path p : s.filter(f -> f.toString().endsWith(".java")).toList()) {
                kotlin.add(p.toString());
                java.add(p.toString());
            }
        }
        // The stand-ins in stubs/ (README.md) are compiled with the app.
        for (Path p : stubFiles()) {
            // Stub .kt files go to kotlinc, .java files to both; other stub files are not
            // compiled, and compile copies them instead.
            if (p.toString().endsWith(".kt")) kotlin.add(p.toString());
            else if (p.toString().endsWith(".java")) {
                kotlin.add(p.toString());
                java.add(p.toString());
            }
        }
        // One path per line; kotlinc quotes each line into its argument file, javac reads its list
        // as an argument file.
        Files.write(target.resolve("kotlin-sources.txt"), kotlin);
        Files.write(target.resolve("java-sources.txt"), java);
    }

    /**
     * Returns an empty list when there is no stubs directory; sorted for a steady order.
     */
    static List<Path> stubFiles() throws IOException {
        Path stubs = base.resolve("stubs");
        if (!Files.isDirectory(stubs)) return List.of();
        try (Stream<Path> s = Files.walk(stubs)) {
            return s.filter(Files::isRegularFile).sorted().toList();
        }
    }

    static List<Pattern> globs(String list) {
        List<Pattern> result = new ArrayList<>();
        // Globs are whitespace separated; a blank list gives one empty piece, which is skipped, so
        // the result is empty.
        for (String g : list.trim().split("\\s+")) {
            if (g.isEmpty()) continue;
            StringBuilder re = new StringBuilder();
            for (int i = 0; i < g.length(); i++) {
                char c = g.charAt(i);
                if (c == '*' && i + 1 < g.length() && g.charAt(i + 1) == '*') {
                    re.append(".*");
                    i++;
                    if (i + 1 < g.length() && g.charAt(i + 1) == '/') i++;
                } else if (c == '*') re.append("[^/]*");
                else re.append(Pattern.quote(String.valueOf(c)));
            }
            result.add(Pattern.compile(re.toString()));
        }
        return result;
    }

    // ---- compilers ----

    static void compile() throws Exception {
        // app-classes receives only the app's own output; target/classes already holds the library
        // classes from prepare.
        Path appClasses = target.resolve("app-classes"), classes = target.resolve("classes");
        String cp = classes + File.pathSeparator + classpath();
        // kotlinc runs first, so javac finds the Kotlin classes through appClasses on its class
        // path.
        kotlinc(target.resolve("kotlin-sources.txt"), appClasses, cp, "lordazo", List.of());
        // Annotation processing is off in this run; the roots for the Hilt and Dagger pass are
        // found later by hiltRoots.
        List<String> javac = new ArrayList<>(List.of("javac", "-nowarn", "-encoding", "UTF-8", "-proc:none", "-source", "17",
                "-target", "17", "-d", appClasses.toString(), "-cp", appClasses + File.pathSeparator + cp));
        javac.add("@" + target.resolve("java-sources.txt"));
        // javac is skipped when the list is empty, since it would have no source to compile.
        if (!Files.readAllLines(target.resolve("java-sources.txt")).isEmpty()) run(javac);
        // The app's classes are copied over target/classes, replacing older copies.
        copyTree(appClasses, classes);
        // The stand-ins' data files go on the class path beside their classes (stubs/server/data.json).
        for (Path p : stubFiles()) {
            if (p.toString().endsWith(".kt") || p.toString().endsWith(".java")) continue;
            // The data file keeps its path relative to the project: stubs/server/data.json lands
            // at classes/stubs/server/data.json.
            Path dest = classes.resolve(base.relativize(p).toString());
            Files.createDirectories(dest.getParent());
            Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /**
     * With no src/test/java nothing is compiled.
     */
    static void testCompile() throws Exception {
        Path src = base.resolve("src/test/java"), out = target.resolve("test-classes");
        if (!Files.isDirectory(src)) return;
        List<String> files;
        try (Stream<Path> s = Files.walk(src)) {
            files = s.map(Path::toString).filter(p -> p.endsWith(".kt") || p.endsWith(".java")).sorted().toList();
        }
        Path list = target.resolve("kotlin-test-sources.txt");
        Files.write(list, files);
        // The test output comes first on the path, then the main classes, then the library class
        // path.
        String cp = out + File.pathSeparator + target.resolve("classes") + File.pathSeparator + classpath();
        // The friend path lets the tests use internal declarations of the main module.
        kotlinc(list, out, cp, "lordazo_test", List.of("-Xfriend-paths=" + target.resolve("classes")));
        // Java tests are compiled after kotlinc, which has read them too, so each language sees
        // the other's types.
        List<String> javaFiles = files.stream().filter(p -> p.endsWith(".java")).toList();
        if (!javaFiles.isEmpty()) {
            List<String> javac = new ArrayList<>(List.of("javac", "-nowarn", "-encoding", "UTF-8", "-proc:none", "-source", "17",
                    "-target", "17", "-d", out.toString(), "-cp", cp));
            javac.addAll(javaFiles);
            run(javac);
        }
    }

    /**
     * The module name differs for main and tests, so their kotlin_module files do not clash.
     */
    static void kotlinc(Path sources, Path out, String cp, String module, List<String> extra) throws Exception {
        Path kotlinc = target.resolve("kotlinc");
        // The compiler runs in its own JVM from kotlinc/lib; the heap is 6g unless kotlinc-memory
        // sets another size.
        List<String> cmd = new ArrayList<>(List.of("java", "-Xmx" + props.getProperty("kotlinc-memory", "6g"), "-Xss8m",
                "-cp", kotlinc.resolve("lib") + File.separator + "*", "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler",
                "-no-stdlib", "-no-reflect", "-nowarn", "-jvm-target", "17", "-module-name", module,
                "-Xnullability-annotations=@android.annotation:warn", "-Xsuppress-version-warnings", "-d", out.toString()));
        // Every file in kotlinc/plugins is loaded as a compiler plugin, in sorted order.
        for (Path plugin : listFiles(kotlinc.resolve("plugins"))) cmd.add("-Xplugin=" + plugin);
        cmd.addAll(extra);
        // The class path and source list go into an argument file named after the module, which
        // keeps them off the command line.
        Path args = target.resolve(module + ".args");
        List<String> argLines = new ArrayList<>(List.of("-classpath", quote(cp)));
        // Each path is quoted so that one with spaces stays a single argument.
        for (String f : Files.readAllLines(sources)) argLines.add(quote(f));
        Files.write(args, argLines);
        cmd.add("@" + args);
        run(cmd);
    }

    /**
     * An absent classpath property gives an empty string.
     */
    static String classpath() {
        return paths(props.getProperty("classpath")).stream().map(Path::toString).collect(Collectors.joining(File.pathSeparator));
    }

    /**
     * Backslashes and quotes are escaped before wrapping: C:\a "b" becomes "C:\\a \"b\"".
     */
    static String quote(String s) {
        return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    /** The compiled classes that carry Hilt or Dagger annotations: the roots of the processors' pass. */
    /**
     * A root `X extends Hilt_X` (the committed Hilt_X that Kotlin read) can't be read by javac before the pass writes
     * Hilt_X: a placeholder Hilt_X that extends the committed file's base goes into target/classes first, and the
     * pass's own Hilt_X replaces it there.
     */
    static void hiltSupertypes(List<String> roots) throws IOException {
        // The generated supertype sources are written under target/hilt-supertypes.
        Path classes = target.resolve("classes"), stubs = target.resolve("hilt-supertypes");
        List<String> sources = new ArrayList<>();
        for (String root : roots) {
            // Reads each root's class from target/classes, where compile copied the app's classes.
            String superName = superClass(Files.readAllBytes(classes.resolve(root.replace('.', '/') + ".class")));
            // Only roots whose direct superclass has a simple name starting with Hilt_ are
            // handled.
            if (superName == null || !superName.substring(superName.lastIndexOf('/') + 1).startsWith("Hilt_")) continue;
            Path committed = base.resolve("src/main/java").resolve(superName + ".java");
            // The committed Hilt_X source is needed to learn what it extends; without it the root
            // is skipped.
            if (!Files.exists(committed)) continue;
            String text = Files.readString(committed);
            String simple = superName.substring(superName.lastIndexOf('/') + 1);
            // The first "class Hilt_X extends Base" in the source gives the base name as written.
            java.util.regex.Matcher m = Pattern.compile("class\\s+" + simple + "\\s+extends\\s+([\\w.]+)").matcher(text);
            if (!m.find()) continue;
            String parent = m.group(1);
            // A simple base name is made full through a matching import: "extends
            // AppCompatActivity" with "import androidx.appcompat.app.AppCompatActivity;" becomes
            // the full name; otherwise it stays as written.
            java.util.regex.Matcher imp = Pattern.compile("(?m)^import\\s+([\\w.]+\\." + Pattern.quote(parent) + ")\\s*;").matcher(text);
            if (imp.find()) parent = imp.group(1);
            // A superclass name without '/' is in the default package, and no package line is
            // written.
            String pkg = superName.contains("/") ? superName.substring(0, superName.lastIndexOf('/')).replace('/', '.') : "";
            Path out = stubs.resolve(superName + ".java");
            Files.createDirectories(out.getParent());
            // For a/b/Hilt_Main extending AppCompatActivity this writes "package a.b;" and "public
            // abstract class Hilt_Main extends androidx.appcompat.app.AppCompatActivity {}".
            Files.writeString(out, (pkg.isEmpty() ? "" : "package " + pkg + ";\n") + "public abstract class " + simple + " extends " + parent + " {}\n");
            sources.add(out.toString());
        }
        if (sources.isEmpty()) return;
        // The output goes straight into target/classes, next to the roots.
        List<String> javac = new ArrayList<>(List.of("javac", "-nowarn", "-proc:none", "--release", "17", "-d", classes.toString(),
                "-cp", classes + File.pathSeparator + classpath()));
        javac.addAll(sources);
        try {
            run(javac);
        } catch (Exception e) {
            // run throws Exception, so its failure is wrapped to fit this method's IOException.
            throw new IOException(e);
        }
    }

    /** The internal name of a class file's superclass. */
    static String superClass(byte[] b) {
        // A class file starts with a 4-byte magic number and two 2-byte version fields, so the
        // constant pool count sits at offset 8.
        java.nio.ByteBuffer buf = java.nio.ByteBuffer.wrap(b);
        buf.position(8);
        // The count is one more than the number of entries; slot 0 is unused, so the loop starts
        // at 1.
        int count = buf.getShort() & 0xffff;
        int[] classIndex = new int[count];
        String[] utf8 = new String[count];
        for (int i = 1; i < count; i++) {
            int tag = buf.get() & 0xff;
            switch (tag) {
                // Tag 1 holds a name: a 2-byte length, then that many bytes.
                case 1 -> {
                    byte[] bytes = new byte[buf.getShort() & 0xffff];
                    buf.get(bytes);
                    utf8[i] = new String(bytes, StandardCharsets.UTF_8);
                }
                // Tag 7 is a class entry; it stores the index of the entry holding its name.
                case 7 -> classIndex[i] = buf.getShort() & 0xffff;
                // These entries hold 2 bytes after the tag.
                case 8, 16, 19, 20 -> buf.getShort();
                // This entry holds 3 bytes after the tag.
                case 15 -> { buf.get(); buf.getShort(); }
                // These entries hold 4 bytes after the tag.
                case 3, 4, 9, 10, 11, 12, 17, 18 -> buf.getInt();
                // Long and double entries hold 8 bytes and take two pool slots, hence the extra
                // i++.
                case 5, 6 -> { buf.getLong(); i++; }
                // An unknown tag stops the parse, since the size of what follows is not known.
                default -> throw new IllegalStateException("constant pool tag " + tag);
            }
        }
        // Skips the access flags and this_class index that come before super_class.
        buf.getShort();
        buf.getShort();
        int superIndex = buf.getShort() & 0xffff;
        // An index of 0 means no superclass; otherwise the result is an internal name such as
        // "a/b/Hilt_Main".
        return superIndex == 0 ? null : utf8[classIndex[superIndex]];
    }

    static void hiltRoots() throws IOException {
        Path appClasses = target.resolve("app-classes");
        List<String> roots = new ArrayList<>();
        // These are annotation descriptors as they appear in class file bytes.
        String[] marks = {"Ldagger/Module;", "Ldagger/hilt/InstallIn;", "Ldagger/hilt/EntryPoint;",
                "Ldagger/hilt/android/AndroidEntryPoint;", "Ldagger/hilt/android/HiltAndroidApp;",
                "Ldagger/hilt/android/lifecycle/HiltViewModel;", "Ljavax/inject/Inject;", "Ldagger/assisted/AssistedInject;",
                "Ldagger/assisted/AssistedFactory;", "Landroidx/hilt/work/HiltWorker;", "Ldagger/hilt/DefineComponent;"};
        // Without app-classes the roots file is still written, empty.
        if (Files.isDirectory(appClasses))
            try (Stream<Path> s = Files.walk(appClasses)) {
                for (Path p : s.filter(f -> f.toString().endsWith(".class")).sorted().toList()) {
                    String rel = appClasses.relativize(p).toString().replace(File.separatorChar, '/');
                    // Nested classes, whose file names contain '$', are not roots.
                    if (rel.contains("$")) continue;
                    // ISO_8859_1 maps each byte to one char, so contains finds a descriptor
                    // anywhere in the file; any use of the descriptor in the class counts, for
                    // example @Inject on one field.
                    String text = new String(Files.readAllBytes(p), StandardCharsets.ISO_8859_1);
                    if (Arrays.stream(marks).anyMatch(text::contains))
                        roots.add(rel.substring(0, rel.length() - 6).replace('/', '.'));
                }
            }
        Files.write(target.resolve("hilt-roots.txt"), roots);
        // Supertypes are compiled for exactly the roots just listed.
        hiltSupertypes(roots);
        // The pass compiles the R sources again (javac needs a source): newer than their classes, they are stale.
        try (Stream<Path> s = Files.walk(target.resolve("generated-sources/r"))) {
            for (Path p : s.filter(Files::isRegularFile).toList())
                Files.setLastModifiedTime(p, java.nio.file.attribute.FileTime.fromMillis(System.currentTimeMillis() + 2000));
        }
    }

    // ---- helpers ----

    static List<Path> paths(String list) {
        // A null or blank value gives an empty list.
        if (list == null || list.isBlank()) return List.of();
        String text = list;
        // If the whole trimmed value names an existing file, the list is read from that file;
        // otherwise the value is the list itself.
        if (Files.exists(Paths.get(list.trim()))) {
            try {
                text = Files.readString(Paths.get(list.trim()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        // Entries are split on the platform path separator (':' on Unix), and blank pieces are
        // dropped.
        return Arrays.stream(text.trim().split(File.pathSeparator)).filter(s -> !s.isBlank()).map(Paths::get).toList();
    }

    static List<Path> listDirs(Path dir) throws IOException {
        // A missing directory gives an empty list; the result is sorted.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isDirectory).sorted().toList();
        }
    }

    static List<Path> listFiles(Path dir) throws IOException {
        // A missing directory gives an empty list; the result is sorted.
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(Files::isRegularFile).sorted().toList();
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        // Files.walk lists a directory before its contents, so each target directory exists before
        // files are copied into it; existing files are replaced, and files only in the target are
        // left.
        try (Stream<Path> s = Files.walk(from)) {
            for (Path p : s.toList()) {
                Path dest = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) Files.createDirectories(dest);
                else Files.copy(p, dest, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static Document parse(Path xml) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is what lets getAttributeNS find android: and tools: attributes.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(xml.toFile());
    }

    static Element child(Element parent, String tag) {
        // The first direct child with the tag; throws NoSuchElementException when there is none.
        return children(parent).stream().filter(e -> e.getTagName().equals(tag)).findFirst().orElseThrow();
    }

    /**
     * Direct element children only; text and comment nodes are skipped.
     */
    static List<Element> children(Element parent) {
        List<Element> list = new ArrayList<>();
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element e) list.add(e);
        return list;
    }

    static List<Element> all(Element root) {
        List<Element> list = new ArrayList<>();
        // "*" gives every descendant element in document order, the root itself excluded; they are
        // copied into a list before callers change the tree.
        NodeList nodes = root.getElementsByTagName("*");
        for (int i = 0; i < nodes.getLength(); i++) list.add((Element) nodes.item(i));
        return list;
    }

    static void run(List<String> cmd) throws Exception {
        // The tool's output goes to this process's console; a non-zero exit throws, naming only
        // the first three words of the command.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 3))));
    }

    static String output(List<String> cmd) throws Exception {
        // Standard error is merged into the returned text, and all output is read before waitFor,
        // so a full pipe cannot stall the child.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String text = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException("failed: " + cmd);
        return text;
    }
}
