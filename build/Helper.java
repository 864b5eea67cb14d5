// Build helper, run by exec-maven-plugin in generate-sources (JDK only):
// unpacks the AAR dependencies, copies their classes beside the app's, merges their manifests into
// target/AndroidManifest.xml and runs Debian's aapt, which writes R for the app and every library
// package and the resource package (target/resources.ap_) that Robolectric loads.
// Arguments: project base directory, build directory.

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * All steps run from main in one pass. The only state shared between them is the lists that main
 * builds up and the DOM that mergeManifests edits.
 */
public class Helper {
    /**
     * These namespace URIs are matched through getAttributeNS and getNamespaceURI, which only work
     * because parse makes the DOM namespace aware.
     */
    static final String ANDROID = "http://schemas.android.com/apk/res/android";
    static final String TOOLS = "http://schemas.android.com/tools";
    /**
     * Replaces every ${applicationId} placeholder found in the attribute values of imported
     * library manifest elements.
     */
    static final String APP_PACKAGE = "com.fenlelix.finite";

    /**
     * args[0] is the project base and args[1] the build directory. The AAR lists come from
     * main.txt and test.txt under target/aar, and either file may be missing or empty.
     */
    public static void main(String[] args) throws Exception {
        Path base = Paths.get(args[0]), target = Paths.get(args[1]);
        List<String> main = readList(target.resolve("aar/main.txt"));
        List<String> test = readList(target.resolve("aar/test.txt"));
        List<Path> resDirs = new ArrayList<>();
        List<String> packages = new ArrayList<>();
        List<Path> manifests = new ArrayList<>();
        // The main list is iterated first, so an AAR that appears in both lists is handled once as
        // a main AAR, because main.contains finds it.
        Set<String> seen = new HashSet<>();
        for (String aar : concat(main, test)) {
            if (!seen.add(aar)) continue;
            boolean testOnly = !main.contains(aar);
            // Only a trailing ".aar" is stripped, so "/repo/lib-1.2.aar" unpacks into
            // target/aar/lib-1.2.
            String name = Paths.get(aar).getFileName().toString().replaceAll("\\.aar$", "");
            Path dir = target.resolve("aar").resolve(name);
            // An existing directory is taken as already unpacked and fixed, so unzip and fixValues
            // run only the first time a given file name is seen.
            if (!Files.exists(dir)) {
                unzip(Paths.get(aar), dir);
                fixValues(dir.resolve("res"));
            }
            Path classes = target.resolve(testOnly ? "test-classes" : "classes");
            // Classes are extracted on every run, with REPLACE_EXISTING overwriting them.
            // Test-only AARs go to test-classes so they stay off the main classpath.
            if (Files.exists(dir.resolve("classes.jar"))) unzip(dir.resolve("classes.jar"), classes);
            Path libs = dir.resolve("libs");
            if (Files.isDirectory(libs)) {
                try (DirectoryStream<Path> jars = Files.newDirectoryStream(libs, "*.jar")) {
                    for (Path jar : jars) unzip(jar, classes);
                }
            }
            // Test-only AARs contribute classes only, with no manifest, resources or R package.
            if (testOnly) continue;
            Path manifest = dir.resolve("AndroidManifest.xml");
            manifests.add(manifest);
            // getAttribute returns "" when the package attribute is absent, and the isEmpty check
            // below skips that case.
            String pkg = parse(manifest).getDocumentElement().getAttribute("package");
            // Resource directories keep AAR order. A package is recorded only for AARs that have
            // res, without duplicates, keeping the order it was first seen.
            if (Files.isDirectory(dir.resolve("res"))) {
                resDirs.add(dir.resolve("res"));
                if (!pkg.isEmpty() && !packages.contains(pkg)) packages.add(pkg);
            }
        }
        Path merged = target.resolve("AndroidManifest.xml");
        mergeManifests(base.resolve("src/main/AndroidManifest.xml"), manifests, merged);

        Path rDir = target.resolve("generated-sources/r");
        Files.createDirectories(rDir);
        // -m writes R under package directories in -J, and -I supplies the framework resources for
        // android: references. The app's res is the first -S. --auto-add-overlay lets later -S
        // directories add resources that the app lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "--no-version-vectors", "-M", merged.toString(),
                "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", rDir.toString(), "-F", target.resolve("resources.ap_").toString(),
                "-S", base.resolve("src/main/res").toString()));
        // Each library res follows the app's res as a further -S, in AAR order.
        for (Path res : resDirs) { cmd.add("-S"); cmd.add(res.toString()); }
        // Packages are joined with ':', so a.b and c.d give "a.b:c.d", and aapt writes an R class
        // for each of them as well as the app.
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", packages)); }
        // inheritIO sends aapt's output to the build log. Because a non-zero exit code throws, the
        // Maven phase fails.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
    }

    /**
     * Returns a new list with a's items before b's, leaving both inputs unchanged.
     */
    static List<String> concat(List<String> a, List<String> b) {
        List<String> all = new ArrayList<>(a);
        all.addAll(b);
        return all;
    }

    /**
     * trim drops the trailing newline before the split. A file that holds only whitespace yields
     * an empty list rather than [""].
     */
    static List<String> readList(Path file) throws IOException {
        if (!Files.exists(file)) return List.of();
        String text = Files.readString(file).trim();
        if (text.isEmpty()) return List.of();
        // The separator is File.pathSeparator, ':' on Unix and ';' on Windows. The returned list
        // is fixed-size.
        return Arrays.asList(text.split(File.pathSeparator));
    }

    /**
     * Extracts every entry under into, overwriting existing files.
     */
    static void unzip(Path zip, Path into) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                Path out = into.resolve(e.getName()).normalize();
                // An entry whose normalized path leaves into, such as "../x", is skipped.
                // META-INF/ entries are skipped too, so the signatures and manifests of the merged
                // jars are not copied.
                if (!out.startsWith(into) || e.getName().startsWith("META-INF/")) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Files.copy reads only up to the end of the current entry and does not close the
                // ZipInputStream, so the loop can move on to the next entry.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** Rewrites the two value forms that only aapt2 accepts. */
    static void fixValues(Path res) throws IOException {
        // Only XML files in values* folders are touched. `<id name="x"/>` and `<id name="x"></id>`
        // both become `<item type="id" name="x"/>`. An attr named android:… loses its format,
        // whether it comes before or after the name, so `<attr format="color"
        // name="android:textColor"/>` becomes `<attr name="android:textColor"/>`.
        if (!Files.isDirectory(res)) return;
        try (DirectoryStream<Path> dirs = Files.newDirectoryStream(res, "values*")) {
            for (Path dir : dirs) {
                try (DirectoryStream<Path> files = Files.newDirectoryStream(dir, "*.xml")) {
                    for (Path f : files) {
                        String s = Files.readString(f);
                        String t = s.replaceAll("<id name=\"([^\"]*)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("<id name=\"([^\"]*)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>")
                                .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                                .replaceAll("(<attr name=\"android:[^\"]*\")\\s+format=\"[^\"]*\"", "$1");
                        // A file is rewritten only when a pattern matched.
                        if (!t.equals(s)) Files.writeString(f, t);
                    }
                }
            }
        }
    }

    static Document parse(Path file) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness is needed because without it getLocalName returns null, and clean's
        // a.getLocalName().equals would throw.
        f.setNamespaceAware(true);
        return f.newDocumentBuilder().parse(file.toFile());
    }

    /**
     * The app manifest is the base and expects an `<application>` element. Each library's
     * uses-permission, permission and uses-feature elements are inserted before it, and its
     * application children are appended. An element is added only if its key is new, so the app
     * wins over libraries and an earlier library over a later one. Other top-level library
     * elements are ignored.
     */
    static void mergeManifests(Path appManifest, List<Path> libraries, Path out) throws Exception {
        Document app = parse(appManifest);
        Element root = app.getDocumentElement();
        Element application = (Element) root.getElementsByTagName("application").item(0);
        Set<String> names = new HashSet<>();
        // Non-element children add the key "", which never matches any element's key.
        for (Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) names.add(key(n));
        for (Node n = application.getFirstChild(); n != null; n = n.getNextSibling()) names.add(key(n));
        for (Path lib : libraries) {
            Element libRoot = parse(lib).getDocumentElement();
            String pkg = libRoot.getAttribute("package");
            for (Node n = libRoot.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof Element)) continue;
                String tag = n.getNodeName();
                if (tag.equals("uses-permission") || tag.equals("permission") || tag.equals("uses-feature")) {
                    // Elements without android:name share the key "tag:", so only the first such
                    // element of each tag is kept.
                    if (names.add(key(n))) root.insertBefore(copy(app, n, pkg), application);
                } else if (tag.equals("application")) {
                    for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) {
                        if (c instanceof Element && names.add(key(c))) application.appendChild(copy(app, c, pkg));
                    }
                }
            }
        }
        javax.xml.transform.Transformer t = TransformerFactory.newInstance().newTransformer();
        // Indentation only affects the layout of target/AndroidManifest.xml, not its content.
        t.setOutputProperty(OutputKeys.INDENT, "yes");
        t.transform(new DOMSource(app), new StreamResult(out.toFile()));
    }

    static String key(Node n) {
        // For example, `<uses-permission android:name="android.permission.INTERNET"/>` gives
        // "uses-permission:android.permission.INTERNET".
        if (!(n instanceof Element)) return "";
        return n.getNodeName() + ":" + ((Element) n).getAttributeNS(ANDROID, "name");
    }

    /** Imports a library element: tools attributes dropped, placeholders and relative class names resolved. */
    static Node copy(Document into, Node n, String pkg) {
        // A deep import is needed because a node from another Document cannot be inserted into
        // app.
        Element e = (Element) into.importNode(n, true);
        clean(e, pkg);
        return e;
    }

    static void clean(Element e, String pkg) {
        NamedNodeMap attrs = e.getAttributes();
        // The loop runs backwards because removing an attribute shrinks the live NamedNodeMap and
        // shifts the indices after it.
        for (int i = attrs.getLength() - 1; i >= 0; i--) {
            Attr a = (Attr) attrs.item(i);
            // The second test catches the xmlns:tools declaration, whose value, not its namespace,
            // is the tools URI.
            if (TOOLS.equals(a.getNamespaceURI()) || TOOLS.equals(a.getValue())) { e.removeAttributeNode(a); continue; }
            String v = a.getValue().replace("${applicationId}", APP_PACKAGE);
            // A relative android:name gets the library's package, so in package "com.lib", ".Sync"
            // becomes "com.lib.Sync". The placeholder is replaced first.
            if (ANDROID.equals(a.getNamespaceURI()) && a.getLocalName().equals("name") && v.startsWith(".")) v = pkg + v;
            a.setValue(v);
        }
        for (Node c = e.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) clean((Element) c, pkg);
        }
    }
}
