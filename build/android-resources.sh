#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into target/aars and puts its code into target/classes, mends
# what aapt 1 can't read in their resources, then compiles the app's and every AAR's resources with
# aapt into R sources (one set of ids) and the resource apk that Robolectric reads.
# Usage: build/android-resources.sh FRAMEWORK_RES_APK (run by Maven in generate-sources)
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar $t/generated-sources/r
mkdir -p $t/aar $t/classes $t/generated-sources/r $t/test-classes/com/android/tools
res=(-S src/main/res)
packages=()
for aar in $t/aars/*.aar; do
  d=$t/aar/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d $t/classes; fi
  done
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' \
      -e 's|<attr format="[^"]*" name="android:|<attr name="android:|g' \
      -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' {} +
    find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$1" "${res[@]}" \
  --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" \
  -J $t/generated-sources/r -F $t/resources.ap_
cat > $t/test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.norvotro.recipesapp
END
