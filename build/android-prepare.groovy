// Runs inside Maven (gmavenplus-plugin, phase generate-sources) before kapt and the compilers.
//
//  1. AARs: every resolved dependency of type aar is unpacked under target/android/aar/, and the
//     Maven artifact is pointed at its classes.jar (merged with libs/*.jar) and marked "added to
//     classpath". kapt, kotlinc, javac and surefire then all see the AAR classes, transitive ones too.
//  2. Resources: app res + every AAR's res are copied to target/android/res/ with the rewrites that
//     Debian's aapt (v1) needs, then linked twice with aapt against framework-res.apk:
//       pass 1 (no ids pinned) lists every resource; from it and from the hand-written R.java
//       files under the main source roots a public.xml is generated that pins every given id;
//       pass 2 links again with it -> target/android/resources.ap_ + R.txt.
//     The ids in the hand-written R classes are then checked against R.txt (build fails on a mismatch).
//  3. Library R classes (androidx.appcompat.R, ...) are generated from each AAR's R.txt with the
//     ids of the final table, into target/generated-sources/android-r (added as a source root).
//  4. Robolectric's build-system file com/android/tools/test_config.properties is written into
//     target/test-classes.
//
// Settings (pom <properties>): android.package (required), android.aapt, android.frameworkRes,
// android.frameworkApi, android.manifest, android.res, android.assets,
//   android.kaptExcludes: globs (comma-separated) of main source files that kapt does not read (e.g. **/*_Impl.java),
//   android.classesOnly: artifactIds (comma-separated) of AARs whose classes are used but whose res are not merged,
//   android.excludes: globs (one a line) of files of src/main/java and stubs/ left out of the build.

import org.apache.maven.artifact.handler.DefaultArtifactHandler
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

def t0 = System.currentTimeMillis()
def props = project.properties
def prop = { String k, String d -> (props.getProperty(k) ?: d) }
File basedir = project.basedir
String appPackage = prop('android.package', null)
if (!appPackage) throw new IllegalStateException('android-prepare: set <android.package> in the pom')
String aapt = prop('android.aapt', 'aapt')
File frameworkApk = new File(prop('android.frameworkRes', '/usr/share/android-framework-res/framework-res.apk'))
int frameworkApi = prop('android.frameworkApi', '29') as int
File manifest = new File(basedir, prop('android.manifest', 'src/main/AndroidManifest.xml'))
File appRes = new File(basedir, prop('android.res', 'src/main/res'))
File appAssets = new File(basedir, prop('android.assets', 'src/main/assets'))
File out = new File(project.build.directory, 'android')
File rSrcOut = new File(project.build.directory, 'generated-sources/android-r')
out.mkdirs()

if (!frameworkApk.isFile()) {
    throw new IllegalStateException("android-prepare: ${frameworkApk} not found: apt-get install -y aapt android-framework-res")
}

// ---------------------------------------------------------------- helpers
def run = { List<String> cmd, File logFile ->
    def pb = new ProcessBuilder(cmd).redirectErrorStream(true)
    def p = pb.start()
    def text = p.inputStream.getText('UTF-8')
    int rc = p.waitFor()
    if (logFile != null) logFile.setText(text, 'UTF-8')
    if (rc != 0) {
        throw new IllegalStateException("android-prepare: ${cmd[0..1].join(' ')} failed (exit ${rc}):\n" +
                text.readLines().take(60).join('\n'))
    }
    return text
}

def unzip = { File zip, File dest ->
    new ZipFile(zip).withCloseable { zf ->
        zf.entries().each { ZipEntry e ->
            File f = new File(dest, e.name)
            if (!f.canonicalPath.startsWith(dest.canonicalPath)) return
            if (e.isDirectory()) { f.mkdirs(); return }
            f.parentFile.mkdirs()
            f.withOutputStream { os -> os << zf.getInputStream(e) }
        }
    }
}

def mergeJars = { List<File> jars, File dest ->
    def seen = new HashSet<String>()
    dest.withOutputStream { fos ->
        def zos = new ZipOutputStream(fos)
        jars.each { j ->
            new ZipFile(j).withCloseable { zf ->
                zf.entries().each { ZipEntry e ->
                    if (e.isDirectory() || !seen.add(e.name)) return
                    if (e.name ==~ /META-INF\/[^\/]+\.(SF|RSA|DSA|EC)/) return
                    zos.putNextEntry(new ZipEntry(e.name))
                    zos << zf.getInputStream(e)
                    zos.closeEntry()
                }
            }
        }
        zos.finish()
    }
}

// ---------------------------------------------------------------- 1. AARs on the class paths
def aars = []   // [artifact, dir, package]
project.artifacts.findAll { it.type == 'aar' }.each { a ->
    File dir = new File(out, "aar/${a.groupId}/${a.artifactId}")
    File src = a.file
    if (src.name.endsWith('.aar')) {
        File stamp = new File(dir, '.unpacked-from')
        String key = "${src.absolutePath}:${src.length()}:${src.lastModified()}"
        if (!stamp.isFile() || stamp.text != key) {
            dir.deleteDir(); dir.mkdirs()
            unzip(src, dir)
            File classes = new File(dir, 'classes.jar')
            def libs = (new File(dir, 'libs').listFiles() ?: []).findAll { it.name.endsWith('.jar') }.sort { it.name }
            if (!classes.isFile() && libs.isEmpty()) {          // resource-only AAR
                mergeJars([], new File(dir, 'classpath.jar'))
            } else if (libs.isEmpty()) {
                classes.renameTo(new File(dir, 'classpath.jar'))
            } else {
                mergeJars((classes.isFile() ? [classes] : []) + libs, new File(dir, 'classpath.jar'))
            }
            stamp.text = key
        }
        a.file = new File(dir, 'classpath.jar')
        def h = new DefaultArtifactHandler('aar')
        h.extension = 'aar'; h.language = 'java'; h.addedToClasspath = true
        a.artifactHandler = h
    }
    def m = new File(dir, 'AndroidManifest.xml')
    String pkg = m.isFile() ? ((m.getText('UTF-8') =~ /package="([^"]+)"/).with { it.find() ? it.group(1) : null }) : null
    aars << [artifact: a, dir: dir, pkg: pkg]
}
log.info("android-prepare: ${aars.size()} AARs put on the class paths")

// ---------------------------------------------------------------- framework resource names
File fwNamesFile = new File(out, 'framework-names.txt')
String fwKey = "${frameworkApk.absolutePath}:${frameworkApk.length()}:${frameworkApk.lastModified()}"
if (!fwNamesFile.isFile() || fwNamesFile.readLines()[0] != fwKey) {
    def dump = run([aapt, 'dump', 'resources', frameworkApk.path], null)
    def names = new TreeSet<String>()
    // public entries only (flag 0x40000000): aapt v1 refuses references to private framework resources
    (dump =~ /spec resource 0x[0-9a-f]{8} android:([a-z-]+\/[A-Za-z0-9_.]+): flags=0x([0-9a-f]{8})/).each {
        if ((Long.parseLong(it[2], 16) & 0x40000000L) != 0) names << it[1]
    }
    fwNamesFile.setText(([fwKey] + names).join('\n'), 'UTF-8')
}
def fwNames = new HashSet<String>(fwNamesFile.readLines().drop(1))
def fwHas = { String type, String name -> fwNames.contains(type + '/' + name) }

// ---------------------------------------------------------------- 2a. resources, rewritten for aapt v1
File resOut = new File(out, 'res')
resOut.deleteDir(); resOut.mkdirs()
def resSources = [[name: 'app', dir: appRes]]
def classesOnly = prop('android.classesOnly', '').split(',')*.trim().findAll { it }
aars.eachWithIndex { x, i ->
    if (classesOnly.contains(x.artifact.artifactId)) return
    File r = new File(x.dir, 'res')
    if (r.isDirectory() && r.list().length > 0) resSources << [name: String.format('%03d-%s', i + 1, x.artifact.artifactId), dir: r]
}

// <macro> (aapt2 only): collect every definition, substitute @macro/x references.
def macros = [:]
resSources.each { s ->
    s.dir.eachDirMatch(~/values.*/) { d ->
        d.eachFileMatch(~/.*\.xml/) { f ->
            (f.getText('UTF-8') =~ /(?s)<macro\s+name="([^"]+)"\s*>(.*?)<\/macro>/).each { macros[it[1]] = it[2].trim() }
        }
    }
}
def stats = [skippedDirs: 0, droppedAttrs: 0, droppedItems: 0]
def knownFwRefs = { String s ->
    // every @android:type/name and ?android:attr/name inside s must exist in framework-res
    def bad = false
    (s =~ /@android:([a-z]+)\/([A-Za-z0-9_.]+)/).each { if (!fwHas(it[1], it[2])) bad = true }
    (s =~ /\?android:(?:attr\/)?([A-Za-z0-9_]+)/).each { if (!fwHas('attr', it[1])) bad = true }
    !bad
}
def rewriteValues = { String s ->
    s = s.replaceAll(/(?s)<macro\s+name="[^"]+"\s*>.*?<\/macro>\s*/, '')
    s = s.replaceAll(/@macro\/([A-Za-z0-9_]+)/) { all, n -> macros[n] ?: all }
    // <id name="x"/> -> <item type="id" name="x"/>
    s = s.replaceAll(/<id\s+name="([^"]+)"\s*\/>/, '<item type="id" name="$1"/>')
    s = s.replaceAll(/<id\s+name="([^"]+)"\s*>\s*<\/id>/, '<item type="id" name="$1"/>')
    // <dimen name="x">30%</dimen> -> <item type="dimen" ...>: aapt v1 refuses fractions in <dimen>
    s = s.replaceAll(/<dimen\s+name="([^"]+)"\s*>([^<]*%p?)<\/dimen>/, '<item name="$1" type="dimen">$2</item>')
    // <attr name="android:x" .../> inside declare-styleable: no format/enum redefinition; drop attrs
    // that this framework-res does not have (e.g. android:lStar, API 31)
    def attrFix = { all, n ->
        if (!fwHas('attr', n)) { stats.droppedAttrs++; return '' }
        "<attr name=\"android:${n}\"/>"
    }
    s = s.replaceAll(/<attr\b[^>]*\bname="android:(\w+)"[^>]*\/>/, attrFix)
    s = s.replaceAll(/(?s)<attr\b[^>]*\bname="android:(\w+)"[^>]*(?<!\/)>.*?<\/attr>/, attrFix)
    // style items for unknown framework attrs, or referring to unknown framework resources
    s = s.replaceAll(/(?s)<item\b[^>]*\bname="android:(\w+)"[^>]*>(.*?)<\/item>/) { all, n, v ->
        if (!fwHas('attr', n) || !knownFwRefs(v)) { stats.droppedItems++; return '' }
        all
    }
    s
}
def rewriteXml = { String s ->
    s = s.replaceAll(/@macro\/([A-Za-z0-9_]+)/) { all, n -> macros[n] ?: all }
    // aapt2 accepts forward @id/x references; aapt v1 wants @+id/x
    s = s.replace('="@id/', '="@+id/')
    // attributes of the android namespace that this framework-res does not know
    s = s.replaceAll(/\s+android:(\w+)="[^"]*"/) { all, n ->
        if (fwHas('attr', n)) return all
        stats.droppedAttrs++; ''
    }
    s
}
def resDirs = []
resSources.each { s ->
    if (!s.dir.isDirectory()) return
    File dest = new File(resOut, s.name)
    def aliases = [:]   // values dir -> alias items
    s.dir.eachDir { d ->
        def m = (d.name =~ /-v(\d+)(-|$)/)
        if (m.find() && (m.group(1) as int) > frameworkApi) { stats.skippedDirs++; return }
        String dirType = d.name.split('-')[0]
        String qualifiers = d.name.substring(dirType.length())
        // aapt v1 has no res/navigation: the file goes to res/xml as zz_navigation_<name>.xml and
        // <item type="navigation" name="<name>">@xml/zz_navigation_<name></item> keeps the navigation id
        boolean asAlias = (dirType == 'navigation')
        File dd = new File(dest, asAlias ? 'xml' + qualifiers : d.name); dd.mkdirs()
        d.eachFile { f ->
            if (f.isDirectory()) return
            File target = new File(dd, f.name)
            if (asAlias) {
                String n = f.name.replaceFirst(/\.xml$/, '')
                target = new File(dd, "zz_${dirType}_${n}.xml")
                aliases.computeIfAbsent('values' + qualifiers) { [] } << "  <item type=\"${dirType}\" name=\"${n}\">@xml/zz_${dirType}_${n}</item>\n"
            }
            if (f.name.endsWith('.xml')) {
                def text = f.getText('UTF-8')
                target.setText(d.name.startsWith('values') ? rewriteValues(text) : rewriteXml(text), 'UTF-8')
            } else {
                target.bytes = f.bytes
            }
        }
    }
    aliases.each { vd, items ->
        File vf = new File(dest, "${vd}/zz_generated_aliases.xml")
        vf.parentFile.mkdirs()
        vf.setText('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + items.join('') + '</resources>\n', 'UTF-8')
    }
    resDirs << dest
}
// app res must exist as the first -S (it will also receive the generated public.xml)
File appResOut = new File(resOut, 'app')
if (!resDirs.contains(appResOut)) { resDirs.add(0, appResOut) }
new File(appResOut, 'values').mkdirs()

// assets: app first, then AARs (first one wins)
File assetsOut = new File(out, 'assets')
assetsOut.deleteDir(); assetsOut.mkdirs()
([appAssets] + aars.collect { new File(it.dir, 'assets') }).each { a ->
    if (!a.isDirectory()) return
    a.eachFileRecurse { f ->
        if (f.isDirectory()) return
        File t = new File(assetsOut, a.toPath().relativize(f.toPath()).toString())
        if (!t.exists()) { t.parentFile.mkdirs(); t.bytes = f.bytes }
    }
}
boolean hasAssets = assetsOut.list().length > 0

def aaptPackage = { File apk, File symbolsDir, File logFile ->
    def cmd = [aapt, 'package', '-f', '--auto-add-overlay', '--no-version-vectors',
               '-M', manifest.path, '-I', frameworkApk.path, '-F', apk.path]
    resDirs.each { cmd += ['-S', it.path] }
    if (hasAssets) cmd += ['-A', assetsOut.path]
    if (symbolsDir != null) { symbolsDir.mkdirs(); cmd += ['-m', '-J', symbolsDir.path, '--output-text-symbols', symbolsDir.path] }
    run(cmd, logFile)
}

// ---------------------------------------------------------------- sources left out of the build
// The compile reads a copy of src/main/java and stubs/ without the files of android.excludes (those
// left out of the build); the copy is the main source root from here on.
def globs = { List<String> patterns -> patterns.collect { java.nio.file.FileSystems.default.getPathMatcher('glob:' + it) } }
// copies the files of roots into dest, but those whose relative path a matcher matches; returns how many were left out
def copySources = { List<File> roots, File dest, List matchers ->
    dest.deleteDir(); dest.mkdirs()
    int left = 0
    roots.each { root ->
        def rootPath = root.toPath()
        root.eachFileRecurse { f ->
            if (f.isDirectory()) return
            def rel = rootPath.relativize(f.toPath())
            if (matchers.any { it.matches(rel) }) { left++; return }
            File t = new File(dest, rel.toString())
            t.parentFile.mkdirs()
            t.bytes = f.bytes
        }
    }
    left
}
def buildExcludes = globs(prop('android.excludes', '').readLines()*.trim().findAll { it })
File mainSrc = new File(out, 'main-src')
def givenRoots = (project.compileSourceRoots + [new File(basedir, 'stubs').path]).findAll { new File(it).isDirectory() }
int buildExcluded = copySources(givenRoots.collect { new File(it) }, mainSrc, buildExcludes)
project.compileSourceRoots.removeAll(givenRoots)
project.compileSourceRoots.add(0, mainSrc.path)
log.info("android-prepare: ${buildExcluded} files left out of the build (android.excludes)")

// ---------------------------------------------------------------- kapt input without hand-written *_Impl
// kapt hands every Java source of the compile source roots to javac too (kotlin-maven-plugin always adds
// project.compileSourceRoots to <sourceDirs>); a hand-written Foo_Impl.java next to a Room @Dao Foo then
// clashes inside kapt with the Foo_Impl that Room generates ("duplicate class"). So, for kapt only, the
// main source roots are swapped for a copy without the files matching android.kaptExcludes;
// build/after-kapt.groovy swaps them back and deletes the generated twins of the hand-written files.
def kaptExcludes = globs(prop('android.kaptExcludes', '').split(',')*.trim().findAll { it })
if (kaptExcludes) {
    File kaptSrc = new File(out, 'kapt-src')
    def originalRoots = project.compileSourceRoots.findAll { new File(it).isDirectory() }
    int kaptExcluded = copySources(originalRoots.collect { new File(it) }, kaptSrc, kaptExcludes)
    project.compileSourceRoots.removeAll(originalRoots)
    project.compileSourceRoots.add(0, kaptSrc.path)
    project.setContextValue('android.originalSourceRoots', originalRoots)
    project.setContextValue('android.kaptSourceRoot', kaptSrc.path)
    log.info("android-prepare: kapt reads a copy of ${originalRoots.size()} source roots without ${kaptExcluded} files (${prop('android.kaptExcludes', '')})")
}

// ---------------------------------------------------------------- 2b. hand-written R classes
def srcRoots = (project.getContextValue('android.originalSourceRoots') ?: project.compileSourceRoots).collect { new File(it) }.findAll { it.isDirectory() }
def givenR = [:]          // package -> [file, values: [(type/field): id], styleables: [name: [ids, children[field: idx]]]]
srcRoots.each { root ->
    root.eachFileRecurse { f ->
        if (f.name != 'R.java') return
        def text = f.getText('UTF-8').replaceAll(/(?s)\/\*.*?\*\//, '').replaceAll(/\/\/[^\n]*/, '')
        def pm = (text =~ /package\s+([\w.]+)\s*;/)
        if (!pm.find()) return
        def entry = [file: f, values: [:], arrays: [:], indices: [:]]
        String cls = null
        def tok = (text =~ /class\s+(\w+)|int\s*(\[\])?\s+(\w+)\s*=\s*(\{[^}]*\}|[^;]+);/)
        while (tok.find()) {
            if (tok.group(1) != null) { cls = tok.group(1); continue }
            String field = tok.group(3); String v = tok.group(4).trim()
            if (tok.group(2) != null) {
                entry.arrays[field] = v.replaceAll(/[{}\s]/, '').split(',').findAll { it }   // resolved below
            } else if (cls == 'styleable') {
                entry.indices[field] = Integer.decode(v)
            } else {
                entry.values["${cls}/${field}".toString()] = Long.decode(v).intValue()
            }
        }
        // array elements are numbers or references such as R.attr.photo_src
        entry.arrays = entry.arrays.collectEntries { name, elems ->
            [(name): elems.collect { String x ->
                if (x ==~ /(0[xX][0-9a-fA-F]+|\d+)/) return Long.decode(x).intValue()
                def ref = (x =~ /(?:[\w.]*\.)?(?:R\.)?(\w+)\.(\w+)$/)
                Integer id = ref.find() ? entry.values["${ref.group(1)}/${ref.group(2)}".toString()] : null
                if (id == null) throw new IllegalStateException("android-prepare: cannot resolve ${x} in ${f}")
                id
            }]
        }
        givenR[pm.group(1)] = entry
    }
}
// pins: type/field -> id (styleable children pin library attrs too)
def pins = new TreeMap<String, Integer>()
def pinSource = [:]
def addPin = { String key, int id, String from ->
    if (pins.containsKey(key) && pins[key] != id) {
        throw new IllegalStateException(String.format('android-prepare: %s is 0x%08x in %s but 0x%08x in %s',
                key, pins[key], pinSource[key], id, from))
    }
    pins[key] = id; pinSource[key] = from
}
givenR.each { pkg, e ->
    e.values.each { k, id -> addPin(k, id, "${pkg}.R") }
    e.arrays.each { name, ids ->
        e.indices.findAll { it.key.startsWith(name + '_') }.each { field, idx ->
            String child = field.substring(name.length() + 1)
            if (idx < ids.size() && (ids[idx] >>> 24) == 0x7f) {
                addPin("attr/${child}".toString(), ids[idx], "${pkg}.R.styleable.${name}")
            }
        }
    }
}
def byId = [:]
pins.each { k, id ->
    if (byId.containsKey(id) && byId[id] != k) {
        throw new IllegalStateException(String.format('android-prepare: id 0x%08x is given to both %s and %s', id, byId[id], k))
    }
    byId[id] = k
}
log.info("android-prepare: ${givenR.size()} hand-written R classes, ${pins.size()} fixed ids")

// ---------------------------------------------------------------- 2c. pass 1: what is in the table?
File publicXml = new File(appResOut, 'values/zz_generated_public.xml')
File fillerXml = new File(appResOut, 'values/zz_generated_fillers.xml')
publicXml.delete(); fillerXml.delete()
File pass1 = new File(out, 'pass1.ap_')
aaptPackage(pass1, null, new File(out, 'aapt-pass1.log'))
def typeNames = new LinkedHashMap<String, List<String>>()     // type -> names in pass-1 order
(run([aapt, 'dump', 'resources', pass1.path], null) =~ /spec resource 0x7f[0-9a-f]{6} [^:]+:([a-z-]+)\/(.+?): flags/).each {
    typeNames.computeIfAbsent(it[1]) { [] } << it[2]
}

// ---------------------------------------------------------------- 2d. generated public.xml + fillers
// aapt v1 aborts ("First type is not attr!") unless type 0x01 is attr or empty, and a public entry
// index must be below the number of entries of its type. So: every type gets a type id (the
// given one, or a free one that is never 0x01), and short types get filler entries.
def flat = { String n -> n.replace('.', '_') }
def typeIds = [:]
pins.each { k, id ->
    String type = k.substring(0, k.indexOf('/'))
    int tid = (id >>> 16) & 0xff
    if (typeIds.containsKey(type) && typeIds[type] != tid) {
        throw new IllegalStateException("android-prepare: type ${type} has two type ids in the given R classes")
    }
    typeIds[type] = tid
}
typeIds.each { type, tid ->
    if (tid == 1 && type != 'attr') {
        throw new IllegalStateException("android-prepare: aapt v1 needs type id 0x01 for attr (or empty), the given R uses it for ${type}")
    }
}
def freeTids = ((2..0xff) - typeIds.values()) as List
def pub = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by build/android-prepare.groovy -->\n<resources>\n')
def fill = new StringBuilder('<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by build/android-prepare.groovy -->\n<resources>\n')
int fillerCount = 0
def unpinned = new TreeSet<String>()
if (pins.keySet().any { it.startsWith('id/') }) typeNames.computeIfAbsent('id') { [] }
pins.keySet().each { k -> if (!typeNames.containsKey(k.substring(0, k.indexOf('/')))) unpinned << k }
typeNames.each { type, names ->
    def real = names.collectEntries { [(flat(it)): it] }
    def typePins = pins.findAll { it.key.startsWith(type + '/') }
    if (!typeIds.containsKey(type)) typeIds[type] = freeTids.remove(0)
    int maxIdx = -1
    typePins.each { k, id ->
        String field = k.substring(type.length() + 1)
        String name = real[field]
        if (name == null) {
            // a given R entry that no resource file defines (the code may not use it): not pinned
            if (type != 'id') { unpinned << k; return }
            name = field
        }
        pub << String.format('  <public type="%s" name="%s" id="0x%08x"/>\n', type, name, id)
        // ids made by @+id/ in layouts do not exist yet when aapt v1 applies public entries
        if (type == 'id') pub << "  <item type=\"id\" name=\"${name}\"/>\n"
        maxIdx = Math.max(maxIdx, id & 0xffff)
    }
    if (maxIdx < 0) {
        // no given entry of this type has a resource (or none is given): pin only the type id
        pub << String.format('  <public type="%s" name="%s" id="0x7f%02x0000"/>\n', type, names[0], typeIds[type])
        return
    }
    int missing = maxIdx + 1 - names.size()
    for (int i = 0; i < missing; i++) {
        String n = "zz_filler_${type}_${i}"
        switch (type) {
            case 'attr': fill << "  <attr name=\"${n}\" format=\"string\"/>\n"; break
            case 'id': fill << "  <item type=\"id\" name=\"${n}\"/>\n"; break
            case 'string': fill << "  <string name=\"${n}\">-</string>\n"; break
            case 'color': fill << "  <color name=\"${n}\">#00000000</color>\n"; break
            case 'dimen': fill << "  <dimen name=\"${n}\">0dp</dimen>\n"; break
            case 'bool': fill << "  <bool name=\"${n}\">false</bool>\n"; break
            case 'integer': fill << "  <integer name=\"${n}\">0</integer>\n"; break
            case 'style': fill << "  <style name=\"${n}\"/>\n"; break
            case 'plurals': fill << "  <plurals name=\"${n}\"><item quantity=\"other\">-</item></plurals>\n"; break
            case 'array': fill << "  <array name=\"${n}\"/>\n"; break
            default: fill << "  <item type=\"${type}\" name=\"${n}\">@${type}/${names[0]}</item>\n"   // alias
        }
        fillerCount++
    }
}
pub << '</resources>\n'; fill << '</resources>\n'
new File(out, 'unpinned.txt').setText(unpinned.join('\n'), 'UTF-8')
// a given entry that the sources use but no resource defines gets some other resource's id: list them
def used = new TreeSet<String>()
srcRoots.each { root -> root.eachFileRecurse { f ->
    if (f.name != 'R.java' && (f.name.endsWith('.kt') || f.name.endsWith('.java'))) {
        def m = (f.getText('UTF-8') =~ /\bR\.(\w+)\.(\w+)/)
        while (m.find()) used << "${m.group(1)}/${m.group(2)}".toString()
    }
} }
def usedMissing = unpinned.findAll { used.contains(it) }
new File(out, 'missing-resources.txt').setText(usedMissing.join('\n'), 'UTF-8')
if (usedMissing) log.warn("android-prepare: ${usedMissing.size()} resources that the sources use have no resource file yet: ${usedMissing.take(20).join(', ')}${usedMissing.size() > 20 ? ', ...' : ''} (all: ${new File(out, 'missing-resources.txt')})")
if (unpinned) log.info("android-prepare: ${unpinned.size()} given R entries have no resource file, so they are not pinned (list: ${new File(out, 'unpinned.txt')})")
publicXml.setText(pub.toString(), 'UTF-8')
if (fillerCount > 0) fillerXml.setText(fill.toString(), 'UTF-8')

// ---------------------------------------------------------------- 2e. pass 2: the real table
File apk = new File(out, 'resources.ap_')
File symDir = new File(out, 'symbols')
symDir.deleteDir()
aaptPackage(apk, symDir, new File(out, 'aapt-pass2.log'))
def table = [:]                // type/name -> id (java names)
def tableStyleables = [:]      // name -> ids
new File(symDir, 'R.txt').eachLine('UTF-8') { line ->
    def p = line.split(' ', 4)
    if (p.length < 4) return
    if (p[0] == 'int[]') {
        tableStyleables[p[2]] = p[3].replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { Long.decode(it).intValue() }
    } else if (p[1] != 'styleable') {
        table["${p[1]}/${p[2]}".toString()] = Long.decode(p[3]).intValue()
    }
}
// check the hand-written R classes against the table
def errors = []
givenR.each { pkg, e ->
    e.values.each { k, id ->
        if (table[k] != id && !unpinned.contains(k)) errors << String.format('%s.R.%s = 0x%08x but the table has %s', pkg, k.replace('/', '.'), id,
                table[k] == null ? 'no such resource' : String.format('0x%08x', table[k]))
    }
    e.arrays.each { name, ids ->
        if (tableStyleables.containsKey(name) && tableStyleables[name] != ids) {
            errors << "${pkg}.R.styleable.${name} = ${ids.collect { String.format('0x%08x', it) }} but the table has " +
                    "${tableStyleables[name].collect { String.format('0x%08x', it) }}"
        }
    }
}
if (errors) throw new IllegalStateException('android-prepare: hand-written R ids differ from the compiled table:\n  ' + errors.take(40).join('\n  '))

// ---------------------------------------------------------------- 3. library R classes from each AAR's R.txt
rSrcOut.deleteDir()
def libSymbols = [:]   // package -> [values: LinkedHashMap type -> [name -> id], styleables: [name -> [ids, children]]]
int unresolved = 0
def genFor = { String pkg, File rTxt ->
    if (pkg == null || givenR.containsKey(pkg) || !rTxt.isFile()) return
    def lib = libSymbols.computeIfAbsent(pkg) { [values: new TreeMap<String, Map>(), styleables: new TreeMap<String, Map>()] }
    Map cur = null
    rTxt.eachLine('UTF-8') { line ->
        def p = line.split(' ', 4)
        if (p.length < 4) return
        if (p[0] == 'int[]') {
            def placeholder = p[3].replaceAll(/[{}\s]/, '').split(',').findAll { it }.collect { Long.decode(it).intValue() }
            cur = [name: p[2], placeholder: placeholder, children: [:]]
            lib.styleables[p[2]] = cur
        } else if (p[1] == 'styleable') {
            if (cur != null && p[2].startsWith(cur.name + '_')) cur.children[p[2].substring(cur.name.length() + 1)] = p[3] as int
        } else {
            Integer id = table["${p[1]}/${p[2]}".toString()]
            if (id == null) { unresolved++; id = 0 }
            lib.values.computeIfAbsent(p[1]) { new TreeMap<String, Integer>() }[p[2]] = id
        }
    }
}
aars.each { genFor(it.pkg, new File(it.dir, 'R.txt')) }
if (!givenR.containsKey(appPackage)) genFor(appPackage, new File(symDir, 'R.txt'))
libSymbols.each { pkg, lib ->
    def sb = new StringBuilder("/* generated by build/android-prepare.groovy from the AAR's R.txt and target/android/symbols/R.txt */\n")
    sb << "package ${pkg};\n\npublic final class R {\n    private R() {}\n"
    lib.values.each { type, m ->
        sb << "    public static final class ${type} {\n        private ${type}() {}\n"
        m.each { n, id -> sb << String.format('        public static final int %s = 0x%08x;\n', n, id) }
        sb << '    }\n'
    }
    if (lib.styleables) {
        sb << '    public static final class styleable {\n        private styleable() {}\n'
        lib.styleables.each { name, st ->
            // child -> id: android_* children carry their framework id in the AAR's R.txt; others come from the table
            def ids = st.children.collect { child, idx ->
                int ph = idx < st.placeholder.size() ? st.placeholder[idx] : 0
                int id = (ph != 0 && (ph >>> 24) == 0x01) ? ph : (table["attr/${child}".toString()] ?: 0)
                [child: child, id: id]
            }.sort { a, b -> Integer.compareUnsigned(a.id, b.id) }
            sb << "        public static final int[] ${name} = { " + ids.collect { String.format('0x%08x', it.id) }.join(', ') + ' };\n'
            ids.eachWithIndex { c, i -> sb << "        public static final int ${name}_${c.child} = ${i};\n" }
        }
        sb << '    }\n'
    }
    sb << '}\n'
    File f = new File(rSrcOut, pkg.replace('.', '/') + '/R.java')
    f.parentFile.mkdirs()
    f.setText(sb.toString(), 'UTF-8')
}
project.addCompileSourceRoot(rSrcOut.path)

// ---------------------------------------------------------------- 4. Robolectric build-system properties
File cfg = new File(project.build.testOutputDirectory, 'com/android/tools/test_config.properties')
cfg.parentFile.mkdirs()
def cfgProps = new Properties()
cfgProps.setProperty('android_merged_manifest', manifest.absolutePath)
cfgProps.setProperty('android_resource_apk', apk.absolutePath)
cfgProps.setProperty('android_custom_package', appPackage)
cfg.withWriter('UTF-8') { w -> cfgProps.store(w, 'generated by build/android-prepare.groovy') }

log.info("android-prepare: ${resDirs.size()} res dirs (${stats.skippedDirs} dirs above API ${frameworkApi} skipped, " +
        "${stats.droppedAttrs} attrs and ${stats.droppedItems} style items unknown to framework-res dropped), " +
        "${fillerCount} filler entries, ${libSymbols.size()} library R classes (${unresolved} symbols not in the table), " +
        "${System.currentTimeMillis() - t0} ms")
