#!/bin/bash
# Run by Maven (antrun) in target/ before compile: puts the classes of each AAR that
# dependency:copy-dependencies left in aars/ on the class path, then has Debian's aapt build R for
# the app and the libraries, and the resource apk that Robolectric reads (test_config.properties).
set -e
base=$1
mkdir -p classes generated-sources/r test-classes/com/android/tools
res=''; packages=''
for a in aars/*.aar; do
  d=aars/$(basename "$a" .aar); rm -rf "$d"; unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d classes -x 'META-INF/*'; fi
  if [ -d "$d/res" ]; then
    # aapt v1 takes no <id name=".."/> in values: write them as items.
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's|<id name=\("[^"]*"\)[^/]*/>|<item type="id" name=\1/>|g' {} +
    res="$res -S $d/res"
  fi
  if [ -s "$d/R.txt" ]; then
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
  fi
done
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" $res \
  -I /usr/share/android-framework-res/framework-res.apk -J generated-sources/r -F resources.ap_ \
  --extra-packages "${packages#:}"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\n' \
  "$base/src/main/AndroidManifest.xml" "$PWD/resources.ap_" > test-classes/com/android/tools/test_config.properties
