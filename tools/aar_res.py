#!/usr/bin/env python3
"""Source and resource step of the Maven build (exec-maven-plugin, generate-sources).
usage: aar_res.py <target dir> <project dir> <aapt> <framework-res.apk>
0. links src/main/java and stubs/ into target/app-src, less the files and folders that held-out.txt lists;
1. unzips each target/aar-files/*.aar into target/aar/<name>/ and explodes its classes.jar and libs/*.jar
   into target/classes (target/aar-test-files/*.aar: into target/test-classes);
2. filters each AAR's res/ into target/aar-res/<name> so that Debian's aapt v1 (Android 10) accepts it;
3. runs aapt once: R.java for the app and every library package -> target/generated-sources/r,
   resource apk -> target/resources.ap_ ."""
import io, os, re, shutil, subprocess, sys, time, zipfile
T0 = time.time()
tgt, base, aapt, fw = sys.argv[1:5]
app_res = os.path.join(base, 'src', 'main', 'res')
manifest = os.path.join(base, 'src', 'main', 'AndroidManifest.xml')
aar_dir, out_dir = os.path.join(tgt, 'aar'), os.path.join(tgt, 'aar-res')

# 0. source farm
held = []
if os.path.exists(os.path.join(base, 'held-out.txt')):
    held = [l.strip() for l in open(os.path.join(base, 'held-out.txt'), encoding='utf-8')
            if l.strip() and not l.strip().startswith('#')]
def is_held(rel):
    return any(rel == h or (h.endswith('/') and rel.startswith(h)) for h in held)
farm = os.path.join(tgt, 'app-src')
shutil.rmtree(farm, ignore_errors=True)
count = 0
# The app's binding mapper names every binding class; the build takes it in with the cases (one layout each)
# and imports that name a held-out class left out, so those layouts inflate without a binding.
MAPPER = 'com/syralor/soldout/DataBinderMapperImpl.java'
def filter_mapper(text):
    kept = set()
    for root in (os.path.join(base, 'src', 'main', 'java'), os.path.join(base, 'stubs')):
        for dp, _, fs in os.walk(root):
            for f in fs:
                if f.endswith(('.kt', '.java')) and not is_held(os.path.relpath(os.path.join(dp, f), root).replace(os.sep, '/')):
                    kept.add(f.rsplit('.', 1)[0])
    gone = {h.rsplit('/', 1)[-1].rsplit('.', 1)[0] for h in held if h.endswith(('.kt', '.java'))} - kept
    word = re.compile(r'\b(' + '|'.join(sorted(gone)) + r')\b') if gone else None
    lines = [l for l in text.split('\n') if not (word and re.match(r'\s*import [\w.]+;', l) and word.search(l))]
    case = re.compile(r'(\s*)case\s+(?:\d+|[A-Z_][A-Z0-9_]*):\s*(\{?)\s*$')
    out, i = [], 0
    while i < len(lines):
        m = case.match(lines[i])
        if not m:
            out.append(lines[i]); i += 1; continue
        ind, j = len(m.group(1)), i + 1
        while j < len(lines) and not ((case.match(lines[j]) or re.match(r'\s*default:', lines[j])) and len(lines[j]) - len(lines[j].lstrip()) == ind) \
                and not (lines[j].strip() and len(lines[j]) - len(lines[j].lstrip()) < ind):
            j += 1
        body = lines[i + 1:j]
        if any(case.match(l) for l in body):      # a switch inside: its own cases are filtered one by one
            out.append(lines[i]); i += 1; continue
        if word and any(word.search(l) for l in body if not l.strip().startswith(('//', '*'))):
            body = [' ' * (ind + 4) + 'return null;'] + ([' ' * ind + '}'] if m.group(2) else [])
        out += [lines[i]] + body
        i = j
    return '\n'.join(out)
for root, rel_root in ((os.path.join(base, 'src', 'main', 'java'), True), (os.path.join(base, 'stubs'), False)):
    for dp, _, fs in os.walk(root):
        for f in fs:
            if not f.endswith(('.kt', '.java')): continue
            src = os.path.join(dp, f)
            rel = os.path.relpath(src, root).replace(os.sep, '/')
            if rel_root and is_held(rel): continue
            dst = os.path.join(farm, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            if rel_root and rel == MAPPER:
                open(dst, 'w', encoding='utf-8').write(filter_mapper(open(src, encoding='utf-8').read()))
            else:
                os.symlink(src, dst)
            count += 1
print('app-src: %d source files (%d held-out entries)' % (count, len(held)))

# 1. AAR classes: exploded once into target/aar-classes (stamped), hard-linked into target/classes
def explode(aar_files, classes_dir, unpack_dir=None):
    for f in sorted(os.listdir(aar_files)) if os.path.isdir(aar_files) else []:
        with zipfile.ZipFile(os.path.join(aar_files, f)) as z:
            if unpack_dir:
                d = os.path.join(unpack_dir, f[:-4])
                shutil.rmtree(d, ignore_errors=True)
                z.extractall(d, [n for n in z.namelist() if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt')])
            for n in z.namelist():
                if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                    with zipfile.ZipFile(io.BytesIO(z.read(n))) as j:
                        j.extractall(classes_dir, [e for e in j.namelist()
                                                   if not e.startswith('META-INF/') or e.endswith('.kotlin_module')])
def stamp_of(d):
    return '\n'.join('%s %d' % (f, os.path.getsize(os.path.join(d, f))) for f in sorted(os.listdir(d))) if os.path.isdir(d) else ''
for files, classes, unpack in (('aar-files', 'classes', aar_dir), ('aar-test-files', 'test-classes', None)):
    cache = os.path.join(tgt, files + '-classes')
    stamp = os.path.join(tgt, files + '.stamp')
    cur = stamp_of(os.path.join(tgt, files))
    if not (os.path.exists(stamp) and open(stamp).read() == cur):
        shutil.rmtree(cache, ignore_errors=True)
        os.makedirs(cache)
        explode(os.path.join(tgt, files), cache, unpack)
        open(stamp, 'w').write(cur)
    dst = os.path.join(tgt, classes)
    shutil.rmtree(dst, ignore_errors=True)     # no stale classes of held-out or removed sources
    subprocess.run(['cp', '-al', cache, dst], check=True)
print('aar classes ready in %.1fs' % (time.time() - T0))

# 2. filter the AARs' res for aapt v1
dump = subprocess.run([aapt, 'dump', 'resources', fw], capture_output=True, text=True, check=True).stdout
known = set(re.findall(r'android:attr/(\w+)', dump))
renamed = set()

def filt(src, dst):
    shutil.copytree(src, dst)
    for d in os.listdir(dst):                      # API 30+ qualifiers: lStar, system_* colours ...
        m = re.search(r'-v(\d+)$', d)
        if m and int(m.group(1)) >= 30: shutil.rmtree(os.path.join(dst, d))
    files = [os.path.join(dp, f) for dp, _, fs in os.walk(dst) for f in fs if f.endswith('.xml')]
    macros = {}
    for p in files:
        if os.path.basename(os.path.dirname(p)).startswith('values'):
            for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(p, encoding='utf-8').read(), re.S):
                macros[m.group(1)] = m.group(2).strip()
    def expand(s, depth=0):
        return s if depth > 10 else re.sub(r'@macro/([\w.]+)', lambda m: expand(macros[m.group(1)], depth + 1), s)
    def known_or_drop(m):
        return m.group(0) if m.group(1) in known else ''
    for p in files:
        s = o = open(p, encoding='utf-8').read()
        s = expand(re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', s, flags=re.S))   # aapt2-only <macro>
        # <attr name="android:x" format=".."/> inside declare-styleable: aapt v1 sees a redefinition
        s = re.sub(r'(<attr\b[^>]*name="android:[^"]+")[^>]*?(/?>)', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0)), s)
        # <dimen>30%</dimen>: fractions are not allowed in <dimen> for aapt v1
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+%p?)\s*</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', s)
        # <dimen>4</dimen>: a unitless number is a float dimen item for aapt v1
        s = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([0-9.]+)\s*</dimen>', r'<item type="dimen" name="\1" format="float">\2</item>', s)
        s = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)   # aapt v1 has no <id> tag
        if os.path.basename(os.path.dirname(p)).startswith('layout'):
            s = s.replace('="@id/', '="@+id/')          # forward @id refs (aapt2 accepts them)
        # framework attrs newer than Android 10: style items, styleable entries, XML attributes
        s = re.sub(r'\s*<item\s+name="android:(\w+)"\s*>.*?</item>', known_or_drop, s, flags=re.S)
        # a styleable entry keeps its R field (core reads R.styleable.ColorStateListItem_android_lStar):
        # renamed to a local attr "android_X", which gives the same field name
        s = re.sub(r'<attr\s+name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known
                   else (renamed.add(m.group(1)) or '<attr name="android_%s"/>' % m.group(1)), s)
        s = re.sub(r'\s+android:(\w+)="[^"]*"', known_or_drop, s)
        if s != o: open(p, 'w', encoding='utf-8').write(s)

if os.path.exists(out_dir): shutil.rmtree(out_dir)
os.makedirs(out_dir)
res_dirs, pkgs = [], []
for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
    d = os.path.join(aar_dir, name)
    rtxt = os.path.join(d, 'R.txt')
    if not (os.path.exists(rtxt) and os.path.getsize(rtxt) > 0): continue   # no resources -> no R class
    pkgs.append(re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read()).group(1))
    if os.path.isdir(os.path.join(d, 'res')) and os.listdir(os.path.join(d, 'res')):
        filt(os.path.join(d, 'res'), os.path.join(out_dir, name))
        res_dirs.append(os.path.join(out_dir, name))
if renamed:   # define the renamed attrs once
    os.makedirs(os.path.join(out_dir, '_compat', 'values'))
    with open(os.path.join(out_dir, '_compat', 'values', 'attrs.xml'), 'w') as f:
        f.write('<resources>\n' + ''.join('  <attr name="android_%s" format="reference|string|integer|float|boolean|color|dimension|fraction"/>\n' % a for a in sorted(renamed)) + '</resources>\n')
    res_dirs.append(os.path.join(out_dir, '_compat'))

# 3. aapt
gen = os.path.join(tgt, 'generated-sources', 'r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
cmd = [aapt, 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest, '-I', fw]
if os.path.isdir(app_res): cmd += ['-S', app_res]
for r in res_dirs: cmd += ['-S', r]
cmd += ['--extra-packages', ':'.join(sorted(set(pkgs))), '-J', gen, '-F', os.path.join(tgt, 'resources.ap_')]
print('res filtered in %.1fs; aapt: %d library res dirs, %d R packages' % (time.time() - T0, len(res_dirs), len(set(pkgs))))
rc = subprocess.run(cmd).returncode
print('aapt rc=%d in %.1fs' % (rc, time.time() - T0))
sys.exit(rc)
