#!/bin/sh
# Android resource/AAR step, run by exec-maven-plugin in generate-sources (cwd = project basedir).
# Input: target/aars/<scope>/*.aar, copied there by dependency:copy-dependencies (scope = compile, runtime, test, ...).
set -eu
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/r
# 1. unpack every AAR next to itself (dependency:unpack-dependencies fails: "No such archiver: 'aar'")
for a in $T/aars/*/*.aar; do
  [ -f "$a" ] || continue
  rm -rf "${a%.aar}"
  unzip -qo "$a" -d "${a%.aar}"
done
# 2. aapt v1 rejects the short form <id name="x"/> used by lifecycle-runtime, lifecycle-viewmodel and
#    savedstate ("error: Found tag id where item is expected"): rewrite it to <item type="id" name="x"/>
find $T/aars -path '*/res/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
# 3. classes.jar (+ libs/*.jar): test-scope AARs -> target/test-classes, all others -> target/classes;
#    collect res/ dirs and manifest packages of the non-test AARs for aapt
res=""
pkgs=""
for d in $T/aars/*/*/; do
  [ -d "$d" ] || continue
  d=${d%/}
  case "$d" in $T/aars/test/*) out=$T/test-classes ;; *) out=$T/classes ;; esac
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
  done
  if [ "$out" = $T/classes ]; then
    if [ -d "$d/res" ]; then res="$res -S $d/res"; fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
    if [ -n "$p" ]; then pkgs="$pkgs${pkgs:+:}$p"; fi
  fi
done
# 4. aapt: app res first (wins), then each AAR's res; R.java (final ids) for the app + every AAR package
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$pkgs" \
  -J $T/generated-sources/r -F $T/resources.ap_
# 5. tell Robolectric where the manifest and the resource apk are
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$T/resources.ap_
android_custom_package=com.valdabex.zmkm
EOT
