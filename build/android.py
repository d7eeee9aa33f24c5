#!/usr/bin/env python3
"""Android steps Maven has no plugin for: unpack the AARs onto the class path and make R with Debian's aapt.

Usage: android.py BUILD_DIR FRAMEWORK_RES_APK
Reads BUILD_DIR/aars.txt (written by maven-dependency-plugin), then:
- unzips each AAR's classes.jar and libs/*.jar into BUILD_DIR/classes, and its assets into BUILD_DIR/assets;
- copies src/main/res and each AAR's res into BUILD_DIR/res, rewritten to what aapt v1 (API 29) reads;
- runs aapt: R for the app and each library package with resources, and BUILD_DIR/resources.ap_ (with the assets)
  for Robolectric;
- compiles the R classes into BUILD_DIR/classes.
"""
import os, re, shutil, subprocess, sys, zipfile

build, framework = sys.argv[1], sys.argv[2]
classes = os.path.join(build, 'classes')
resroot = os.path.join(build, 'res')
gen = os.path.join(build, 'generated-sources', 'r')
top = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))

aars = [p for p in open(os.path.join(build, 'aars.txt')).read().strip().split(os.pathsep) if p.endswith('.aar')]

dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True).stdout
known = set(re.findall(r'android:attr/(\w+)', dump))
newer = {}  # framework attributes newer than the APK, declared as app attributes android_<name>

def unknown(name):
    return name not in known

def rewrite_values(text):
    text = re.sub(r'<id\s+name=("[^"]*")\s*/>', r'<item type="id" name=\1/>', text)

    def styleable_attr(m):
        name = re.search(r'name="android:(\w+)"', m.group(0))
        if not name:
            return m.group(0)
        if unknown(name.group(1)):
            newer[name.group(1)] = True
            return '<attr name="android_%s"/>' % name.group(1)
        return '<attr name="android:%s"/>' % name.group(1)
    text = re.sub(r'<attr\s[^>]*?/>', styleable_attr, text)
    text = re.sub(r'<item\s+name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: '' if unknown(m.group(1)) else m.group(0), text, flags=re.S)
    text = text.replace('@navigation/', '@xml/')
    return text

def rewrite_xml(text):
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if unknown(m.group(1)) else m.group(0), text)
    text = re.sub(r'"@id/', '"@+id/', text)
    return text.replace('@navigation/', '@xml/')

def copy_res(src, dst):
    for d in sorted(os.listdir(src)):
        sd = os.path.join(src, d)
        if not os.path.isdir(sd):
            continue
        dd = os.path.join(dst, 'xml' if d == 'navigation' else d)
        os.makedirs(dd, exist_ok=True)
        for f in sorted(os.listdir(sd)):
            sf, df = os.path.join(sd, f), os.path.join(dd, f)
            if not f.endswith('.xml'):
                shutil.copyfile(sf, df)
                continue
            text = open(sf, encoding='utf-8').read()
            if 'aapt:attr' in text:
                # aapt v1 has no inline resources: such a drawable becomes a transparent shape.
                text = ('<shape xmlns:android="http://schemas.android.com/apk/res/android">'
                        '<solid android:color="#00000000"/></shape>\n')
                open(df, 'w', encoding='utf-8').write(text)
                continue
            text = rewrite_values(text) if d.startswith('values') else rewrite_xml(text)
            open(df, 'w', encoding='utf-8').write(text)

if os.path.exists(resroot):
    shutil.rmtree(resroot)
for d in (gen, os.path.join(build, 'assets')):
    if os.path.exists(d):
        shutil.rmtree(d)
os.makedirs(classes, exist_ok=True)
os.makedirs(gen)

res_dirs, packages = [], []
for i, aar in enumerate(aars):
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        for n in names:
            if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                jar = os.path.join(build, 'aar-jar.tmp')
                with open(jar, 'wb') as out:
                    out.write(z.read(n))
                with zipfile.ZipFile(jar) as j:
                    for m in j.namelist():
                        if m.endswith('/') or (m.startswith('META-INF/') and not m.endswith('.kotlin_module')):
                            continue
                        j.extract(m, classes)
                os.remove(jar)
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in names else ''
        if any(n.startswith('res/') and not n.endswith('/') for n in names):
            unpacked = os.path.join(build, 'aar', '%03d' % i)
            if os.path.exists(unpacked):
                shutil.rmtree(unpacked)
            z.extractall(unpacked, [n for n in names if n.startswith('res/')])
            dst = os.path.join(resroot, '%03d' % i)
            copy_res(os.path.join(unpacked, 'res'), dst)
            res_dirs.append(dst)
        for n in names:
            if n.startswith('assets/') and not n.endswith('/'):
                z.extract(n, build)
        if rtxt.strip() and package not in packages:
            packages.append(package)

app = os.path.join(resroot, 'app')
copy_res(os.path.join(top, 'src', 'main', 'res'), app)
if newer:
    os.makedirs(os.path.join(app, 'values'), exist_ok=True)
    with open(os.path.join(app, 'values', 'framework_newer_attrs.xml'), 'w') as f:
        f.write('<resources>\n%s</resources>\n' % ''.join(
            '    <attr name="android_%s" format="reference|float|integer|boolean|color|dimension|string"/>\n' % n
            for n in sorted(newer)))

cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
       '-M', os.path.join(top, 'src', 'main', 'AndroidManifest.xml'), '-I', framework, '-S', app]
for d in res_dirs:
    cmd += ['-S', d]
if packages:
    cmd += ['--extra-packages', ':'.join(packages)]
if os.path.isdir(os.path.join(build, 'assets')):
    cmd += ['-A', os.path.join(build, 'assets')]
cmd += ['-J', gen, '-F', os.path.join(build, 'resources.ap_')]
subprocess.run(cmd, check=True)

sources = [os.path.join(dp, f) for dp, _, fs in os.walk(gen) for f in fs if f.endswith('.java')]
subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-d', classes] + sources, check=True)
