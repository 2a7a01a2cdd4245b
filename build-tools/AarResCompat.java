/*
 * Rewrites each library res/ tree in place, then writes one values file that declares every
 * android_ attr introduced along the way. For each res dir, a first pass reads the values* XML and
 * collects <macro> definitions into a map for that library. A second pass parses only the files
 * whose raw text hints at something to change. It sends values files to fixValues and all other
 * XML to fixOtherXml, and writes a file back only when a fix reports a change. The static
 * missingAttrs and counts gather results across all dirs, so main writes the output file and the
 * summary only after every dir is processed.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Makes library (AAR) res/ folders, written for AAPT2 and a newer android.jar, compile with
 * Debian's aapt (AAPT1) against API 29's framework-res.apk. Run with the JDK's single-file
 * launcher: java AarResCompat.java FRAMEWORK_ATTRS OUT_COMPAT_RES RES_DIR...
 *
 *  - <id name="x"/>                      -> <item type="id" name="x"/>   (AAPT1 knows no <id> tag)
 *  - <macro name="m">v</macro>, @macro/m -> v inlined, macro removed   (AAPT2-only feature)
 *  - <attr name="android:x" format=".."/> in a declare-styleable: format dropped (AAPT1: "already defined")
 *  - the same <attr> twice in one declare-styleable: second dropped
 *  - <attr name="android:x"/> where API 29 has no android:x (android:lStar, ...): becomes
 *    <attr name="android_x"/>, declared once in OUT_COMPAT_RES/values/aar_compat_attrs.xml, so the
 *    R field keeps its name (e.g. ColorStateListItem_android_lStar) and never has a value (as below API 31)
 *  - <item name="android:x"> in a style, or android:x="..." in any other XML, with x unknown: dropped
 *  - <dimen name="x">30%</dimen>        -> <item type="dimen" format="fraction" ...> (AAPT1: "Fraction types not allowed")
 *  - @id/x in layouts etc. -> @+id/x (AAPT1 rejects a reference above the @+id/x that declares it)
 *
 * FRAMEWORK_ATTRS: one attr name a line, from `aapt dump resources framework-res.apk`.
 */
public class AarResCompat {
    /**
     * Namespace URI that dropUnknownAndroidAttrs compares against, so an attribute counts as
     * android whatever prefix its file binds to this namespace.
     */
    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";
    /**
     * Set once by main from the first argument before any rewrite; knownAndroid reads it, so no
     * fix may run earlier.
     */
    static Set<String> frameworkAttrs;
    /**
     * A TreeSet keeps each name once and sorted, so the output file declares each missing attr a
     * single time, in the same order whichever library added it first.
     */
    static final Set<String> missingAttrs = new TreeSet<>();
    /**
     * Tally per kind of fix, filled by count(); LinkedHashMap prints the kinds in the order they
     * were first seen.
     */
    static final Map<String, Integer> counts = new LinkedHashMap<>();

    public static void main(String[] args) throws Exception {
        // One framework attr name per line; repeated lines collapse in the set.
        frameworkAttrs = new HashSet<>(Files.readAllLines(Path.of(args[0])));
        Path compatRes = Path.of(args[1]);
        List<Path> resDirs = new ArrayList<>();
        for (int i = 2; i < args.length; i++) resDirs.add(Path.of(args[i]));

        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        // Namespace awareness gives attributes a namespace URI and local name, which
        // dropUnknownAndroidAttrs relies on; the one builder is then reused, one file after
        // another.
        f.setNamespaceAware(true);
        DocumentBuilder db = f.newDocumentBuilder();

        for (Path res : resDirs) {
            List<Path> xmls;
            try (Stream<Path> s = Files.walk(res)) {
                // Sorting fixes the processing order. So the macro map and the first-seen order of
                // counts come out the same on every run.
                xmls = s.filter(p -> p.toString().endsWith(".xml")).sorted().collect(Collectors.toList());
            }
            // pass 1: macros of this library (values*/)
            Map<String, String> macros = new LinkedHashMap<>();
            for (Path p : xmls) {
                // Only values folders can define macros.
                if (!isValues(p)) continue;
                String text = Files.readString(p, StandardCharsets.UTF_8);
                // A plain text check avoids parsing files that cannot hold a macro.
                if (!text.contains("<macro")) continue;
                Document d = parse(db, p);
                NodeList ms = d.getElementsByTagName("macro");
                for (int i = 0; i < ms.getLength(); i++) {
                    Element m = (Element) ms.item(i);
                    // Stores the trimmed body text. A repeated name overwrites the earlier one, so
                    // with sorted paths the definition in the last file wins.
                    macros.put(m.getAttribute("name"), m.getTextContent().trim());
                }
            }
            // pass 2: rewrite
            for (Path p : xmls) {
                String text = Files.readString(p, StandardCharsets.UTF_8);
                // Prefilter on raw text: a file with none of these markers cannot need any
                // rewrite, so it is never parsed. A marker only makes a change possible; the fix
                // methods decide.
                boolean maybe = text.contains("<id ") || text.contains("%</dimen>") || text.contains("<macro") || text.contains("@macro/")
                        || text.contains("android:") || text.contains("declare-styleable") || text.contains("\"@id/");
                if (!maybe) continue;
                Document d = parse(db, p);
                // Values files get the element-level rules; every other XML gets the attribute and
                // text walks starting at its root element.
                boolean changed = isValues(p) ? fixValues(d, macros) : fixOtherXml(d.getDocumentElement(), macros);
                // Only changed files are written back, so an untouched file keeps its original
                // bytes.
                if (changed) write(d, p);
            }
        }
        // the stand-in attrs for framework attrs that API 29 lacks
        Path values = compatRes.resolve("values");
        // Runs even when nothing is missing, so the output file always exists, holding an empty
        // <resources> in that case.
        Files.createDirectories(values);
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        // Example: missing lStar yields <attr name="android_lStar"/>, the same name fixValues gave
        // it inside the declare-styleable.
        for (String a : missingAttrs) sb.append("    <attr name=\"android_").append(a).append("\"/>\n");
        sb.append("</resources>\n");
        Files.writeString(values.resolve("aar_compat_attrs.xml"), sb.toString(), StandardCharsets.UTF_8);
        System.out.println("AarResCompat: " + counts + (missingAttrs.isEmpty() ? "" : " stand-ins for android:" + missingAttrs));
    }

    static boolean isValues(Path p) {
        // Judges by the parent folder name alone, so qualified folders such as values-night or
        // values-v21 match too.
        return p.getParent().getFileName().toString().startsWith("values");
    }

    static Document parse(DocumentBuilder db, Path p) throws Exception {
        // try-with-resources closes the stream even when parsing throws.
        try (InputStream in = Files.newInputStream(p)) {
            return db.parse(in);
        }
    }

    static void write(Document d, Path p) throws Exception {
        // A fresh Transformer for each write with only the encoding set, writing over the source
        // file in place.
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(d), new StreamResult(p.toFile()));
    }

    static void count(String what) {
        // merge starts a new key at 1 and adds 1 on every later call.
        counts.merge(what, 1, Integer::sum);
    }

    static boolean knownAndroid(String name) {
        // Takes the bare name, without the android: prefix.
        return frameworkAttrs.contains(name);
    }

    static String expandMacros(String v, Map<String, String> macros) {
        // Expands in rounds so that a macro whose value names another macro also resolves. For
        // example, @macro/a with value @macro/b needs two rounds. After 10 rounds the loop stops
        // even if @macro/ text remains.
        for (int guard = 0; guard < 10 && v.contains("@macro/"); guard++) {
            Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(v);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                String r = macros.get(m.group(1));
                // An undefined macro aborts the whole run rather than leaving a reference that
                // cannot resolve.
                if (r == null) throw new IllegalStateException("unknown macro " + m.group(1));
                // quoteReplacement keeps $ and backslashes in the macro value literal instead of
                // treating them as group references.
                m.appendReplacement(sb, Matcher.quoteReplacement(r));
            }
            // appendTail copies the text after the last match; without it the end of the value
            // would be lost.
            m.appendTail(sb);
            v = sb.toString();
        }
        return v;
    }

    static boolean fixValues(Document d, Map<String, String> macros) {
        boolean changed = false;
        Element root = d.getDocumentElement();
        // A snapshot list, so replacing or removing children of root inside the loop does not
        // disturb the iteration.
        List<Element> children = elements(root);
        for (Element e : children) {
            String tag = e.getTagName();
            if (tag.equals("id")) {
                Element item = d.createElement("item");
                item.setAttribute("type", "id");
                item.setAttribute("name", e.getAttribute("name"));
                // Carries over any body text; a blank body is left out.
                if (!e.getTextContent().isBlank()) item.setTextContent(e.getTextContent());
                root.replaceChild(item, e);
                count("id");
                changed = true;
            } else if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {
                Element item = d.createElement("item");
                item.setAttribute("type", "dimen");
                item.setAttribute("name", e.getAttribute("name"));
                item.setAttribute("format", "fraction");
                item.setTextContent(e.getTextContent().trim());
                root.replaceChild(item, e);
                count("dimen-fraction");
                changed = true;
            } else if (tag.equals("macro")) {
                // The definition was already collected in pass 1; replaceMacroText inlines its
                // value below.
                root.removeChild(e);
                count("macro");
                changed = true;
            } else if (tag.equals("declare-styleable")) {
                // The duplicate check is scoped to one declare-styleable and runs before any
                // renaming, so it compares original names and keeps the first occurrence.
                Set<String> seen = new HashSet<>();
                // elements() returns a snapshot, so removing an attr during this loop is allowed.
                for (Element a : elements(e)) {
                    if (!a.getTagName().equals("attr")) continue;
                    String name = a.getAttribute("name");
                    if (!seen.add(name)) {
                        e.removeChild(a);
                        count("duplicate-attr");
                        changed = true;
                        continue;
                    }
                    if (name.startsWith("android:")) {
                        // 8 is the length of "android:"; android:lStar gives lStar.
                        String bare = name.substring(8);
                        // The format is dropped even when the name is renamed just below, so the
                        // renamed attr carries no format either.
                        if (a.hasAttribute("format")) {
                            a.removeAttribute("format");
                            count("android-attr-format");
                            changed = true;
                        }
                        if (!knownAndroid(bare)) {
                            // Renamed to match the android_ declaration that main writes from
                            // missingAttrs.
                            a.setAttribute("name", "android_" + bare);
                            missingAttrs.add(bare);
                            count("styleable-android-attr-stand-in");
                            changed = true;
                        }
                    }
                }
            } else if (tag.equals("style")) {
                // Only items named android:x with x absent from the framework list are removed;
                // all other items stay.
                for (Element item : elements(e)) {
                    String name = item.getAttribute("name");
                    if (name.startsWith("android:") && !knownAndroid(name.substring(8))) {
                        e.removeChild(item);
                        count("style-item-dropped");
                        changed = true;
                    }
                }
            }
        }
        // @macro/ references anywhere in values (style items, etc.)
        changed |= replaceMacroText(root, macros);
        return changed;
    }

    static boolean replaceMacroText(Node n, Map<String, String> macros) {
        boolean changed = false;
        // A text node is expanded and returns at once, since it has no attributes or children to
        // visit.
        if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().contains("@macro/")) {
            n.setNodeValue(expandMacros(n.getNodeValue(), macros));
            count("macro-ref");
            return true;
        }
        // Attribute values of elements are expanded in place, each one counted separately.
        if (n instanceof Element) {
            NamedNodeMap attrs = n.getAttributes();
            for (int i = 0; i < attrs.getLength(); i++) {
                Attr a = (Attr) attrs.item(i);
                if (a.getValue().contains("@macro/")) {
                    a.setValue(expandMacros(a.getValue(), macros));
                    count("macro-ref");
                    changed = true;
                }
            }
        }
        // Recurses over all children in document order.
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) changed |= replaceMacroText(c, macros);
        return changed;
    }

    static boolean fixOtherXml(Element e, Map<String, String> macros) {
        // Each step walks the whole tree independently and the results are ORed, so a change from
        // any of them triggers a write.
        boolean changed = replaceMacroText(e, macros);
        changed |= forwardIdRefs(e);
        changed |= dropUnknownAndroidAttrs(e);
        return changed;
    }

    /** AAPT1 rejects @id/x used above the @+id/x that declares it (same file): write @+id/x there too. */
    static boolean forwardIdRefs(Element e) {
        // Only values starting with @id/ match, so @+id/ and @android:id/ are left as they are.
        // Example: "@id/title" becomes "@+id/title".
        boolean changed = false;
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (a.getValue().startsWith("@id/")) {
                a.setValue("@+id/" + a.getValue().substring(4));
                count("id-ref");
                changed = true;
            }
        }
        // Recurses into child elements; text content is not checked here.
        for (Element c : elements(e)) changed |= forwardIdRefs(c);
        return changed;
    }

    static boolean dropUnknownAndroidAttrs(Element e) {
        boolean changed = false;
        NamedNodeMap attrs = e.getAttributes();
        // Collected first and removed after the loop, because removing from the live NamedNodeMap
        // while indexing it would shift the remaining items.
        List<Attr> drop = new ArrayList<>();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            // Matches by namespace URI and local name, so the prefix used in the file does not
            // matter.
            if (ANDROID_NS.equals(a.getNamespaceURI()) && !knownAndroid(a.getLocalName())) drop.add(a);
        }
        for (Attr a : drop) {
            e.removeAttributeNode(a);
            // The count key includes the attr name, so the summary lists each dropped attr
            // separately.
            count("xml-android-attr-dropped:" + a.getLocalName());
            changed = true;
        }
        for (Element c : elements(e)) changed |= dropUnknownAndroidAttrs(c);
        return changed;
    }

    static List<Element> elements(Element parent) {
        // Direct element children only, copied into a list, so callers can remove or replace those
        // children while iterating.
        List<Element> out = new ArrayList<>();
        for (Node c = parent.getFirstChild(); c != null; c = c.getNextSibling()) {
            if (c instanceof Element) out.add((Element) c);
        }
        return out;
    }
}
