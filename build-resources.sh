#!/usr/bin/env bash
# Unpacks each AAR, puts its classes on the class paths (target/classes), and has Debian's aapt make R
# for the app and every library, and the resource file that Robolectric reads.
set -e
cd "$(dirname "$0")"
res=()
packages=()
mkdir -p target/classes target/r target/test-classes/com/android/tools
for file in target/aars/*.aar; do
  aar=target/aar/$(basename "$file" .aar)
  mkdir -p "$aar"
  (cd "$aar" && jar xf "../../aars/$(basename "$file")")
  (cd target/classes && jar xf "../../$aar/classes.jar")
  [ -d "$aar/res" ] && res+=(-S "$aar/res")
  packages+=("$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(IFS=:; echo "${packages[*]}")" -J target/r -F target/app.ap_
cat > target/test-classes/com/android/tools/test_config.properties <<END
android_resource_apk=$PWD/target/app.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=net.melmera.sdktest
END
