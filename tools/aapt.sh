#!/bin/bash
# Unpacks the AARs that target/aar holds: their classes go to target/classes (main) and
# target/test-classes (test only), where both compilers and the tests find them. Then makes R.java for the app and for each AAR library that has resources, and the resource apk
# that Robolectric loads, with Debian's aapt against Debian's framework-res.apk (API 29).
# Library resources that need a newer framework (-v30 and up folders, API 30+ attributes) are
# left out. Usage: tools/aapt.sh FRAMEWORK_RES_APK
set -e
cd "$(dirname "$0")/.."
framework=$1
for aar in target/aar/main/*.aar target/aar/test/*.aar; do
  dir=${aar%.aar}
  dest=target/classes; [[ $aar == target/aar/test/* ]] && dest=target/test-classes
  rm -rf "$dir"; mkdir -p "$dir" "$dest"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -x "META-INF/*" -d "$dest" || [ $? -eq 11 ]; }
    # Kotlin finds a library's top-level functions (extensions such as viewModelScope) through
    # its .kotlin_module file.
    [ -f "$jar" ] && { unzip -q -o "$jar" "META-INF/*.kotlin_module" -d "$dest" || [ $? -eq 11 ]; }
  done
done
out=target/generated-sources/r
rm -rf "$out" target/libres
mkdir -p "$out" target/libres target/test-classes/com/android/tools
packages=()
overlays=()
for dir in target/aar/main/*/; do
  name=$(basename "$dir")
  manifest="$dir/AndroidManifest.xml"
  [ -f "$manifest" ] && [ -d "$dir/res" ] || continue
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -1)")
  mkdir -p "target/libres/$name"
  for sub in "$dir"/res/*/; do
    qualifier=$(basename "$sub")
    if [[ $qualifier =~ -v([0-9]+) ]] && [ "${BASH_REMATCH[1]}" -ge 30 ]; then continue; fi
    cp -r "$sub" "target/libres/$name/"
  done
  # Attributes the API 29 framework does not define; the <id> tag, which aapt does not know.
  find "target/libres/$name" -name '*.xml' -exec sed -i -E \
    -e '/<attr name="android:(lStar|fontVariationSettings|ttcIndex|windowSplashScreen[A-Za-z]*|windowLayoutInDisplayCutoutMode)"[^>]*\/>/d' \
    -e 's/ android:lStar="[^"]*"//' -e 's/<id name="([^"]*)"[^>]*\/>/<item type="id" name="\1"\/>/g' {} +
  overlays+=(-S "target/libres/$name")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -v '^codes\.stable\.apps\.messenger$' | paste -sd:)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${overlays[@]}" \
  -I "$framework" -J "$out" -F target/resources.ap_ --extra-packages "$extra"
cat > target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=codes.stable.apps.messenger
PROPS
