#!/usr/bin/env bash
# The start: builds, then boots the app in Robolectric (the phone) against the local server on loopback.
# Arguments are input steps for the screens (see src/test/java/launcher/Start.java).
set -euo pipefail
cd "$(dirname "$0")/.."
B=$(realpath -m "${BUILD_DIR:-target}")
mvn -B -q test-compile dependency:build-classpath -DbuildDir="$B" -Dmdep.outputFile="$B/cp.txt" -Dmdep.includeScope=test
java -Dbuild.dir="$B" -Drobolectric.usePreinstrumentedJars=false -Xmx3g -Djava.library.path="$B/native" \
  -cp "$B/test-classes:$B/classes:$(cat "$B/cp.txt")" launcher.Start "$@"
