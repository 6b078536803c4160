#!/usr/bin/env python3
"""Copies the res/ folders of the unpacked AARs (target/aar/*/res) into a filtered tree that Debian's aapt
(Android 10's aapt, linking against Android 10's framework-res.apk) accepts, and lists the AARs' R packages.
usage: aar-res.py AAR_DIR OUT_DIR SRC_DIR FRAMEWORK_RES_APK
Writes OUT_DIR/<aar>/res/... and OUT_DIR/packages.txt: the AAR packages that ship an R.txt, ':'-joined, less those
whose R.java the sources (SRC_DIR) hold.
The libraries stay as they are; only this copy changes, so that every resource (and R field) of theirs is kept:
- a framework colour newer than Android 10 (@android:color/system_*) becomes a plain grey;
- a framework attribute newer than Android 10 (android:lStar, android:windowSplashScreen*, ...) is dropped where a
  style item or an XML file sets it; in a declare-styleable it becomes a local attribute android_NAME, so that R
  keeps the Styleable_android_NAME index that the library's code reads;
- <macro> (an aapt2 feature) is inlined: each @macro/NAME reference is replaced by the macro's value;
- <id name="x"/> in values files becomes <item type="id" name="x"/>;
- a fraction dimen (<dimen name="x">30%</dimen>) is written as <item name="x" type="dimen">30%</item>;
- "@id/x" in layouts and other XML files becomes "@+id/x": Android 10's aapt takes no forward reference to an id
  that no file declares with "@+id";
- a format= on a framework attribute (<attr format=".." name="android:x"/>) is dropped: aapt reads it as a second
  definition."""
import os, re, sys, shutil, subprocess

aar_dir, out, src_dir, framework = sys.argv[1:5]
GREY = '#FF808080'

# the framework's resources, as "type/name"
dump = subprocess.run(['aapt', 'dump', 'resources', framework], capture_output=True, text=True, check=True).stdout
fw = set(re.findall(r'spec resource 0x[0-9a-f]+ android:([a-z]+/[A-Za-z0-9_.]+)', dump))
fw_attr = lambda n: 'attr/' + n in fw
macro_def = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)

shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
macros = {}
for aar in sorted(os.listdir(aar_dir)):
    vals = os.path.join(aar_dir, aar, 'res', 'values', 'values.xml')
    if os.path.isfile(vals):
        for name, value in macro_def.findall(open(vals, encoding='utf-8').read()):
            macros[name] = value.strip()

def framework_ref(m):
    kind, name = m.group(2), m.group(3)
    if kind + '/' + name in fw:
        return m.group(0)
    return GREY if kind == 'color' else m.group(0)

def fix(text, values):
    text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
    text = re.sub(r'@(\*?)android:([a-z]+)/([A-Za-z0-9_.]+)', framework_ref, text)
    if values:
        text = macro_def.sub('', text)
        text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:[^"]+)"', r'<attr name="\1"', text)
        text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
        text = re.sub(r'\s*<item\s+name="android:([A-Za-z0-9_]+)"\s*>.*?</item>',
                      lambda m: m.group(0) if fw_attr(m.group(1)) else '', text, flags=re.S)
        newer = sorted(set(a for a in re.findall(r'<attr\s+name="android:([A-Za-z0-9_]+)"\s*/>', text) if not fw_attr(a)))
        for a in newer:
            text = re.sub(r'<attr\s+name="android:%s"\s*/>' % a, '<attr name="android_%s"/>' % a, text)
            text = text.replace('<resources>', '<resources>\n    <attr name="android_%s" format="float|reference|color|dimension|integer|string|boolean"/>' % a, 1)
    else:
        text = text.replace('"@id/', '"@+id/')
        text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"', lambda m: m.group(0) if fw_attr(m.group(1)) else '', text)
    return text

packages = []
for aar in sorted(os.listdir(aar_dir)):
    base = os.path.join(aar_dir, aar)
    rtxt = os.path.join(base, 'R.txt')
    if os.path.isfile(rtxt) and os.path.getsize(rtxt) > 0:
        m = re.search(r'package="([^"]+)"', open(os.path.join(base, 'AndroidManifest.xml'), encoding='utf-8').read())
        if not os.path.isfile(os.path.join(src_dir, *m.group(1).split('.'), 'R.java')):
            packages.append(m.group(1))
    res = os.path.join(base, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    for folder in sorted(os.listdir(res)):
        dst = os.path.join(out, aar, 'res', folder)
        os.makedirs(dst, exist_ok=True)
        for f in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, f)
            if f.endswith('.xml'):
                text = open(path, encoding='utf-8').read()
                open(os.path.join(dst, f), 'w', encoding='utf-8').write(fix(text, folder.startswith('values')))
            else:
                shutil.copyfile(path, os.path.join(dst, f))
open(os.path.join(out, 'packages.txt'), 'w').write(':'.join(sorted(set(packages))) + '\n')
