"""Writes each library's R class with the names of its own R.txt and the values aapt gave the app."""
import os, sys
app_r, out = sys.argv[1], sys.argv[2]
values = {}
for line in open(app_r):
    parts = line.split(' ', 3)
    if len(parts) == 4:
        values[(parts[1], parts[2])] = (parts[0], parts[3].strip())
for arg in sys.argv[3:]:
    pkg, rtxt = arg.split('=', 1)
    types = {}
    for line in open(rtxt):
        parts = line.split(' ', 3)
        if len(parts) < 3:
            continue
        kind, typ, name = parts[0], parts[1], parts[2]
        v = values.get((typ, name))
        if v is None and typ == 'styleable' and '_android_' in name:
            v = values.get((typ, name.replace('_android_', '_')))
        if v is None:
            v = (kind, '{ }' if kind == 'int[]' else '0')
        types.setdefault(typ, []).append((v[0], name, v[1]))
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n' % pkg)
        for typ, rows in sorted(types.items()):
            f.write('  public static final class %s {\n' % typ)
            for kind, name, val in rows:
                f.write('    public static final %s %s = %s;\n' % (kind, name, val))
            f.write('  }\n')
        f.write('}\n')
