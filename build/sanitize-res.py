"""Rewrites aapt2-era syntax in exploded AAR res folders so that Debian's aapt (v1) links them."""
import glob, os, re, shutil, sys
import xml.etree.ElementTree as ET

max_api = None
dirs = []
for a in sys.argv[1:]:
    if a.startswith('--max-api='):
        max_api = int(a.split('=', 1)[1])
    else:
        dirs.append(os.path.join(a, 'res'))
dirs = [d for d in dirs if os.path.isdir(d)]

for res in dirs:
    if max_api is not None:
        for sub in os.listdir(res):
            m = re.search(r'-v(\d+)$', sub)
            if m and int(m.group(1)) > max_api:
                shutil.rmtree(os.path.join(res, sub))

macros = {}
for res in dirs:
    for f in glob.glob(os.path.join(res, 'values*', '*.xml')):
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding='utf-8').read()):
            macros[name] = value.strip()
def resolve(v, depth=0):
    m = re.fullmatch(r'@macro/(\S+)', v)
    return resolve(macros[m.group(1)], depth + 1) if m and depth < 20 else v
macro_re = re.compile(r'@macro/([\w.]+)')

for res in dirs:
    for sub in os.listdir(res):
        folder = os.path.join(res, sub)
        values = sub.startswith('values')
        for f in glob.glob(os.path.join(folder, '*.xml')):
            text = open(f, encoding='utf-8').read()
            new = text
            if values:
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
                new = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', '', new)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                new = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', new)
                new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', new)
                if max_api is not None and max_api < 31:
                    new = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', new)
            else:
                new = new.replace('"@id/', '"@+id/')
            new = macro_re.sub(lambda m: resolve('@macro/' + m.group(1)), new)
            if new != text:
                open(f, 'w', encoding='utf-8').write(new)
# Inline <aapt:attr> blocks move into files of their own.
AAPT = 'http://schemas.android.com/aapt'
ANDROID = 'http://schemas.android.com/apk/res/android'
for prefix, uri in (('android', ANDROID), ('aapt', AAPT), ('app', 'http://schemas.android.com/apk/res-auto'),
                    ('tools', 'http://schemas.android.com/tools')):
    ET.register_namespace(prefix, uri)
for res in dirs:
    for f in glob.glob(os.path.join(res, '*', '*.xml')):
        if 'aapt:attr' not in open(f, encoding='utf-8').read():
            continue
        folder = os.path.dirname(f); stem = os.path.basename(f)[:-4]
        tree = ET.parse(f); n = 0
        for parent in list(tree.iter()):
            for child in list(parent):
                if child.tag == '{%s}attr' % AAPT:
                    inner = list(child)[0]
                    n += 1
                    name = '%s__inline_%d' % (stem, n)
                    ET.ElementTree(inner).write(os.path.join(folder, name + '.xml'), encoding='utf-8', xml_declaration=True)
                    attr = child.get('name')
                    ns, local = attr.split(':')
                    key = '{%s}%s' % (ANDROID, local) if ns == 'android' else local
                    parent.set(key, '@%s/%s' % (os.path.basename(folder).split('-')[0], name))
                    parent.remove(child)
        tree.write(f, encoding='utf-8', xml_declaration=True)
