"""Copies src/main/java into target/generated-sources/app, leaving out the files named in build/out-of-build.txt."""
import os, shutil, sys
base = sys.argv[1]
src = os.path.join(base, 'src/main/java')
dst = os.path.join(sys.argv[2], 'generated-sources/app')
out = set()
with open(os.path.join(base, 'build/out-of-build.txt')) as f:
    for line in f:
        line = line.split('#')[0].strip()
        if line:
            out.add(line)
shutil.rmtree(dst, ignore_errors=True)
for d, _, files in os.walk(src):
    for name in files:
        path = os.path.join(d, name)
        rel = os.path.relpath(path, base)
        if rel in out or not name.endswith(('.java', '.kt')):
            continue
        target = os.path.join(dst, os.path.relpath(path, src))
        os.makedirs(os.path.dirname(target), exist_ok=True)
        shutil.copy2(path, target)
