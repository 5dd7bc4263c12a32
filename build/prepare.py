#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): sources, AAR classes, resources and R classes.

1. Copies src/main/java and stubs/libs, less the files in build-excludes.txt, to target/filtered-src.
2. Unzips each AAR's classes.jar (and libs/*.jar) into target/classes (test AARs: target/test-classes).
3. Makes each AAR's res readable by Debian's aapt v1, then runs aapt over src/main/res and them:
   target/mypost.ap_ (resources and assets) and the R classes of the app and of every library package.
4. Writes Robolectric's test_config.properties.
"""
import hashlib, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, 'target')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'lu.belviria.telecom.mypost'
# Packages whose code names the app's own resources through their own R class.
APP_R_PACKAGES = ['com.daasuu.ei', 'butterknife', 'com.huawei.hms.analytics', 'unnamed']
ANDROID_NS = 'http://schemas.android.com/apk/res/android'
AAPT_NS = 'http://schemas.android.com/aapt'


def sync_sources():
    out = os.path.join(T, 'filtered-src')
    excludes = set()
    path = os.path.join(ROOT, 'build-excludes.txt')
    if os.path.exists(path):
        excludes = {l.strip() for l in open(path) if l.strip() and not l.startswith('#')}
    digest = hashlib.sha1('\n'.join(sorted(excludes)).encode()).hexdigest()
    stamp = os.path.join(T, 'excludes.sha1')
    if not os.path.exists(stamp) or open(stamp).read() != digest:
        # kotlinc leaves stale classes behind: start from clean class and source folders.
        for d in ('classes',):
            shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    wanted = {}
    for base in ('src/main/java', 'stubs/libs'):
        top = os.path.join(ROOT, base)
        for dirpath, _, names in os.walk(top):
            for n in names:
                src = os.path.join(dirpath, n)
                rel = os.path.relpath(src, ROOT)
                if rel in excludes or not n.endswith(('.java', '.kt')):
                    continue
                wanted[os.path.relpath(src, top)] = src
    for dirpath, _, names in os.walk(out):
        for n in names:
            rel = os.path.relpath(os.path.join(dirpath, n), out)
            if rel not in wanted and not n == 'R.java':
                os.remove(os.path.join(dirpath, n))
    for rel, src in wanted.items():
        dst = os.path.join(out, rel)
        if os.path.exists(dst) and os.path.getmtime(dst) >= os.path.getmtime(src):
            continue
        os.makedirs(os.path.dirname(dst), exist_ok=True)
        shutil.copy2(src, dst)
    open(stamp, 'w').write(digest)


def unpack_aars():
    res_dirs, packages = [], []
    aars = os.path.join(T, 'aars')
    for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
        if not name.endswith('.aar'):
            continue
        test = name.startswith('androidx.test.')
        dest = os.path.join(T, 'test-classes' if test else 'classes')
        work = os.path.join(T, 'aar-res', name[:-4])
        with zipfile.ZipFile(os.path.join(aars, name)) as z:
            names = z.namelist()
            marker = os.path.join(work, '.unpacked')
            if not os.path.exists(marker) or not os.path.exists(os.path.join(dest, '.' + name)):
                shutil.rmtree(work, ignore_errors=True)
                os.makedirs(work)
                for n in names:
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        with zipfile.ZipFile(z.open(n)) as inner:
                            for m in inner.namelist():
                                # Kotlin finds top-level functions through the .kotlin_module files
                                if (m.endswith('.class') and not m.startswith('META-INF/versions/')) \
                                        or m.endswith('.kotlin_module'):
                                    inner.extract(m, dest)
                    elif n.startswith('res/') or n == 'AndroidManifest.xml':
                        z.extract(n, work)
                open(os.path.join(dest, '.' + name), 'w').close()
                if not test:
                    fix_res(os.path.join(work, 'res'))
                open(marker, 'w').close()
        if test:
            continue
        manifest = os.path.join(work, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            pkg = ET.parse(manifest).getroot().get('package')
            if pkg and pkg not in packages and pkg != APP_PACKAGE:
                packages.append(pkg)
        if os.path.isdir(os.path.join(work, 'res')) and os.listdir(os.path.join(work, 'res')):
            res_dirs.append(os.path.join(work, 'res'))
    return res_dirs, packages


_framework_attrs = None


def framework_attrs():
    global _framework_attrs
    if _framework_attrs is None:
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        _framework_attrs = set(re.findall(r'spec resource 0x\w+ android:attr/(\w+)', out))
    return _framework_attrs


def fix_res(res):
    """Rewrites modern AAR resources into what aapt v1 (API 29) reads."""
    if not os.path.isdir(res):
        return
    known = framework_attrs()
    for d in sorted(os.listdir(res)):
        m = re.search(r'-v(\d+)', d)
        if m and int(m.group(1)) >= 31:
            # A layout that exists only for API 31+ (Glance's) moves to the folder without the
            # version, so its R field exists; the lowest version of it wins.
            if d.startswith('layout'):
                base = os.path.join(res, re.sub(r'-v\d+', '', d))
                os.makedirs(base, exist_ok=True)
                for f in os.listdir(os.path.join(res, d)):
                    if not os.path.exists(os.path.join(base, f)):
                        shutil.move(os.path.join(res, d, f), os.path.join(base, f))
            shutil.rmtree(os.path.join(res, d))
    macros, fractions = {}, set()
    for d in os.listdir(res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(res, d)):
                text = open(os.path.join(res, d, f), encoding='utf-8').read()
                for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[name] = value.strip()
                fractions.update(re.findall(r'<dimen name="([^"]+)">[\d.]+%p?</dimen>', text))
    for d in sorted(os.listdir(res)):
        for f in sorted(os.listdir(os.path.join(res, d))):
            path = os.path.join(res, d, f)
            if not f.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            orig = text
            for _ in range(3):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'@dimen/([\w.]+)',
                          lambda m: '@fraction/' + m.group(1) if m.group(1) in fractions else m.group(0), text)
            if d.startswith('values'):
                text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
                text = re.sub(r'<(overlayable|staging-public-group)\b.*?</\1>', '', text, flags=re.S)
                text = re.sub(r'<(overlayable|staging-public-group)\b[^>]*/>', '', text)
                text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
                text = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>',
                              r'<item name="\1" type="fraction">\2</item>', text)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: m.group(0) if m.group(1) in known else '', text)
                text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                              lambda m: m.group(0) if m.group(1) in known else '', text)
                text = re.sub(r'<attr format="[^"]*" name="(android:\w+)"\s*/>', r'<attr name="\1"/>', text)
                text = dedupe_styleables(text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: m.group(0) if m.group(1) in known else '', text)
            if 'aapt:attr' in text:
                text = split_inline(res, d, f, text)
            if text != orig:
                open(path, 'w', encoding='utf-8').write(text)


def dedupe_styleables(text):
    def one(m):
        seen, out = set(), []
        for line in re.split(r'(?=<attr\b)', m.group(0)):
            am = re.match(r'<attr\b[^>]*?name="([^"]+)"[^>]*/>', line)
            if am and am.group(1) in seen:
                line = line[am.end():]
            elif am:
                seen.add(am.group(1))
            out.append(line)
        return ''.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', one, text, flags=re.S)


def split_inline(res, d, f, text):
    """Moves each inline <aapt:attr> drawable into a file of its own and points the attribute at it."""
    ET.register_namespace('android', ANDROID_NS)
    ET.register_namespace('aapt', AAPT_NS)
    root = ET.fromstring(text.encode('utf-8'))
    count = [0]

    def walk(node):
        for child in list(node):
            if child.tag == '{%s}attr' % AAPT_NS:
                attr = child.get('name')
                inner = list(child)[0]
                walk(inner)
                count[0] += 1
                name = '%s_inline_%d' % (f[:-4], count[0])
                folder = d if d.startswith(('drawable', 'anim', 'animator', 'interpolator')) else 'drawable'
                if inner.tag in ('objectAnimator', 'set', 'animator', 'propertyValuesHolder'):
                    folder = 'animator'
                os.makedirs(os.path.join(res, folder), exist_ok=True)
                ET.ElementTree(inner).write(os.path.join(res, folder, name + '.xml'), encoding='utf-8',
                                            xml_declaration=True)
                prefix, local = attr.split(':')
                key = '{%s}%s' % (ANDROID_NS, local) if prefix == 'android' else local
                node.set(key, '@%s/%s' % ('animator' if folder == 'animator' else 'drawable', name))
                node.remove(child)
            else:
                walk(child)
    walk(root)
    return ET.tostring(root, encoding='unicode')


def aapt(res_dirs, packages):
    gen = os.path.join(T, 'filtered-src')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', os.path.join(T, 'mypost.ap_'), '-J', gen,
           '--extra-packages', ':'.join(packages + APP_R_PACKAGES)]
    if os.path.isdir(os.path.join(ROOT, 'src/main/assets')):
        cmd += ['-A', os.path.join(ROOT, 'src/main/assets')]
    cmd += ['-S', os.path.join(ROOT, 'src/main/res')]
    if os.environ.get('EXTRA_RES'):
        cmd += ['-S', os.environ['EXTRA_RES']]
    for r in res_dirs:
        cmd += ['-S', r]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('aapt failed')


def test_config():
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    os.makedirs(os.path.join(T, 'tmp'), exist_ok=True)  # the tests' java.io.tmpdir
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_merged_manifest=%s\n' % os.path.join(ROOT, 'src/main/AndroidManifest.xml'))
        f.write('android_resource_apk=%s\n' % os.path.join(T, 'mypost.ap_'))
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


# Framework attributes newer than the API 29 framework aapt links against, which AAR styleables
# declare (their ids are the platform's public constants): aapt drops them, so they are put back
# into the generated styleables, where the libraries' code reads them.
NEWER_ATTRS = {('ColorStateListItem', 'lStar'): 0x01010647}


def add_newer_attrs():
    for dp, _, names in os.walk(os.path.join(T, 'filtered-src')):
        if 'R.java' not in names:
            continue
        path = os.path.join(dp, 'R.java')
        text = open(path, encoding='utf-8').read()
        orig = text
        for (styleable, attr), attr_id in NEWER_ATTRS.items():
            m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % styleable, text)
            field = '%s_android_%s' % (styleable, attr)
            if not m or field in text:
                continue
            ids = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', m.group(2))]
            pos = sum(1 for i in ids if i < attr_id)
            ids.insert(pos, attr_id)
            text = text[:m.start(2)] + '\n            ' + ', '.join('0x%08x' % i for i in ids) + '\n        ' + text[m.end(2):]
            text = re.sub(r'(public static final int %s_\w+ = )(\d+);' % styleable,
                          lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ';', text)
            text = text.replace(m.group(1), '        public static final int %s = %d;\n        %s' % (field, pos, m.group(1)), 1)
        if text != orig:
            open(path, 'w', encoding='utf-8').write(text)


if __name__ == '__main__':
    os.makedirs(T, exist_ok=True)
    sync_sources()
    res_dirs, packages = unpack_aars()
    if not os.environ.get('SKIP_AAPT'):
        aapt(res_dirs, packages)
        add_newer_attrs()
    test_config()
