#!/usr/bin/env bash
# Generates R (app and libraries) with Debian's aapt, explodes the AARs' classes onto the class paths,
# and copies the first commit's sources that are in the build (all but build/out-of-build.txt).
set -euo pipefail
base=$1; t=$2; android_jar=$3; pkg=$4; max_api=$5

cd "$base"
python3 build/select-sources.py "$base" "$t"
for scope in main test; do
  for aar in "$t"/aar/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"; mkdir -p "$d"; unzip -q -o "$aar" -d "$d"
  done
done
python3 build/sanitize-res.py --max-api="$max_api" "$t"/aar/main/*/
for scope in main test; do
  out=$t/classes; [ $scope = test ] && out=$t/test-classes
  mkdir -p "$out"
  for d in "$t"/aar/$scope/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      if [ -f "$j" ]; then unzip -q -o "$j" -d "$out"; fi
    done
  done
done
res_args=(-S src/main/res)
libs=()
for d in $(ls -d "$t"/aar/main/*/ | sort); do
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then res_args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ]; then
    p=$(python3 -c "import re,sys;print(re.search(r'package=\"([^\"]+)\"',open(sys.argv[1]).read()).group(1))" "$d/AndroidManifest.xml")
    libs+=("$p=$d/R.txt")
  fi
done
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r" "$t/aapt"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$android_jar" \
  "${res_args[@]}" $( [ -d src/main/assets ] && echo -A src/main/assets ) \
  -J "$t/generated-sources/r" --output-text-symbols "$t/aapt" -F "$t/resources.ap_"
python3 build/gen-lib-r.py "$t/aapt/R.txt" "$t/generated-sources/r" "${libs[@]}"
mkdir -p "$t/test-classes/com/android/tools"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
PROPS
