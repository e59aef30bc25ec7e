// Runs right after kapt (phase generate-resources; kapt is bound to process-sources).
//  - puts the original main source roots back (build/android-prepare.groovy gave kapt a filtered copy);
//  - deletes every class that kapt generated although the main sources hold a hand-written class of
//    that name (e.g. a Room Foo_Impl.java): javac would otherwise fail with "duplicate class".
def originalRoots = project.getContextValue('android.originalSourceRoots')
if (originalRoots) {
    project.compileSourceRoots.remove(project.getContextValue('android.kaptSourceRoot'))
    project.compileSourceRoots.addAll(0, originalRoots)
}
File gen = new File(project.build.directory, 'generated-sources/kapt/compile')
if (!gen.isDirectory()) return
def roots = (originalRoots ?: []).collect { new File(it) }
gen.eachFileRecurse { f ->
    if (!f.name.endsWith('.java')) return
    String rel = gen.toPath().relativize(f.toPath()).toString()
    if (roots.any { new File(it, rel).isFile() }) {
        f.delete()
        log.info("after-kapt: ${rel} is hand-written, the one kapt generated is dropped")
    }
}
