#!/usr/bin/env python3
"""Android steps of the Maven build (phase generate-sources), run by exec-maven-plugin.

1. Unpacks each library AAR in target/aars (classes.jar and libs/*.jar) into target/classes, where
   kotlinc, javac and Surefire all find them.
2. Compiles src/main/res with every AAR's res/ through Debian's aapt into the R classes
   (target/generated-sources/r) and target/resources.ap_, and puts android:lStar back into the
   styleables that declared it (the API 29 framework-res that aapt reads does not know it).
3. Writes the test_config.properties that Robolectric's binary resource mode reads.
4. Copies src/main/java, less the files in build/not-yet-built.txt, into target/app-src, which is
   the source root both compilers build.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(BASE, 'target')
AARS = os.path.join(TARGET, 'aars')
CLASSES = os.path.join(TARGET, 'classes')
AAR_RES = os.path.join(TARGET, 'aar-res')
R_DIR = os.path.join(TARGET, 'generated-sources', 'r')
APP_SRC = os.path.join(TARGET, 'app-src')
MANIFEST = os.path.join(BASE, 'src', 'main', 'AndroidManifest.xml')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
LSTAR = 0x01010647  # android.R.attr.lStar


def unpack_aars():
    """Returns (package, res folder or None) for each AAR, unpacking its classes once."""
    stamp_dir = os.path.join(TARGET, 'aar-stamps')
    os.makedirs(stamp_dir, exist_ok=True)
    os.makedirs(CLASSES, exist_ok=True)
    aars = sorted(glob.glob(os.path.join(AARS, '*.aar')))
    res_stamp = os.path.join(AAR_RES, 'aars.txt')
    listing = '\n'.join(os.path.basename(a) for a in aars)
    fresh_res = not os.path.exists(res_stamp) or open(res_stamp).read() != listing
    if fresh_res and os.path.isdir(AAR_RES):
        shutil.rmtree(AAR_RES)
    out = []
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        with zipfile.ZipFile(aar) as z:
            names = z.namelist()
            stamp = os.path.join(stamp_dir, name)
            if not os.path.exists(stamp):
                for jar in [n for n in names if n == 'classes.jar' or re.match(r'libs/[^/]+\.jar$', n)]:
                    tmp = os.path.join(stamp_dir, name + '.jar')
                    with open(tmp, 'wb') as f:
                        f.write(z.read(jar))
                    with zipfile.ZipFile(tmp) as j:
                        for n in j.namelist():
                            if n.endswith('/') or n.endswith('module-info.class') or n.startswith('META-INF/versions/'):
                                continue
                            if n.startswith('META-INF/') and not n.endswith('.kotlin_module'):
                                continue
                            dest = os.path.join(CLASSES, n)
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, 'wb') as f:
                                f.write(j.read(n))
                    os.remove(tmp)
                open(stamp, 'w').close()
            package = re.search(rb'package="([^"]+)"', z.read('AndroidManifest.xml')).group(1).decode()
            res = None
            if any(n.startswith('res/') and not n.endswith('/') for n in names):
                res = os.path.join(AAR_RES, name, 'res')
                if fresh_res:
                    for n in names:
                        if n.startswith('res/') and not n.endswith('/'):
                            if re.search(r'-v(\d+)/', n) and int(re.search(r'-v(\d+)/', n).group(1)) > 29:
                                continue  # resources for API 30 and later, unknown to the API 29 framework-res
                            dest = os.path.join(AAR_RES, name, n)
                            if dest.endswith('.9.png'):
                                # AAR nine-patches that Debian's aapt finds malformed are kept as
                                # plain images under the same resource name.
                                dest = dest[:-6] + '.png'
                            os.makedirs(os.path.dirname(dest), exist_ok=True)
                            with open(dest, 'wb') as f:
                                f.write(z.read(n))
            out.append((package, res))
    if fresh_res:
        fix_values([r for _, r in out if r])
        with open(res_stamp, 'w') as f:
            f.write(listing)
    return out


ATTR = re.compile(r'<attr\s+([^>]*?)(?:/>|>(.*?)</attr>)', re.S)


def fix_values(res_dirs):
    """What Debian's aapt (API 29) can't read in the AARs' resources: <id name=.../> in values,
    android:lStar, a format given to an android: attribute, and one attribute defined with a
    format or values in several libraries (the first keeps the union of the formats)."""
    files = []
    for d in res_dirs:
        for f in sorted(glob.glob(os.path.join(d, '*', '*.xml'))):
            files.append(f)
    formats = {}
    for f in files:
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            for m in ATTR.finditer(open(f, encoding='utf-8').read()):
                name = re.search(r'name="([^"]+)"', m.group(1))
                fmt = re.search(r'format="([^"]+)"', m.group(1))
                if name and fmt:
                    formats.setdefault(name.group(1), set()).update(fmt.group(1).split('|'))
    defined = set()

    def fix_attrs(text):
        spans = [(m.start(), m.end()) for m in re.finditer(r'<declare-styleable\b.*?</declare-styleable>', text, re.S)]

        def attr(m):
            attrs, body = m.group(1), m.group(2)
            name = re.search(r'name="([^"]+)"', attrs)
            if not name:
                return m.group(0)
            name = name.group(1)
            in_styleable = any(s <= m.start() < e for s, e in spans)
            has_def = 'format=' in attrs or bool(body and body.strip())
            if name.startswith('android:'):
                return '<attr name="%s"/>' % name
            if not has_def and in_styleable:
                return m.group(0)
            if name in defined:
                # a second definition: a reference inside a styleable, nothing at the top level
                return '<attr name="%s"/>' % name if in_styleable else ''
            defined.add(name)
            if has_def and body and body.strip() or name not in formats:
                return m.group(0)
            return '<attr name="%s" format="%s"/>' % (name, '|'.join(sorted(formats[name])))
        return ATTR.sub(attr, text)

    for f in files:
        text = open(f, encoding='utf-8').read()
        new = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        new = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'\s*<attr\s+name="android:lStar"\s*/>', '', new)
        new = re.sub(r'\s*<item\s+name="android:lStar">[^<]*</item>', '', new)
        new = re.sub(r'\s+android:lStar="[^"]*"', '', new)
        if os.path.basename(os.path.dirname(f)).startswith('values'):
            new = fix_attrs(new)
            new = re.sub(r'<dimen\s+name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
        else:
            # an id used before the line that declares it
            new = re.sub(r'="@id/', '="@+id/', new)
        if new != text:
            open(f, 'w', encoding='utf-8').write(new)


def lstar_styleables():
    """Styleables that declare android:lStar, from the AARs' values."""
    found = set()
    for aar in sorted(glob.glob(os.path.join(AARS, '*.aar'))):
        with zipfile.ZipFile(aar) as z:
            for n in z.namelist():
                if n.startswith('res/values') and n.endswith('.xml'):
                    text = z.read(n).decode('utf-8', 'replace')
                    for m in re.finditer(r'<declare-styleable\s+name="([^"]+)"\s*>(.*?)</declare-styleable>', text, re.S):
                        if re.search(r'<attr\s+name="android:lStar"', m.group(2)):
                            found.add(m.group(1))
    return found


def add_lstar(r_file, styleables):
    text = open(r_file, encoding='utf-8').read()
    changed = False
    for name in styleables:
        m = re.search(r'(public static (?:final )?int\[\] %s\s*=\s*\{)([^}]*)(\};)' % re.escape(name), text)
        if not m or re.search(r'\b%s_android_lStar\b' % re.escape(name), text):
            continue
        values = [int(v.strip(), 16) for v in m.group(2).split(',') if v.strip()]
        pos = sum(1 for v in values if v < LSTAR)
        values.insert(pos, LSTAR)
        body = ', '.join('0x%08x' % v for v in values)
        text = text[:m.start()] + m.group(1) + ' ' + body + ' ' + m.group(3) + text[m.end():]

        def shift(im):
            idx = int(im.group(2))
            return im.group(1) + str(idx + 1 if idx >= pos else idx) + ';'
        text = re.sub(r'(public static (?:final )?int %s_\w+\s*=\s*)(\d+);' % re.escape(name), shift, text)
        decl = '    public static int %s_android_lStar = %d;\n' % (name, pos)
        anchor = re.search(r'public static (?:final )?int\[\] %s\s*=' % re.escape(name), text)
        text = text[:anchor.start()] + decl.lstrip() + '        ' + text[anchor.start():]
        changed = True
    if changed:
        open(r_file, 'w', encoding='utf-8').write(text)


def run_aapt(libs):
    res_dirs = [os.path.join(BASE, 'src', 'main', 'res')] + [r for _, r in libs if r]
    packages = sorted({p for p, _ in libs})
    if os.path.isdir(R_DIR):
        shutil.rmtree(R_DIR)
    os.makedirs(R_DIR)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', MANIFEST, '-I', FRAMEWORK, '-J', R_DIR, '-F', os.path.join(TARGET, 'resources.ap_'),
           '--extra-packages', ':'.join(packages)]
    for d in res_dirs:
        if os.path.isdir(d):
            cmd += ['-S', d]
    subprocess.run(cmd, check=True)
    styleables = lstar_styleables()
    for r_file in glob.glob(os.path.join(R_DIR, '**', 'R.java'), recursive=True):
        add_lstar(r_file, styleables)


def write_test_config():
    d = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    package = re.search(r'package="([^"]+)"', open(MANIFEST, encoding='utf-8').read()).group(1)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_custom_package=%s\n' % package)


def not_yet_built():
    path = os.path.join(BASE, 'build', 'not-yet-built.txt')
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path, encoding='utf-8') if l.strip() and not l.startswith('#')}


def copy_sources():
    left_out = not_yet_built()
    src = os.path.join(BASE, 'src', 'main', 'java')
    if os.path.isdir(APP_SRC):
        shutil.rmtree(APP_SRC)
    for dp, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(dp, f), src)
            if rel in left_out or not f.endswith(('.java', '.kt')):
                continue
            dest = os.path.join(APP_SRC, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(os.path.join(dp, f), dest)


def main():
    libs = unpack_aars()
    run_aapt(libs)
    write_test_config()
    copy_sources()


if __name__ == '__main__':
    main()
