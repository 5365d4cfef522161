#!/usr/bin/env bash
# Builds the stand-in native audio engine (stubs/native) as <build dir>/native/libnative-lib.so.
# Usage: native.sh <project dir> <build dir>
set -euo pipefail
: "${JAVA_HOME:=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")}"
mkdir -p "$2/native"
gcc -shared -fPIC -O2 -Wall -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
  -o "$2/native/libnative-lib.so" "$1"/stubs/native/*.c -lpthread
